/*
 * One page of partner live items: the total under tag 0, the SPartnerLiveItem list under tag 1 and
 * the end flag under tag 2. The list is skipped when null. readFrom decodes it with a static
 * one-element prototype shared by every instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取第三方合作的直播列表
 */
public final class SGetLiveListByPartnerRsp extends JceStruct {
    static ArrayList<SPartnerLiveItem> cache_live_list = new ArrayList<>();
    /**
     * 获取的总个数
     */
    public long total = 0;
    /**
     * 直播列表
     */
    public ArrayList<SPartnerLiveItem> live_list = null;
    /**
     * 0:还有更多1：已经是最后一页
     */
    public int is_get_over = 0;

    public SGetLiveListByPartnerRsp() {
    }

    public SGetLiveListByPartnerRsp(long total, ArrayList<SPartnerLiveItem> live_list, int is_get_over) {
        this.total = total;
        this.live_list = live_list;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(total, 0);
        if (null != live_list) {
            jceOutputStream.write(live_list, 1);
        }
        jceOutputStream.write(is_get_over, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.total = jceInputStream.read(this.total, 0, false);
        this.live_list = (ArrayList<SPartnerLiveItem>) jceInputStream.read(cache_live_list, 1, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 2, false);
    }

    static {
        // The single empty SPartnerLiveItem is a type sample for decoding, not a real live item.
        cache_live_list.add(new SPartnerLiveItem());
    }
}
