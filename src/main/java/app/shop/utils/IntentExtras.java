package app.shop.utils;

/**
 * MainActivity hands its launch data to the home screen under this key.
 */
public class IntentExtras {
    /** The key under which every screen gets its string array argument. */
    public static final String FRAGMENT_DATA = "fragment_data";
}
