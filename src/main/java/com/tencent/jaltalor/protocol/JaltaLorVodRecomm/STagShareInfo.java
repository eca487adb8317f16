/*
 * Holds the four strings used for sharing (title, brief, image and link) as JCE tags 0–3. Each one
 * is optional in both directions: writeTo skips nulls and readFrom requires none of the tags.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STagShareInfo extends JceStruct {
    public String title = "";
    public String brief = "";
    public String pic = "";
    public String url = "";

    public STagShareInfo() {
    }

    /**
     * Arguments are stored as given, and null is not replaced with an empty string.
     */
    public STagShareInfo(String title, String brief, String pic, String url) {
        this.title = title;
        this.brief = brief;
        this.pic = pic;
        this.url = url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        if (this.title != null) {
            jceoutputstream.write(this.title, 0);
        }
        if (this.brief != null) {
            jceoutputstream.write(this.brief, 1);
        }
        if (this.pic != null) {
            jceoutputstream.write(this.pic, 2);
        }
        if (this.url != null) {
            jceoutputstream.write(this.url, 3);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        this.title = jceinputstream.readString(0, false);
        this.brief = jceinputstream.readString(1, false);
        this.pic = jceinputstream.readString(2, false);
        this.url = jceinputstream.readString(3, false);
    }
}
