/*
 * Wraps one string at tag 0. SSepEsportSignUpInfo uses it as the element type of its sign-up list.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSepPlayerInfo extends JceStruct {
    public String sPlayerId = "";

    public SSepPlayerInfo() {
    }

    public SSepPlayerInfo(String sPlayerId) {
        this.sPlayerId = sPlayerId;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null id writes nothing, so the encoded struct then carries no fields at all.
        if (this.sPlayerId != null) {
            jceOutputStream.write(this.sPlayerId, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.sPlayerId = jceInputStream.readString(0, false);
    }
}
