/*
 * Request for upload entrance information, holding just a reserved string at JCE tag 0 that is
 * written only when non-null.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 请求点播上传的入口信息
public final class SGetVodUploadEntranceReq
        extends JceStruct {

    // 暂时不用
    public String unused = "";

    public SGetVodUploadEntranceReq() {
    }

    public SGetVodUploadEntranceReq(String unused) {
        this.unused = unused;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != unused) {
            _os.write(unused, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // When tag 0 is absent, readString's result still replaces the empty default.
        this.unused = _is.readString(0, false);
    }
}
