/*
 * Describes a new live session as a JCE struct with eighteen tagged fields, 0 through 17, covering
 * ids, anchor, timing, the stream list and push parameters. writeTo and readFrom walk the fields
 * in ascending tag order with the same tag for each field. Peers decode by those tags, so a new
 * field needs a fresh tag rather than a reused one.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SStreamInfo;

import java.util.ArrayList;

public final class SCreateLiveReq extends JceStruct {

    public SCreateLiveReq() {

    }

    /**
     * Assigns each argument directly without validation. Null strings or a null stream_infos list
     * simply drop out of the encoding later.
     */
    public SCreateLiveReq(String pid, String tag, String title,
            long anchor_id, String appid, String channel_id, long start_tm, String url,
            int provider, ArrayList<SStreamInfo> stream_infos, int resolution,
            int code_rate, int terminal_type, int height, int width, String egame_id, String terminal_trans_buff,
            String sec_tag) {
        this.pid = pid;
        this.tag = tag;
        this.title = title;
        this.anchor_id = anchor_id;
        this.appid = appid;
        this.channel_id = channel_id;
        this.start_tm = start_tm;
        this.url = url;
        this.provider = provider;
        this.stream_infos = stream_infos;
        this.resolution = resolution;
        this.code_rate = code_rate;
        this.terminal_type = terminal_type;
        this.height = height;
        this.width = width;
        this.egame_id = egame_id;
        this.terminal_trans_buff = terminal_trans_buff;
        this.sec_tag = sec_tag;
    }

    /**
     * Strings and stream_infos are written only when non-null, while every numeric field,
     * including resolution, code_rate, terminal_type, height and width, is always present. With
     * default values every tag except 9 is emitted, since stream_infos starts null.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.pid) {
            _os.write(this.pid, 0);
        }
        if (null != this.tag) {
            _os.write(this.tag, 1);
        }
        if (null != this.title) {
            _os.write(this.title, 2);
        }
        _os.write(this.anchor_id, 3);
        if (null != this.appid) {
            _os.write(this.appid, 4);
        }
        if (null != this.channel_id) {
            _os.write(this.channel_id, 5);
        }
        _os.write(this.start_tm, 6);
        if (null != this.url) {
            _os.write(this.url, 7);
        }
        _os.write(this.provider, 8);
        // The whole list, with every SStreamInfo inside it, travels under the single tag 9.
        if (null != this.stream_infos) {
            _os.write(this.stream_infos, 9);
        }
        _os.write(this.resolution, 10);
        _os.write(this.code_rate, 11);
        _os.write(this.terminal_type, 12);
        _os.write(this.height, 13);
        _os.write(this.width, 14);
        if (null != this.egame_id) {
            _os.write(this.egame_id, 15);
        }
        if (null != this.terminal_trans_buff) {
            _os.write(this.terminal_trans_buff, 16);
        }
        if (null != this.sec_tag) {
            _os.write(this.sec_tag, 17);
        }

    }

    public String pid = "";
    public String tag = "";
    public String title = "";
    public long anchor_id = 0;
    public String appid = "";
    public String channel_id = "";
    public long start_tm = 0;
    public String url = "";
    public int provider = 0;

    /**
     * 码率信息
     */
    public ArrayList<SStreamInfo> stream_infos = null;

    /**
     * 推流分辨率
     */
    public int resolution = 0;

    /**
     * 推流码率
     */
    public int code_rate = 0;

    /**
     * 终端类型
     */
    public int terminal_type = 0;

    /**
     * 视频高度
     */
    public int height = 0;

    /**
     * 视频宽度
     */
    public int width = 0;

    /**
     * 赛事id
     */
    public String egame_id = "";

    /**
     * 推流终端透传buff
     */
    public String terminal_trans_buff = "";

    /**
     * 二级分区
     */
    public String sec_tag = "";

    /**
     * No tag is required, so a message that lacks later tags still decodes. For example, if a
     * message stops at tag 14, width and the other numeric fields keep their current values.
     * egame_id, terminal_trans_buff and sec_tag take whatever the stream returns for a missing
     * tag.
     */
    public void readFrom(JceInputStream _is) {

        this.pid = _is.readString(0, false);

        this.tag = _is.readString(1, false);

        this.title = _is.readString(2, false);

        this.anchor_id = _is.read(this.anchor_id, 3, false);

        this.appid = _is.readString(4, false);

        this.channel_id = _is.readString(5, false);

        this.start_tm = _is.read(this.start_tm, 6, false);

        this.url = _is.readString(7, false);

        this.provider = _is.read(this.provider, 8, false);

        // cache_stream_infos is only a prototype: its single default SStreamInfo tells the stream
        // the element type, and the decoded list is cast and stored.
        this.stream_infos = (ArrayList<SStreamInfo>) _is.read(cache_stream_infos, 9, false);

        this.resolution = _is.read(this.resolution, 10, false);

        this.code_rate = _is.read(this.code_rate, 11, false);

        this.terminal_type = _is.read(this.terminal_type, 12, false);

        this.height = _is.read(this.height, 13, false);

        this.width = _is.read(this.width, 14, false);

        this.egame_id = _is.readString(15, false);

        this.terminal_trans_buff = _is.readString(16, false);

        this.sec_tag = _is.readString(17, false);

    }

    static ArrayList<SStreamInfo> cache_stream_infos;

    static {
        // The list needs one element because at run time the prototype, not the generic type,
        // carries the element type.
        cache_stream_infos = new ArrayList<SStreamInfo>();
        SStreamInfo info = new SStreamInfo();
        cache_stream_infos.add(info);
    }

}
