// Stand-in for the MSDK HTTP-DNS cache: the resolver keeps no cache here, so a network change has
// nothing to clear.
package com.tencent.msdk.dns;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class HttpDnsCache {
    private HttpDnsCache() {
    }

    public static class ConnectivityChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
