/*
 * Carries a list of SVodDetailItem at tag 0 and an is_end flag at tag 1 over JCE; the list is
 * skipped when null, while the flag is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

/**
 * <p>Title: SGetGetRecommByAnchorIdRsp</p>
 */


public final class SGetGetRecommByAnchorIdRsp extends JceStruct {

    public ArrayList<SVodDetailItem> video_list = null;
    public boolean is_end = false;

    public SGetGetRecommByAnchorIdRsp() {

    }

    public SGetGetRecommByAnchorIdRsp(ArrayList<SVodDetailItem> video_list, boolean is_end) {
        this.video_list = video_list;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != this.video_list) {
            jceOutputStream.write(this.video_list, 0);
        }
        jceOutputStream.write(this.is_end, 1);
    }

    /**
     * Static and shared; its one blank SVodDetailItem gives the reader the element type for tag 0.
     */
    static ArrayList<SVodDetailItem> cache_video_list = new ArrayList<SVodDetailItem>();
    static {
        SVodDetailItem svar_VodDetailItem = new SVodDetailItem();
        cache_video_list.add(svar_VodDetailItem);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.video_list = (ArrayList<SVodDetailItem>) jceInputStream.read(cache_video_list, 0, false);
        // If tag 1 is missing, is_end keeps its current value, which is false on a new object.
        this.is_end = jceInputStream.read(this.is_end, 1, false);
    }

}
