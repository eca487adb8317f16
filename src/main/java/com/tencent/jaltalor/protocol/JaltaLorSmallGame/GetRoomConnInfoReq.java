/*
 * Builds a request for room connection info, carrying anchor_uid as a long under tag 0 and the
 * strings pid, game_id and room_id under tags 1 to 3. writeTo emits them in ascending tag order,
 * and readFrom reads them back in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorSmallGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class GetRoomConnInfoReq extends JceStruct {
    public long anchor_uid = 0L;
    public String pid = "";
    public String game_id = "";
    public String room_id = "";

    public GetRoomConnInfoReq() {
    }

    public GetRoomConnInfoReq(long anchor_uid, String pid, String game_id, String room_id) {
        this.anchor_uid = anchor_uid;
        this.pid = pid;
        this.game_id = game_id;
        this.room_id = room_id;
    }


    /**
     * anchor_uid is written even when it is 0; each string tag is left out when its field is null.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.anchor_uid, 0);
        if(null != this.pid) {
            _os.write(this.pid, 1);
        }

        if(null != this.game_id) {
            _os.write(this.game_id, 2);
        }

        if(null != this.room_id) {
            _os.write(this.room_id, 3);
        }

    }


    /**
     * The long uses its current value as the fallback for an absent tag, while each string is
     * replaced by whatever readString returns.
     */
    public void readFrom(JceInputStream _is) {
        this.anchor_uid = _is.read(this.anchor_uid, 0, false);
        this.pid = _is.readString(1, false);
        this.game_id = _is.readString(2, false);
        this.room_id = _is.readString(3, false);
    }

}
