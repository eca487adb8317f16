/*
 * Response with an int result (tag 0), a gift list (tag 1) and an appid string (tag 2). Only
 * result is always written; gifts and appid are skipped when null. Reading uses cache_gifts as the
 * list element template.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SScrambleAnchorGiftRsp extends JceStruct {
    /**
     * Shared prototype list whose single default item is never serialized; every instance decodes
     * tag 1 against it.
     */
    static ArrayList<SAnchorGiftItem> cache_gifts = new ArrayList();
    public String appid = "";
    public ArrayList<SAnchorGiftItem> gifts = null;
    public int result = 0;

    static {
        cache_gifts.add(new SAnchorGiftItem());
    }

    public SScrambleAnchorGiftRsp(int result, ArrayList<SAnchorGiftItem> gifts, String appid) {
        this.result = result;
        this.gifts = gifts;
        this.appid = appid;
    }

    public SScrambleAnchorGiftRsp() {
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.result, 0);
        if (this.gifts != null) {
            jceOutputStream.write(this.gifts, 1);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.result = jceInputStream.read(this.result, 0, false);
        this.gifts = (ArrayList) jceInputStream.read(cache_gifts, 1, false);
        // readString does not take the current appid as a fallback, unlike the numeric reads above
        // it.
        this.appid = jceInputStream.readString(2, false);
    }
}
