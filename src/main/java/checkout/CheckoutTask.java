/*
 * Turns cart lines into a store order: start reads the customer id on the calling thread, then a
 * worker thread posts product ids and quantities, reads payment_url from the reply and opens it
 * from the main thread.
 */
package checkout;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.List;

import app.shop.data.ProductLoader;
import app.shop.utils.LogUtil;
import session.SessionManager;

/** Sends the cart to the store as an order and opens the store's payment page in the browser. */
public class CheckoutTask {
    private final Activity activity;
    private final CheckoutCallback callback;

    public interface CheckoutCallback {
        /** Called off the main thread when done, also when the order could not be sent. */
        void onFinished();
    }

    public CheckoutTask(Activity activity, CheckoutCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void start(final List<CartItem> items) {
        // Read before the thread starts; the items list itself is iterated later on the worker
        // thread.
        final int customerId = SessionManager.getUserId(activity);
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONArray lines = new JSONArray();
                    for (CartItem item : items) {
                        lines.put(new JSONObject()
                                .put("product_id", item.getProduct().getId())
                                .put("quantity", item.getQuantity()));
                    }
                    JSONObject order = new JSONObject(ProductLoader.request(activity, "/wp-json/wc/v3/orders",
                            new JSONObject().put("customer_id", customerId).put("line_items", lines).toString()));
                    final Uri payment = Uri.parse(order.getString("payment_url"));
                    // Posted to the main thread, so onFinished may run before the browser opens.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.startActivity(new Intent(Intent.ACTION_VIEW, payment));
                        }
                    });
                } catch (Exception e) {
                    LogUtil.e(e);
                }
                // Placed after the try, so a failed request, a status over 299 or a missing
                // payment_url still reaches it.
                callback.onFinished();
            }
        }).start();
    }
}
