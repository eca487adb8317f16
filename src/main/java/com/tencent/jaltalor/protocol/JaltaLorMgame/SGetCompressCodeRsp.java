/*
 * Carries one unzip_code string under JCE tag 0. This is the same wire layout as SGetUnzipCodeRsp,
 * so the bytes of either class decode into the other.
 */
package com.tencent.jaltalor.protocol.JaltaLorMgame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetCompressCodeRsp extends JceStruct {

    public String unzip_code = "";

    public SGetCompressCodeRsp() {
    }

    public SGetCompressCodeRsp(String unzip_code) {
        this.unzip_code = unzip_code;
    }

    /**
     * Skipped when null, which leaves tag 0 absent for the reader.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.unzip_code) {
            _os.write(this.unzip_code, 0);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.unzip_code = _is.readString(0, false);
    }
}
