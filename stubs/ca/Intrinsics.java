// Adapter: ca.Intrinsics, a name of kotlin.jvm.internal.Intrinsics (name/expression first, value second) plus kotlin.LazyKt.lazy; hands on to them.
package ca;

import kotlin.jvm.functions.Function0;

public class Intrinsics {
    protected Intrinsics() {
    }

    public static void checkNotNullParameter(String name, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(String expression, Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static u9.Lazy lazy(Function0 initializer) {
        return new u9.Lazy(initializer);
    }
}
