// Stand-in for the TVK video-info protocol's TVK_GetInfoResponse (the answer of a getvinfo request), with the
// members the download proxy reads: the result (error code, extended code, server time, random key, client ip, test
// id), the video (vid, linked vid, encryption, file key, token, channel and content types, head and tail times,
// download type, P2P flag), the formats and the url nodes.
package com.tencent.qqlive.ona.protocol.jce;

import java.util.ArrayList;

public class TVK_GetInfoResponse {
    public Result result = new Result();
    public Video video = new Video();
    public ArrayList<Format> formats = new ArrayList<>();
    public ArrayList<TVK_URLNode> urlNodes = new ArrayList<>();

    public static class Result {
        public int errCode;
        public int extendedCode;
        public long serverTime;
        public String randKey = "";
        public String clientIp = "";
        public long testId;
    }

    public static class Video {
        public String vid = "";
        public String linkVid = "";
        public int encryption;
        public String fileKey = "";
        public String token = "";
        public int channelType;
        public long headTime;
        public long tailTime;
        public int downloadType;
        public int p2pFlag;
        public int contentType;
    }

    /** A format: its bit rate, plain 1 for a plain format, its id, name, DRM, type and profile. */
    public static class Format {
        public BitRate bitRate = new BitRate();
        public int plain;
        public int id;
        public String name = "";
        public int drm;
        public int type;
        public int profile;
    }

    public static class BitRate {
        public long value;
    }
}
