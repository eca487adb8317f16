/*
 * Response struct holding a single optional string under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorProgramReserve;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReserveProgramRsp extends JceStruct {
    public String empty = "";

    public SReserveProgramRsp() {
    }

    public SReserveProgramRsp(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // Skipped when null, so a null string yields an encoding with no fields.
        if (this.empty != null) {
            os.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream is) {
        // Replaces the field with whatever readString returns for tag 0, present or not.
        this.empty = is.readString(0, false);
    }
}
