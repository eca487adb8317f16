// Stand-in for Weex's WXResourceUtils: getColor parses a CSS color (#rgb, #rrggbb, #aarrggbb, rgb(), rgba(), or a
// color name) and answers Integer.MIN_VALUE when it can't.
package com.taobao.weex.utils;

import android.graphics.Color;

public class WXResourceUtils {
    public static int getColor(String color) {
        if (color == null) {
            return Integer.MIN_VALUE;
        }
        String c = color.trim().toLowerCase();
        try {
            if (c.matches("#[0-9a-f]{3}")) {
                return Color.rgb(hex(c.charAt(1)) * 17, hex(c.charAt(2)) * 17, hex(c.charAt(3)) * 17);
            }
            if (c.startsWith("rgb")) {
                String[] parts = c.substring(c.indexOf('(') + 1, c.indexOf(')')).split(",");
                int r = Integer.parseInt(parts[0].trim());
                int g = Integer.parseInt(parts[1].trim());
                int b = Integer.parseInt(parts[2].trim());
                int a = parts.length > 3 ? Math.round(Float.parseFloat(parts[3].trim()) * 255) : 255;
                return Color.argb(a, r, g, b);
            }
            return Color.parseColor(c);
        } catch (RuntimeException e) {
            return Integer.MIN_VALUE;
        }
    }

    private static int hex(char ch) {
        return Character.digit(ch, 16);
    }
}
