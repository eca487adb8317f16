/*
 * Response record carrying text fields such as url, vid, title and anchor name, numeric ids and
 * timestamps, a stream info list, several nested structs and cover URLs. writeTo and readFrom
 * cover tags 0 through 31 in one fixed order, one tag per field. Strings, lists and structs are
 * written only when non-null, while ints, longs and booleans are always written. Instances are the
 * element type of SGetPidInfoBatchRsp.rsp_list.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege.SPrivBaseBatchInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SP2PVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SVideoAttribute;
import com.tencent.jaltalor.protocol.JaltaLorProgramResourceRead.SProgramResource;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SGetPidInfoRsp extends JceStruct {
    /**
     * Shared prototypes for readFrom. The struct prototypes give the type to build for tags 16,
     * 18, 26 and 31. cache_stream_infos covers the list at tag 15 through the one sample element
     * added in the static block.
     */
    static ArrayList<SStreamInfo> cache_stream_infos = new ArrayList();
    static SVideoAttribute cache_v_attr = new SVideoAttribute();
    static SPrivBaseBatchInfo cache_user_priv = new SPrivBaseBatchInfo();
    static int cache_level_type = 0;
    static int cache_stream_decode_flag = 0;
    static SP2PVideoAttribute cache_p2p_v_attr = new SP2PVideoAttribute();
    static SProgramResource cache_program_res = new SProgramResource();
    public String url = "";
    public String vid = "";
    public int video_type = 0;
    public String channel_id = "";
    public String tag = "";
    public String title = "";
    public String appid = "";
    public long anchor_id = 0;
    public long start_tm = 0;
    public long end_tm = 0;
    public String pid = "";
    public String appname = "";
    public String anchor_name = "";
    public String anchor_face = "";
    public int provider = 0;
    public ArrayList<SStreamInfo> stream_infos = null;
    public SVideoAttribute v_attr = null;
    public String terminal_trans_buff = "";
    public SPrivBaseBatchInfo user_priv = null;
    public int level_type = 0;
    public int stream_decode_flag = 0;
    public int has_muti_stream = 0;
    public long play_num = 0;
    public long video_create_tm = 0;
    /**
     * Unlike the other flags, has_zan starts true, so a default-constructed instance writes true
     * at tag 24 unless it is changed.
     */
    public boolean has_zan = true;
    public boolean use_p2p = false;
    public SP2PVideoAttribute p2p_v_attr = null;
    public int player_type = 0;
    public String high_cover_url = "";
    public int quiz_room = 0;
    public String low_cover_url = "";
    public SProgramResource program_res = null;

    static {
        // The sample entry is how the reader learns to decode each element at tag 15 as an
        // SStreamInfo.
        cache_stream_infos.add(new SStreamInfo());
    }

    public SGetPidInfoRsp() {
    }

    /**
     * Parameters follow tag order 0 to 31, and many adjacent ones share a type, such as the run of
     * Strings from url to appid or the longs from anchor_id to end_tm. Swapped arguments therefore
     * compile and go out under the wrong tags.
     */
    public SGetPidInfoRsp(String url, String vid, int video_type, String channel_id, String tag, String title, String appid, long anchor_id, long start_tm, long end_tm, String pid, String appname, String anchor_name, String anchor_face, int provider, ArrayList<SStreamInfo> stream_infos, SVideoAttribute v_attr, String terminal_trans_buff, SPrivBaseBatchInfo user_priv, int level_type, int stream_decode_flag, int has_muti_stream, long play_num, long video_create_tm, boolean has_zan, boolean use_p2p, SP2PVideoAttribute p2p_v_attr, int player_type, String high_cover_url, int quiz_room, String low_cover_url, SProgramResource program_res) {
        this.url = url;
        this.vid = vid;
        this.video_type = video_type;
        this.channel_id = channel_id;
        this.tag = tag;
        this.title = title;
        this.appid = appid;
        this.anchor_id = anchor_id;
        this.start_tm = start_tm;
        this.end_tm = end_tm;
        this.pid = pid;
        this.appname = appname;
        this.anchor_name = anchor_name;
        this.anchor_face = anchor_face;
        this.provider = provider;
        this.stream_infos = stream_infos;
        this.v_attr = v_attr;
        this.terminal_trans_buff = terminal_trans_buff;
        this.user_priv = user_priv;
        this.level_type = level_type;
        this.stream_decode_flag = stream_decode_flag;
        this.has_muti_stream = has_muti_stream;
        this.play_num = play_num;
        this.video_create_tm = video_create_tm;
        this.has_zan = has_zan;
        this.use_p2p = use_p2p;
        this.p2p_v_attr = p2p_v_attr;
        this.player_type = player_type;
        this.high_cover_url = high_cover_url;
        this.quiz_room = quiz_room;
        this.low_cover_url = low_cover_url;
        this.program_res = program_res;
    }

    /**
     * Tags run from 0 to 31 with no gaps, and each must match readFrom and the peer's schema.
     * Reusing or shifting a number makes the other side read a value into the wrong field.
     */
    public void writeTo(JceOutputStream os) {
        if (this.url != null) {
            os.write(this.url, 0);
        }
        if (this.vid != null) {
            os.write(this.vid, 1);
        }
        // video_type sits between two optional strings, but as an int it is always written at tag
        // 2.
        os.write(this.video_type, 2);
        if (this.channel_id != null) {
            os.write(this.channel_id, 3);
        }
        if (this.tag != null) {
            os.write(this.tag, 4);
        }
        if (this.title != null) {
            os.write(this.title, 5);
        }
        if (this.appid != null) {
            os.write(this.appid, 6);
        }
        // anchor_id, start_tm and end_tm are longs written unconditionally, so a zero is sent
        // rather than omitted.
        os.write(this.anchor_id, 7);
        os.write(this.start_tm, 8);
        os.write(this.end_tm, 9);
        if (this.pid != null) {
            os.write(this.pid, 10);
        }
        if (this.appname != null) {
            os.write(this.appname, 11);
        }
        if (this.anchor_name != null) {
            os.write(this.anchor_name, 12);
        }
        if (this.anchor_face != null) {
            os.write(this.anchor_face, 13);
        }
        os.write(this.provider, 14);
        // Only a null stream_infos is omitted; an empty but non-null list still reaches os.write
        // at tag 15.
        if (this.stream_infos != null) {
            os.write(this.stream_infos, 15);
        }
        if (this.v_attr != null) {
            os.write(this.v_attr, 16);
        }
        if (this.terminal_trans_buff != null) {
            os.write(this.terminal_trans_buff, 17);
        }
        if (this.user_priv != null) {
            os.write(this.user_priv, 18);
        }
        os.write(this.level_type, 19);
        os.write(this.stream_decode_flag, 20);
        os.write(this.has_muti_stream, 21);
        os.write(this.play_num, 22);
        os.write(this.video_create_tm, 23);
        // The booleans at tags 24 and 25 are always written, including has_zan's default of true.
        os.write(this.has_zan, 24);
        os.write(this.use_p2p, 25);
        if (this.p2p_v_attr != null) {
            os.write(this.p2p_v_attr, 26);
        }
        os.write(this.player_type, 27);
        if (this.high_cover_url != null) {
            os.write(this.high_cover_url, 28);
        }
        os.write(this.quiz_room, 29);
        if (this.low_cover_url != null) {
            os.write(this.low_cover_url, 30);
        }
        if (this.program_res != null) {
            os.write(this.program_res, 31);
        }
    }

    /**
     * No tag is required. Primitive reads pass the field's current value as the fallback argument,
     * which for has_zan on a fresh instance is true. String reads take no fallback and overwrite
     * the field with the result of readString.
     */
    public void readFrom(JceInputStream is) {
        this.url = is.readString(0, false);
        this.vid = is.readString(1, false);
        this.video_type = is.read(this.video_type, 2, false);
        this.channel_id = is.readString(3, false);
        this.tag = is.readString(4, false);
        this.title = is.readString(5, false);
        this.appid = is.readString(6, false);
        this.anchor_id = is.read(this.anchor_id, 7, false);
        this.start_tm = is.read(this.start_tm, 8, false);
        this.end_tm = is.read(this.end_tm, 9, false);
        this.pid = is.readString(10, false);
        this.appname = is.readString(11, false);
        this.anchor_name = is.readString(12, false);
        this.anchor_face = is.readString(13, false);
        this.provider = is.read(this.provider, 14, false);
        // Lists and structs are decoded through the static prototypes, and the casts are
        // unchecked, so they rely on those prototypes having the right types.
        this.stream_infos = (ArrayList) is.read(cache_stream_infos, 15, false);
        this.v_attr = (SVideoAttribute) is.read(cache_v_attr, 16, false);
        this.terminal_trans_buff = is.readString(17, false);
        this.user_priv = (SPrivBaseBatchInfo) is.read(cache_user_priv, 18, false);
        this.level_type = is.read(this.level_type, 19, false);
        this.stream_decode_flag = is.read(this.stream_decode_flag, 20, false);
        this.has_muti_stream = is.read(this.has_muti_stream, 21, false);
        this.play_num = is.read(this.play_num, 22, false);
        this.video_create_tm = is.read(this.video_create_tm, 23, false);
        this.has_zan = is.read(this.has_zan, 24, false);
        this.use_p2p = is.read(this.use_p2p, 25, false);
        this.p2p_v_attr = (SP2PVideoAttribute) is.read(cache_p2p_v_attr, 26, false);
        this.player_type = is.read(this.player_type, 27, false);
        this.high_cover_url = is.readString(28, false);
        this.quiz_room = is.read(this.quiz_room, 29, false);
        this.low_cover_url = is.readString(30, false);
        // Tag 31 is the last tag read and must stay in step with the final write in writeTo.
        this.program_res = (SProgramResource) is.read(cache_program_res, 31, false);
    }
}
