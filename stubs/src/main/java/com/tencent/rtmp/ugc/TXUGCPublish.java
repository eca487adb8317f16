// Stand-in for the Tencent Cloud UGC SDK's TXUGCPublish: uploads a video to the cloud video service. The service is
// not part of this build, so publishVideo does not start: it answers ERR_NO_SERVICE (or ERR_FILE_NOT_FOUND when the
// video file is missing), as the SDK answers a publish that can't start.
package com.tencent.rtmp.ugc;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class TXUGCPublish {
    public static final int ERR_FILE_NOT_FOUND = 1008;
    public static final int ERR_NO_SERVICE = 1001;

    private TXUGCPublishTypeDef.ITXVideoPublishListener listener;

    public TXUGCPublish(Context context) {
    }

    public void setListener(TXUGCPublishTypeDef.ITXVideoPublishListener listener) {
        this.listener = listener;
    }

    /** 0 when the upload started; else the reason it did not. */
    public int publishVideo(TXUGCPublishTypeDef.TXPublishParam param) {
        if (param == null || TextUtils.isEmpty(param.videoPath) || !new File(param.videoPath).isFile()) {
            return ERR_FILE_NOT_FOUND;
        }
        return ERR_NO_SERVICE;
    }

    public void canclePublish() {
        listener = null;
    }
}
