/*
 * Per-level privilege record used inside the privilege list responses: level number, experience
 * thresholds, names and icon URLs, a big-level value and a list of privilege ids. Fields map to
 * JCE tags 0 to 8 in declaration order. Numbers are always written, while strings and the list are
 * skipped when null. readFrom uses the static one-element Integer list to decode priv_list.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

// 某一等级的权益信息
public final class SLevelPrivInfo extends JceStruct {
    static ArrayList<Integer> cache_priv_list = new ArrayList<Integer>();

    static {
        // The placeholder element gives the decoder the Integer element type for priv_list.
        cache_priv_list.add(0);
    }

    public int level = 0;   //等级

    public long level_exp = 0L;   //该等级的用户等级经验值

    public long upgrade_exp = 0L;   //升到下一级需要达到的用户等级经验值

    public String level_name = "";   //等级名称

    public String pic_url = "";   //等级小标

    public String big_pic_url = "";   //等级大标

    public int big_level = 0;   //大等级

    public String pic_url_with_name = ""; //带名称的等级小标

    public ArrayList<Integer> priv_list = null;  //权益列表

    public SLevelPrivInfo() {
    }

    public SLevelPrivInfo(int level, long level_exp, long upgrade_exp, String level_name, String pic_url, String big_pic_url, int big_level, String pic_url_with_name, ArrayList<Integer> priv_list) {
        this.level = level;
        this.level_exp = level_exp;
        this.upgrade_exp = upgrade_exp;
        this.level_name = level_name;
        this.pic_url = pic_url;
        this.big_pic_url = big_pic_url;
        this.big_level = big_level;
        this.pic_url_with_name = pic_url_with_name;
        this.priv_list = priv_list;
    }

    public void writeTo(JceOutputStream os) {
        os.write(level, 0);
        os.write(level_exp, 1);
        os.write(upgrade_exp, 2);
        // Null strings are left out rather than written as empty, so a peer sees those tags as
        // absent.
        if (null != level_name) {
            os.write(level_name, 3);
        }
        if (null != pic_url) {
            os.write(pic_url, 4);
        }
        if (null != big_pic_url) {
            os.write(big_pic_url, 5);
        }
        os.write(big_level, 6);
        if (null != pic_url_with_name) {
            os.write(pic_url_with_name, 7);
        }
        if (null != priv_list) {
            os.write(priv_list, 8);
        }
    }

    public void readFrom(JceInputStream is) {
        // Numeric reads pass the current values as defaults, so decoding into an already filled
        // object keeps its old values for any numeric tag the stream lacks.
        this.level = is.read(level, 0, false);
        this.level_exp = is.read(level_exp, 1, false);
        this.upgrade_exp = is.read(upgrade_exp, 2, false);
        // Strings are read without a fallback argument, unlike the numeric fields, so they are not
        // tied to their current values.
        this.level_name = is.readString(3, false);
        this.pic_url = is.readString(4, false);
        this.big_pic_url = is.readString(5, false);
        this.big_level = is.read(big_level, 6, false);
        this.pic_url_with_name = is.readString(7, false);
        this.priv_list = (ArrayList<Integer>) is.read(cache_priv_list, 8, false);
    }
}
