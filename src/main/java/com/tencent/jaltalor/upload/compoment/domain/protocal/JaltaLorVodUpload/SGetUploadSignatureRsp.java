/*
 * Response that returns the upload signature string, encoded at JCE tag 0. A null signature is
 * omitted from the output, and reading always assigns the signature from tag 0's lookup.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 签名返回
public final class SGetUploadSignatureRsp
        extends JceStruct {

    // 点播签名
    public String signature = "";

    public SGetUploadSignatureRsp() {
    }

    public SGetUploadSignatureRsp(String signature) {
        this.signature = signature;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != signature) {
            _os.write(signature, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.signature = _is.readString(0, false);
    }
}
