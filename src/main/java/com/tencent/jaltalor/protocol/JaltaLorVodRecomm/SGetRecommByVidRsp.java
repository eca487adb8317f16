/*
 * Wraps a single list of SVodDetailItem recommendations and encodes it as JCE tag 0, leaving the
 * tag out entirely when the list is null. readFrom reads tag 0 as optional, using a one-element
 * static sample list for the element type.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorVodRead.SVodDetailItem;

import java.util.ArrayList;

public final class SGetRecommByVidRsp extends JceStruct {

    /**
     * Holds one empty SVodDetailItem only so readFrom can tell the stream what to decode; being
     * static, it is shared by all instances.
     */
    static ArrayList<SVodDetailItem> cache_video_list;

    public ArrayList<SVodDetailItem> video_list = null;

    public SGetRecommByVidRsp() {
    }

    public SGetRecommByVidRsp(ArrayList<SVodDetailItem> video_list) {
        this.video_list = video_list;
    }

    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.video_list != null) {
            jceoutputstream.write(this.video_list, 0);
        }
    }

    public void readFrom(JceInputStream jceinputstream) {
        this.video_list = (ArrayList<SVodDetailItem>) jceinputstream.read(cache_video_list, 0, false);
    }

    static {
        cache_video_list = new ArrayList<>();
        SVodDetailItem item = new SVodDetailItem();
        cache_video_list.add(item);

    }
}
