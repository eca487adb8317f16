/*
 * Request struct that sends one activity_id int under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveActivityReq extends JceStruct {
    public int activity_id = 0;

    public SReserveActivityReq() {
    }

    public SReserveActivityReq(int activity_id) {
        this.activity_id = activity_id;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // The id is written even when it is 0, so a receiver cannot tell a default value from an
        // unset one.
        os.write(this.activity_id, 0);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Optional read, so a missing tag leaves activity_id at its current value.
        this.activity_id = is.read(this.activity_id, 0, false);
    }
}
