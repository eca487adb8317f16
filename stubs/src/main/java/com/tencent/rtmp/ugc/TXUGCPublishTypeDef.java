// Stand-in for the Tencent Cloud UGC SDK's TXUGCPublishTypeDef: the request, result and listener of a video publish.
package com.tencent.rtmp.ugc;

public class TXUGCPublishTypeDef {
    /** What to publish: the local video and the upload signature from the app's server. */
    public static class TXPublishParam {
        public String signature;
        public String videoPath;
        public String coverPath;
    }

    /** How a publish ended: retCode 0 on success, with the stored video's id and URLs. */
    public static class TXPublishResult {
        public int retCode;
        public String descMsg;
        public String videoId;
        public String videoURL;
        public String coverURL;
    }

    public interface ITXVideoPublishListener {
        void onPublishProgress(long uploadBytes, long totalBytes);

        void onPublishComplete(TXPublishResult result);
    }
}
