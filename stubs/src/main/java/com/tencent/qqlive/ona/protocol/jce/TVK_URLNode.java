// Stand-in for the TVK video-info protocol's TVK_URLNode: one clip (a file size, b duration, c md5, d key id) and its
// urls (e: a url, b type, c m3u8 text), under the SDK's letter names.
package com.tencent.qqlive.ona.protocol.jce;

import java.util.ArrayList;

public class TVK_URLNode {
    public long a;
    public long b;
    public String c = "";
    public String d = "";
    public ArrayList<Url> e = new ArrayList<>();

    public static class Url {
        public String a = "";
        public int b;
        public String c = "";
    }
}
