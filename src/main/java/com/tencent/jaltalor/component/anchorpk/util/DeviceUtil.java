/*
 * Caches screen size, density and orientation in static fields. Every public getter calls
 * initDisplayParams first, so callers need no separate setup step. The cache is refreshed from the
 * context's resources only when the orientation changes or the size is still zero. Width is stored
 * as the shorter side and height as the longer side. getWidth and getHeight then hand back the
 * side that matches the current orientation.
 */
package com.tencent.jaltalor.component.anchorpk.util;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class DeviceUtil {
    private static float mDensity = 1.0f;
    private static int mDensityDpi = 0;
    private static int mOrientation = 0;
    private static int mScreenHeight = 0;
    private static int mScreenWidth = 0;

    /**
     * z stays true only while the orientation is unchanged. The metrics are re-read when it flips
     * or when no size is cached yet. A null configuration leaves mOrientation as it was.
     */
    private static void initDisplayParams(Context applicationContext) {
        boolean z = true;
        Configuration configuration = applicationContext.getResources().getConfiguration();
        if (configuration != null) {
            if (mOrientation != configuration.orientation) {
                z = false;
            }
            mOrientation = configuration.orientation;
        }
        if (!z || mScreenWidth == 0 || mScreenHeight == 0) {
            DisplayMetrics displayMetrics = applicationContext.getResources().getDisplayMetrics();
            // Sides are normalised rather than taken as reported, so a 1080x1920 screen read in
            // landscape as 1920x1080 still stores width 1080 and height 1920.
            mScreenWidth = Math.min(displayMetrics.widthPixels, displayMetrics.heightPixels);
            mScreenHeight = Math.max(displayMetrics.widthPixels, displayMetrics.heightPixels);
            mDensity = displayMetrics.density;
            mDensityDpi = displayMetrics.densityDpi;
        }
    }

    public static int getDisplayWidth(Context applicationContext) {
        initDisplayParams(applicationContext);
        return mScreenWidth;
    }

    public static int getDisplayHeight(Context applicationContext) {
        initDisplayParams(applicationContext);
        return mScreenHeight;
    }

    public static int getWidth(Context applicationContext) {
        int i = 0;
        initDisplayParams(applicationContext);
        // 1 and 2 are Configuration's portrait and landscape values; any other orientation, such
        // as undefined (0), makes this return 0.
        if (mOrientation == 1) {
            return Math.min(mScreenWidth, mScreenHeight);
        }
        if (mOrientation == 2) {
            i = Math.max(mScreenWidth, mScreenHeight);
        }
        return i;
    }

    public static int getOrientation(Context context) {
        initDisplayParams(context);
        return mOrientation;
    }

    public static int getHeight(Context applicationContext) {
        int i = 0;
        initDisplayParams(applicationContext);
        if (mOrientation == 1) {
            return Math.max(mScreenWidth, mScreenHeight);
        }
        // In landscape the height is the shorter side, e.g. 1080 for a 1080x1920 screen; an
        // unknown orientation returns 0.
        if (mOrientation == 2) {
            i = Math.min(mScreenWidth, mScreenHeight);
        }
        return i;
    }
}
