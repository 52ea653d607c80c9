/*
 * Rounds to two decimals with a dot, then wraps the result: 3.456 gives $3.46.
 */
package checkout;

import java.util.Locale;

import app.shop.utils.AppConstants;

public class PriceFormatter {
    public static String format(float price) {
        return String.format(AppConstants.getPriceFormat(), String.format(Locale.US, "%.2f", price));
    }
}
