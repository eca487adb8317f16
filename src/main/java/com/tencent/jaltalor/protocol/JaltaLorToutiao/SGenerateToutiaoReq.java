/*
 * Request pairing an int type at tag 0 with a js_content string at tag 1. type is always written,
 * while js_content is skipped when null, so readFrom then finds tag 1 missing.
 */
package com.tencent.jaltalor.protocol.JaltaLorToutiao;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGenerateToutiaoReq extends JceStruct {
    public String js_content = "";
    public int type = 0;

    public SGenerateToutiaoReq() {
    }

    public SGenerateToutiaoReq(int type, String js_content) {
        this.type = type;
        this.js_content = js_content;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.type, 0);
        if (this.js_content != null) {
            jceOutputStream.write(this.js_content, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.type = jceInputStream.read(this.type, 0, false);
        this.js_content = jceInputStream.readString(1, false);
    }
}
