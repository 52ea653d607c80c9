/*
 * Lists the cart over the very list object the Cart holds, so removals made through the Cart show
 * here once the adapter redraws. No pager is passed, so no loading row is ever added.
 */
package adapters;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.sherdle.universal.R;

import app.shop.adapters.ProductAdapter2;
import checkout.Cart;
import checkout.CartItem;
import checkout.PriceCalculator;
import checkout.PriceFormatter;

/** The cart's lines: name, quantity and line price, with a control that removes the line. */
public class CartAdapter extends ProductAdapter2 {
    private final Cart cart;

    public CartAdapter(Activity activity, Cart cart) {
        super(activity, cart.getItems(), null);
        this.cart = cart;
    }

    @Override
    protected int itemLayout() {
        return R.layout.item_line;
    }

    @Override
    protected void bindItem(View view, Object item) {
        final CartItem line = (CartItem) item;
        // Line price is unit price times quantity: a variation at 4.5 with quantity 3 shows
        // $13.50.
        float price = PriceCalculator.calculate(line.getProduct(), line.getVariation());
        ((TextView) view.findViewById(R.id.name)).setText(line.getProduct().getName());
        ((TextView) view.findViewById(R.id.detail)).setText("x" + line.getQuantity());
        ((TextView) view.findViewById(R.id.price)).setText(PriceFormatter.format(price * line.getQuantity()));
        View remove = view.findViewById(R.id.remove);
        remove.setVisibility(View.VISIBLE);
        remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cart.removeItem saves the cart and tells its listener; notifyDataSetChanged is
                // still needed because this adapter only reads the shared list.
                cart.removeItem(line);
                notifyDataSetChanged();
            }
        });
    }
}
