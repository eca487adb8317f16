/*
 * Carries fifteen fields describing one anchor (id, nickname, sex, avatar, status, tags, voice
 * clip, price and unit, photo, paid count, rating and link) and converts them to and from the JCE
 * tagged binary format. writeTo emits the fields under tags 0 to 14 in declaration order, and
 * readFrom looks each one up by that same tag number, so the two methods must be edited together.
 * The static cache_tags list is shared by all instances and is what readFrom hands the stream when
 * decoding the tag-5 string list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class AccompanyAnchorInfo extends JceStruct{


    /**
    用户id
    **/
    public long anchor_id = 0;


    /**
    用户昵称 
    **/
    public String nick_name = "";


    /**
    性别
    **/
    public int sex = 0;


    /**
    头像地址
    **/
    public String face_url = "";


    /**
    状态
    **/
    public int status = 0;


    /**
    标签
    **/
    public ArrayList<String> tags = null;


    /**
    语音url
    **/
    public String voice_url = "";


    /**
    语音时长
    **/
    public String voice_duration = "";


    /**
    价格
    **/
    public int price = 0;


    /**
    单位名称
    **/
    public String unit_name = "";


    /**
    照片url
    **/
    public String pic_url = "";


    /**
    照片tips
    **/
    public String pic_tips = "";


    /**
    付费人数
    **/
    public int pay_num = 0;


    /**
    好评率
    **/
    public int pay_csi = 0;


    /**
    主播跳转链接
    **/
    public String usr_url = "";

    public AccompanyAnchorInfo() {

    }

    /**
     * Stores each argument as given with no null checks; the tags list is kept by reference, so
     * later changes to the caller's list also appear in this object and in its next writeTo
     * output.
     */
    public AccompanyAnchorInfo(long anchor_id, String nick_name, int sex, String face_url, int status, ArrayList<String> tags, String voice_url, String voice_duration, int price, String unit_name, String pic_url, String pic_tips, int pay_num, int pay_csi, String usr_url) {
        this.anchor_id = anchor_id;
        this.nick_name = nick_name;
        this.sex = sex;
        this.face_url = face_url;
        this.status = status;
        this.tags = tags;
        this.voice_url = voice_url;
        this.voice_duration = voice_duration;
        this.price = price;
        this.unit_name = unit_name;
        this.pic_url = pic_url;
        this.pic_tips = pic_tips;
        this.pay_num = pay_num;
        this.pay_csi = pay_csi;
        this.usr_url = usr_url;
    }

    /**
     * Numeric fields are written unconditionally, while each String or list field is written only
     * when non-null; for example, a null nick_name leaves tag 1 out of the stream entirely rather
     * than writing an empty string.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_id, 0);
        if (null != this.nick_name) {
            _os.write(this.nick_name, 1);
        }
        _os.write(this.sex, 2);
        if (null != this.face_url) {
            _os.write(this.face_url, 3);
        }
        _os.write(this.status, 4);
        if (null != this.tags) {
            _os.write(this.tags, 5);
        }
        if (null != this.voice_url) {
            _os.write(this.voice_url, 6);
        }
        if (null != this.voice_duration) {
            _os.write(this.voice_duration, 7);
        }
        _os.write(this.price, 8);
        if (null != this.unit_name) {
            _os.write(this.unit_name, 9);
        }
        if (null != this.pic_url) {
            _os.write(this.pic_url, 10);
        }
        if (null != this.pic_tips) {
            _os.write(this.pic_tips, 11);
        }
        _os.write(this.pay_num, 12);
        _os.write(this.pay_csi, 13);
        if (null != this.usr_url) {
            _os.write(this.usr_url, 14);
        }
    }

    /**
     * Shared static sample list passed to the stream as the template for tag 5; its single
     * empty-string element gives the decoder a String element to match against.
     */
    static ArrayList<String> cache_tags;
    static {
        cache_tags = new ArrayList<String>();
        cache_tags.add("");
    }
    /**
     * Fields are located by tag number, not by position, so each tag here must equal the one used
     * in writeTo; the numeric reads pass the field's current value as the first argument.
     */
    public void readFrom(JceInputStream _is) {
        this.anchor_id = _is.read(this.anchor_id, 0, false);
        this.nick_name = _is.readString(1, false);
        this.sex = _is.read(this.sex, 2, false);
        this.face_url = _is.readString(3, false);
        this.status = _is.read(this.status, 4, false);
        // Unchecked cast: the stream's result is assumed to be a list of String because the
        // template it was given is one.
        this.tags = (ArrayList<String>)_is.read(cache_tags, 5, false);
        this.voice_url = _is.readString(6, false);
        this.voice_duration = _is.readString(7, false);
        this.price = _is.read(this.price, 8, false);
        this.unit_name = _is.readString(9, false);
        this.pic_url = _is.readString(10, false);
        this.pic_tips = _is.readString(11, false);
        this.pay_num = _is.read(this.pay_num, 12, false);
        this.pay_csi = _is.read(this.pay_csi, 13, false);
        this.usr_url = _is.readString(14, false);
    }
}
