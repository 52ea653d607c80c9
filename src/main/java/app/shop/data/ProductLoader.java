package app.shop.data;

import android.app.Activity;
import android.os.AsyncTask;

import com.sherdle.universal.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

import app.shop.utils.LogUtil;
import model.LoadError;

/** Loads products, categories and orders from the WooCommerce store's REST API. */
public class ProductLoader {

    /**
     * Exactly one of the two is called per task, on the main thread.
     */
    public interface LoadListener {
        void onProductsLoaded(ArrayList items);

        /** The request failed. */
        void onLoadFinished();
    }

    /**
     * Sends a request to the store at the address of the consumerKey setting: a GET, or a POST
     * of body when it is not null. Answers the response body, or throws for a status over 299.
     */
    public static String request(Activity activity, String path, String body) throws IOException {
        // path is appended as it stands, so it starts with "/".
        URL url = new URL(activity.getString(R.string.consumerKey) + path);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // setDoOutput turns the request into a POST.
            if (body != null) {
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // The error body is not read; the status and the address go into the exception.
            if (connection.getResponseCode() > 299) {
                throw new IOException(connection.getResponseCode() + " from " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // read answers -1 at the end of the stream.
                for (int n; (n = in.read(buffer)) > 0; ) bytes.write(buffer, 0, n);
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on every path, after a throw too.
            connection.disconnect();
        }
    }

    /** One request, set up by one of the get methods: fetched off the main thread, delivered on it. */
    public static class LoadTask extends AsyncTask<Void, Void, ArrayList> {
        private final Activity activity;
        private LoadListener listener;
        private String path;

        public LoadTask(Activity activity) {
            this.activity = activity;
        }

        public LoadTask getProducts(LoadListener listener, int page, ProductQuery query) {
            // The query's parameters follow page, each one starting with "&".
            return request(listener, "products?page=" + page + query.toParameters());
        }

        /** search comes URL-encoded. */
        public LoadTask searchProducts(LoadListener listener, String search, int page, ProductQuery query) {
            return request(listener, "products?search=" + search + "&page=" + page + query.toParameters());
        }

        public LoadTask getCategories(LoadListener listener, int page) {
            return getCategoriesFor(listener, page, 0);
        }

        public LoadTask getCategoriesFor(LoadListener listener, int page, long parentId) {
            // getCategories asks with parent 0.
            return request(listener, "products/categories?parent=" + parentId + "&page=" + page);
        }

        /** Products come as LoadError, the other rows as the store's JSON. */
        protected LoadTask request(LoadListener listener, String path) {
            // Only sets the task up; the caller still executes it. An AsyncTask runs once, so each
            // request needs a new LoadTask.
            this.listener = listener;
            this.path = path;
            return this;
        }

        @Override
        protected ArrayList doInBackground(Void... voids) {
            try {
                // Every path is under the store's v3 API, and the answer must be a JSON array.
                JSONArray rows = new JSONArray(ProductLoader.request(activity, "/wp-json/wc/v3/" + path, null));
                ArrayList items = new ArrayList();
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);
                    // Only product lists (paths starting "products?") become LoadError; category
                    // paths start "products/" and stay JSON.
                    items.add(path.startsWith("products?") ? new LoadError(row) : row);
                }
                return items;
            } catch (Exception e) {
                LogUtil.e(e);
                // Any failure, bad JSON included, becomes null, which onPostExecute reports as
                // onLoadFinished.
                return null;
            }
        }

        @Override
        protected void onPostExecute(ArrayList items) {
            // null means failed; a page with no rows arrives as an empty list.
            if (items == null) {
                listener.onLoadFinished();
            } else {
                listener.onProductsLoaded(items);
            }
        }
    }
}
