// App code under a minified name, R8-merged static helpers: the app's share text (z1) and SDK check (C0), with library calls (findNavController, ViewGroup.get, lifecycleScope, launch, createViewModelLazy) handed on to them.
package h3;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KClass;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.CoroutineContext;
import navigation.NavigationController;

public final class s_2 {
    private s_2() {
    }

    /** Fragment.findNavController(). */
    public static NavigationController Z(Fragment fragment) {
        return new NavigationController(NavHostFragment.findNavController(fragment));
    }

    /** ViewGroup[index]: the child, or IndexOutOfBoundsException. */
    public static View b0(ViewGroup group, int index) {
        View child = group.getChildAt(index);
        if (child == null) {
            throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + group.getChildCount());
        }
        return child;
    }

    /** The text the share action sends. */
    public static String z1() {
        return "Try this app: https://play.google.com/store/apps/details?id=com.dynamic.island.lighting.notch";
    }

    /** Fragment.createViewModelLazy(...). */
    public static androidx.lifecycle.u0_2 V(Fragment fragment, KClass viewModelClass, Function0 storeProducer,
                                            Function0 extrasProducer, Function0 factoryProducer) {
        return new androidx.lifecycle.u0_2(FragmentViewModelLazyKt.createViewModelLazy(
                fragment, viewModelClass, storeProducer, extrasProducer, factoryProducer));
    }

    /** lifecycleScope. */
    public static CoroutineScope j0(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    /** scope.launch(context) { block }. */
    public static x3.r0_2 F0(CoroutineScope scope, CoroutineContext context, Function2 block) {
        return new x3.r0_2(BuildersKt.launch(scope, context, CoroutineStart.DEFAULT, block));
    }

    /** Build.VERSION.SDK_INT >= 33. */
    public static boolean C0() {
        return Build.VERSION.SDK_INT >= 33;
    }
}
