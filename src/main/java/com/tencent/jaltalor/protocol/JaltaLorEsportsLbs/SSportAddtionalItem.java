/*
 * Encodes a title and content string pair as JCE tags 0 and 1, with both set to empty strings on
 * construction.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSportAddtionalItem extends JceStruct {
    public String content;
    public String title = "";

    public SSportAddtionalItem() {
        this.title = "";
        this.content = "";
    }

    public SSportAddtionalItem(String title, String content) {
        this.title = "";
        this.content = "";
        this.title = title;
        this.content = content;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Null strings are left out of the stream rather than written, so a reader finds that tag
        // absent.
        if (this.title != null) {
            jceOutputStream.write(this.title, 0);
        }
        if (this.content != null) {
            jceOutputStream.write(this.content, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Tags are read in the same 0-then-1 order that writeTo emits them.
        this.title = jceInputStream.readString(0, false);
        this.content = jceInputStream.readString(1, false);
    }
}
