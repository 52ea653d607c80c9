package app;

import androidx.recyclerview.widget.RecyclerView;

import com.sherdle.universal.MainActivity;
import com.sherdle.universal.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The README's start command: launches the app against the store stand-in and prints the home's rows. */
public class Launch extends ShopTestBase {
    @Test
    public void launch() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.product_grid);
        // More than 12 rows means products have arrived after the 9 home rows.
        waitFor(() -> list.getAdapter().getItemCount() > 12);
        // A row with no visible text is still loading; printing waits until none is empty.
        waitFor(() -> !rows(list).contains(""));
        List<String> rows = rows(list);
        System.out.println("\nShop home, " + activity.getTitle() + ":");
        for (String row : rows) System.out.println("  " + row);
    }
}
