/*
 * Process-wide map from an integer key to a long timestamp; put replaces any earlier value for the
 * key.
 */
package com.tencent.turingfd.sdk.mfa;

import java.util.HashMap;
import java.util.Map;

public class TimestampRegistry {

    public static Map<Integer, Long> timestampMap = new HashMap<>();

    public static void put(int key, long value) {
        timestampMap.put(key, value);
    }

    public static String dump() {
        StringBuilder sb = new StringBuilder();
        // Each entry is written as ",key_value" with a leading comma, in HashMap order; an empty
        // map gives "".
        for (int timestampKey : timestampMap.keySet()) {
            sb.append(",");
            sb.append(timestampKey);
            sb.append("_");
            sb.append(timestampMap.get(timestampKey));
        }
        return sb.toString();
    }
}
