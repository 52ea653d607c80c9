/*
 * Backs a RecyclerView whose header views sit above one body chosen by the state field; subclasses
 * change only the row layout and item binding. getItemCount and getItemViewType map a position to
 * header, item, empty or loading, onCreateViewHolder builds the matching view and onBindViewHolder
 * fills it. Binding a loading row in state 1 calls the pager at most once until setState is called
 * again.
 */
package app.shop.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.sherdle.universal.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import app.shop.utils.Pager;
import checkout.PriceFormatter;
import model.LoadError;

/**
 * A list of the shop's rows after its header views. State 1 shows the items, with a loading row
 * at the end while more pages may come (showing it asks the pager for the next page); state 2
 * the empty view in place of the items; state 3 a loading row in place of the items.
 */
public class ProductAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * EMPTY and LOADING equal states 2 and 3, so getItemViewType returns a non-1 state directly as
     * the view type.
     */
    private static final int HEADER = 0, ITEM = 1, EMPTY = 2, LOADING = 3;

    protected final Context context;
    protected final List items;
    private final Pager.PagerListener pager;
    private final List<View> headers = new ArrayList<>();
    private int state = 1;
    private boolean hasMore = true;
    /**
     * Set when the loading row asks for a page; only setState clears it, so each page needs a
     * setState call before the next can be asked.
     */
    private boolean pageAsked;
    private int itemWidth;
    private String emptyTitle, emptyText, buttonLabel, secondButtonLabel;
    private View.OnClickListener buttonClick, secondButtonClick;

    /** A null pager never pages. */
    public ProductAdapter2(Context context, List items, Pager.PagerListener pager) {
        this.context = context;
        this.items = items;
        this.pager = pager;
    }

    /**
     * Any value other than 1 or 2 ends as a loading row, since onCreateViewHolder inflates the
     * loading layout for every type that is not header, item or empty.
     */
    public void setState(int state) {
        this.state = state;
        pageAsked = false;
        notifyDataSetChanged();
    }

    /**
     * Read only by getItemCount, so it shows at the next notify, such as the one setState makes.
     */
    public void setHasMore(boolean hasMore) {
        this.hasMore = hasMore;
    }

    /** Fixes each item's width, as carousel cells need. */
    public void setItemWidth(float pixels) {
        // Truncates, so 180.7 becomes 180; 0 or less keeps the layout's own width.
        itemWidth = (int) pixels;
    }

    public void addHeaderView(View view, int position) {
        headers.add(position, view);
        notifyDataSetChanged();
    }

    public void replaceHeaderView(View view, int position) {
        headers.set(position, view);
        notifyDataSetChanged();
    }

    public void clearHeaderViews() {
        headers.clear();
        notifyDataSetChanged();
    }

    public void setEmptyViewText(String title, String text) {
        emptyTitle = title;
        emptyText = text;
    }

    public void setEmptyViewButton(String label, View.OnClickListener click) {
        buttonLabel = label;
        buttonClick = click;
    }

    public void setEmptyViewSecondButton(String label, View.OnClickListener click) {
        secondButtonLabel = label;
        secondButtonClick = click;
    }

    @Override
    public int getItemCount() {
        if (state != 1) return headers.size() + 1;
        // Two headers and ten items with more to come give 13 rows, the last a loading row.
        return headers.size() + items.size() + (hasMore && pager != null ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (position < headers.size()) return HEADER;
        if (state != 1) return state;
        // In that example position 12 maps to item index 10, past the end, so it is LOADING.
        return position - headers.size() < items.size() ? ITEM : LOADING;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM) {
            view = LayoutInflater.from(context).inflate(itemLayout(), parent, false);
            if (itemWidth > 0) view.getLayoutParams().width = itemWidth;
        } else {
            // Headers, the empty view and loading rows span every column.
            view = viewType == HEADER ? new FrameLayout(context) : LayoutInflater.from(context)
                    .inflate(viewType == EMPTY ? R.layout.item_empty : R.layout.item_loading, parent, false);
            // These params extend RecyclerView's own, so other layout managers accept them and
            // ignore the span flag.
            StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setFullSpan(true);
            view.setLayoutParams(params);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        int type = holder.getItemViewType();
        if (type == HEADER) {
            View header = headers.get(position);
            ((ViewGroup) view).removeAllViews();
            // A view can have one parent only, so the header leaves the cell that showed it
            // before.
            if (header.getParent() != null) ((ViewGroup) header.getParent()).removeView(header);
            ((ViewGroup) view).addView(header);
        } else if (type == ITEM) {
            bindItem(view, items.get(position - headers.size()));
        } else if (type == EMPTY) {
            // A null title keeps the layout's own text, while the body text is set even when null.
            if (emptyTitle != null) ((TextView) view.findViewById(R.id.empty_title)).setText(emptyTitle);
            ((TextView) view.findViewById(R.id.empty_text)).setText(emptyText);
            bindButton((Button) view.findViewById(R.id.empty_button), buttonLabel, buttonClick);
            bindButton((Button) view.findViewById(R.id.empty_second_button), secondButtonLabel, secondButtonClick);
        } else if (state == 1 && !pageAsked) {
            pageAsked = true;
            pager.onLoadMore();
        }
    }

    private static void bindButton(Button button, String label, View.OnClickListener click) {
        // A null label hides the button, though label and listener are still applied.
        button.setVisibility(label == null ? View.GONE : View.VISIBLE);
        button.setText(label);
        button.setOnClickListener(click);
    }

    protected int itemLayout() {
        return R.layout.item_product;
    }

    /** Shows a product's image, name and price. */
    protected void bindItem(View view, Object item) {
        LoadError product = (LoadError) item;
        ((TextView) view.findViewById(R.id.name)).setText(product.getName());
        ((TextView) view.findViewById(R.id.price)).setText(PriceFormatter.format(product.getPrice()));
        if (product.getImage() != null) {
            Picasso.get().load(product.getImage()).into((ImageView) view.findViewById(R.id.image));
        }
    }
}
