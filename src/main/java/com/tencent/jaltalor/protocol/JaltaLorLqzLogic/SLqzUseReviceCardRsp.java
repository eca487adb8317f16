/*
 * Reply to using a revive card, holding one int, revive_num, at JCE tag 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLqzLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 点击复活操作
 */
public final class SLqzUseReviceCardRsp extends JceStruct {
    public int revive_num;

    public SLqzUseReviceCardRsp() {
        this.revive_num = 0;
    }

    public SLqzUseReviceCardRsp(int revive_num) {
        this.revive_num = 0;
        this.revive_num = revive_num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.revive_num, 0);
    }

    public void readFrom(JceInputStream _is) {
        // The current value is passed as the default, so a stream without tag 0 leaves revive_num
        // unchanged, which is 0 on a fresh object.
        this.revive_num = _is.read(this.revive_num, 0, false);
    }
}
