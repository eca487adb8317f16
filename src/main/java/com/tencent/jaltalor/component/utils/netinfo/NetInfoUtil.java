/*
 * Static entry points for network state. Most methods check ctx with Preconditions and forward to
 * the AppNetConnInfo instance returned by getInstance(ctx). When debugProxy is set, isWifiConn,
 * isMobileConn, getMobileInfo and isNetSupport answer from it instead, and getNetWorkTypeString
 * goes through those same calls. getCurrentMobileIpAddressV4 works alone, reading the system
 * network interfaces.
 */
package com.tencent.jaltalor.component.utils.netinfo;

import android.content.Context;
import android.net.NetworkInfo;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class NetInfoUtil {

    public static void registerConnectionChangeReceiver(Context ctx, INetInfoHandler l) {
        Preconditions.checkNotNull(ctx);
        AppNetConnInfo.getInstance(ctx).registerConnectionChangeReceiver(l);
    }

    public static void registerNetChangeReceiver(Context ctx, INetEventHandler l) {
        Preconditions.checkNotNull(ctx);
        AppNetConnInfo.getInstance(ctx).registerNetChangeReceiver(l);
    }

    public static boolean isWifiConn(Context ctx) {
        Preconditions.checkNotNull(ctx);
        // 调试代理
        if (debugProxy != null) {
            return debugProxy.isWifiConn();
        }
        return AppNetConnInfo.getInstance(ctx).isWifiConn();
    }

    public static boolean isMobileConn(Context ctx) {
        Preconditions.checkNotNull(ctx);
        // 调试代理
        if (debugProxy != null) {
            return debugProxy.isMobileConn();
        }
        return AppNetConnInfo.getInstance(ctx).isMobileConn();
    }

    public static String getCurrentAPN(Context ctx) {
        Preconditions.checkNotNull(ctx);
        return AppNetConnInfo.getInstance(ctx).getCurrentAPN();
    }

    public static String getCurrentSSID(Context ctx) {
        Preconditions.checkNotNull(ctx);
        return AppNetConnInfo.getInstance(ctx).getCurrentSSID();
    }

    public static int getMobileInfo(Context ctx) {
        Preconditions.checkNotNull(ctx);
        // 调试代理
        if (debugProxy != null) {
            return debugProxy.getMobileInfo();
        }
        return AppNetConnInfo.getInstance(ctx).getMobileInfo();
    }

    /**
     * Wi-Fi is checked first, so when both report true the result is "WIFI". For mobile, the code
     * from getMobileInfo picks the label in the switch. A code not listed there, or neither
     * connection, leaves the empty string.
     */
    public static String getNetWorkTypeString(Context ctx) {
        Preconditions.checkNotNull(ctx);
        String ret = "";
        if (isWifiConn(ctx)) {
            ret = "WIFI";
        } else if (isMobileConn(ctx)) {
            switch (getMobileInfo(ctx)) {
                case -1:
                    ret = "NONE";
                    break;
                case 0:
                    ret = "UNKNOWN";
                    break;
                case 1:
                    ret = "2G";
                    break;
                case 2:
                    ret = "3G";
                    break;
                case 3:
                    ret = "4G";
                    break;
            }
        }
        return ret;
    }

    /**
     * 获取最近一次的网络子类型。
     */
    public static String getSubtypeName(Context ctx) {
        Preconditions.checkNotNull(ctx);
        return AppNetConnInfo.getInstance(ctx).getSubtypeName();
    }

    /**
     * 获取当前的网络运营商。
     */
    public static NetOperatorType getNetOperatorType(Context ctx) {
        Preconditions.checkNotNull(ctx);
        return AppNetConnInfo.getInstance(ctx).getNetOperatorType();
    }

    public static boolean isNetSupport(Context ctx) {
        Preconditions.checkNotNull(ctx);
        // 调试代理
        if (debugProxy != null) {
            return debugProxy.isNetSupport();
        }
        return AppNetConnInfo.getInstance(ctx).isNetSupport();
    }

    public static NetworkInfo getRecentNetworkInfo(Context ctx) {
        Preconditions.checkNotNull(ctx);
        return AppNetConnInfo.getInstance(ctx).getRecentNetworkInfo();
    }

    public static boolean unregisterNetInfoHandler(Context ctx, INetInfoHandler l) {
        return AppNetConnInfo.getInstance(ctx).unregisterNetInfoHandler(l);
    }

    public static boolean unregisterNetEventHandler(Context ctx, INetEventHandler l) {
        return AppNetConnInfo.getInstance(ctx).unregisterNetEventHandler(l);
    }

    /**
     * Returns the first address, in interface enumeration order, that is not loopback or
     * link-local and whose text has no ':'. It takes this from any interface, not only mobile
     * ones. Returns null when none matches or when enumeration throws, which is logged.
     */
    public static String getCurrentMobileIpAddressV4() {
        try {
            List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            for (NetworkInterface intf : interfaces) {
                List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
                for (InetAddress addr : addrs) {
                    if (!addr.isLoopbackAddress() && !addr.isLinkLocalAddress()) {
                        String sAddr = addr.getHostAddress();
                        // IPv6 地址含有 ':'，跳过
                        if (!Checker.isEmpty(sAddr) && !sAddr.contains(":")) {
                            return addr.getHostAddress();
                        }
                    }
                }
            }
        } catch (Exception e) {
            GLog.e("network", "getCurrentMobileIpAddress add error ", e);
        }
        return null;
    }

    /*************************调试代理***********************/
    @Deprecated
    public static INetDebugProxy debugProxy;

    /**
     * The contract for debugProxy; its four answers take the place of the AppNetConnInfo results
     * in the matching NetInfoUtil methods.
     */
    public interface INetDebugProxy {
        boolean isWifiConn();

        boolean isNetSupport();

        boolean isMobileConn();

        int getMobileInfo();
    }
}
