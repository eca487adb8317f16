/*
 * Carries one video entry as a JCE struct. writeTo encodes each field under a fixed numeric tag,
 * and readFrom decodes the same tags back into the public fields. Strings and the nested
 * SVideoAttribute are written only when non-null, while the int fields are always written, so a
 * null string simply disappears from the wire. Every tag is read as optional, so a sender may omit
 * any field. Tag 2 is used in neither direction.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVideoItem extends JceStruct {
    public String vid = "";
    public int video_type = 0;
    public String url = "";
    public String dst = "";
    public int provider = 0;
    public SVideoAttribute v_attr = null;
    public String channel_id = "";
    public String play_url = "";
    public String url_high_reslution = "";
    public String h265_url = "";
    public int player_type = 0;
    public int h265_decode_type = 0;
    public String url_low_resolution = "";
    public String bg_color_pc = "";
    public int bitrate = 0;
    public String desc = "";

    public SVideoItem() {

    }

    /**
     * Assigns every argument exactly as given, so a null string passed here is later skipped by
     * writeTo rather than written as an empty value.
     */
    public SVideoItem(String vid, int video_type, String url, String dst, int provider, SVideoAttribute v_attr, String channel_id, String play_url, String url_high_reslution, String h265_url, int player_type, int h265_decode_type, String url_low_resolution, String bg_color_pc, int bitrate, String desc) {
        this.vid = vid;
        this.video_type = video_type;
        this.url = url;
        this.dst = dst;
        this.provider = provider;
        this.v_attr = v_attr;
        this.channel_id = channel_id;
        this.play_url = play_url;
        this.url_high_reslution = url_high_reslution;
        this.h265_url = h265_url;
        this.player_type = player_type;
        this.h265_decode_type = h265_decode_type;
        this.url_low_resolution = url_low_resolution;
        this.bg_color_pc = bg_color_pc;
        this.bitrate = bitrate;
        this.desc = desc;
    }

    /**
     * These tag numbers must match readFrom one to one; changing a tag on only one side makes the
     * other side read the wrong field or miss it.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.vid) {
            _os.write(this.vid, 0);
        }
        _os.write(this.video_type, 1);
        if (null != this.url) {
            _os.write(this.url, 3);
        }
        if (null != this.dst) {
            _os.write(this.dst, 4);
        }
        _os.write(this.provider, 5);
        if (null != this.v_attr) {
            _os.write(this.v_attr, 6);
        }
        if (null != this.channel_id) {
            _os.write(this.channel_id, 7);
        }
        if (null != this.play_url) {
            _os.write(this.play_url, 8);
        }
        if (null != this.url_high_reslution) {
            _os.write(this.url_high_reslution, 9);
        }
        if (null != this.h265_url) {
            _os.write(this.h265_url, 10);
        }
        _os.write(this.player_type, 11);
        _os.write(this.h265_decode_type, 12);
        if (null != this.url_low_resolution) {
            _os.write(this.url_low_resolution, 13);
        }
        if (null != this.bg_color_pc) {
            _os.write(this.bg_color_pc, 14);
        }
        _os.write(this.bitrate, 15);
        if (null != this.desc) {
            _os.write(this.desc, 16);
        }
    }

    /**
     * Static prototype handed to the stream at tag 6 so it knows which struct type to decode; one
     * instance serves every SVideoItem.
     */
    static SVideoAttribute cache_v_attr = new SVideoAttribute();
    static int cache_h265_decode_type = 0;
    public void readFrom(JceInputStream _is) {
        this.vid = _is.readString(0, false);
        // Primitive reads pass the field's current value in as the fallback for an absent tag, so
        // a fresh item with no tag 1 keeps video_type at 0.
        this.video_type = _is.read(this.video_type, 1, false);
        this.url = _is.readString(3, false);
        this.dst = _is.readString(4, false);
        this.provider = _is.read(this.provider, 5, false);
        // The stream returns the general struct type, so the result is cast back to
        // SVideoAttribute.
        this.v_attr = (SVideoAttribute) _is.read(cache_v_attr, 6, false);
        this.channel_id = _is.readString(7, false);
        this.play_url = _is.readString(8, false);
        this.url_high_reslution = _is.readString(9, false);
        this.h265_url = _is.readString(10, false);
        this.player_type = _is.read(this.player_type, 11, false);
        this.h265_decode_type = _is.read(this.h265_decode_type, 12, false);
        this.url_low_resolution = _is.readString(13, false);
        this.bg_color_pc = _is.readString(14, false);
        this.bitrate = _is.read(this.bitrate, 15, false);
        this.desc = _is.readString(16, false);
    }
}
