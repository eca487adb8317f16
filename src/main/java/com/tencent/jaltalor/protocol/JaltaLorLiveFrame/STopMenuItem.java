/*
 * Holds four strings (icon, title, desc and url) under JCE tags 0 to 3. Each is written only when
 * non-null and read as optional, so any subset of the four may be present in a message.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STopMenuItem extends JceStruct {
    public String icon = "";
    public String title = "";
    public String desc = "";
    public String url = "";

    public STopMenuItem() {
    }

    public STopMenuItem(String icon, String title, String desc, String url) {
        this.icon = icon;
        this.title = title;
        this.desc = desc;
        this.url = url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 0);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 1);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 2);
        }
        if (this.url != null) {
            jceOutputStream.write(this.url, 3);
        }
    }

    /**
     * Reads run in the same ascending tag order as writeTo, 0 to 3, which a new field must
     * continue with tag 4.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.icon = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.desc = jceInputStream.readString(2, false);
        this.url = jceInputStream.readString(3, false);
    }
}
