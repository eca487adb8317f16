/*
 * Encodes a request with an esport id and a key string under JCE tags 0 and 1, each written only
 * when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLaunchAllGameReq extends JceStruct {
    public String esport_id = "";
    public String secret_key = "";

    public SLaunchAllGameReq() {
    }

    public SLaunchAllGameReq(String esport_id, String secret_key) {
        this.esport_id = esport_id;
        this.secret_key = secret_key;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.esport_id) {
            _os.write(this.esport_id, 0);
        }
        if (null != this.secret_key) {
            _os.write(this.secret_key, 1);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // Both reads are optional. They must use the same tags as writeTo, or the fields would
        // swap or go missing.
        this.esport_id = _is.readString(0, false);
        this.secret_key = _is.readString(1, false);
    }
}
