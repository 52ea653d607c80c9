// Stand-in for the Kotlin runtime's default-arguments marker: its presence is all a caller needs.
package t6;

public final class g_2 {
}
