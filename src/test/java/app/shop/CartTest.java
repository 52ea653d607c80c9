/*
 * Fills the cart from the plain product list, then checks the cart screen's lines, total and
 * removals, and checks checkout against the store server. addToCart waits for the first page of 10
 * products plus the loading row, then taps each given position. Every tap starts a cart screen
 * that follow opens, and the last one is returned.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;

import app.ShopTestBase;
import app.shop.data.ProductLoader;
import app.shop.fragments.CartFragment;
import app.shop.fragments.ProductListFragment;
import checkout.Cart;

public class CartTest extends ShopTestBase {
    /** Taps the products at these positions of the plain product list; each tap opens the cart. */
    private static HolderActivity addToCart(int... positions) throws Exception {
        RecyclerView list = open(ProductListFragment.class).findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 10 + 1);
        HolderActivity cart = null;
        for (int position : positions) {
            row(list, position).performClick();
            // Following after each tap uses up the intent that tap started, so later checks see
            // only new starts.
            cart = follow().get();
        }
        return cart;
    }

    private static String text(HolderActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void totalIsTheSumOfTheLinesAndFollowsRemovals() throws Exception {
        // Headphones twice and Piano Sheet Music once.
        addToCart(0, 0, 1);
        // Clearing Cart's static instance by reflection makes the next cart screen build a new
        // Cart.
        Field kept = Cart.class.getDeclaredField("instance");
        kept.setAccessible(true);
        kept.set(null, null); // a new launch reads the cart back
        HolderActivity cart = open(CartFragment.class);
        RecyclerView lines = cart.findViewById(R.id.cart_list);
        assertEquals(Arrays.asList("Headphones | x2 | $138.00 | Remove |", "Piano Sheet Music | x1 | $7.50 | Remove |"), rows(lines));
        // 2 × $69.00 = $138.00 plus $7.50 gives $145.50, and while lines are present the empty
        // view stays gone.
        assertEquals(Arrays.asList("$145.50", View.GONE), Arrays.asList(text(cart, R.id.total), cart.findViewById(R.id.empty_view).getVisibility()));

        // Remove drops the whole line, both headphones at once, which leaves $7.50.
        tap(lines, 0, "Remove");
        assertEquals(Arrays.asList("Piano Sheet Music | x1 | $7.50 | Remove |"), rows(lines));
        assertEquals("$7.50", text(cart, R.id.total));
        tap(lines, 0, "Remove");
        // With no lines left the total is $0.00 and the empty view shows.
        assertEquals(Arrays.asList("$0.00", View.VISIBLE), Arrays.asList(text(cart, R.id.total), cart.findViewById(R.id.empty_view).getVisibility()));

        cart.findViewById(R.id.checkout_button).performClick(); // an empty cart starts nothing
        // No order is sent, so the loading view never appears.
        assertEquals(View.GONE, cart.findViewById(R.id.loading_view).getVisibility());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void checkoutSendsTheOrderAndOpensThePaymentPage() throws Exception {
        // One Headphones and two Piano Sheet Music.
        HolderActivity cart = addToCart(0, 1, 1);
        cart.findViewById(R.id.checkout_button).performClick();
        assertEquals(View.VISIBLE, cart.findViewById(R.id.loading_view).getVisibility());
        Intent[] browser = new Intent[1];
        // The one-element array lets the lambda keep the started intent, since a lambda can only
        // capture effectively final locals. The wait ends at the first start.
        waitFor(() -> (browser[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        waitFor(() -> cart.findViewById(R.id.loading_view).getVisibility() == View.GONE);
        assertEquals(cart.getString(R.string.checkout_open_browser), ShadowToast.getTextOfLatestToast());

        // Reads the guest's orders (customer 0, as nobody signed in) back from the store and takes
        // the last one as this checkout's order.
        JSONArray orders = new JSONArray(ProductLoader.request(cart, "/wp-json/wc/v3/orders?customer=0&per_page=100", null));
        JSONObject order = orders.getJSONObject(orders.length() - 1);
        assertEquals(Intent.ACTION_VIEW, browser[0].getAction());
        assertEquals(order.getString("payment_url"), browser[0].getDataString());
        assertEquals("84.00", order.getString("total")); // 69.00 + 2 x 7.50, priced by the store
        // Product 116 is the single Headphones and 115 the two copies of the sheet music.
        assertEquals("[{\"product_id\":116,\"quantity\":1},{\"product_id\":115,\"quantity\":2}]", order.getJSONArray("line_items").toString());
        // The payment address lies under the consumerKey value, which is the address ShopTestBase
        // starts the store server at.
        assertTrue(order.getString("payment_url").startsWith(cart.getString(R.string.consumerKey)));
    }
}
