/*
 * Gathers the play data for one stream: provider and player_type codes, channel_id, play_url and
 * h265_url, a screen attribute struct, a list of SStreamInfo entries, v_attr and p2p_v_attr
 * structs, terminal_trans_buff, several flags, vid, and start_tm and end_tm. writeTo emits the
 * fields in ascending tag order from 0 to 17, and readFrom decodes them in that same order. Nested
 * structs and the list are decoded through the static cache_ objects, which act as type templates
 * for the reader.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SP2PVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SLivePlayInfo extends JceStruct {

    public int provider = 0;
    public String channel_id = "";
    public String play_url = "";
    public String h265_url = "";
    public int player_type = 0;
    public SQGameScreenAttribute screen_attr = null;
    /**
     * Left null by the no-argument constructor, in which case writeTo omits tag 7.
     */
    public ArrayList<SStreamInfo> stream_infos = null;
    public SVideoAttribute v_attr = null;
    public String terminal_trans_buff = "";
    public int level_type = 0;
    public int stream_decode_flag = 0;
    public int has_muti_stream = 0;
    public boolean use_p2p = false;
    public SP2PVideoAttribute p2p_v_attr = null;
    public String vid = "";
    public long start_tm = 0;
    public long end_tm = 0;

    public SLivePlayInfo() {
    }

    public SLivePlayInfo(int provider, String channel_id, String play_url, String h265_url, int player_type, SQGameScreenAttribute screen_attr, ArrayList<SStreamInfo> stream_infos, SVideoAttribute v_attr, String terminal_trans_buff, int level_type, int stream_decode_flag, int has_muti_stream, boolean use_p2p, SP2PVideoAttribute p2p_v_attr, String vid, long start_tm, long end_tm) {
        this.provider = provider;
        this.channel_id = channel_id;
        this.play_url = play_url;
        this.h265_url = h265_url;
        this.player_type = player_type;
        this.screen_attr = screen_attr;
        this.stream_infos = stream_infos;
        this.v_attr = v_attr;
        this.terminal_trans_buff = terminal_trans_buff;
        this.level_type = level_type;
        this.stream_decode_flag = stream_decode_flag;
        this.has_muti_stream = has_muti_stream;
        this.use_p2p = use_p2p;
        this.p2p_v_attr = p2p_v_attr;
        this.vid = vid;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.provider, 0);
        if (null != this.channel_id) {
            _os.write(this.channel_id, 1);
        }
        if (null != this.play_url) {
            _os.write(this.play_url, 2);
        }
        if (null != this.h265_url) {
            _os.write(this.h265_url, 3);
        }
        _os.write(this.player_type, 4);
        // No field uses tag 5, so screen_attr goes out under tag 6, and readFrom reads it back
        // under the same number.
        if (null != this.screen_attr) {
            _os.write(this.screen_attr, 6);
        }
        if (null != this.stream_infos) {
            _os.write(this.stream_infos, 7);
        }
        if (null != this.v_attr) {
            _os.write(this.v_attr, 8);
        }
        if (null != this.terminal_trans_buff) {
            _os.write(this.terminal_trans_buff, 9);
        }
        _os.write(this.level_type, 10);
        _os.write(this.stream_decode_flag, 11);
        _os.write(this.has_muti_stream, 12);
        // use_p2p is written under tag 13 every time, so a decoder always finds it, even when it
        // is false.
        _os.write(this.use_p2p, 13);
        if (null != this.p2p_v_attr) {
            _os.write(this.p2p_v_attr, 14);
        }
        if (null != this.vid) {
            _os.write(this.vid, 15);
        }
        _os.write(this.start_tm, 16);
        _os.write(this.end_tm, 17);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.provider = _is.read(this.provider, 0, false);
        this.channel_id = _is.readString(1, false);
        this.play_url = _is.readString(2, false);
        this.h265_url = _is.readString(3, false);
        this.player_type = _is.read(this.player_type, 4, false);
        // The cache_ object passed in only tells the reader which struct type to build, and the
        // cast narrows the returned base type back to the field's declared type.
        this.screen_attr = (SQGameScreenAttribute) _is.read(cache_screen_attr, 6, false);
        // This read depends on cache_stream_infos holding one SStreamInfo: generic types are
        // erased at runtime, so that sample element is how the reader learns which struct to build
        // for each list entry.
        this.stream_infos = (ArrayList<SStreamInfo>) _is.read(cache_stream_infos, 7, false);
        this.v_attr = (SVideoAttribute) _is.read(cache_v_attr, 8, false);
        this.terminal_trans_buff = _is.readString(9, false);
        this.level_type = _is.read(this.level_type, 10, false);
        this.stream_decode_flag = _is.read(this.stream_decode_flag, 11, false);
        this.has_muti_stream = _is.read(this.has_muti_stream, 12, false);
        this.use_p2p = _is.read(this.use_p2p, 13, false);
        this.p2p_v_attr = (SP2PVideoAttribute) _is.read(cache_p2p_v_attr, 14, false);
        this.vid = _is.readString(15, false);
        this.start_tm = _is.read(this.start_tm, 16, false);
        this.end_tm = _is.read(this.end_tm, 17, false);
    }

    /**
     * These templates are static, so all instances share them, and readFrom only passes them to
     * the reader.
     */
    static SQGameScreenAttribute cache_screen_attr = new SQGameScreenAttribute();

    static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList<SStreamInfo>();

    static SVideoAttribute cache_v_attr;

    static int cache_level_type;

    static int cache_stream_decode_flag;

    static SP2PVideoAttribute cache_p2p_v_attr;

    static {
        // The one element added here is never sent; it exists only as the element template that
        // readFrom uses for tag 7.
        SStreamInfo tmp_stream_infos_1 = new SStreamInfo();
        cache_stream_infos.add(tmp_stream_infos_1);
    }

    static {
        cache_v_attr = new SVideoAttribute();
    }

    static {
        cache_level_type = 0;

    }

    static {
        cache_stream_decode_flag = 0;

    }

    static {
        // cache_v_attr and cache_p2p_v_attr are assigned in static blocks rather than at their
        // declarations, but both are set before any readFrom call, because static initializers run
        // when the class loads.
        cache_p2p_v_attr = new SP2PVideoAttribute();
    }

}
