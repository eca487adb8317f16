/*
 * Playback attributes for a replay: a provider code, a list of SStreamInfo stream descriptions and
 * a screen type, encoded as JCE tags 0, 1 and 2. The two ints are always written, and the list
 * only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorReplay;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SReplayPlayAttr extends JceStruct {
    static ArrayList<SStreamInfo> cache_stream_infos;
    static int cache_screen_type;
    public int provider;
    public int screen_type;
    public ArrayList<SStreamInfo> stream_infos;

    static {
        // One sample SStreamInfo gives the decoder the element type for tag 1.
        cache_stream_infos = new ArrayList<>();
        cache_stream_infos.add(new SStreamInfo());
        cache_screen_type = 0;
    }

    public SReplayPlayAttr() {
        this.provider = 0;
        this.stream_infos = null;
        this.screen_type = 0;
    }

    public SReplayPlayAttr(int provider, ArrayList<SStreamInfo> stream_infos, int screen_type) {
        this.provider = provider;
        this.stream_infos = stream_infos;
        this.screen_type = screen_type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.provider, 0);
        if (this.stream_infos != null) {
            _os.write(this.stream_infos, 1);
        }
        _os.write(this.screen_type, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.provider = _is.read(this.provider, 0, false);
        // The list is optional on read; the ints fall back to their current values when their tags
        // are missing.
        this.stream_infos = (ArrayList) _is.read(cache_stream_infos, 1, false);
        this.screen_type = _is.read(this.screen_type, 2, false);
    }
}
