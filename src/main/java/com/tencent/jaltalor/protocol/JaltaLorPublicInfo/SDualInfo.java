/*
 * Pairs a long dual_id with an int dual_type under JCE tags 0 and 1; both are always written, and
 * on read both are optional and keep their current values when a tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SDualInfo extends JceStruct {
    public long dual_id = 0;
    public int dual_type = 0;

    public SDualInfo() {
    }

    public SDualInfo(long dual_id, int dual_type) {
        this.dual_id = dual_id;
        this.dual_type = dual_type;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.dual_id, 0);
        _os.write(this.dual_type, 1);
    }

    public void readFrom(JceInputStream _is) {
        this.dual_id = _is.read(this.dual_id, 0, false);
        this.dual_type = _is.read(this.dual_type, 1, false);
    }
}
