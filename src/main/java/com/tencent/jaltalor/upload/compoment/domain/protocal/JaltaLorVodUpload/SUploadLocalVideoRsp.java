/*
 * Response to a local video upload request, holding only a reserved string at JCE tag 0 that is
 * written when non-null and read back from that tag.
 */
package com.tencent.jaltalor.upload.compoment.domain.protocal.JaltaLorVodUpload;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

// 本地视频上传返回
public final class SUploadLocalVideoRsp
        extends JceStruct {

    // 保留 暂时不用
    public String unused = "";

    public SUploadLocalVideoRsp() {
    }

    public SUploadLocalVideoRsp(String unused) {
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
