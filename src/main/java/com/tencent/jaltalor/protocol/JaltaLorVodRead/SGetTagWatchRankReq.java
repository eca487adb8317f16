/*
 * Request struct with one int count under tag 0 that is always written. readFrom keeps the current
 * value if the tag is absent.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetTagWatchRankReq extends JceStruct {
    public int num = 0;

    public SGetTagWatchRankReq() {
    }

    public SGetTagWatchRankReq(int num) {
        this.num = num;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.num, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.num = _is.read(this.num, 0, false);
    }
}
