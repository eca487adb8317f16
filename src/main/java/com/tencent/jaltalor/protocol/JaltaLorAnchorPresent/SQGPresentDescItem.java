/*
 * Pair of url and name strings at tags 0 and 1, each omitted from the output when null.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQGPresentDescItem extends JceStruct {
    public String name = "";
    public String url = "";

    public SQGPresentDescItem() {

    }

    /**
     * url comes first to match tag 0, although name is declared first among the fields.
     */
    public SQGPresentDescItem(String url, String name) {
        this.url = url;
        this.name = name;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.url != null) {
            jceOutputStream.write(this.url, 0);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.url = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
    }
}
