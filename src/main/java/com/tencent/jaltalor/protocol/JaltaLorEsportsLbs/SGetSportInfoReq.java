/*
 * Request naming one sport by esport_id together with a type string, sent as JCE tags 0 and 1.
 * Null strings are not written, and both tags are read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetSportInfoReq extends JceStruct {
    public String esport_id = "";
    public String type = "";

    public SGetSportInfoReq() {
    }

    public SGetSportInfoReq(String esport_id, String type) {
        this.esport_id = esport_id;
        this.type = type;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }

        if (this.type != null) {
            _os.write(this.type, 1);
        }

    }

    /**
     * The required flag is false for both tags, so input lacking either one still decodes.
     */
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
        this.type = _is.readString(1, false);
    }
}
