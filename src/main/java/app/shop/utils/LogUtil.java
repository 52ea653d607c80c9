/*
 * Logs an exception under the tag Shop with its stack trace.
 */
package app.shop.utils;

import android.util.Log;

public class LogUtil {
    public static void e(Exception e) {
        Log.e("Shop", String.valueOf(e.getMessage()), e);
    }
}
