/*
 * Carries a game app ID as a string under JCE tag 0. A null value is not written, and readFrom
 * treats the tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameGiftInfo extends JceStruct {
    public String appid = "";

    public SGameGiftInfo() {
    }

    public SGameGiftInfo(String appid) {
        this.appid = appid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
    }

}
