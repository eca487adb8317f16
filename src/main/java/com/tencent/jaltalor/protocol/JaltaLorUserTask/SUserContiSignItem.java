/*
 * Describes one continuous-sign milestone: conti_days, a nested SUserTaskGiftItem gift, and the
 * ints avail and acquired, on JCE tags 0 to 3. readFrom decodes the gift through the static
 * cache_gift template, and writeTo omits the gift when it is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserContiSignItem extends JceStruct {
    /**
     * Shared default instance used in this class only as the type template for reading tag 1.
     */
    static SUserTaskGiftItem cache_gift = new SUserTaskGiftItem();
    public int conti_days = 0;
    public SUserTaskGiftItem gift = null;
    public int avail = 0;
    public int acquired = 0;

    public SUserContiSignItem() {

    }

    public SUserContiSignItem(int conti_days, SUserTaskGiftItem gift, int avail, int acquired) {
        this.conti_days = conti_days;
        this.gift = gift;
        this.avail = avail;
        this.acquired = acquired;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.conti_days, 0);
        if (this.gift != null) {
            jceOutputStream.write(this.gift, 1);
        }
        jceOutputStream.write(this.avail, 2);
        jceOutputStream.write(this.acquired, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.conti_days = jceInputStream.read(this.conti_days, 0, false);
        // The result is cast to SUserTaskGiftItem, and the tags here mirror those in writeTo.
        this.gift = (SUserTaskGiftItem) jceInputStream.read(cache_gift, 1, false);
        this.avail = jceInputStream.read(this.avail, 2, false);
        this.acquired = jceInputStream.read(this.acquired, 3, false);
    }
}
