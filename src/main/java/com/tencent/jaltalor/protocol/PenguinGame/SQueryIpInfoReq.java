/*
 * Request body naming an IP string and whether a JSON response is wanted, serialized in JCE under
 * tags 0 and 1.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQueryIpInfoReq extends JceStruct {
    public String ip = "";
    /**
     * Defaults to true, unlike the other flags in these classes. readFrom passes this value as the
     * fallback, so a fresh instance decoded from input without tag 1 stays true.
     */
    public boolean is_json_rsp = true;

    public SQueryIpInfoReq() {
    }

    public SQueryIpInfoReq(String ip, boolean is_json_rsp) {
        this.ip = ip;
        this.is_json_rsp = is_json_rsp;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.ip) {
            _os.write(this.ip, 0);
        }
        _os.write(this.is_json_rsp, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.ip = _is.readString(0, false);
        this.is_json_rsp = _is.read(this.is_json_rsp, 1, false);
    }
}
