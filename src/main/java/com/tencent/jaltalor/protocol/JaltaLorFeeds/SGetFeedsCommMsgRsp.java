/*
 * Response holding a list of FeedsMsg at JCE tag 0; writeTo leaves the tag out when the list is
 * null.
 */
package com.tencent.jaltalor.protocol.JaltaLorFeeds;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取feeds官方消息返回结构
 */
public final class SGetFeedsCommMsgRsp extends JceStruct {

    /**
     * 请求的消息列表
     */
    public ArrayList<FeedsMsg> msg_list = null;

    public SGetFeedsCommMsgRsp() {

    }

    public SGetFeedsCommMsgRsp(ArrayList<FeedsMsg> msg_list) {
        this.msg_list = msg_list;
    }

    public void writeTo(JceOutputStream os) {
        if (null != msg_list) {
            os.write(msg_list, 0);
        }
    }

    /**
     * Static and shared; the one FeedsMsg added in the static block gives the JCE reader the
     * element type for tag 0.
     */
    static ArrayList<FeedsMsg> cache_msg_list;

    static {

        cache_msg_list = new ArrayList<FeedsMsg>();
        FeedsMsg msg = new FeedsMsg();
        cache_msg_list.add(msg);

    }

    public void readFrom(JceInputStream is) {
        this.msg_list = (ArrayList<FeedsMsg>) is.read(cache_msg_list, 0, false);
    }

}
