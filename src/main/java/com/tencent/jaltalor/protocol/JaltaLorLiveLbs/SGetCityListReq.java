/*
 * Request struct carrying a single int at tag 0. writeTo always writes it, even when it is 0, and
 * readFrom keeps the current value if the tag is missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 拉取城市列表
 */

public final class SGetCityListReq extends JceStruct {
    public int empty = 0;

    public SGetCityListReq() {

    }

    public SGetCityListReq(int empty) {
        this.empty = empty;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.empty, 0);
    }

    public void readFrom(JceInputStream _is) {
        this.empty = _is.read(this.empty, 0, false);
    }
}
