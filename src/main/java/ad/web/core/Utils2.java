/*
 * Static helpers for unique ids, the XOR transform of report bodies, recursive conversion of maps
 * and lists to org.json, random UUIDs and checking for http or https URLs.
 */
package ad.web.core;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils2 {

  public static final AtomicInteger idGenerator = new AtomicInteger(1);

  /* 生成唯一id */
  @SuppressLint("NewApi")
  public static int generateId() {
    // View.generateViewId exists only from API 17, so older devices get ids from a compare-and-set
    // loop that wraps within 1..0x00ffffff. For example, at 0x00ffffff it returns that value and
    // stores 1.
    if (Build.VERSION.SDK_INT < 17) {
      int result;
      int temp;
      do {
        result = idGenerator.get();
        temp = result + 1;
        if (temp > 0x00ffffff) {
          temp = 1;
        }
      }
      while (!idGenerator.compareAndSet(result, temp));
      return result;
    } else {
      return View.generateViewId();
    }
  }

  public static final char[] xorKey = "XOR_KEY_PLACEHOLDER".toCharArray();

  public static String xorTransform(String unencrypted) {
    StringBuilder encrypted = new StringBuilder();
    for (char c : unencrypted.toCharArray()) {
      // The key index is the number of characters written so far, that is, the position. Applying
      // the transform twice with the same key restores the input.
      encrypted.append((char) (c ^ xorKey[encrypted.length() % xorKey.length]));
    }
    return encrypted.toString();
  }

  public static JSONArray toJsonArray(List<Object> lst) throws JSONException {
    JSONArray arr = new JSONArray();
    for (Object obj : lst) {
      // Maps, lists and JsonConvertible values are converted recursively, and anything else is put
      // in as it is.
      if (obj instanceof Map) {
        arr.put(toJsonObject((Map) obj));
      } else if (obj instanceof List) {
        arr.put(toJsonArray((List<Object>) obj));
      } else if (obj instanceof JsonConvertible) {
        arr.put(((JsonConvertible) obj).toJson());
      } else {
        arr.put(obj);
      }
    }
    return arr;
  }

  public static JSONObject toJsonObject(Map<String, ? extends Object> map) throws JSONException {
    JSONObject obj = new JSONObject();
    for (String key : map.keySet()) {
      Object val = map.get(key);
      if (val instanceof Map) {
        obj.put(key, toJsonObject((Map) val));
      } else if (val instanceof List) {
        obj.put(key, toJsonArray((List<Object>) val));
      } else if (val instanceof JsonConvertible) {
        obj.put(key, ((JsonConvertible) val).toJson());
      } else {
        // Uses the same conversion rules as toJsonArray. Keys are copied unchanged.
        obj.put(key, map.get(key));
      }
    }
    return obj;
  }

  public static String randomUuid() {
    return UUID.randomUUID().toString();
  }

  public static boolean isHttpUrl(String url) {
    return url != null && (url.startsWith("http://") || url.startsWith("https://"));
  }
}
