/*
 * Requests the link status of many anchors at once, sending a list of anchor uids under tag 0 that
 * is left out when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetMultiPkStatusBatchByAnchorIdReq extends JceStruct
        {

    //列表 主播uid列表
    public  ArrayList<Long> anchor_id_list = null;

    public SGetMultiPkStatusBatchByAnchorIdReq () {
    }

    public SGetMultiPkStatusBatchByAnchorIdReq (
        ArrayList<Long> anchor_id_list     ) {

        this.anchor_id_list = anchor_id_list;

    }

    public void writeTo (JceOutputStream _os) {
        if(null != anchor_id_list ) {
            _os.write (anchor_id_list, 0);
        }
    }

    public void readFrom (JceInputStream _is) {

        anchor_id_list = (ArrayList<Long>) _is.read (cache_anchor_id_list, 0, false);
    }

    static ArrayList<Long> cache_anchor_id_list;

    static {
        // The sample 0L element tells the stream to decode list entries as longs, and the list is
        // shared and never written out by writeTo.
        cache_anchor_id_list = new ArrayList<Long>();
        cache_anchor_id_list.add(0L);
    }
}
