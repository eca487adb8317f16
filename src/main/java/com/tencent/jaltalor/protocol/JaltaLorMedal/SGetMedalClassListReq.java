/*
 * Request for the medal class list with one int, sort_type, at JCE tag 0, always written and read
 * as optional with the current value as default.
 */
package com.tencent.jaltalor.protocol.JaltaLorMedal;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetMedalClassListReq extends JceStruct {
    public int sort_type;

    public SGetMedalClassListReq() {
        this.sort_type = 0;
    }

    public SGetMedalClassListReq(int sort_type) {
        this.sort_type = 0;
        this.sort_type = sort_type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.sort_type, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.sort_type = _is.read(this.sort_type, 0, false);
    }
}
