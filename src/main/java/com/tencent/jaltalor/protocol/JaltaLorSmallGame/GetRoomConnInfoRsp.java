/*
 * Holds the reply to a room connection lookup: a token string under tag 0 and a game_address
 * string under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorSmallGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRoomConnInfoRsp extends JceStruct {
    public String token = "";
    public String game_address = "";

    public GetRoomConnInfoRsp() {
    }

    public GetRoomConnInfoRsp(String token, String game_address) {
        this.token = token;
        this.game_address = game_address;
    }


    /**
     * Null strings are left out of the stream rather than written as empty values.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.token) {
            _os.write(this.token, 0);
        }

        if(null != this.game_address) {
            _os.write(this.game_address, 1);
        }

    }


    /**
     * Both fields are overwritten by readString's result and do not fall back to their ""
     * initializers.
     */
    public void readFrom(JceInputStream _is) {
        this.token = _is.readString(0, false);
        this.game_address = _is.readString(1, false);
    }

}
