/*
 * Serialises one zuoqi config entry as twelve tagged fields numbered 0 to 11 in declaration order.
 * Its five ints are always written, and its seven strings only when non-null. It is the element
 * type of SGetZuoqiListRsp.zuoqi_list, so the default constructor also builds the sample element
 * that response uses when decoding.
 */
package com.tencent.jaltalor.protocol.JaltaLorZuoqi;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 坐骑配置协议结构
 */
public final class SZuoqiItem extends JceStruct {

    // 坐骑id
    public int id = 0;

    // 用户徽章衍生id
    public int grand_id = 0;

    // top坐标
    public int top_pos = 0;

    // left坐标
    public int left_pos = 0;

    // 横幅背景
    public String banner_background = "";

    // 聊天框氛围特效
    public String effects_atmosphere_url = "";

    // 坐骑名称特效
    public String zuoqi_name_url = "";

    // 占位图
    public String placeholder_image = "";

    // 坐骑等级
    public int zuoqi_level = 0;

    // 徽章等级名称
    public String level_name = "";

    // 坐骑介绍
    public String zuoqi_txt = "";

    // 坐骑名称
    public String zuoqi_name = "";

    public SZuoqiItem() {

    }

    /**
     * Arguments follow tag order 0 to 11; strings are stored as given, so passing null here drops
     * that tag from the output.
     */
    public SZuoqiItem(int id, int grand_id, int top_pos, int left_pos, String banner_background, String effects_atmosphere_url, String zuoqi_name_url, String placeholder_image, int zuoqi_level, String level_name, String zuoqi_txt, String zuoqi_name) {
        this.id = id;
        this.grand_id = grand_id;
        this.top_pos = top_pos;
        this.left_pos = left_pos;
        this.banner_background = banner_background;
        this.effects_atmosphere_url = effects_atmosphere_url;
        this.zuoqi_name_url = zuoqi_name_url;
        this.placeholder_image = placeholder_image;
        this.zuoqi_level = zuoqi_level;
        this.level_name = level_name;
        this.zuoqi_txt = zuoqi_txt;
        this.zuoqi_name = zuoqi_name;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Ints have no null state, so tags 0 to 3 and tag 8 are always present in the output, even
        // when their value is 0.
        _os.write(this.id, 0);
        _os.write(this.grand_id, 1);
        _os.write(this.top_pos, 2);
        _os.write(this.left_pos, 3);
        if (null != this.banner_background) {
            _os.write(this.banner_background, 4);
        }
        if (null != this.effects_atmosphere_url) {
            _os.write(this.effects_atmosphere_url, 5);
        }
        if (null != this.zuoqi_name_url) {
            _os.write(this.zuoqi_name_url, 6);
        }
        if (null != this.placeholder_image) {
            _os.write(this.placeholder_image, 7);
        }
        _os.write(this.zuoqi_level, 8);
        if (null != this.level_name) {
            _os.write(this.level_name, 9);
        }
        if (null != this.zuoqi_txt) {
            _os.write(this.zuoqi_txt, 10);
        }
        if (null != this.zuoqi_name) {
            _os.write(this.zuoqi_name, 11);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Tags must match writeTo one for one. Each int read gets the field's current value as the
        // fallback for an absent tag, so a freshly built item keeps 0 in that case.
        this.id = _is.read(this.id, 0, false);
        this.grand_id = _is.read(this.grand_id, 1, false);
        this.top_pos = _is.read(this.top_pos, 2, false);
        this.left_pos = _is.read(this.left_pos, 3, false);
        this.banner_background = _is.readString(4, false);
        this.effects_atmosphere_url = _is.readString(5, false);
        this.zuoqi_name_url = _is.readString(6, false);
        this.placeholder_image = _is.readString(7, false);
        this.zuoqi_level = _is.read(this.zuoqi_level, 8, false);
        this.level_name = _is.readString(9, false);
        this.zuoqi_txt = _is.readString(10, false);
        this.zuoqi_name = _is.readString(11, false);
    }
}
