/*
 * Request carrying a single esport_id string as JCE tag 0, omitted on write when null and read
 * back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SReleaseSportReq extends JceStruct {
    public String esport_id = "";

    public SReleaseSportReq() {
    }

    public SReleaseSportReq(String esport_id) {
        this.esport_id = esport_id;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }

    }

    /**
     * With the required flag false, input that lacks tag 0 still decodes without error.
     */
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
    }
}
