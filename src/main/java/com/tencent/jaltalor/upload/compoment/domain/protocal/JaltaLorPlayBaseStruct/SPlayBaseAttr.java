/*
 * A JCE record of a stream's play attributes: play type, provider, stream list, vid and channel
 * ids, orientation, source, level and player type. writeTo and readFrom map each field to a fixed
 * tag from 0 to 8. Both methods must keep the same tags and types, so that a struct written by one
 * side reads back on the other.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPlayBaseStruct;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class SPlayBaseAttr extends JceStruct {

    static int cache_provider;
    static int cache_player_type;
    // Prototype handed to is.read for tag 2. The static block adds one SStreamInfo to it, which
    // tells the reader what element type to build for the list.
    static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList<SStreamInfo>();
    static int cache_hv_direction;

    static {
        SStreamInfo info = new SStreamInfo();
        cache_stream_infos.add(info);
        cache_hv_direction = 0;

        cache_player_type = 0;
    }

    public int play_type = 0;
    public int provider = 0;
    public ArrayList<SStreamInfo> stream_infos = null;
    public String vid = "";
    public String channel_id = "";
    public int hv_direction = 0;
    public String source = "";
    public int level_type = 0;
    public int player_type = 0;

    public SPlayBaseAttr() {
    }

    // Stores the caller's list reference directly. Later changes to that list show up in this
    // struct.
    public SPlayBaseAttr(int play_type, int provider, ArrayList<SStreamInfo> stream_infos, String vid, String channel_id,
            int hv_direction, String source, int level_type, int player_type) {
        this.play_type = play_type;
        this.provider = provider;
        this.stream_infos = stream_infos;
        this.vid = vid;
        this.channel_id = channel_id;
        this.hv_direction = hv_direction;
        this.source = source;
        this.level_type = level_type;
        this.player_type = player_type;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        os.write(play_type, 0);

        os.write(provider, 1);

        // A null reference field is skipped, so its tag is simply absent from the output. The int
        // tags 0, 1, 5, 7 and 8 are always written.
        if (stream_infos != null) {
            os.write(stream_infos, 2);
        }

        if (vid != null) {
            os.write(vid, 3);
        }

        if (channel_id != null) {
            os.write(channel_id, 4);
        }

        os.write(hv_direction, 5);

        if (source != null) {
            os.write(source, 6);
        }

        os.write(level_type, 7);

        os.write(player_type, 8);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Every tag is read as optional. For an int, the current field value is passed as the
        // default, so a missing tag leaves the field unchanged (0 on a freshly built object).
        play_type = is.read(play_type, 0, false);

        provider = is.read(provider, 1, false);

        // Cast is unchecked because is.read returns Object. The template supplies only the element
        // type, and a new list becomes the field value.
        stream_infos = (ArrayList<SStreamInfo>) is.read(cache_stream_infos, 2, false);

        vid = is.readString(3, false);

        channel_id = is.readString(4, false);

        hv_direction = is.read(hv_direction, 5, false);

        source = is.readString(6, false);

        level_type = is.read(level_type, 7, false);

        player_type = is.read(player_type, 8, false);
    }
}
