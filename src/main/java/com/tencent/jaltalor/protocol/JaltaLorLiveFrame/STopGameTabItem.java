/*
 * Describes one tab: an id, a title and a redirect URL as strings, plus type and source ints,
 * mapped to JCE tags 0 to 4 in declaration order. Strings are written only when non-null; both
 * ints are written even when 0.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveFrame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class STopGameTabItem extends JceStruct {
    public String tab_id = "";
    public String title = "";
    public int type = 0;
    public String redirect_url = "";
    public int source = 0;

    public STopGameTabItem() {
    }

    public STopGameTabItem(String tab_id, String title, int type, String redirect_url, int source) {
        this.tab_id = tab_id;
        this.title = title;
        this.type = type;
        this.redirect_url = redirect_url;
        this.source = source;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.tab_id != null) {
            jceOutputStream.write(this.tab_id, 0);
        }
        if (this.title != null) {
            jceOutputStream.write(this.title, 1);
        }
        jceOutputStream.write(this.type, 2);
        if (this.redirect_url != null) {
            jceOutputStream.write(this.redirect_url, 3);
        }
        jceOutputStream.write(this.source, 4);
    }

    /**
     * Reads follow the same ascending tag order as writeTo; type and source pass their current
     * values as defaults, so missing tags 2 or 4 leave them unchanged.
     */
    public void readFrom(JceInputStream jceInputStream) {
        this.tab_id = jceInputStream.readString(0, false);
        this.title = jceInputStream.readString(1, false);
        this.type = jceInputStream.read(this.type, 2, false);
        this.redirect_url = jceInputStream.readString(3, false);
        this.source = jceInputStream.read(this.source, 4, false);
    }
}
