/*
 * Instruction lookup request with sport_type (tag 0) and sport_unit (tag 1), which are always
 * written, plus sport_id (tag 2), which is written only when non-null. All three are read as
 * optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetInstructionReq extends JceStruct {
    public int sport_type = 0;
    public int sport_unit = 0;
    public String sport_id = "";

    public SGetInstructionReq() {
    }

    public SGetInstructionReq(int sport_type, int sport_unit, String sport_id) {
        this.sport_type = sport_type;
        this.sport_unit = sport_unit;
        this.sport_id = sport_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The ints have no null check and are written even when they are 0.
        _os.write(this.sport_type, 0);
        _os.write(this.sport_unit, 1);
        if (null != this.sport_id) {
            _os.write(this.sport_id, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The current field values serve as fallbacks when tags 0 or 1 are absent.
        this.sport_type = _is.read(this.sport_type, 0, false);
        this.sport_unit = _is.read(this.sport_unit, 1, false);
        this.sport_id = _is.readString(2, false);
    }
}
