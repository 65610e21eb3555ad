// Adapter: refs.ClassRefs, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass; hands on to it.
package refs;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ClassRefs {
    private ClassRefs() {
    }

    public static KClass kotlinClass(Class javaClass) {
        return Reflection.getOrCreateKotlinClass(javaClass);
    }
}
