/*
 * Serializes a list of STournamentAnchor records at JCE tag 0, skipping it when null, and decodes
 * it with the static one-element cache as the element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetTournamentAnchorRsp extends JceStruct {
    static ArrayList<STournamentAnchor> cache_anchor_list;
    public ArrayList<STournamentAnchor> anchor_list = null;

    static {
        cache_anchor_list = new ArrayList<>();
        cache_anchor_list.add(new STournamentAnchor());
    }

    public SGetTournamentAnchorRsp() {
    }

    public SGetTournamentAnchorRsp(ArrayList<STournamentAnchor> anchor_list) {
        this.anchor_list = anchor_list;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.anchor_list != null) {
            jceOutputStream.write(this.anchor_list, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The raw ArrayList cast is unchecked; the element type comes from the STournamentAnchor
        // placed in cache_anchor_list, not from this cast.
        this.anchor_list = (ArrayList) jceInputStream.read(cache_anchor_list, 0, false);
    }
}
