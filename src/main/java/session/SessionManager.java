package session;

import android.content.Context;
import android.content.SharedPreferences;

/** The signed-in customer of the store, kept across launches. */
public class SessionManager {
    /**
     * Every session value lives in the one private file named session, so logout can clear it
     * whole.
     */
    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences("session", Context.MODE_PRIVATE);
    }

    /** Keeps the session of a customer the store signed in. */
    public static void login(Context context, int userId, String username) {
        // apply writes to disk in the background; reads see the new values at once.
        preferences(context).edit().putInt("user_id", userId).putString("username", username).apply();
    }

    public static boolean isLoggedIn(Context context) {
        // Signed in means a user_id is stored, whatever its value; a username alone doesn't count.
        return preferences(context).contains("user_id");
    }

    public static String getUsername(Context context) {
        return preferences(context).getString("username", null);
    }

    /** The customer's id, or 0 (a guest) when nobody is signed in. */
    public static int getUserId(Context context) {
        return preferences(context).getInt("user_id", 0);
    }

    public static void logout(Context context) {
        preferences(context).edit().clear().apply();
    }
}
