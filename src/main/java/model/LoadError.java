package model;

import org.json.JSONArray;
import org.json.JSONObject;

/** A product of the store, backed by the store's JSON for it. */
public class LoadError {
    private final JSONObject json;

    public LoadError(JSONObject json) {
        this.json = json;
    }

    public long getId() {
        return json.optLong("id");
    }

    public String getName() {
        return json.optString("name");
    }

    public float getPrice() {
        // A missing or non-numeric price gives 0; the double is narrowed to float.
        return (float) json.optDouble("price", 0);
    }

    /** The address of the product's first image, or null when it has none. */
    public String getImage() {
        JSONArray images = json.optJSONArray("images");
        // A missing images array, or a first entry that isn't an object, gives null.
        JSONObject image = images == null ? null : images.optJSONObject(0);
        return image == null ? null : image.optString("src");
    }

    /** The store's JSON, for keeping the product. */
    public JSONObject toJson() {
        // Returns the backing object itself, so changes to it show in this product's getters.
        return json;
    }
}
