/*
 * Returns one page of SGameVideoData records under tag 0 plus an is_end flag under tag 1. The list
 * is omitted when it is null, while is_end is always written.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAppLiveListRsp extends JceStruct {

    public SGetAppLiveListRsp() {

    }

    public SGetAppLiveListRsp(ArrayList<SGameVideoData> video_list, boolean is_end) {
        this.video_list = video_list;
        this.is_end = is_end;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.video_list) {
            _os.write(this.video_list, 0);
        }
        _os.write(this.is_end, 1);

    }

    public ArrayList<SGameVideoData> video_list = null;
    /**
     * Starts as true, and readFrom passes this value as the fallback, so a fresh instance decoded
     * from a message lacking tag 1 has is_end true.
     */
    public boolean is_end = true;

    public void readFrom(JceInputStream _is) {

        this.video_list = (ArrayList<SGameVideoData>) _is.read(cache_video_list, 0, false);

        this.is_end = _is.read(this.is_end, 1, false);

    }

    static ArrayList<SGameVideoData> cache_video_list;

    static {
        // One default element gives the stream the element type it needs for the list at tag 0.
        cache_video_list = new ArrayList<SGameVideoData>();
        SGameVideoData data = new SGameVideoData();
        cache_video_list.add(data);
    }

}
