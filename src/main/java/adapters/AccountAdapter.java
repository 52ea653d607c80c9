/*
 * Fills ProductAdapter2's rows from the customer's order JSON, keeping the base class's header,
 * paging and empty-view handling and changing only the row layout and binding.
 */
package adapters;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.sherdle.universal.R;

import org.json.JSONObject;

import java.util.List;

import app.shop.adapters.ProductAdapter2;
import checkout.PriceFormatter;
import util.Pager;

/** The customer's orders (the store's JSON): number, status and total, after the account header. */
public class AccountAdapter extends ProductAdapter2 {
    public AccountAdapter(Context context, List items, Pager.PagerListener pager) {
        super(context, items, pager);
    }

    /**
     * Leaves exactly one header: earlier ones are cleared first, so a second call swaps the header
     * instead of stacking another.
     */
    public void setHeader(View header) {
        clearHeaderViews();
        addHeaderView(header, 0);
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_line;
    }

    @Override
    protected void bindItem(View view, Object item) {
        // Missing fields bind quietly: optString gives an empty number or status, and a missing
        // total shows as $0.00.
        JSONObject order = (JSONObject) item;
        ((TextView) view.findViewById(R.id.name)).setText("#" + order.optString("number"));
        ((TextView) view.findViewById(R.id.detail)).setText(order.optString("status"));
        ((TextView) view.findViewById(R.id.price)).setText(PriceFormatter.format((float) order.optDouble("total", 0)));
    }
}
