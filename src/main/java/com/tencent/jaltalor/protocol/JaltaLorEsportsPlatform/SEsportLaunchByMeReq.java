/*
 * Request holding one string, esport_id, which is encoded under tag 0 and read back from the same
 * tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SEsportLaunchByMeReq extends JceStruct {
    public String esport_id = "";

    public SEsportLaunchByMeReq() {
    }

    public SEsportLaunchByMeReq(String esport_id) {
        this.esport_id = esport_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null id is left out of the stream instead of being written.
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.esport_id = _is.readString(0, false);
    }
}
