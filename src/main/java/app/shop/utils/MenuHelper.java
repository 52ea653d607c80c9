/*
 * Wires the options menu's account item to open the account orders screen through HolderActivity.
 */
package app.shop.utils;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;

import app.shop.fragments.AccountOrdersFragment;

public class MenuHelper {
    /** The menu's account item, where it has a visible one, opens the account screen. */
    public static void prepareMenu(Menu menu, final Activity activity) {
        MenuItem account = menu.findItem(R.id.account);
        // Menus without this item, or with it hidden, are left untouched.
        if (account == null || !account.isVisible()) return;
        account.setOnMenuItemClickListener(new MenuItem.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                HolderActivity.open(activity, AccountOrdersFragment.class);
                // Returning true marks the click as handled.
                return true;
            }
        });
    }
}
