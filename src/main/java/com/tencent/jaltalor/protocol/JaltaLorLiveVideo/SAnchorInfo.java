/*
 * Wraps a nickname string as a one-field JCE struct under tag 0. writeTo skips the string when it
 * is null, and readFrom treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveVideo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorInfo extends JceStruct {

    public SAnchorInfo() {

    }

    public SAnchorInfo(String nick) {
        this.nick = nick;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.nick) {
            _os.write(this.nick, 0);
        }

    }

    public String nick = "";

    public void readFrom(JceInputStream _is) {

        this.nick = _is.readString(0, false);

    }

}
