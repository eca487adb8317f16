/*
 * Request for jump info on a batch of anchors, sending their ids as a list of longs under JCE tag
 * 0. A null list is not written, and readFrom reads the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

/**
 * 获取跳转信息的请求
 */
public final class SGetLiveJumpInfoReq extends JceStruct {
    static ArrayList<Long> cache_anchor_list = new ArrayList<>();
    /**
     * 主播anchorid
     */
    public ArrayList<Long> anchor_list = null;

    public SGetLiveJumpInfoReq() {
    }

    public SGetLiveJumpInfoReq(ArrayList<Long> anchor_list) {
        this.anchor_list = anchor_list;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        if (null != anchor_list) {
            jceOutputStream.write(anchor_list, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_list = (ArrayList<Long>) jceInputStream.read(cache_anchor_list, 0, false);
    }

    static {
        // The single 0L tells the decoder the list holds longs; it is a type sample, not an anchor
        // id.
        cache_anchor_list.add(0L);
    }
}
