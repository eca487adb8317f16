/*
 * Holds a simple-game-list request with a single int tt at tag 0, written and read in the JCE
 * tagged format.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <pre>
 * 游戏-获取简化游戏列表
 * </pre>
 *
 */
public final class SGetSimpleGameListReq extends JceStruct {
    public int tt = 0;

    public SGetSimpleGameListReq() {
    }

    public SGetSimpleGameListReq(int tt) {
        this.tt = tt;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.tt, 0);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // The current tt is the default, so it stays 0 when tag 0 is missing.
        this.tt = jceInputStream.read(this.tt, 0, false);
    }
}
