/*
 * Single-field tagged record that holds a nick string at tag 0 and serialises itself through the
 * Jce streams.
 */
package com.tencent.jaltalor.protocol.JaltaLorSession;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVisitorInfo extends JceStruct {
    public String nick = "";

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null nick writes nothing, so the encoded record is empty; an empty string is still
        // written.
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.nick = jceInputStream.readString(0, false);
    }

    public SVisitorInfo() {
    }

    public SVisitorInfo(String nick) {
        this.nick = nick;
    }
}
