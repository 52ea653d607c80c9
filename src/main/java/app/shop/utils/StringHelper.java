/*
 * True for null or a zero-length string; whitespace counts as text.
 */
package app.shop.utils;

public class StringHelper {
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
