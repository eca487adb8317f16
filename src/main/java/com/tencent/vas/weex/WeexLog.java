/*
 * Static logging facade: each level method forwards its tag and message unchanged to the same
 * LogInterface, which is taken from HybridSdk.
 */
package com.tencent.vas.weex;

import com.tencent.hybrid.HybridSdk;
import com.tencent.hybrid.interfaces.LogInterface;

/*
 * Weex日志，转发到HybridSdk的日志接口
 */
public final class WeexLog {
    /**
     * Read once at class initialization; whatever HybridSdk.logger() returns then is kept for
     * every later call.
     */
    private static final LogInterface logger = HybridSdk.logger();

    private WeexLog() {

    }

    public static void v(String tag, String msg) {
        logger.v(tag, msg);
    }

    public static void d(String tag, String msg) {
        logger.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        logger.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        logger.w(tag, msg);
    }

    public static void e(String tag, String msg) {
        logger.e(tag, msg);
    }
}
