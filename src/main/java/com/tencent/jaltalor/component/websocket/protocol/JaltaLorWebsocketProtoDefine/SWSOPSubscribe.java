/*
 * JCE body with one token string at tag 0, the same layout as SWSOPHeartBeat. The token is written
 * only when non-null and is read back as an optional field.
 */
package com.tencent.jaltalor.component.websocket.protocol.JaltaLorWebsocketProtoDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SWSOPSubscribe extends JceStruct {
    public String token = "";

    public SWSOPSubscribe() {
    }

    public SWSOPSubscribe(String token) {
        this.token = token;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.token != null) {
            _os.write(this.token, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.token = _is.readString(0, false);
    }
}
