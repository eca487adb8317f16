// Stand-in for Weex's WXFileUtils: loadAsset reads a file from the app's assets as UTF-8 text (null when missing).
package com.taobao.weex.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class WXFileUtils {
    public static String loadAsset(String path, Context context) {
        if (path == null || context == null) {
            return null;
        }
        try (InputStream in = context.getAssets().open(path)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            WXLogUtils.e("WXFileUtils", "loadAsset " + path + ": " + e);
            return null;
        }
    }
}
