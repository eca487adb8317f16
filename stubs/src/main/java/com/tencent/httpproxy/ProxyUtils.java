// Stand-in for the TVK video download proxy's ProxyUtils: small helpers.
package com.tencent.httpproxy;

public final class ProxyUtils {
    private ProxyUtils() {
    }

    /** s as an int, or def when it is not one. */
    public static int parseInt(String s, int def) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return def;
        }
    }
}
