/*
 * Request carrying one game_id string as JCE tag 0; writeTo skips it when null, and readFrom reads
 * it back with readString from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorArea;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTotalAreaReq extends JceStruct {
    public String game_id = "";

    public SGetTotalAreaReq() {
    }

    public SGetTotalAreaReq(String game_id) {
        this.game_id = game_id;
    }

    public void writeTo(JceOutputStream stream) {
        if (this.game_id != null) {
            stream.write(this.game_id, 0);
        }
    }

    public void readFrom(JceInputStream stream) {
        this.game_id = stream.readString(0, false);
    }
}
