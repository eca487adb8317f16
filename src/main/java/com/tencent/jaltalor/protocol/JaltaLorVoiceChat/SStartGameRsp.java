/*
 * Response struct holding one string, game_result, under JCE tag 0 on both write and read.
 */
package com.tencent.jaltalor.protocol.JaltaLorVoiceChat;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SStartGameRsp extends JceStruct {
    public String game_result = "";

    public SStartGameRsp() {
    }

    public SStartGameRsp(String game_result) {
        this.game_result = game_result;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        String gameResult = this.game_result;
        // A null game_result is skipped, so the encoded struct is then empty; readString on the
        // other side takes no fallback value.
        if (gameResult != null) {
            jceOutputStream.write(gameResult, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.game_result = jceInputStream.readString(0, false);
    }
}
