/*
 * Request for the pat-face animation materials; it carries one string field under JCE tag 0 and
 * nothing else.
 */
package com.tencent.jaltalor.protocol.JaltaLorEmoji;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * <p>Description: 获取拍一拍动画请求 </p>
 */
public final class SGetPatFaceMaterialReq extends JceStruct {

    public String empty = "";

    public SGetPatFaceMaterialReq() {
    }

    public SGetPatFaceMaterialReq(String empty) {
        this.empty = empty;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null field skips tag 0, leaving an encoding with no fields at all.
        if (null != this.empty) {
            jceOutputStream.write(this.empty, 0);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.empty = jceInputStream.readString(0, false);
    }
}
