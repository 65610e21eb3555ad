/*
 * Builds an instance by kind: 0 yields a new MapViewModel and any other value a new u_2, whatever
 * class is requested.
 */
package app.viewmodel;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import w0.u_2;

public final class ViewModelFactory implements w0_2 {

    public final int kind;

    public ViewModelFactory(int kind) {

        this.kind = kind;
    }

    @Override
    public final t0_2 a(Class cls) {

        switch (this.kind) {

            case 0:
                return new MapViewModel();
            default:
                return new u_2();
        }
    }
}
