/*
 * Static state shared process-wide by the ad code. The context is held weakly and may already be
 * gone, and only startTime is volatile for reads across threads.
 */
package ad.web.core;

import android.content.Context;

import com.tencent.adlibrary.ADListener;

import java.lang.ref.WeakReference;

public class AdGlobals {

    public static ADListener listener;
    public static WeakReference<Context> contextRef;
    public static boolean loaded = false;
    public static volatile long startTime = 0;
    public static String placementId = "";
    public static String reportUrl = "";
    public static String uid = "";
    public static String traceId = "";

}
