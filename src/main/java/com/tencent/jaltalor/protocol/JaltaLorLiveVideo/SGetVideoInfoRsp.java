/*
 * Returns a list of SGameVideoData as a JCE struct under tag 0; a null list is not written, and
 * readFrom treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetVideoInfoRsp extends JceStruct {
    /**
     * Template used only by readFrom; the one SGameVideoData added in the static block tells the
     * decoder what each tag-0 element is.
     */
    static ArrayList<SGameVideoData> cache_video_list = new ArrayList();
    public ArrayList<SGameVideoData> video_list = null;

    static {
        SGameVideoData data = new SGameVideoData();
        cache_video_list.add(data);
    }

    public SGetVideoInfoRsp() {
    }

    public SGetVideoInfoRsp(ArrayList<SGameVideoData> video_list) {
        this.video_list = video_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.video_list != null) {
            jceOutputStream.write(this.video_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.video_list = (ArrayList) jceInputStream.read(cache_video_list, 0, false);
    }
}
