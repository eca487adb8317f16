/*
 * Request body asking for an upload signature. It carries only a reserved string at JCE tag 0,
 * written when non-null and read back from the same tag.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 请求点播上传签名
public final class SGetUploadSignatureReq
        extends JceStruct {

    // 保留 暂时不用
    public String unused = "";

    public SGetUploadSignatureReq() {
    }

    public SGetUploadSignatureReq(String unused) {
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
        this.unused = _is.readString(0, false);
    }
}
