/*
 * A no-argument Kotlin function object that, when invoked, returns the result of calling K() and
 * then a() on the stored owner. The mode field is kept, but every branch of both invoke and
 * provide runs that same call, so the result does not depend on mode.
 */
package app.ui;

import androidx.fragment.app.a0_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentFactoryProvider extends Lambda<Object> implements Function0<Object> {

    public final a0_2 owner;
    public final int mode;
    public FragmentFactoryProvider(final a0_2 owner, final int mode) {
        super(0);
        this.owner = owner;
        this.mode = mode;
    }

    public final t0.c_2 provide() {
        a0_2 fragmentOwner = owner;
        final t0.c_2 defaultViewModelProviderFactory;

        switch (mode) {
            case 0:
            default:
                // Each call goes back to the owner, so nothing is cached between invocations.
                defaultViewModelProviderFactory = fragmentOwner.K().a();
                break;
        }
        return defaultViewModelProviderFactory;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                return provide();
            default:
                return provide();
        }
    }
}
