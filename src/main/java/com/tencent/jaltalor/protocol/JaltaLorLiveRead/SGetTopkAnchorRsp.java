/*
 * Response with a list of top anchors under JCE tag 0; a null list is not written, and readFrom
 * treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SAnchorDataItem;

import java.util.ArrayList;

/**
 * 回复top主播
 */

public final class SGetTopkAnchorRsp extends JceStruct {

    public ArrayList<SAnchorDataItem> anchor_list = null;

    public SGetTopkAnchorRsp() {
    }

    public SGetTopkAnchorRsp(ArrayList<SAnchorDataItem> anchor_list) {
        this.anchor_list = anchor_list;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != anchor_list) {
            _os.write(anchor_list, 0);
        }
    }

    /**
     * One-element template list. Its placeholder SAnchorDataItem lets the stream decode tag 0 as a
     * list of that struct, since the generic type is not available at runtime.
     */
    static ArrayList<SAnchorDataItem> cache_anchor_list = new ArrayList<>();
    static {
        SAnchorDataItem tmp = new SAnchorDataItem();
        cache_anchor_list.add(tmp);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        anchor_list = (ArrayList<SAnchorDataItem>) _is.read(cache_anchor_list,0,false);
    }
}
