/*
 * Carries a page of SGameVideoData entries and an is_end flag as a JCE struct. writeTo emits the
 * list under tag 0 and the flag under tag 1, and readFrom decodes the same tags in the same order,
 * so the tag numbers in both methods must stay in step.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAppVideoListRsp extends JceStruct {
    /**
     * Static template for decoding tag 0; its single SGameVideoData element tells the reader which
     * element type to build.
     */
    static ArrayList<SGameVideoData> cache_video_list = new ArrayList();
    public boolean is_end = true;
    public ArrayList<SGameVideoData> video_list = null;

    static {
        SGameVideoData data = new SGameVideoData();
        cache_video_list.add(data);
    }

    public SGetAppVideoListRsp() {
    }

    public SGetAppVideoListRsp(ArrayList<SGameVideoData> video_list, boolean is_end) {
        this.video_list = video_list;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.video_list != null) {
            jceOutputStream.write(this.video_list, 0);
        }
        jceOutputStream.write(this.is_end, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.video_list = (ArrayList) jceInputStream.read(cache_video_list, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
    }
}
