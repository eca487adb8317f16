/*
 * Reminder callback request carrying only the user id, written at JCE tag 0 and read back with its
 * current value as fallback.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorUserPrivilege;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 提醒回调
 */
public final class SRemindCbReq extends JceStruct {
    public long uid = 0L; // 用户账号id

    public SRemindCbReq() {
    }

    public SRemindCbReq(long uid) {
        this.uid = uid;
    }

    public void writeTo(JceOutputStream os) {
        os.write(uid, 0);
    }

    public void readFrom(JceInputStream is) {
        this.uid = is.read(uid, 0, false);
    }
}
