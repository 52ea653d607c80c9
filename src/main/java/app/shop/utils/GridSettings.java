/*
 * Stores one int per screen class in a private preferences file, keyed by the class's full name;
 * screens never set read 0.
 */
package app.shop.utils;

import android.content.Context;
import android.content.SharedPreferences;

/** Grid (1) or list (0) mode, kept per screen class across launches. */
public class GridSettings {
    private final SharedPreferences preferences;
    private final String key;

    public GridSettings(Context context, Class screen) {
        preferences = context.getSharedPreferences("grid_settings", Context.MODE_PRIVATE);
        key = screen.getName();
    }

    public int getMode() {
        return preferences.getInt(key, 0);
    }

    public void setMode(int mode) {
        // apply writes in the background, but getMode sees the new value at once.
        preferences.edit().putInt(key, mode).apply();
    }
}
