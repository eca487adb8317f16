/*
 * Serializes a list of SQGGetUserVideoItem entries at tag 0 and the int oper_type at tag 1 as a
 * JCE struct.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserProfile;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQGUpdateUserWatchHistoryReq extends JceStruct {
    /**
     * Holds one default element so the decoder can tell the element type of the tag 0 list; it is
     * filled once in the static block and shared across all readFrom calls.
     */
    static ArrayList<SQGGetUserVideoItem> cache_user_video_list;
    public int oper_type;
    public ArrayList<SQGGetUserVideoItem> user_video_list;

    static {
        cache_user_video_list = new ArrayList<>();
        SQGGetUserVideoItem item = new SQGGetUserVideoItem();
        SQGUpdateUserWatchHistoryReq.cache_user_video_list.add(item);
    }

    public SQGUpdateUserWatchHistoryReq() {
        this.user_video_list = null;
        this.oper_type = 0;
    }

    public SQGUpdateUserWatchHistoryReq(ArrayList<SQGGetUserVideoItem> user_video_list, int oper_type) {
        this.user_video_list = null;
        this.oper_type = 0;
        this.user_video_list = user_video_list;
        this.oper_type = oper_type;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list, which is the default, is left out entirely, while an empty list still goes
        // to the stream under tag 0.
        if (this.user_video_list != null) {
            jceOutputStream.write(this.user_video_list, 0);
        }
        jceOutputStream.write(this.oper_type, 1);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.user_video_list = (ArrayList) jceInputStream.read(cache_user_video_list, 0, false);
        this.oper_type = jceInputStream.read(this.oper_type, 1, false);
    }
}
