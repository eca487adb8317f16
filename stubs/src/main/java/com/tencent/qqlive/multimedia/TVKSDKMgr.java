// Stand-in for the TVK player SDK's TVKSDKMgr, only for the types the download proxy uses (b_2 is the SDK's letter
// name): the answer listener of a JCE request, and the SDK's network listener that cancels listeners.
package com.tencent.qqlive.multimedia;

import java.util.List;

public class TVKSDKMgr {
    public interface b_2 {
        void onResponse(int errCode, Object response);
    }

    public interface NetworkListener {
        void a(List<b_2> cancelled);
    }
}
