/*
 * Playback stream descriptor with a channel id, level type, bitrate, play URL and description at
 * JCE tags 0 to 4. The three strings are written only when non-null, while the two ints are always
 * written; every field is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 播放直播流信息
 */

public final class SLiveStreamInfo extends JceStruct {

    public String channel_id = "";

    public int level_type = 0;

    public int bitrate = 0;

    public String play_url = "";
    public String desc = "";

    public SLiveStreamInfo() {
    }

    public SLiveStreamInfo(String channel_id, int level_type, int bitrate, String play_url, String desc) {
        this.channel_id = channel_id;
        this.level_type = level_type;
        this.bitrate = bitrate;
        this.play_url = play_url;
        this.desc = desc;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != channel_id) {
            _os.write(channel_id, 0);
        }

        _os.write(level_type, 1);
        _os.write(bitrate, 2);
        if (null != play_url) {
            _os.write(play_url, 3);
        }

        if (null != desc) {
            _os.write(desc, 4);
        }
    }

    static int cache_level_type;
    @Override
    public void readFrom(JceInputStream _is) {
        // Each tag read here must match the tag that writeTo uses for the same field, because only
        // the tag number ties a value on the wire to its field.
        channel_id = _is.readString(0,false);
        level_type = _is.read(level_type,1,false);
        bitrate = _is.read(bitrate,2,false);
        play_url = _is.readString(3,false);
        desc = _is.readString(4,false);
    }
}
