/*
 * Request identifying one medal configuration by medal_id, written as JCE tag 0 and read back as
 * optional, defaulting to the field's current value.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDelMedalConfReq extends JceStruct {
    public int medal_id;

    public SDelMedalConfReq() {
        this.medal_id = 0;
    }

    public SDelMedalConfReq(int medal_id) {
        this.medal_id = 0;
        this.medal_id = medal_id;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.medal_id, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.medal_id = _is.read(this.medal_id, 0, false);
    }
}
