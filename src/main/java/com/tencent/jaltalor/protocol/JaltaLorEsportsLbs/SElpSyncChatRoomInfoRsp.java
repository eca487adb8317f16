/*
 * Response carrying a single long, filter_time, always written under JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 聊天室信息同步回包
 */
public final class SElpSyncChatRoomInfoRsp extends JceStruct {

    /**
     * 历史消息过滤时间
     */
    public long filter_time = 0L;

    public SElpSyncChatRoomInfoRsp() {
    }

    public SElpSyncChatRoomInfoRsp(long filter_time) {
        this.filter_time = filter_time;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.filter_time, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // If tag 0 is absent, filter_time keeps the value it had before readFrom, so a fresh
        // instance reads as 0.
        this.filter_time = _is.read(this.filter_time, 0, false);
    }

}
