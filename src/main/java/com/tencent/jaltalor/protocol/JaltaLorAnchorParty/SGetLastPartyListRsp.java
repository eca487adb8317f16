/*
 * Response holding a list of SPartyItem at tag 0, written only when the list is non-null. readFrom
 * decodes the list using a one-element static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetLastPartyListRsp extends JceStruct {
    static ArrayList<SPartyItem> cache_party_list;
    public ArrayList<SPartyItem> party_list = null;

    public SGetLastPartyListRsp() {
    }

    public SGetLastPartyListRsp(ArrayList<SPartyItem> party_list) {
        this.party_list = party_list;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.party_list != null) {
            stream.write(this.party_list, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.party_list = (ArrayList) stream.read(cache_party_list, 0, false);
    }

    static {
        // The single sample SPartyItem gives read the element type to decode for each list entry.
        cache_party_list = new ArrayList();
        cache_party_list.add(new SPartyItem());
    }
}
