package velnevel;

import java.lang.reflect.Method;

/**
 * Reads Android system properties (android.os.SystemProperties is hidden, so it is reached by
 * reflection).
 */
public final class PropertyUtil {
    private PropertyUtil() {
    }

    /** The property's value, or def when it is unset or can't be read. */
    public static String get(String key, String def) {
        try {
            Method get = Class.forName("android.os.SystemProperties").getMethod("get", String.class, String.class);
            return (String) get.invoke(null, key, def);
        } catch (Throwable t) {
            return def;
        }
    }
}
