/*
 * Tallies named events through recordEvent and writes them through toJson as one JSON object of
 * name to count.
 */
package com.tencent.xadlibrary.report;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Counts named events (request results, errors) within a report session.
 */
public class EventCounter {
    private final Map<String, Integer> counts = new ConcurrentHashMap<>();

    /**
     * Synchronized so the get and put below act as one step; two calls with "x" give {"x":2}.
     */
    public synchronized void recordEvent(String event) {
        // ConcurrentHashMap rejects null keys, so null is counted under "null", the same slot as
        // the string "null".
        String key = event == null ? "null" : event;
        Integer count = counts.get(key);
        counts.put(key, count == null ? 1 : count + 1);
    }

    boolean isEmpty() {
        return counts.isEmpty();
    }

    void clear() {
        counts.clear();
    }

    JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            json.put(entry.getKey(), entry.getValue());
        }
        return json;
    }
}
