/*
 * Pairs a ViewModel class with the callback that InitializerViewModelFactory runs through
 * h(extras) when asked for that class.
 */
package viewmodel.init;

import androidx.lifecycle.n0_2;

import o3.l_2;

//用来保存class 和 初始化的lambda
public final class Initializer {
    
    public final Class modelClass;
    
    public final l_2 initializer;
    
    public Initializer(Class modelClass, n0_2 initializer) {
        this.modelClass = modelClass;
        this.initializer = initializer;
    }
}
