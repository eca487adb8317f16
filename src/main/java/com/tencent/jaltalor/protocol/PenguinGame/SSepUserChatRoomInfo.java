/*
 * Holds a user's chat-room sync state (a last-sync time plus a map of per-room details keyed by
 * string) and converts it to and from the JCE tagged binary format. writeTo emits tag 0 and then
 * tag 1, and readFrom reads the same tags back.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.HashMap;
import java.util.Map;

public final class SSepUserChatRoomInfo extends JceStruct {


    /**
     * 最后一次拉取消息记录的时间
     * <p>
     * 字段等级：0， 非必填
     */
    public long uiLastSyncTime = 0L;


    /**
     * 每一个群对应的会话信息
     * <p>
     * 字段等级：1， 非必填
     */
    public Map<String, SSepUserChatDetail> mapChatRoomDetail = null;

    /**
     * A type sample for decoding tag 1. Its single entry, added when the class loads, tells the
     * stream which key and value types to create.
     */
    static Map<String, SSepUserChatDetail> cache_mapChatRoomDetail = new HashMap<String, SSepUserChatDetail>();


    static {// 构造容器对象.

        SSepUserChatDetail kw = new SSepUserChatDetail();

        cache_mapChatRoomDetail.put("", kw);

    }


    public SSepUserChatRoomInfo() {

    }


    public SSepUserChatRoomInfo(long uiLastSyncTime, Map<String, SSepUserChatDetail> mapChatRoomDetail) {

        this.uiLastSyncTime = uiLastSyncTime;

        this.mapChatRoomDetail = mapChatRoomDetail;

    }


    public void writeTo(JceOutputStream _os) {

        _os.write(uiLastSyncTime, 0);

        // A null map is skipped, so tag 1 is absent from the output.
        if (null != mapChatRoomDetail) {

            _os.write(mapChatRoomDetail, 1);

        }

    }


    public void readFrom(JceInputStream _is) {

        this.uiLastSyncTime = _is.read(uiLastSyncTime, 0, false);

        this.mapChatRoomDetail = (Map<String, SSepUserChatDetail>) _is.read(cache_mapChatRoomDetail, 1, false);

    }


}
