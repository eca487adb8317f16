// Stand-in for the TVK video download proxy's CGIInfo: the video info a play request got.
package com.tencent.httpproxy;

import com.tencent.httpproxy.model.IGetvinfoResult;

public class CGIInfo {
    private final IGetvinfoResult result;

    public CGIInfo(IGetvinfoResult result) {
        this.result = result;
    }

    public IGetvinfoResult getResult() {
        return result;
    }
}
