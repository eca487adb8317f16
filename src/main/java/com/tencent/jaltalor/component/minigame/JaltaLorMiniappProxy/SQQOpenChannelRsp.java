/*
 * Holds the open channel's reply bytes as a JCE struct: writeTo writes body at tag 0 only when it
 * is set, and readFrom reads tag 0 without requiring it, with cache_body as the type template.
 */
package com.tencent.jaltalor.component.minigame.JaltaLorMiniappProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * The open channel's answer: the mini game service's reply bytes.
 */
public final class SQQOpenChannelRsp extends JceStruct {
    static byte[] cache_body = new byte[1];

    public byte[] body = null;

    public SQQOpenChannelRsp() {
    }

    public void writeTo(JceOutputStream _os) {
        if (body != null) {
            _os.write(body, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.body = _is.read(cache_body, 0, false);
    }
}
