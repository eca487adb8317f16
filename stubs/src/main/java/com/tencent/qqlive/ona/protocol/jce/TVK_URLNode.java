// Stand-in for the TVK video-info protocol's TVK_URLNode: one clip (file size, duration, md5, key id) and its urls
// (each a url, its type and its m3u8 text).
package com.tencent.qqlive.ona.protocol.jce;

import java.util.ArrayList;

public class TVK_URLNode {
    public long fileSize;
    public long duration;
    public String md5 = "";
    public String keyId = "";
    public ArrayList<Url> urls = new ArrayList<>();

    public static class Url {
        public String url = "";
        public int type;
        public String m3u8 = "";
    }
}
