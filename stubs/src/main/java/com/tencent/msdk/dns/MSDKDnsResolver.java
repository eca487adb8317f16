// Stand-in for the MSDK HTTP-DNS resolver: looks names up through the system resolver (there is no
// HTTP-DNS server here) and gives the addresses joined by ';', or "" when the name does not resolve.
package com.tencent.msdk.dns;

import android.content.Context;

import java.net.InetAddress;

public final class MSDKDnsResolver {
    private static final MSDKDnsResolver INSTANCE = new MSDKDnsResolver();

    private MSDKDnsResolver() {
    }

    public static MSDKDnsResolver getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appId, String dnsId, String dnsKey, String dnsIp, boolean debug, int timeout) {
    }

    public void WGSetDnsOpenId(String openId) {
    }

    public String getAddrByName(String host) {
        StringBuilder sb = new StringBuilder();
        try {
            for (InetAddress a : InetAddress.getAllByName(host)) {
                if (sb.length() > 0) {
                    sb.append(';');
                }
                sb.append(a.getHostAddress());
            }
        } catch (Exception e) {
            return "";
        }
        return sb.toString();
    }
}
