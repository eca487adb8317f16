/*
 * Holds a skill's base settings (id, title, icon, unit name, unit time, unit price, background and
 * a break value) and serializes them with JCE under tags 0 to 7 in declaration order. Only Strings
 * and ints are involved, so readFrom needs no templates. The same type is embedded at tag 0 of
 * both AccompanyAnchorSkill and AccompanySkill.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class AccompanySkillBaseInfo extends JceStruct{


    /**
    技能id
    **/
    public int skill_id = 0;


    /**
    标题
    **/
    public String name = "";


    /**
    图标
    **/
    public String icon = "";


    /**
    单位名称
    **/
    public String unit_name = "";


    /**
    单位时间
    **/
    public int unit_ts = 0;


    /**
    单价
    **/
    public int price = 0;


    /**
    相册背景
    **/
    public String bg = "";


    /**
    今日是否中断
    **/
    public int break_ts = 0;

    public AccompanySkillBaseInfo() {

    }

    /**
     * Assigns all eight arguments directly; nothing links unit_ts, price or break_ts, and no check
     * is made that any of them is positive.
     */
    public AccompanySkillBaseInfo(int skill_id, String name, String icon, String unit_name, int unit_ts, int price, String bg, int break_ts) {
        this.skill_id = skill_id;
        this.name = name;
        this.icon = icon;
        this.unit_name = unit_name;
        this.unit_ts = unit_ts;
        this.price = price;
        this.bg = bg;
        this.break_ts = break_ts;
    }

    /**
     * The four int fields are written unconditionally, even when zero, and the four String fields
     * only when non-null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.skill_id, 0);
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.icon) {
            _os.write(this.icon, 2);
        }
        if (null != this.unit_name) {
            _os.write(this.unit_name, 3);
        }
        _os.write(this.unit_ts, 4);
        _os.write(this.price, 5);
        if (null != this.bg) {
            _os.write(this.bg, 6);
        }
        _os.write(this.break_ts, 7);
    }

    /**
     * Tag numbers must match writeTo one for one; changing tag 5 for price here alone would make
     * price read back as its current value instead.
     */
    public void readFrom(JceInputStream _is) {
        this.skill_id = _is.read(this.skill_id, 0, false);
        this.name = _is.readString(1, false);
        this.icon = _is.readString(2, false);
        this.unit_name = _is.readString(3, false);
        this.unit_ts = _is.read(this.unit_ts, 4, false);
        this.price = _is.read(this.price, 5, false);
        this.bg = _is.readString(6, false);
        this.break_ts = _is.read(this.break_ts, 7, false);
    }
}
