// Stand-in for the WNS SDK's WnsServiceHost: how starting the WNS service ended.
package com.tencent.wns.client;

public class WnsServiceHost {
    public enum ServiceStartResult {
        Success,
        Failed
    }

    public interface OnServiceStartListener {
        void onServiceStarted(ServiceStartResult result);
    }
}
