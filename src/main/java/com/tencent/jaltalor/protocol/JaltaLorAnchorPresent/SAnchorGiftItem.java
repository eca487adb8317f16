/*
 * Pair of name and icon strings written at tags 0 and 1. Either field that is null is skipped on
 * write.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorPresent;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorGiftItem extends JceStruct {
    public String icon = "";
    public String name = "";

    public SAnchorGiftItem() {

    }

    /**
     * Parameters come name first, then icon, matching tag order rather than the declaration order
     * above.
     */
    public SAnchorGiftItem(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.name != null) {
            jceOutputStream.write(this.name, 0);
        }
        if (this.icon != null) {
            jceOutputStream.write(this.icon, 1);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.name = jceInputStream.readString(0, false);
        this.icon = jceInputStream.readString(1, false);
    }
}
