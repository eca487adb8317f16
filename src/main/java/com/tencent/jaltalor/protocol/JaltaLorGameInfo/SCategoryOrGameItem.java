/*
 * Serializable JCE record for one list entry, holding a string id, a display name and an integer
 * type under tags 0, 1 and 2.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameInfo;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCategoryOrGameItem extends JceStruct {
    static int cache_type = 0;
    public String id = "";
    public String name = "";
    public int type = 0;

    public SCategoryOrGameItem() {
    }

    public SCategoryOrGameItem(String id, String name, int type) {
        this.id = id;
        this.name = name;
        this.type = type;
    }

    public void writeTo(JceOutputStream out) {
        // A null string is skipped rather than written, so a reader sees that tag as absent.
        if (this.id != null) {
            out.write(this.id, 0);
        }
        if (this.name != null) {
            out.write(this.name, 1);
        }
        out.write(this.type, 2);
    }

    public void readFrom(JceInputStream in) {
        this.id = in.readString(0, false);
        this.name = in.readString(1, false);
        // The current type is passed as the default, so a missing tag 2 leaves it unchanged.
        this.type = in.read(this.type, 2, false);
    }
}
