/*
 * Serializable response holding one int at tag 0; writeTo always emits it and readFrom reads it
 * from the same tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGetAccoompanyStatusRsp extends JceStruct {

    public int is_accompany = 0;

    public SGetAccoompanyStatusRsp() {
    }

    public SGetAccoompanyStatusRsp(int is_accompany) {
        this.is_accompany = is_accompany;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.is_accompany, 0);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        // Passing the current value as the default means an absent tag leaves is_accompany
        // unchanged, 0 on a fresh object.
        this.is_accompany = jceInputStream.read(this.is_accompany, 0, false);
    }
}
