// Stand-in for the TVK player SDK's TVKSDKMgr, only for the types the download proxy uses: the answer listener of a
// JCE request, and the SDK's network listener that cancels listeners.
package com.tencent.qqlive.multimedia;

import java.util.List;

public class TVKSDKMgr {
    public interface ResponseListener {
        void onResponse(int errCode, Object response);
    }

    public interface NetworkListener {
        void cancelListeners(List<ResponseListener> cancelled);
    }
}
