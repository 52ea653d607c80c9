/*
 * Launches the home screen and checks its fixed rows, the two product blocks around the banners,
 * and the product grid. The grid pages through all products in two columns.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sherdle.universal.MainActivity;
import com.sherdle.universal.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import app.ShopTestBase;

public class HomeTest extends ShopTestBase {
    @Test
    public void launcherShowsTheHomeRowsThenPagesAllProducts() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.product_grid);
        // 9 rows before the products, the store's first page of 10, and the loading row
        waitFor(() -> list.getAdapter().getItemCount() == 20);
        List<String> rows = loadedRows(list);
        assertEquals(Arrays.asList("Search products |", "Clothing | Books | Music |", "<banner> |", "Featured | More |"),
                rows.subList(0, 4));
        // Each product block row starts with its first two products and their prices.
        assertTrue(rows.get(4), rows.get(4).startsWith("Headphones | $69.00 | Rain Jacket | $89.00 |"));
        assertEquals(Arrays.asList("<banner> |", "Books | More |"), rows.subList(5, 7));
        assertTrue(rows.get(7), rows.get(7).startsWith("Poetry Collection | $9.99 | Atlas | $49.00 |"));
        assertEquals("All products |", rows.get(8));
        // newest first, in two columns; scrolling to the end added page 2
        assertEquals(Arrays.asList("Headphones | $69.00 |", "Piano Sheet Music | $7.50 |"), rows.subList(9, 11));
        // Nine rows come before the products and there are 16 products, with no loading row left
        // once the last page is in. Index 24 is the sixteenth product.
        assertEquals(9 + 16, rows.size());
        assertEquals("Blue Shirt | $19.99 |", rows.get(24));
        assertEquals(2, ((StaggeredGridLayoutManager) list.getLayoutManager()).getSpanCount());
    }
}
