// Stand-in for the WNS net SDK's InetUtils: whether a string is a literal IPv4 or IPv6 address (no lookup).
package com.tencent.wnsnetsdk.util;

import java.net.Inet6Address;
import java.net.InetAddress;
import java.util.regex.Pattern;

public final class InetUtils {
    private static final Pattern IPV4 = Pattern.compile("((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");
    private static final Pattern IPV6 = Pattern.compile("[0-9a-fA-F:.]*:[0-9a-fA-F:.]*");

    private InetUtils() {
    }

    public static boolean isValidInet4Address(String ip) {
        return ip != null && IPV4.matcher(ip).matches();
    }

    public static boolean isValidInet6Address(String ip) {
        if (ip == null || !IPV6.matcher(ip).matches()) {
            return false;
        }
        try {
            return InetAddress.getByName(ip) instanceof Inet6Address;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean isIPValid(String ip) {
        return isValidInet4Address(ip) || isValidInet6Address(ip);
    }
}
