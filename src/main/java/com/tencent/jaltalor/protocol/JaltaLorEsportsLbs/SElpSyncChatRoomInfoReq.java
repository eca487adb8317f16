/*
 * Request naming a chat room by room_id, which goes under tag 0 and is skipped when null, and a
 * role uid, always written as a long under tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 聊天室信息同步接口
 */
public final class SElpSyncChatRoomInfoReq extends JceStruct {

    /**
     * 房间号
     */
    public String room_id = "";

    /**
     * 角色ID
     */
    public long uid = 0L;

    public SElpSyncChatRoomInfoReq() {
    }

    public SElpSyncChatRoomInfoReq(String room_id, long uid) {
        this.room_id = room_id;
        this.uid = uid;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.room_id) {
            _os.write(this.room_id, 0);
        }
        _os.write(this.uid, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.room_id = _is.readString(0, false);
        // A missing tag 1 leaves uid at its current value, which is 0 on a new instance.
        this.uid = _is.read(this.uid, 1, false);
    }

}
