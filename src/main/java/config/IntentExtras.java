package config;

/**
 * Holds the data key shared with the shop, so both sides read and write the same extra.
 */
public class IntentExtras {
    /** The same key as app.shop.utils.IntentExtras.FRAGMENT_DATA, which the shop reads. */
    public static final String SHOP = app.shop.utils.IntentExtras.FRAGMENT_DATA;
}
