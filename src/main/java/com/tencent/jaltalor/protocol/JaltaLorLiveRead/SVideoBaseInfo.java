/*
 * Describes one video or stream with twenty fields on JCE tags 0 to 19: identifying strings, type
 * and time values, a list of SStreamInfo, two nested attribute structs and a p2p flag. writeTo and
 * readFrom walk the tags in the same ascending order, and every tag is read as optional. The three
 * non-primitive values are decoded through static prototypes set up once in the class initializer,
 * which tell the reader what types to build. A tag number, once used, must keep its meaning in
 * both methods for peers to stay compatible.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SP2PVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SVideoBaseInfo extends JceStruct {
    /**
     * Prototype list for tag 13; its single element, added in the static block, gives the element
     * type SStreamInfo.
     */
    static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList<SStreamInfo>();

    /**
     * Assigned in the static block below rather than at declaration; the JVM runs that block
     * before any instance is created, so readFrom always sees it set.
     */
    static SVideoAttribute cache_v_attr;

    static SP2PVideoAttribute cache_p2p_v_attr;

    public String pid = "";

    public String vid = "";

    public String channel_id = "";

    public String url = "";

    public int video_type = 0;

    public String tag = "";

    public String title = "";

    public String appid = "";

    public String appname = "";

    public long anchor_id = 0;

    public long start_tm = 0;

    public long end_tm = 0;

    public int provider = 0;

    /**
     * Null by default, so an instance with no streams writes no tag 13, while an empty list would
     * still be written.
     */
    public ArrayList<SStreamInfo> stream_infos = null;

    public SVideoAttribute v_attr = null;

    public String game_icon = "";

    public int player_type = 0;

    public boolean use_p2p = false;

    public SP2PVideoAttribute p2p_v_attr = null;

    public int unlogin_highest_level = 0;

    static {
        // One prototype element is enough, since list decoding takes its element type from the
        // first entry.
        SStreamInfo _tmp_cache_stream_infos0 = new SStreamInfo();
        cache_stream_infos.add(_tmp_cache_stream_infos0);
        cache_v_attr = new SVideoAttribute();
        cache_p2p_v_attr = new SP2PVideoAttribute();
    }

    public SVideoBaseInfo() {

    }

    public SVideoBaseInfo(String pid, String vid, String channel_id, String url, int video_type, String tag, String title, String appid, String appname, long anchor_id, long start_tm, long end_tm, int provider, ArrayList<SStreamInfo> stream_infos, SVideoAttribute v_attr, String game_icon, int player_type, boolean use_p2p, SP2PVideoAttribute p2p_v_attr, int unlogin_highest_level) {
        this.pid = pid;
        this.vid = vid;
        this.channel_id = channel_id;
        this.url = url;
        this.video_type = video_type;
        this.tag = tag;
        this.title = title;
        this.appid = appid;
        this.appname = appname;
        this.anchor_id = anchor_id;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.provider = provider;
        this.stream_infos = stream_infos;
        this.v_attr = v_attr;
        this.game_icon = game_icon;
        this.player_type = player_type;
        this.use_p2p = use_p2p;
        this.p2p_v_attr = p2p_v_attr;
        this.unlogin_highest_level = unlogin_highest_level;
    }

    /**
     * Of the twenty tags, the eight numeric and boolean ones are always written, and the twelve
     * reference fields are written only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.pid) {
            _os.write(this.pid, 0);
        }
        if (null != this.vid) {
            _os.write(this.vid, 1);
        }
        if (null != this.channel_id) {
            _os.write(this.channel_id, 2);
        }
        if (null != this.url) {
            _os.write(this.url, 3);
        }
        _os.write(this.video_type, 4);
        if (null != this.tag) {
            _os.write(this.tag, 5);
        }
        if (null != this.title) {
            _os.write(this.title, 6);
        }
        if (null != this.appid) {
            _os.write(this.appid, 7);
        }
        if (null != this.appname) {
            _os.write(this.appname, 8);
        }
        _os.write(this.anchor_id, 9);
        _os.write(this.start_tm, 10);
        _os.write(this.end_tm, 11);
        _os.write(this.provider, 12);
        if (null != this.stream_infos) {
            _os.write(this.stream_infos, 13);
        }
        if (null != this.v_attr) {
            _os.write(this.v_attr, 14);
        }
        if (null != this.game_icon) {
            _os.write(this.game_icon, 15);
        }
        _os.write(this.player_type, 16);
        // use_p2p at tag 17 is written even when false, so output from this method always carries
        // a value for it.
        _os.write(this.use_p2p, 17);
        if (null != this.p2p_v_attr) {
            _os.write(this.p2p_v_attr, 18);
        }
        _os.write(this.unlogin_highest_level, 19);
    }

    public void readFrom(JceInputStream _is) {
        this.pid = _is.readString(0, false);
        this.vid = _is.readString(1, false);
        this.channel_id = _is.readString(2, false);
        this.url = _is.readString(3, false);
        this.video_type = _is.read(this.video_type, 4, false);
        this.tag = _is.readString(5, false);
        this.title = _is.readString(6, false);
        this.appid = _is.readString(7, false);
        this.appname = _is.readString(8, false);
        this.anchor_id = _is.read(this.anchor_id, 9, false);
        this.start_tm = _is.read(this.start_tm, 10, false);
        this.end_tm = _is.read(this.end_tm, 11, false);
        this.provider = _is.read(this.provider, 12, false);
        // The three casts restore the concrete types, since the reader's return type is general.
        this.stream_infos = (ArrayList<SStreamInfo>) _is.read(cache_stream_infos, 13, false);
        this.v_attr = (SVideoAttribute) _is.read(cache_v_attr, 14, false);
        this.game_icon = _is.readString(15, false);
        this.player_type = _is.read(this.player_type, 16, false);
        this.use_p2p = _is.read(this.use_p2p, 17, false);
        this.p2p_v_attr = (SP2PVideoAttribute) _is.read(cache_p2p_v_attr, 18, false);
        // unlogin_highest_level is read last, after p2p_v_attr, matching its place as the highest
        // tag.
        this.unlogin_highest_level = _is.read(this.unlogin_highest_level, 19, false);
    }
}
