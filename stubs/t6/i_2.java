// Stand-in for the Kotlin runtime's null check on parameters under its obfuscated name: hands on to
// kotlin-stdlib, which refuses null with a NullPointerException naming the parameter's label.
package t6;

import kotlin.jvm.internal.Intrinsics;

public final class i_2 {
    public static void e(Object value, String label) {
        Intrinsics.checkNotNullParameter(value, label);
    }
}
