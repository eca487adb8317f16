/*
 * Wraps the list of recommended anchors as a single JCE list under tag 0, written only when the
 * list is non-null and read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveroomRecommendAnchor;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetAnchorListRsp extends JceStruct {
    /**
     * The one placeholder element added in the static block gives the stream the element type for
     * decoding each list entry. It is a shared template, not data.
     */
    static ArrayList<RecommendAnchorInfo> cache_anchor_list = new ArrayList();
    public ArrayList<RecommendAnchorInfo> anchor_list = null;

    static {
        cache_anchor_list.add(new RecommendAnchorInfo());
    }

    public SGetAnchorListRsp() {
    }

    public SGetAnchorListRsp(ArrayList<RecommendAnchorInfo> anchor_list) {
        this.anchor_list = anchor_list;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.anchor_list != null) {
            jceOutputStream.write(this.anchor_list, 0);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.anchor_list = (ArrayList) jceInputStream.read(cache_anchor_list, 0, false);
    }
}
