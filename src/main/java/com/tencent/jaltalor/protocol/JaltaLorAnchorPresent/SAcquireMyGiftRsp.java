/*
 * Response struct with an int at tag 0 and a list of SAnchorGiftItem at tag 1. A null list is
 * skipped on write, so tag 1 may be missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SAcquireMyGiftRsp extends JceStruct {
    /**
     * This one-item static list is only passed to read as the element template for tag 1; writeTo
     * never uses it.
     */
    static ArrayList<SAnchorGiftItem> cache_gifts = new ArrayList<>();

    static {
        cache_gifts.add(new SAnchorGiftItem());
    }

    public int dummy = 0;
    public ArrayList<SAnchorGiftItem> gifts = null;

    public SAcquireMyGiftRsp() {

    }

    public SAcquireMyGiftRsp(int dummy, ArrayList<SAnchorGiftItem> gifts) {
        this.dummy = dummy;
        this.gifts = gifts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.dummy, 0);
        if (this.gifts != null) {
            jceOutputStream.write(this.gifts, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.dummy = jceInputStream.read(this.dummy, 0, false);
        // The cast assumes tag 1 decodes as a list built from the template's item type.
        this.gifts = (ArrayList) jceInputStream.read(cache_gifts, 1, false);
    }
}
