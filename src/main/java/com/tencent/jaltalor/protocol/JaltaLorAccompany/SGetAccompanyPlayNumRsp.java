/*
 * Reply to the player-count request holding one int count under tag 0; it is always written and
 * read as optional, and stays 0 on a fresh object when the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAccompanyPlayNumRsp extends JceStruct {
    //陪玩人数
    public int num = 0;

    public SGetAccompanyPlayNumRsp() {
    }

    public SGetAccompanyPlayNumRsp(int num) {
        this.num = num;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(this.num, 0);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.num = _is.read(this.num, 0, false);
    }
}
