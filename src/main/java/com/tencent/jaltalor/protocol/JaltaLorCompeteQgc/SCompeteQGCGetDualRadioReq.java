/*
 * Request body for a page of radio items: owner_id, action, num, ref_radio_id and owner_type, all
 * ints, written and read under JCE tags 0 to 4 in that order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQGCGetDualRadioReq extends JceStruct {

    static int cache_action;
    static int cache_owner_type;

    public int owner_id = 0;

    public int action = 0;

    public int num = 0;

    public int ref_radio_id = 0;

    public int owner_type = 0;

    public SCompeteQGCGetDualRadioReq() {

    }

    /**
     * Parameters follow tag order, so the constructor's argument order matches the wire order.
     */
    public SCompeteQGCGetDualRadioReq(int owner_id, int action, int num, int ref_radio_id, int owner_type) {
        this.owner_id = owner_id;
        this.action = action;
        this.num = num;
        this.ref_radio_id = ref_radio_id;
        this.owner_type = owner_type;
    }

    /**
     * All five ints are always written, so every tag from 0 to 4 appears in every encoded request,
     * zeros included.
     */
    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.owner_id, 0);
        jceOutputStream.write(this.action, 1);
        jceOutputStream.write(this.num, 2);
        jceOutputStream.write(this.ref_radio_id, 3);
        jceOutputStream.write(this.owner_type, 4);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.owner_id = jceInputStream.read(this.owner_id, 0, false);
        this.action = jceInputStream.read(this.action, 1, false);
        this.num = jceInputStream.read(this.num, 2, false);
        this.ref_radio_id = jceInputStream.read(this.ref_radio_id, 3, false);
        this.owner_type = jceInputStream.read(this.owner_type, 4, false);
    }

}
