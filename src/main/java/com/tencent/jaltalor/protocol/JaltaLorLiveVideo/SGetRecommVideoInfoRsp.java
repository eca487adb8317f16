/*
 * Holds a list of SGameVideoData as a JCE struct under tag 0, written only when the list is
 * non-null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommVideoInfoRsp extends JceStruct {
    /**
     * Static template filled once by the static block; its one SGameVideoData element lets the
     * reader know the element type of tag 0.
     */
    static ArrayList<SGameVideoData> cache_video_list = new ArrayList();
    public ArrayList<SGameVideoData> video_list = null;

    static {
        SGameVideoData data = new SGameVideoData();
        cache_video_list.add(data);
    }

    public SGetRecommVideoInfoRsp() {
    }

    public SGetRecommVideoInfoRsp(ArrayList<SGameVideoData> video_list) {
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
