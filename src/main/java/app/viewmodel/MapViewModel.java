/*
 * Holds one k_2 instance and clears it in b: it nulls the first e slots of its d array, then sets
 * e to 0 and b to false.
 */
package app.viewmodel;

import androidx.appcompat.app.CallHelpers;
import androidx.lifecycle.t0_2;

import m.k_2;

public final class MapViewModel extends t0_2 {

    public static final ViewModelFactory FACTORY = new ViewModelFactory(0);

    public final k_2 map = new k_2();

    @Override
    public final void b() {

        k_2 map = this.map;
        if (map.g() > 0) {

            CallHelpers.release(map.h(0));
            throw null;
        }
        // Drop all stored values and reset the size.
        int size = map.e;
        Object[] values = map.d;
        // Nulling the slots drops the references to the stored objects while the array itself is
        // kept.
        for (int i = 0; i < size; i++) {

            values[i] = null;
        }
        map.e = 0;
        map.b = false;
    }
}
