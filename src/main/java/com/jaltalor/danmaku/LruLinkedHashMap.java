/*
 * A map that keeps at most capacity entries and evicts the least recently accessed one first.
 */
package com.jaltalor.danmaku;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruLinkedHashMap<K, V> extends LinkedHashMap<K, V> {

    private static final long serialVersionUID = -2367997738582731201L;
    private int mCapacity;

    public LruLinkedHashMap(int capacity) {
        // The true flag orders entries by access, so get also refreshes an entry.
        super(16, 0.5f, true);
        mCapacity = capacity;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry eldest) {
        // Checked after each insertion. Exceeding capacity drops the eldest entry, and a capacity
        // of 0 removes each entry right after it is added.
        return this.size() > mCapacity;
    }
}
