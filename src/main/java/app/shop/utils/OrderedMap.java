package app.shop.utils;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** A map that keeps insertion order and answers by position. */
public class OrderedMap extends LinkedHashMap<Object, Object> {
    public Object keyAt(int index) {
        // Each call copies the whole map, and an index out of range throws.
        return new ArrayList<>(keySet()).get(index);
    }

    public Object valueAt(int index) {
        return new ArrayList<>(values()).get(index);
    }

    public int indexOfKey(Object key) {
        return new ArrayList<>(keySet()).indexOf(key);
    }
}
