/*
 * Keeps one cart per application context, read from a JSON array in the cart preferences and
 * rewritten in full after each change. Adding merges into a matching line without variation,
 * removing drops the line, and both end in changed(), which saves and then notifies the one
 * listener.
 */
package checkout;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.shop.utils.LogUtil;
import model.LoadError;

/** The shopping cart, kept across launches; each change is told to the listener. */
public class Cart {
    /**
     * Shared through getInstance; its item list is also the one CartAdapter shows.
     */
    private static Cart instance;

    private final Context context;
    private final List<CartItem> items = new ArrayList<>();
    private CartListener listener;

    public interface CartListener {
        void onCartChanged();
    }

    private Cart(Context context) {
        this.context = context;
        // A malformed line ends the loop, so lines before it stay and the rest are dropped.
        try {
            JSONArray lines = new JSONArray(preferences().getString("items", "[]"));
            for (int i = 0; i < lines.length(); i++) {
                JSONObject line = lines.getJSONObject(i);
                JSONObject variation = line.optJSONObject("variation");
                items.add(new CartItem(new LoadError(line.getJSONObject("product")),
                        variation == null ? null : new LoadError(variation), line.getInt("quantity")));
            }
        } catch (JSONException e) {
            LogUtil.e(e);
        }
    }

    public static synchronized Cart getInstance(Context context) {
        // A different application context gets a fresh Cart read from storage, without the old
        // listener.
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new Cart(context.getApplicationContext());
        }
        return instance;
    }

    public List<CartItem> getItems() {
        return items;
    }

    public void setListener(CartListener listener) {
        this.listener = listener;
    }

    /** Adds one of the product: a new line, or one more on the product's line. */
    public void addProduct(LoadError product) {
        for (CartItem item : items) {
            // Lines with a variation are never merged into; a second add of the same product id
            // raises its quantity from 1 to 2.
            if (item.getVariation() == null && item.getProduct().getId() == product.getId()) {
                item.quantity++;
                changed();
                return;
            }
        }
        items.add(new CartItem(product, null, 1));
        changed();
    }

    public void removeItem(CartItem item) {
        // CartItem does not override equals, so only that same object is removed; the cart is
        // saved even if nothing was.
        items.remove(item);
        changed();
    }

    private SharedPreferences preferences() {
        return context.getSharedPreferences("cart", Context.MODE_PRIVATE);
    }

    private void changed() {
        JSONArray lines = new JSONArray();
        try {
            for (CartItem item : items) {
                // A null variation removes the key from the object, which optJSONObject reads back
                // as null on loading.
                lines.put(new JSONObject()
                        .put("product", item.getProduct().toJson())
                        .put("variation", item.getVariation() == null ? null : item.getVariation().toJson())
                        .put("quantity", item.getQuantity()));
            }
        } catch (JSONException e) {
            LogUtil.e(e);
        }
        // Saved even after a JSON error, when the array holds only the lines put before it.
        preferences().edit().putString("items", lines.toString()).apply();
        if (listener != null) listener.onCartChanged();
    }
}
