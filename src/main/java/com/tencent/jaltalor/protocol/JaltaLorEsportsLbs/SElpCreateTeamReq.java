/*
 * Encodes a request with one string, esport_id, at tag 0; it is written only when non-null and
 * read back as an optional tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpCreateTeamReq extends JceStruct {
    public String esport_id = "";

    public SElpCreateTeamReq() {
    }

    public SElpCreateTeamReq(String esport_id) {
        this.esport_id = esport_id;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String esportId = this.esport_id;
        if (esportId != null) {
            jceOutputStream.write(esportId, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Because the read is optional, a message lacking tag 0 decodes without throwing.
        this.esport_id = jceInputStream.readString(0, false);
    }
}
