/*
 * Lets the account and plain product screens load through the shop's loader while keeping their
 * own LoadListener. Each load method wraps the caller's listener in an adapter for the shop's
 * listener, starts the shop's request and returns the task so calls can be chained. Loaded items
 * reach the caller unchanged.
 */
package loader;

import android.app.Activity;

import java.util.ArrayList;

import app.shop.data.ProductQuery;

/** The account and plain product screens' loader: the shop's loader under their names. */
public class ProductLoader {

    public interface LoadListener {
        void onItemsLoaded(ArrayList items);

        void onLoadFailed();
    }

    public static class LoadTask extends app.shop.data.ProductLoader.LoadTask {
        public LoadTask(Activity activity) {
            super(activity);
        }

        public LoadTask loadProducts(LoadListener listener, int page) {
            getProducts(forward(listener), page, new ProductQuery());
            return this;
        }

        public LoadTask loadOrders(LoadListener listener, int userId, int page) {
            // The path is built from the raw values, so user 1 and page 2 give
            // orders?customer=1&page=2.
            request(forward(listener), "orders?customer=" + userId + "&page=" + page);
            return this;
        }

        private static app.shop.data.ProductLoader.LoadListener forward(final LoadListener listener) {
            return new app.shop.data.ProductLoader.LoadListener() {
                @Override
                public void onProductsLoaded(ArrayList items) {
                    listener.onItemsLoaded(items);
                }

                @Override
                public void onLoadFinished() {
                    listener.onLoadFailed();
                }
            };
        }
    }
}
