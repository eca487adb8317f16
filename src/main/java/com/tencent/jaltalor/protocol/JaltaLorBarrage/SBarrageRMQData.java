/*
 * Bundles a send request, the sender's SBarrageUserInfo and an SBarrageBWAction into one JCE
 * struct under tags 0, 1 and 2. All three members are optional: writeTo drops any that are null,
 * and readFrom reads each one with isRequire set to false.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBarrageRMQData extends JceStruct {
    /**
     * These sample instances, created at class load, tell the reader which struct type to build
     * for each tag.
     */
    static SBarrageBWAction cache_action_info = new SBarrageBWAction();
    static SSendBarrageReq cache_barrage_info = new SSendBarrageReq();
    static SBarrageUserInfo cache_user_info = new SBarrageUserInfo();
    public SBarrageBWAction action_info = null;
    public SSendBarrageReq barrage_info = null;
    public SBarrageUserInfo user_info = null;

    public SBarrageRMQData() {
    }

    public SBarrageRMQData(SSendBarrageReq barrage_info, SBarrageUserInfo user_info, SBarrageBWAction action_info) {
        this.barrage_info = barrage_info;
        this.user_info = user_info;
        this.action_info = action_info;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.barrage_info != null) {
            jceOutputStream.write(this.barrage_info, 0);
        }
        if (this.user_info != null) {
            jceOutputStream.write(this.user_info, 1);
        }
        if (this.action_info != null) {
            jceOutputStream.write(this.action_info, 2);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.barrage_info = (SSendBarrageReq) jceInputStream.read(cache_barrage_info, 0, false);
        this.user_info = (SBarrageUserInfo) jceInputStream.read(cache_user_info, 1, false);
        this.action_info = (SBarrageBWAction) jceInputStream.read(cache_action_info, 2, false);
    }
}
