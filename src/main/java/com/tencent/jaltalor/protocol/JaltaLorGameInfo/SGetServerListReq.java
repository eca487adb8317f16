/*
 * Holds a server-list request whose only field, appid at tag 0, is written and read in the JCE
 * tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 游戏-获取服务器列表接口
 * </pre>
 *
 */
public final class SGetServerListReq extends JceStruct {
    public String appid = "";

    public SGetServerListReq() {
    }

    public SGetServerListReq(String appid) {
        this.appid = appid;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null appid writes nothing, so the encoded struct then carries no fields.
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 0);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.appid = jceInputStream.readString(0, false);
    }
}
