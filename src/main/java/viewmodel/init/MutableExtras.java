/*
 * Editable extras: copies the entries of another c_2 into its inherited map a, then lets callers
 * read or overwrite values keyed by b_2.
 */
package viewmodel.init;

import kotlin.jvm.internal.Intrinsics;

import viewmodel.init.a_2;
import viewmodel.init.b_2;
import viewmodel.init.c_2;

public final class MutableExtras extends c_2 {
    
    public MutableExtras(c_2 initialExtras) {
        Intrinsics.checkNotNullParameter(initialExtras, "initialExtras");
        
        this.a.putAll(initialExtras.a);
    }
    
    public MutableExtras(int unused) {
        // The int argument is ignored; the extras start from the entries of a_2.b.
        this(a_2.b);
    }
    
    public final Object get(b_2 key) {
        return this.a.get(key);
    }
    
    public final void setValue(b_2 key, Object value) {
        this.a.put(key,value);
    }
}
