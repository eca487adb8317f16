/*
 * Request that pairs a user id with an SMedalBaseInfo, encoded as JCE tags 0 and 1.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 清除红点消息
 */
public final class SClearRedMsgReq extends JceStruct {
    /**
     * 操作用户的uid
     */
    public long uid = 0;
    public SMedalBaseInfo medal_info = null;

    public SClearRedMsgReq() {
    }

    public SClearRedMsgReq(long uid, SMedalBaseInfo medal_info) {
        this.uid = uid;
        this.medal_info = medal_info;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(uid, 0);
        // A null medal_info is omitted, so only the uid reaches the stream.
        if (null != medal_info) {
            jceOutputStream.write(medal_info, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        uid = jceInputStream.read(uid, 0, false);
        medal_info = (SMedalBaseInfo) jceInputStream.read(cache_medal_info, 1, false);
    }

    /**
     * Static prototype passed to the reader so that tag 1 decodes as SMedalBaseInfo; every
     * instance shares it, so leave it unmodified.
     */
    static SMedalBaseInfo cache_medal_info;

    static {
        cache_medal_info = new SMedalBaseInfo();
    }
}
