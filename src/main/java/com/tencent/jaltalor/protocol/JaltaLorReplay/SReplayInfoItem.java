/*
 * Describes one replay item, mixing identifiers, display text, timing and a nested
 * SReplayPlayAttr, serialized as JCE tags 0 to 8 in constructor-parameter order. Primitives are
 * always written, strings and the nested struct only when non-null, and readFrom reads the same
 * tags back with none of them required.
 */
package com.tencent.jaltalor.protocol.JaltaLorReplay;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReplayInfoItem extends JceStruct {
    /**
     * Type template for tag 2; readFrom hands it to the decoder rather than reading into play_attr
     * directly.
     */
    static SReplayPlayAttr cache_play_attr;
    public long anchor_id;
    public String appid;
    public String cover_url;
    public int duration;
    public SReplayPlayAttr play_attr;
    public long start_ts;
    public String summary;
    public String title;
    public String vid;

    static {
        cache_play_attr = new SReplayPlayAttr();
    }

    /**
     * Example: a default instance writes tags 0, 1, 3, 4, 5, 6, 7 and 8 but not 2, because
     * play_attr starts as null while every string starts empty.
     */
    public SReplayInfoItem() {
        this.anchor_id = 0;
        this.vid = "";
        this.play_attr = null;
        this.title = "";
        this.appid = "";
        this.cover_url = "";
        this.duration = 0;
        this.summary = "";
        this.start_ts = 0;
    }

    public SReplayInfoItem(long anchor_id, String vid, SReplayPlayAttr play_attr, String title, String appid, String cover_url, int duration, String summary, long start_ts) {
        this.anchor_id = anchor_id;
        this.vid = vid;
        this.play_attr = play_attr;
        this.title = title;
        this.appid = appid;
        this.cover_url = cover_url;
        this.duration = duration;
        this.summary = summary;
        this.start_ts = start_ts;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (this.vid != null) {
            _os.write(this.vid, 1);
        }
        if (this.play_attr != null) {
            _os.write(this.play_attr, 2);
        }
        if (this.title != null) {
            _os.write(this.title, 3);
        }
        if (this.appid != null) {
            _os.write(this.appid, 4);
        }
        if (this.cover_url != null) {
            _os.write(this.cover_url, 5);
        }
        _os.write(this.duration, 6);
        if (this.summary != null) {
            _os.write(this.summary, 7);
        }
        _os.write(this.start_ts, 8);
    }

    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.vid = _is.readString(1, false);
        this.play_attr = (SReplayPlayAttr) _is.read(cache_play_attr, 2, false);
        this.title = _is.readString(3, false);
        this.appid = _is.readString(4, false);
        this.cover_url = _is.readString(5, false);
        // duration and start_ts keep their previous values when their tags are missing.
        this.duration = _is.read(this.duration, 6, false);
        this.summary = _is.readString(7, false);
        this.start_ts = _is.read(this.start_ts, 8, false);
    }
}
