// Stand-in for the TVK video-info protocol's TVK_GetInfoResponse (the answer of a getvinfo request), with the
// members the download proxy reads under the letter names the SDK's structs carry: b the result (a error code, b
// extended code, d server time, e random key, f client ip, l test id), c the video (a vid, b linked vid, f
// encryption, g file key, h token, m and v channel and content types, o and p head and tail times, q download type,
// u P2P flag), d the formats, e the url nodes.
package com.tencent.qqlive.ona.protocol.jce;

import java.util.ArrayList;

public class TVK_GetInfoResponse {
    public Result b = new Result();
    public Video c = new Video();
    public ArrayList<Format> d = new ArrayList<>();
    public ArrayList<TVK_URLNode> e = new ArrayList<>();

    public static class Result {
        public int a;
        public int b;
        public long d;
        public String e = "";
        public String f = "";
        public long l;
    }

    public static class Video {
        public String a = "";
        public String b = "";
        public int f;
        public String g = "";
        public String h = "";
        public int m;
        public long o;
        public long p;
        public int q;
        public int u;
        public int v;
    }

    /** A format: a its bit rate (b), b 1 for a plain format, c its id, d its name, i DRM, m type, n profile. */
    public static class Format {
        public BitRate a = new BitRate();
        public int b;
        public int c;
        public String d = "";
        public int i;
        public int m;
        public int n;
    }

    public static class BitRate {
        public long b;
    }
}
