/*
 * Request for a gray license carrying a long task id under JCE tag 0 and a vcode string under tag
 * 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorVerGray;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 获取灰度license请求
 */
public final class SGetGrayLicenseReq extends JceStruct {

    public long task_id = 0L;
    public String vcode = "";

    public SGetGrayLicenseReq() {

    }

    public SGetGrayLicenseReq(long task_id, String vcode) {
        this.task_id = task_id;
        this.vcode = vcode;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(task_id, 0);
        // vcode is written only when non-null, while task_id is always written, even when it is
        // zero.
        if (vcode != null) {
            _os.write(vcode, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        task_id = _is.read(task_id, 0, false);
        vcode = _is.readString(1, false);
    }
}
