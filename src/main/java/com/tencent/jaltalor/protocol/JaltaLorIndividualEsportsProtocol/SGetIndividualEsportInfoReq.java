/*
 * Carries a request naming one esport by id, encoded in JCE tagged binary form under tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorIndividualEsportsProtocol;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetIndividualEsportInfoReq extends JceStruct {
    public String esport_id = "";

    public SGetIndividualEsportInfoReq() {
    }

    public SGetIndividualEsportInfoReq(String esport_id) {
        this.esport_id = esport_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null esport_id is skipped, leaving the encoded request with no tags at all.
        if (this.esport_id != null) {
            _os.write(this.esport_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
    }
}
