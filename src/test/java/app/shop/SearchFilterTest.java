/*
 * Exercises the product grid's search and filter dialog under Robolectric. One test searches from
 * the grid's first row and then collapses the toolbar search. The other applies a price range, a
 * sort and a subcategory, cancels an edit, drops the lower bound and then the category, reopening
 * the dialog each time. The expectations are the row strings that loadedRows returns for the test
 * store's products.
 */
package app.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.DialogInterface;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.sherdle.universal.MainActivity;
import com.sherdle.universal.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import app.ShopTestBase;
import app.shop.fragments.AccountActivity;

public class SearchFilterTest extends ShopTestBase {
    @Test
    public void searchListsTheMatchesAndClosingRestoresTheHome() throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.product_grid);
        loadedRows(list);
        EditText box = row(list, 0).findViewById(R.id.searchBox);
        box.setText("blue shirt");
        box.onEditorAction(EditorInfo.IME_ACTION_DONE);
        // A search changes the first row's label to "Filters |". After the search item collapses,
        // it reads "Search products |" again.
        assertEquals(Arrays.asList("Filters |", "Blue Shirt | $19.99 |"), loadedRows(list));

        ((Toolbar) home.findViewById(androidx.appcompat.R.id.action_bar)).getMenu().findItem(R.id.menuSearch).collapseActionView();
        List<String> rows = loadedRows(list);
        // The home listing should hold 9 + 16 = 25 rows. The size and the first row are compared
        // together so that one failure shows both.
        assertEquals(Arrays.asList(9 + 16, "Search products |"), Arrays.asList(rows.size(), rows.get(0)));
    }

    /**
     * getLatestDialog gives the last dialog shown, so each reopening needs a fresh call rather
     * than a kept reference.
     */
    private static AlertDialog openFilters(RecyclerView list) throws Exception {
        tap(list, 0, "Filters");
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void filtersSetPriceSortAndSubcategoryAndCancelKeepsTheQuery() throws Exception {
        RecyclerView list = open(AccountActivity.class, "10").findViewById(R.id.product_grid);
        loadedRows(list);
        AlertDialog dialog = openFilters(list);
        ((EditText) dialog.findViewById(R.id.priceRowMin)).setText("30");
        ((EditText) dialog.findViewById(R.id.priceRowMax)).setText("60");
        ((Spinner) dialog.findViewById(R.id.sortBySpinner)).setSelection(1); // price, cheapest first
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A range of 30 to 60 with cheapest first gives $35.00, $39.50, $45.00 and $59.90, each
        // inside the bounds and in ascending order.
        assertEquals(Arrays.asList("Filters |", "Linen Shirt | $35.00 |", "Cargo Trousers | $39.50 |",
                "Chino Trousers | $45.00 |", "Jeans | $59.90 |"), loadedRows(list));

        dialog = openFilters(list);
        Spinner subcategories = dialog.findViewById(R.id.spinnerCategories);
        // The spinner becomes visible later, so the test polls before reading its adapter.
        waitFor(() -> subcategories.getVisibility() == View.VISIBLE);
        assertEquals("Trousers", subcategories.getAdapter().getItem(2));
        subcategories.setSelection(2);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        List<String> trousers = Arrays.asList("Filters |", "Cargo Trousers | $39.50 |", "Chino Trousers | $45.00 |", "Jeans | $59.90 |");
        // Choosing Trousers drops Linen Shirt, while the earlier range and ascending order still
        // hold.
        assertEquals(trousers, loadedRows(list));

        dialog = openFilters(list);
        ((EditText) dialog.findViewById(R.id.priceRowMin)).setText("50");
        // Cancel must discard the typed 50, which would have removed Cargo Trousers ($39.50) and
        // Chino Trousers ($45.00).
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertEquals(trousers, loadedRows(list));
        dialog = openFilters(list);
        // The saved minimum comes back as "30.0", the text of a double, not the "30" that was
        // typed.
        assertEquals("30.0", ((EditText) dialog.findViewById(R.id.priceRowMin)).getText().toString());
        assertEquals("Trousers", ((TextView) dialog.findViewById(R.id.currentCategoryValue)).getText().toString());
        ((EditText) dialog.findViewById(R.id.priceRowMin)).setText("."); // unreadable: no lower bound
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The rows stay the same because every trouser row already costs more than $30.
        assertEquals(trousers, loadedRows(list));
        dialog = openFilters(list);

        dialog.findViewById(R.id.categoryRow).performClick(); // clears the category and reopens
        assertNotSame(dialog, ShadowDialog.getLatestDialog());
        // Mystery Novel at $12.50 shows that both the category and the lower bound are gone.
        assertEquals("Mystery Novel | $12.50 |", loadedRows(list).get(4));
    }
}
