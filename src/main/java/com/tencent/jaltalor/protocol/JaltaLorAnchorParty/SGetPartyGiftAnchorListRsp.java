/*
 * Response carrying a list of Long anchor_uid values at tag 0, omitted when null and decoded
 * against a static template list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorParty;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SGetPartyGiftAnchorListRsp extends JceStruct {
    static ArrayList<Long> cache_anchor_uid_list;
    public ArrayList<Long> anchor_uid_list = null;

    public SGetPartyGiftAnchorListRsp() {
    }

    public SGetPartyGiftAnchorListRsp(ArrayList<Long> anchor_uid_list) {
        this.anchor_uid_list = anchor_uid_list;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.anchor_uid_list != null) {
            stream.write(this.anchor_uid_list, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.anchor_uid_list = (ArrayList) stream.read(cache_anchor_uid_list, 0, false);
    }

    static {
        // The template holds one Long so read knows the list elements are longs; its value 0 is
        // only a type sample.
        cache_anchor_uid_list = new ArrayList();
        cache_anchor_uid_list.add(Long.valueOf(0));
    }
}
