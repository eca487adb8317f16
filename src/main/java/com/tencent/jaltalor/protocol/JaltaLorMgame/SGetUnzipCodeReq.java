/*
 * Requests by a single game_id string under tag 0. writeTo skips it when null and readFrom does
 * not require it.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetUnzipCodeReq extends JceStruct {

    /**
     * Defaults to an empty string, so a default-built request still writes tag 0.
     */
    public String game_id = "";

    public SGetUnzipCodeReq() {
    }

    public SGetUnzipCodeReq(String game_id) {
        this.game_id = game_id;
    }

    public void writeTo(JceOutputStream _os) {
        if (null != this.game_id) {
            _os.write(this.game_id, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.game_id = _is.readString(0, false);
    }
}
