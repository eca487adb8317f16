/*
 * Holds a version-two mask-layer reply and encodes it as JCE tags 0 to 3: a list of SVodDetailItem
 * entries, an end flag and two integers that place ads. Only the list is skipped when null; the
 * flag and both integers are always written. readFrom decodes all four tags as optional, and a
 * one-element sample list gives the element type for tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class SGetMasklayerRecommV2Rsp extends JceStruct {

    static ArrayList<SVodDetailItem> cache_vod_list;

    static int cache_first_ad_position;

    static int cache_ad_interval;
    /**  | 蒙层推荐视频列表*/
    public ArrayList<SVodDetailItem> vod_list = null;

    /**  | 是否已到底*/
    public boolean is_end = false;

    /**  | 倾斜模板:第一个广告位置*/
    public int first_ad_position = 0;

    /**  | 倾斜模板:广告间隔*/
    public int ad_interval = 0;

    public SGetMasklayerRecommV2Rsp() {
    }

    /**
     * first_ad_position and ad_interval are not set here and stay 0 unless assigned afterward, yet
     * writeTo still sends them.
     */
    public SGetMasklayerRecommV2Rsp(ArrayList<SVodDetailItem> vod_list, boolean is_end) {
        this.vod_list = vod_list;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.vod_list != null) {
            jceoutputstream.write(this.vod_list, 0);
        }
        jceoutputstream.write(this.is_end, 1);
        // Both layout integers go out even when 0, so a reader cannot tell an unset value from an
        // explicit 0.
        jceoutputstream.write(this.first_ad_position, 2);
        jceoutputstream.write(this.ad_interval, 3);
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.vod_list = (ArrayList<SVodDetailItem>) jceinputstream.read(cache_vod_list, 0, false);
        this.is_end = jceinputstream.read(this.is_end, 1, false);
        this.first_ad_position = jceinputstream.read(this.first_ad_position, 2, false);
        this.ad_interval = jceinputstream.read(this.ad_interval, 3, false);
    }

    static {
        cache_vod_list = new ArrayList<>();
        SVodDetailItem item = new SVodDetailItem();
        cache_vod_list.add(item);

        cache_first_ad_position = 0;
        cache_ad_interval = 0;

    }
}
