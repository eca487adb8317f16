/*
 * Request for version info carrying two int fields, encoded under JCE tags 0 and 1 and decoded in
 * the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取版本信息参数
 */
public final class SGetAssVerReq extends JceStruct {

    public int tt = 0;
    public int cur_ver = 0;

    public SGetAssVerReq() {

    }

    public SGetAssVerReq(int tt, int cur_ver) {
        this.tt = tt;
        this.cur_ver = cur_ver;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(tt, 0);
        _os.write(cur_ver, 1);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // A missing tag leaves the field at its current value, because that value is passed as the
        // read fallback.
        tt = _is.read(tt, 0, false);
        cur_ver = _is.read(cur_ver, 1, false);
    }

    static int cache_tt;
}
