/*
 * Describes one medal a user holds: identity and level, names and descriptions, time fields,
 * picture and link URLs, a display order and a flag with its own timestamp. writeTo emits these
 * under tags 0 to 13 in field order and readFrom reads the same tags, so a new field must take the
 * next free tag in both methods. Numeric fields are always written, while each of the six string
 * fields is written only when non-null.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserMedalDetail extends JceStruct {

    public int medal_id = 0;

    public int medal_level = 0;

    /**
     * 勋章名称
     */
    public String medal_name = "";

    public String medal_source = "";

    public long start_time = 0;

    public long end_time = 0;

    /**
     * 获得勋章时间
     */
    public long acquire_time = 0;

    public String acquire_desc = "";

    /**
     * 勋章图片的url
     */
    public String pic_url = "";

    /**
     * 优先级
     */
    public int order = 0;

    public String big_pic_url = "";

    /**
     * 活动链接
     */
    public String act_url = "";

    /**
     * 勋章标签
     */
    public int medal_acquier_flag = 0;

    /**
     * 获取勋章标签时间
     */
    public long medal_acquier_flag_time = 0;

    public SUserMedalDetail() {
    }

    public SUserMedalDetail(int medal_id, int medal_level, String medal_name, String medal_source, long start_time, long end_time, long acquire_time, String acquire_desc, String pic_url, int order, String big_pic_url, String act_url, int medal_acquier_flag, long medal_acquier_flag_time) {
        this.medal_id = medal_id;
        this.medal_level = medal_level;
        this.medal_name = medal_name;
        this.medal_source = medal_source;
        this.start_time = start_time;
        this.end_time = end_time;
        this.acquire_time = acquire_time;
        this.acquire_desc = acquire_desc;
        this.pic_url = pic_url;
        this.order = order;
        this.big_pic_url = big_pic_url;
        this.act_url = act_url;
        this.medal_acquier_flag = medal_acquier_flag;
        this.medal_acquier_flag_time = medal_acquier_flag_time;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.medal_id, 0);
        _os.write(this.medal_level, 1);
        // A null string is skipped rather than written, so its tag is absent; readFrom then
        // overwrites the empty-string default with whatever readString yields for that missing
        // tag.
        if (null != this.medal_name) {
            _os.write(this.medal_name, 2);
        }
        if (null != this.medal_source) {
            _os.write(this.medal_source, 3);
        }
        _os.write(this.start_time, 4);
        _os.write(this.end_time, 5);
        _os.write(this.acquire_time, 6);
        if (null != this.acquire_desc) {
            _os.write(this.acquire_desc, 7);
        }
        if (null != this.pic_url) {
            _os.write(this.pic_url, 8);
        }
        _os.write(this.order, 9);
        if (null != this.big_pic_url) {
            _os.write(this.big_pic_url, 10);
        }
        if (null != this.act_url) {
            _os.write(this.act_url, 11);
        }
        _os.write(this.medal_acquier_flag, 12);
        _os.write(this.medal_acquier_flag_time, 13);
    }

    /**
     * Reads the tags in ascending order from 0 to 13, the same order writeTo writes them.
     */
    public void readFrom(JceInputStream _is) {
        this.medal_id = _is.read(this.medal_id, 0, false);
        this.medal_level = _is.read(this.medal_level, 1, false);
        this.medal_name = _is.readString(2, false);
        this.medal_source = _is.readString(3, false);
        this.start_time = _is.read(this.start_time, 4, false);
        this.end_time = _is.read(this.end_time, 5, false);
        this.acquire_time = _is.read(this.acquire_time, 6, false);
        this.acquire_desc = _is.readString(7, false);
        this.pic_url = _is.readString(8, false);
        // order, medal_acquier_flag and medal_acquier_flag_time keep their prior values if their
        // tags are missing, since each read passes the current field as its default.
        this.order = _is.read(this.order, 9, false);
        this.big_pic_url = _is.readString(10, false);
        this.act_url = _is.readString(11, false);
        this.medal_acquier_flag = _is.read(this.medal_acquier_flag, 12, false);
        this.medal_acquier_flag_time = _is.read(this.medal_acquier_flag_time, 13, false);
    }
}
