package com.tencent.jaltalor.component.minigame.JaltaLorMiniappProxy;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * A mini game's request passed through the open channel: its kind (such as "input") and the
 * mini game's own request bytes.
 */
public final class SQQOpenChannelReq extends JceStruct {
    static byte[] cache_body = new byte[1];

    public String cmd = "";
    public byte[] body = null;

    public SQQOpenChannelReq() {
    }

    public SQQOpenChannelReq(String cmd, byte[] body) {
        this.cmd = cmd;
        this.body = body;
    }

    public void writeTo(JceOutputStream _os) {
        if (cmd != null) {
            _os.write(cmd, 0);
        }
        if (body != null) {
            _os.write(body, 1);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.cmd = _is.readString(0, false);
        this.body = _is.read(cache_body, 1, false);
    }
}
