package com.anythink.network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * A serverExtras map for tests: the adapters' keys are hidden, so this map answers one plain value
 * for any key it is asked (unless a value was put for that key) and records the keys asked.
 */
public class AnyKeyMap extends HashMap<String, Object> {
    public final List<Object> asked = new ArrayList<>();
    private final Object value;

    public AnyKeyMap(Object value) {
        this.value = value;
    }

    @Override
    public Object get(Object key) {
        asked.add(key);
        return super.containsKey(key) ? super.get(key) : value;
    }

    @Override
    public Object getOrDefault(Object key, Object defaultValue) {
        return get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        asked.add(key);
        return true;
    }
}
