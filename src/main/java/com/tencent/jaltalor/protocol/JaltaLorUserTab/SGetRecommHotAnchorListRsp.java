/*
 * Pairs a page of SRecommAnchorItem entries at tag 0 with an int is_end at tag 1 for JCE encoding,
 * and readFrom treats both tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetRecommHotAnchorListRsp extends JceStruct {
    /**
     * Holds one SRecommAnchorItem so that readFrom knows how to decode the list elements at tag 0.
     */
    static ArrayList<SRecommAnchorItem> cache_anchor_list = new ArrayList<>();
    public ArrayList<SRecommAnchorItem> anchor_list = null;
    /**
     * An int here, unlike the boolean is_end in SGetFollowFeedsRsp.
     */
    public int is_end = 0;

    static {
        cache_anchor_list.add(new SRecommAnchorItem());
    }

    public SGetRecommHotAnchorListRsp() {
    }

    public SGetRecommHotAnchorListRsp(ArrayList<SRecommAnchorItem> anchor_list, int is_end) {
        this.anchor_list = anchor_list;
        this.is_end = is_end;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null anchor_list leaves tag 0 out of the stream, but is_end is still written.
        ArrayList<SRecommAnchorItem> anchorList = this.anchor_list;
        if (anchorList != null) {
            jceOutputStream.write(anchorList, 0);
        }
        jceOutputStream.write(this.is_end, 1);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_list = (ArrayList) jceInputStream.read(cache_anchor_list, 0, false);
        this.is_end = jceInputStream.read(this.is_end, 1, false);
    }
}
