package app;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sherdle.universal.HolderActivity;
import com.sherdle.universal.R;
import com.squareup.picasso.PicassoProvider;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.shop.utils.IntentExtras;

import store.StoreServer;

/** Starts the store stand-in at the address of the app's setting, and drives screens as a user would. */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTestBase {

    @Before
    public void startStore() throws Exception {
        // Started again before each test and before any screen, so the first request finds it.
        StoreServer.start(RuntimeEnvironment.getApplication().getString(R.string.consumerKey));
        // Sets up Picasso's provider so it has a context before screens load images.
        Robolectric.setupContentProvider(PicassoProvider.class);
    }

    /** Runs the main looper until the condition holds (background requests deliver on it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 tries with 10 ms sleeps, about 10 seconds, then the test fails.
        for (int i = 0; i < 1000; i++) {
            if (condition.getAsBoolean()) return;
            // Idling delivers results background requests posted to the main looper; the sleep
            // lets those threads run.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /** Opens the screen the app started last, as the system would. */
    protected static ActivityController<HolderActivity> follow() {
        // Takes the intent off the queue, so each started screen is followed once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing was started", intent != null);
        return Robolectric.buildActivity(HolderActivity.class, intent).setup();
    }

    /** Opens a screen through HolderActivity, as the app does. */
    protected static HolderActivity open(Class fragment, String... data) {
        // A bare activity to launch from, since openWithData needs one.
        Activity from = Robolectric.buildActivity(Activity.class).create().get();
        // The data goes under FRAGMENT_DATA, the key config.IntentExtras.SHOP also names.
        HolderActivity.openWithData(from, fragment, IntentExtras.FRAGMENT_DATA, data);
        return follow().get();
    }

    /** The rows of the list once every page and row has loaded (scrolling to the end pages). */
    protected static List<String> loadedRows(RecyclerView list) throws InterruptedException {
        // rows scrolls through every position, which reaches the end and loads further pages; the
        // wait ends when no row is empty.
        waitFor(() -> !rows(list).contains(""));
        return rows(list);
    }

    /** The row at position, scrolled into view. */
    protected static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the view in the row that shows just text. */
    protected static void tap(RecyclerView list, int position, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches parts of texts, ignoring case, so only exact matches get
        // clicked below.
        row(list, position).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (((TextView) view).getText().toString().equals(text)) view.performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls to refresh. */
    protected static void refresh(SwipeRefreshLayout layout) throws Exception {
        // The refresh listener can only be reached through the private field mListener; a rename
        // in the library breaks this.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    /** Each row of the list, scrolled into view: its texts, or the names of its images. */
    protected static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A row the list can't lay out reads ?, telling it apart from an empty row.
            rows.add(holder == null ? "?" : texts(holder.itemView, new StringBuilder()).toString().trim());
        }
        return rows;
    }

    protected static StringBuilder texts(View view, StringBuilder out) {
        // Hidden or gone views and all their children add nothing.
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // An empty text view adds its hint instead, so an empty search field shows its prompt.
            out.append(text.length() > 0 ? text : ((TextView) view).getHint()).append(" | ");
        } else if (view instanceof ImageView && view.getId() == R.id.banner) {
            out.append("<banner> | ");
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }
}
