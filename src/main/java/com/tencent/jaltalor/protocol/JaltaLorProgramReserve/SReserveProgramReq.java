/*
 * Request struct that sends one item_id int under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveProgramReq extends JceStruct {
    public int item_id = 0;

    public SReserveProgramReq() {
    }

    public SReserveProgramReq(int item_id) {
        this.item_id = item_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Always written, so an id of 0 is sent as an explicit value.
        os.write(this.item_id, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Optional read; a missing tag keeps item_id at its current value.
        this.item_id = is.read(this.item_id, 0, false);
    }
}
