/*
 * Opens the plain product list, pages it to the end, taps products into the cart and checks the
 * toolbar menu. Each product tap starts the cart screen, which follow opens.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.view.Menu;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;

import org.junit.Test;

import java.util.Arrays;

import app.ShopTestBase;
import app.shop.fragments.CartFragment;
import app.shop.fragments.ProductListFragment;

public class PlainProductListTest extends ShopTestBase {
    @Test
    public void listsPagesAndPutsATappedProductInTheCart() throws Exception {
        HolderActivity activity = open(ProductListFragment.class);
        RecyclerView list = activity.findViewById(R.id.list);
        waitFor(() -> list.getAdapter().getItemCount() == 10 + 1);
        // Ten products on page one and six more on page two give 16 rows, with Blue Shirt last.
        assertEquals(Arrays.asList(16, "Blue Shirt | $19.99 |"), Arrays.asList(loadedRows(list).size(), rows(list).get(15)));

        row(list, 0).performClick();
        assertEquals("$69.00", ((TextView) follow().get().findViewById(R.id.total)).getText().toString());
        row(list, 0).performClick();
        HolderActivity cart = follow().get();
        // A second tap on the same product gives one line with quantity 2, at 2 × $69.00.
        assertEquals(Arrays.asList("Headphones | x2 | $138.00 | Remove |"), rows(cart.findViewById(R.id.cart_list)));
        assertEquals("$138.00", ((TextView) cart.findViewById(R.id.total)).getText().toString());

        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        // The account item is hidden on this screen.
        assertFalse(menu.findItem(R.id.account).isVisible());
        menu.performIdentifierAction(R.id.cart, 0);
        // The cart item opens HolderActivity holding CartFragment.
        assertEquals(CartFragment.class.getName(), follow().getIntent().getStringExtra("holder.fragment"));
    }
}
