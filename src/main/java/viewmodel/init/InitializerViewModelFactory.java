/*
 * Creates a ViewModel by looking up modelClass in a fixed array of Initializer entries and running
 * the matching entry's callback with the given extras.
 */
package viewmodel.init;

import androidx.lifecycle.t0_2;
import androidx.lifecycle.w0_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * 一个ViewModel的工厂类
 */
public final class InitializerViewModelFactory implements w0_2 {
    
    public final Initializer[] initializers;
    
    //保存当前泛型所对应的初始化lambda
    public InitializerViewModelFactory(Initializer... initializers) {
        Intrinsics.checkNotNullParameter(initializers, "initializers");
        this.initializers = initializers;
    }
    
    /**
     * 1.遍历数组
     * 2.找到和当前传入的泛型一致的lambada，并且执行
     * 3.返回泛型实例
     */
    @Override
    public final t0_2 b(Class modelClass, MutableExtras extras) {
        t0_2 viewModel = null;
        
        Initializer[] initializers = this.initializers;
        
        int length = initializers.length;
        // There is no break, so every entry whose class matches runs its callback and the last
        // match decides the result. A later result that is not a t0_2 therefore discards an
        // earlier valid one.
        for (int i = 0; i < length; i++) {
            Initializer initializer = initializers[i];
            
            if (Intrinsics.areEqual(initializer.modelClass, modelClass)) {
                Object invoke = initializer.initializer.h(extras);
                
                // 结果不是ViewModel时按未找到处理
                if (invoke instanceof t0_2) {
                    viewModel = (t0_2) invoke;
                } else {
                    viewModel = null;
                }
            }
        }
        
        if (viewModel != null) {
            return viewModel;
        } else {
            // Thrown when no entry's class equals modelClass, or when the last matching callback
            // returned something that is not a t0_2.
            throw new IllegalArgumentException("No initializer set for given class " + modelClass.getName());
        }
    }
}
