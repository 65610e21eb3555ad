// Adapter: minified name of kotlin.jvm.internal.Reflection (a = getOrCreateKotlinClass); hands on to it.
package p3;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class m_2 {
    private m_2() {
    }

    public static KClass a(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
