package com.tencent.jaltalor.component.utils;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Turns maps into JSON text and back, and serializable objects into bytes and back, for storing
 * them in a column.
 */
public class ConvertUtil {
    /** The JSON object text as a map (empty for null or bad text). */
    public static Map<String, String> stringToMap(String text) {
        Map<String, String> map = new HashMap<>();
        if (text == null || text.isEmpty()) {
            return map;
        }
        try {
            JSONObject json = new JSONObject(text);
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, json.optString(key));
            }
        } catch (JSONException ignored) {
        }
        return map;
    }

    public static String mapToString(Map<String, String> map) {
        return map == null ? "" : new JSONObject(map).toString();
    }

    /** The object in Java serialized form; null when it can't be serialized. */
    public static byte[] objectToByte(Object object) {
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream();
             ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(object);
            out.flush();
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    public static Object byteToObject(byte[] data) {
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
