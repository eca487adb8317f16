package com.tencent.rtmp.videoedit;

/** Constants and value types of the video editor (TXVideoEditer). */
public class TXVideoEditConstants {
    public static final int GENERATE_RESULT_FAILED = -1;
    public static final int VIDEO_COMPRESSED_480P = 0;
    public static final int VIDEO_COMPRESSED_540P = 1;
    public static final int VIDEO_COMPRESSED_720P = 2;

    /** Parameters of the editor's preview. */
    public static class TXPreviewParam {
    }

    /** The outcome of a generation: its code and a message. */
    public static class TXGenerateResult {
        public int retCode;
        public String descMsg;
    }
}
