// Stand-in for the WooCommerce store, which can't be had here: a JDK HttpServer answering the REST
// paths the app calls from the data in store.json, plus a plain sign-in and a placeholder image.
package store;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StoreServer {
    private static final String API = "/wp-json/wc/v3/";
    private static StoreServer running;

    private final String address;
    private final JSONObject data;

    private StoreServer(String address) throws IOException, JSONException {
        this.address = address;
        this.data = new JSONObject(read("store.json").replace("{store}", address));
    }

    /** Starts the store once on the host and port of address, e.g. http://localhost:8089. */
    public static synchronized void start(String address) throws IOException, JSONException {
        if (running != null) return;
        URI uri = URI.create(address);
        StoreServer store = new StoreServer(address);
        HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
        server.createContext("/", store::handle);
        server.start();
        running = store;
    }

    private static String read(String resource) throws IOException {
        try (InputStream in = StoreServer.class.getResourceAsStream(resource)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /**
     * No request is checked for credentials here, whereas the WooCommerce wc/v3 endpoints require
     * authentication.
     */
    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = parse(exchange.getRequestURI().getRawQuery());
        boolean post = exchange.getRequestMethod().equals("POST");
        try {
            if (path.equals("/wp-content/uploads/placeholder.png")) {
                try (InputStream in = StoreServer.class.getResourceAsStream("placeholder.png")) {
                    send(exchange, 200, "image/png", in.readAllBytes());
                }
            } else if (path.equals(API + "products")) {
                reply(exchange, 200, page(products(query), query));
            } else if (path.equals(API + "products/categories")) {
                reply(exchange, 200, page(where(data.getJSONArray("categories"), "parent", query.get("parent")), query));
            } else if (path.equals(API + "orders") && post) {
                reply(exchange, 201, createOrder(new JSONObject(body(exchange))));
            } else if (path.equals(API + "orders")) {
                reply(exchange, 200, page(where(data.getJSONArray("orders"), "customer_id", query.get("customer")), query));
            } else if (path.equals("/wp-json/app/v1/login") && post) {
                JSONObject customer = login(new JSONObject(body(exchange)));
                reply(exchange, customer != null ? 200 : 403, customer != null ? customer
                        : new JSONObject().put("message", "Unknown username or wrong password"));
            } else {
                reply(exchange, 404, new JSONObject().put("message", "No route for " + path));
            }
        } catch (JSONException | RuntimeException e) {
            // Errors come back as plain text with status 400, unlike the WordPress REST API, which
            // answers errors with a JSON body holding code, message and data.
            send(exchange, 400, "text/plain", String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8));
        }
    }

    private List<JSONObject> products(Map<String, String> query) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        String search = query.getOrDefault("search", "").toLowerCase();
        double min = Double.parseDouble(query.getOrDefault("min_price", "0"));
        double max = Double.parseDouble(query.getOrDefault("max_price", "0"));
        JSONArray all = data.getJSONArray("products");
        for (int i = 0; i < all.length(); i++) {
            JSONObject product = all.getJSONObject(i);
            double price = product.getDouble("price");
            // Search matches only the product name here, while WooCommerce's search also looks in
            // the description and short description.
            if (!product.getString("name").toLowerCase().contains(search)
                    || (query.containsKey("category") && !inCategory(product, Long.parseLong(query.get("category"))))
                    || (query.containsKey("featured") && product.getBoolean("featured") != Boolean.parseBoolean(query.get("featured")))
                    || (query.containsKey("on_sale") && product.getBoolean("on_sale") != Boolean.parseBoolean(query.get("on_sale")))
                    || (min > 0 && price < min) || (max > 0 && price > max)) {
                continue;
            }
            found.add(product);
        }
        String orderBy = query.getOrDefault("orderby", "date");
        Comparator<JSONObject> order;
        if (orderBy.equals("price")) {
            order = Comparator.comparingDouble(p -> p.optDouble("price"));
        } else if (orderBy.equals("popularity")) {
            order = Comparator.comparingInt(p -> p.optInt("total_sales"));
        } else if (orderBy.equals("rating")) {
            order = Comparator.comparingDouble(p -> p.optDouble("average_rating"));
        } else {
            order = Comparator.comparing(p -> p.optString("date_created"));
        }
        found.sort(query.getOrDefault("order", "desc").equals("asc") ? order : order.reversed());
        return found;
    }

    private static boolean inCategory(JSONObject product, long category) throws JSONException {
        JSONArray categories = product.getJSONArray("categories");
        for (int i = 0; i < categories.length(); i++) {
            if (categories.getJSONObject(i).getLong("id") == category) return true;
        }
        return false;
    }

    /** The rows whose field equals value, or all rows when value is null. */
    private static List<JSONObject> where(JSONArray rows, String field, String value) throws JSONException {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            if (value == null || String.valueOf(row.get(field)).equals(value)) found.add(row);
        }
        return found;
    }

    /**
     * No X-WP-Total or X-WP-TotalPages headers are sent and per_page has no cap, unlike the
     * WordPress REST API, which sends both headers and rejects per_page above 100.
     */
    private static JSONArray page(List<JSONObject> rows, Map<String, String> query) {
        int perPage = Integer.parseInt(query.getOrDefault("per_page", "10"));
        int first = (Integer.parseInt(query.getOrDefault("page", "1")) - 1) * perPage;
        JSONArray page = new JSONArray();
        for (int i = Math.max(first, 0); i < Math.min(first + perPage, rows.size()); i++) {
            page.put(rows.get(i));
        }
        return page;
    }

    /** Prices each line from the store's own data and records the order. */
    private synchronized JSONObject createOrder(JSONObject request) throws JSONException {
        JSONArray lines = request.getJSONArray("line_items");
        double total = 0;
        for (int i = 0; i < lines.length(); i++) {
            JSONObject line = lines.getJSONObject(i);
            JSONObject product = where(data.getJSONArray("products"), "id", line.get("product_id").toString()).get(0);
            total += product.getDouble("price") * line.getInt("quantity");
        }
        JSONArray orders = data.getJSONArray("orders");
        int id = orders.getJSONObject(orders.length() - 1).getInt("id") + 1;
        JSONObject order = new JSONObject()
                .put("id", id)
                .put("number", String.valueOf(id))
                .put("status", "pending")
                .put("customer_id", request.optInt("customer_id"))
                .put("total", String.format(java.util.Locale.US, "%.2f", total))
                .put("line_items", lines)
                .put("payment_url", address + "/checkout/order-pay/" + id + "/");
        orders.put(order);
        return order;
    }

    private JSONObject login(JSONObject request) throws JSONException {
        for (JSONObject customer : where(data.getJSONArray("customers"), "username", request.optString("username"))) {
            if (customer.getString("password").equals(request.optString("password"))) {
                return new JSONObject().put("id", customer.getInt("id")).put("username", customer.getString("username"));
            }
        }
        return null;
    }

    private static Map<String, String> parse(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) return query;
        for (String pair : rawQuery.split("&")) {
            String[] kv = pair.split("=", 2);
            query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                    kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
        }
        return query;
    }

    private static String body(HttpExchange exchange) throws IOException {
        return new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    }

    private static void reply(HttpExchange exchange, int status, Object json) throws IOException {
        send(exchange, status, "application/json", json.toString().getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
