/*
 * Holds the purchase side of a paid stream: an int fee at tag 0 and a list of SLivePayTicket
 * entries at tag 1. The list is omitted on write when null. On read it is decoded using a static
 * list that holds one empty ticket as the element prototype.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SLivePayBuyInfo
        extends JceStruct {
    static ArrayList<SLivePayTicket> cache_ticket_gift_ids;
    public int fee = 0;
    public ArrayList<SLivePayTicket> ticket_gift_ids = null;

    public SLivePayBuyInfo() {
    }

    public SLivePayBuyInfo(int fee, ArrayList<SLivePayTicket> ticket_gift_ids) {
        this.fee = fee;
        this.ticket_gift_ids = ticket_gift_ids;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.fee, 0);
        if (this.ticket_gift_ids != null) {
            jceOutputStream.write(this.ticket_gift_ids, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.fee = jceInputStream.read(this.fee, 0, false);
        // The prototype's single element is what tells the stream that the list at tag 1 holds
        // SLivePayTicket structs.
        this.ticket_gift_ids = ((ArrayList) jceInputStream.read(cache_ticket_gift_ids, 1, false));
    }

    static {
        cache_ticket_gift_ids = new ArrayList();
        SLivePayTicket localSLivePayTicket = new SLivePayTicket();
        cache_ticket_gift_ids.add(localSLivePayTicket);
    }
}
