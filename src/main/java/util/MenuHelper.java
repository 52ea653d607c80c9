/*
 * Passes a screen's menu and activity straight to the shop's menu preparation.
 */
package util;

import android.app.Activity;
import android.view.Menu;

public class MenuHelper {
    public static void setupMenu(Menu menu, Activity activity) {
        app.shop.utils.MenuHelper.prepareMenu(menu, activity);
    }
}
