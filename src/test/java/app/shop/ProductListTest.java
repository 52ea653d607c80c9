/*
 * Checks the product lists that home targets open, paging and refresh, and the grid and list
 * toggle. openedList follows the screen that a home tap started and returns its loaded rows, which
 * begin with a Filters row. The AccountActivity screen opened through HolderActivity starts with a
 * toggle row instead.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.MainActivity;
import com.sherdle.universal.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import app.ShopTestBase;
import app.shop.fragments.AccountActivity;

public class ProductListTest extends ShopTestBase {
    private static List<String> openedList() throws Exception {
        return loadedRows(follow().get().findViewById(R.id.product_grid));
    }

    @Test
    public void homeTargetsOpenListsOfJustTheirProducts() throws Exception {
        RecyclerView home = Robolectric.buildActivity(MainActivity.class).setup().get().findViewById(R.id.product_grid);
        // Home must be fully loaded so its rows exist before they are tapped.
        loadedRows(home);
        tap(home, 1, "Clothing");
        List<String> clothing = openedList();
        assertEquals(Arrays.asList("Filters |", "Rain Jacket | $89.00 |"), clothing.subList(0, 2));
        // Filters plus seven clothing products, with Blue Shirt last.
        assertEquals(Arrays.asList(8, "Blue Shirt | $19.99 |"), Arrays.asList(clothing.size(), clothing.get(7)));

        ((ViewGroup) row(home, 2)).getChildAt(0).performClick(); // banner 1: "sale"
        assertEquals(Arrays.asList("Filters |", "Headphones | $69.00 |", "Rock CD | $9.00 |", "Rain Jacket | $89.00 |",
                "Chino Trousers | $45.00 |", "Space Novel | $14.00 |", "Blue Shirt | $19.99 |"), openedList());

        ((ViewGroup) row(home, 5)).getChildAt(0).performClick(); // banner 2 has no target
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // More on the Featured row opens the list behind that row.
        tap(home, 3, "More");
        assertEquals(Arrays.asList("Filters |", "Headphones | $69.00 |", "Rain Jacket | $89.00 |", "Jazz Vinyl | $24.00 |",
                "Linen Shirt | $35.00 |", "Cookbook | $29.00 |", "Blue Shirt | $19.99 |"), openedList());
    }

    @Test
    public void scrollingAppendsTheNextPageAndRefreshStartsAgain() throws Exception {
        HolderActivity activity = open(AccountActivity.class);
        RecyclerView list = activity.findViewById(R.id.product_grid);
        // The toggle row, ten products from page one and the loading row.
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 10 + 1);
        // After page two the loading row is gone, leaving the toggle plus 16 products.
        assertEquals(1 + 16, loadedRows(list).size());
        row(list, 0);
        refresh((SwipeRefreshLayout) activity.findViewById(R.id.swiperefresh));
        assertEquals(2, list.getAdapter().getItemCount()); // the toggle row and the loading row
        waitFor(() -> list.getAdapter().getItemCount() == 1 + 10 + 1);
        // The list starts again from page one rather than keeping the old rows.
        assertEquals("Headphones | $69.00 |", rows(list).get(1));
    }

    @Test
    public void gridAndListButtonsSetTheColumnsAndAreRemembered() throws Exception {
        RecyclerView list = open(AccountActivity.class, "10").findViewById(R.id.product_grid);
        View grid = row(list, 0).findViewById(R.id.gridbutton);
        grid.performClick();
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        // Grid gives two columns with the grid button at full alpha, and list gives one column and
        // dims it to 0.5.
        assertEquals(1f, grid.getAlpha(), 0);
        row(list, 0).findViewById(R.id.listbutton).performClick();
        assertEquals(1, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(0.5f, grid.getAlpha(), 0);
        // Ending in grid mode means the next screen has to recall it.
        grid.performClick();

        RecyclerView next = open(AccountActivity.class, "20").findViewById(R.id.product_grid);
        // A new screen opens in two columns with the grid button bright, so the choice outlives
        // the screen.
        assertEquals(2, ((StaggeredGridLayoutManager) next.getLayoutManager()).getSpanCount());
        assertEquals(1f, row(next, 0).findViewById(R.id.gridbutton).getAlpha(), 0);
    }
}
