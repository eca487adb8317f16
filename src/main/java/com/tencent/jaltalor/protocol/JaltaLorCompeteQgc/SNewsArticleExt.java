/*
 * Encodes three fields as JCE tags, show_type at 0, relative_topics at 1 and expire_time at 2, and
 * decodes them in the same tag order.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompeteQgc;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNewsArticleExt extends JceStruct {
    public int expire_time = 0;
    public String relative_topics = "";
    public int show_type = 0;

    public SNewsArticleExt() {
    }

    /**
     * The constructor parameters follow tag order, not the order in which the fields are declared.
     */
    public SNewsArticleExt(int show_type, String relative_topics, int expire_time) {
        this.show_type = show_type;
        this.relative_topics = relative_topics;
        this.expire_time = expire_time;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.show_type, 0);
        // relative_topics is the only field that can be left out of the stream, and only when it
        // is null.
        if (this.relative_topics != null) {
            jceOutputStream.write(this.relative_topics, 1);
        }
        jceOutputStream.write(this.expire_time, 2);
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        this.show_type = jceInputStream.read(this.show_type, 0, false);
        this.relative_topics = jceInputStream.readString(1, false);
        this.expire_time = jceInputStream.read(this.expire_time, 2, false);
    }
}
