/*
 * Response with a single string field named empty, carried as JCE tag 0. writeTo skips it when
 * null, and readFrom treats it as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReleaseSportRsp extends JceStruct {
    /**
     * Defaults to an empty string, so a fresh instance still writes tag 0.
     */
    public String empty = "";

    public SReleaseSportRsp() {
    }

    public SReleaseSportRsp(String empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.empty != null) {
            _os.write(this.empty, 0);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.empty = _is.readString(0, false);
    }
}
