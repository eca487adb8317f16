/*
 * Describes a stream source: a provider code, channel and video ids, a list of per-stream entries,
 * a level type, a multi-stream flag and a highest level for users who are not logged in. The
 * fields travel as JCE tags 0 to 6. writeTo skips the three reference fields when null and always
 * writes the four primitives, and readFrom reads them back under the same tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRoomInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SLiveStreamInfo extends JceStruct {
    static int cache_provider;
    static int cache_level_type;
    /**
     * The single blank SStreamInfo inside this list is the element prototype the reader uses for
     * tag 3; it is created in the static block and shared across instances.
     */
    static ArrayList<SStreamInfo> cache_stream_infos;
    public String channel_id;
    public boolean has_muti_stream;
    public int level_type;
    public int provider;
    public ArrayList<SStreamInfo> stream_infos;
    public int unlogin_highest_level;
    public String vid;
    static {
        cache_stream_infos = new ArrayList<>();
        cache_stream_infos.add(new SStreamInfo());
        cache_level_type = 0;
    }
    public SLiveStreamInfo() {
        this.provider = 0;
        this.channel_id = "";
        this.vid = "";
        // stream_infos starts null, so a default instance writes no tag 3 at all rather than an
        // empty list.
        this.stream_infos =  null;
        this.level_type = 0;
        this.has_muti_stream = false;
        this.unlogin_highest_level = 0;
    }
    public SLiveStreamInfo(int provider, String channel_id, String vid, ArrayList<SStreamInfo> stream_infos, int level_type, boolean has_muti_stream, int unlogin_highest_level) {
        this.provider = provider;
        this.channel_id = channel_id;
        this.vid = vid;
        this.stream_infos = stream_infos;
        this.level_type = level_type;
        this.has_muti_stream = has_muti_stream;
        this.unlogin_highest_level = unlogin_highest_level;
    }
    public void writeTo(JceOutputStream _os) {
        _os.write(provider, 0);
        if (null != this.channel_id) {
            _os.write(channel_id, 1);
        }
        if (null != this.vid) {
            _os.write(vid, 2);
        }
        if (null != this.stream_infos) {
            _os.write(stream_infos, 3);
        }
        _os.write(level_type, 4);
        _os.write(has_muti_stream, 5);
        _os.write(unlogin_highest_level, 6);
    }
    public void readFrom(JceInputStream _is) {
        this.provider = _is.read(this.provider, 0, false);
        this.channel_id = _is.readString(1, false);
        this.vid = _is.readString(2, false);
        // The cast is unchecked, and the element type of the result rests on the prototype list
        // passed in.
        this.stream_infos = (ArrayList<SStreamInfo>) _is.read(cache_stream_infos, 3, false);
        this.level_type = _is.read(this.level_type, 4, false);
        this.has_muti_stream = _is.read(this.has_muti_stream, 5, false);
        this.unlogin_highest_level = _is.read(this.unlogin_highest_level, 6, false);
    }
}
