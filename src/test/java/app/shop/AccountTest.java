/*
 * Exercises login, the account screen and logout against the store server that ShopTestBase
 * starts, and reads the session back through SessionManager. signIn drives the login screen and
 * runs the looper until the screen finishes or a toast appears, so both an accepted and a refused
 * pair end the wait. One test follows the app from the home menu through the account screen,
 * login, the return and logout.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.MainActivity;
import com.sherdle.universal.R;
import com.sherdle.universal.providers.woocommerce.ui.WooCommerceLoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import app.ShopTestBase;
import app.shop.fragments.AccountActivity;
import app.shop.fragments.AccountOrdersFragment;
import session.SessionManager;

public class AccountTest extends ShopTestBase {
    /**
     * The one row a signed-out customer sees, in the form rows() builds: visible texts joined by "
     * | " and trimmed.
     */
    private static final List<String> PROMPT = Arrays.asList("Please log in | Log in to see your orders. | Log in |");

    /** Fills in the login screen and taps its button; answers whether the screen closed. */
    private static boolean signIn(Intent intent, String username, String password) throws Exception {
        WooCommerceLoginActivity login = Robolectric.buildActivity(WooCommerceLoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.login_username)).setText(username);
        ((EditText) login.findViewById(R.id.login_password)).setText(password);
        // Clears any earlier toast, which would otherwise end the wait before this click is
        // answered.
        ShadowToast.reset();
        login.findViewById(R.id.login_button).performClick();
        waitFor(() -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        // A finishing screen means the store accepted the pair.
        return login.isFinishing();
    }

    @Test
    public void loginKeepsTheSessionOnlyForAGoodPair() throws Exception {
        // A refused pair leaves the screen open, shows the toast and stores no user id, so
        // isLoggedIn stays false.
        assertFalse(signIn(null, "alice", "wrong"));
        assertEquals("Unknown username or wrong password", ShadowToast.getTextOfLatestToast());
        assertFalse(SessionManager.isLoggedIn(RuntimeEnvironment.getApplication()));
        assertTrue(signIn(null, "alice", "alice-pass"));
        // The store's id for alice, 1, is kept along with the name.
        assertEquals(Arrays.asList(1, "alice"), Arrays.asList(SessionManager.getUserId(RuntimeEnvironment.getApplication()),
                SessionManager.getUsername(RuntimeEnvironment.getApplication())));
    }

    @Test
    public void accountShowsThePromptThenTheOrdersAfterLoginAndThePromptAfterLogout() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Toolbar) home.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().performIdentifierAction(R.id.account, 0);
        // The menu action started HolderActivity, and follow opens it from that intent.
        ActivityController<HolderActivity> account = follow();
        assertEquals(PROMPT, loadedRows(account.get().findViewById(R.id.list)));

        tap(account.get().findViewById(R.id.list), 0, "Log in");
        // The login screen is built from the intent that the Log in button started, and the good
        // pair closes it.
        assertTrue(signIn(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "alice", "alice-pass"));
        // Pausing and resuming imitates coming back from the login screen.
        account.pause().resume();
        shadowOf(Looper.getMainLooper()).idle(); // back from the login screen, the account screen rebuilds
        List<String> rows = loadedRows(account.get().findViewById(R.id.list));
        assertEquals(Arrays.asList("Orders of alice | Log out |", "#501 | completed | $19.99 |"), rows.subList(0, 2));
        // A header row plus twelve orders, #501 to #512, gives 13 rows with #512 at index 12.
        assertEquals(Arrays.asList(13, "#512 | on-hold | $29.97 |"), Arrays.asList(rows.size(), rows.get(12)));

        // Log out clears the session and says so in a toast, and the list goes back to the prompt.
        tap(account.get().findViewById(R.id.list), 0, "Log out");
        assertEquals("You are logged out", ShadowToast.getTextOfLatestToast());
        assertEquals(PROMPT, loadedRows(account.get().findViewById(R.id.list)));
    }

    @Test
    public void customerWithoutOrdersGetsTheShopAndLogoutButtons() throws Exception {
        // Signing in first means the orders screen sees bob's session when it opens.
        assertTrue(signIn(null, "bob", "bob-pass"));
        RecyclerView list = open(AccountOrdersFragment.class).findViewById(R.id.list);
        // bob has no orders, so below the header comes one row with the empty text and both
        // buttons.
        assertEquals(Arrays.asList("Orders of bob | Log out |", "Orders of bob | You have no orders yet. | Shop | Log out |"),
                loadedRows(list));
        tap(list, 1, "Shop");
        // The Shop button starts HolderActivity holding AccountActivity, which is named in its
        // holder.fragment extra.
        assertEquals(AccountActivity.class.getName(), follow().getIntent().getStringExtra("holder.fragment"));
    }
}
