/*
 * Small JCE struct with uid at tag 0, nick at tag 1 and ts at tag 2; it appears nested at tag 11
 * of the heartbeat response.
 */
package com.tencent.jaltalor.protocol.JaltaLorAudienceHeart;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SToBoardUserInfo extends JceStruct {
    public long uid = 0;
    public String nick = "";
    public long ts = 0;

    public SToBoardUserInfo() {
    }

    public SToBoardUserInfo(long uid, String nick, long ts) {
        this.uid = uid;
        this.nick = nick;
        this.ts = ts;
    }

    @Override
    public void writeTo(JceOutputStream paramJceOutputStream) {
        paramJceOutputStream.write(this.uid, 0);
        // A null nick is skipped, leaving tag 1 absent while tags 0 and 2 are still written.
        if (this.nick != null) {
            paramJceOutputStream.write(this.nick, 1);
        }
        paramJceOutputStream.write(this.ts, 2);
    }

    @Override
    public void readFrom(JceInputStream paramJceInputStream) {
        this.uid = paramJceInputStream.read(this.uid, 0, false);
        // No fallback is given for nick, so the empty-string default does not survive a message
        // that lacks tag 1.
        this.nick = paramJceInputStream.readString(1, false);
        this.ts = paramJceInputStream.read(this.ts, 2, false);
    }
}
