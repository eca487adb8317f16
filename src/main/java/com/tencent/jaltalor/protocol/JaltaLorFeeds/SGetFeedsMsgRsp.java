/*
 * Holds a list of FeedsMsg under tag 0 as a JCE struct; writeTo omits the tag when the list is
 * null, and readFrom decodes it using the static one-element prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetFeedsMsgRsp extends JceStruct {

    public ArrayList<FeedsMsg> msg_list = null;

    public SGetFeedsMsgRsp() {
    }

    public SGetFeedsMsgRsp(ArrayList<FeedsMsg> msg_list) {
        this.msg_list = msg_list;
    }

    static ArrayList<FeedsMsg> cache_msg_list;

    public void writeTo(JceOutputStream out) {
        {
            if (null != msg_list) {
                out.write(msg_list, 0);
            }
        }
    }

    static {
        // Runs once at class load; the single default FeedsMsg supplies the element type for reads
        // of tag 0.
        cache_msg_list = new ArrayList<FeedsMsg>();
        FeedsMsg msg = new FeedsMsg();
        cache_msg_list.add(msg);
    }

    public void readFrom(JceInputStream in) {
        this.msg_list = (ArrayList<FeedsMsg>) in.read(cache_msg_list, 0, false);
    }

}
