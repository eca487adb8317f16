/*
 * Carries a list of SRecommTagItem under JCE tag 0, written only when non-null and read back as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * <p>Title: SGetAllChannelsRsp</p>
 */


public final class SGetAllChannelsRsp extends JceStruct {

    public ArrayList<SRecommTagItem> all_channels = null;

    public SGetAllChannelsRsp() {

    }

    public SGetAllChannelsRsp(ArrayList<SRecommTagItem> all_channels) {
        this.all_channels = all_channels;
    }

    /**
     * A null list adds no tag, so an empty object serializes to nothing.
     */
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.all_channels) {
            jceOutputStream.write(this.all_channels, 0);
        }
    }

    /**
     * Holds one blank SRecommTagItem so the reader knows the element type of the decoded list;
     * being static, it is shared by every instance.
     */
    static ArrayList<SRecommTagItem> cache_all_channels = new ArrayList<SRecommTagItem>();
    static {
        SRecommTagItem svar_RecommTagItem = new SRecommTagItem();
        cache_all_channels.add(svar_RecommTagItem);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.all_channels = (ArrayList<SRecommTagItem>) jceInputStream.read(cache_all_channels, 0, false);
    }

}
