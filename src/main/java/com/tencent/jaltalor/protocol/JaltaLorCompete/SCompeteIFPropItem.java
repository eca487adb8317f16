/*
 * One property entry: name, k and unit strings and an integer display_type, carried over Jce at
 * tags 0 to 3. Null strings are left out on write, and every tag is optional on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFPropItem extends JceStruct {

    static int cache_display_type = 0;

    public String name = "";
    public String k = "";
    public int display_type = 0;
    public String unit = "";

    public SCompeteIFPropItem() {
    }

    public SCompeteIFPropItem(String name, String k,
                              int displayType, String unit) {
        this.name = name;
        this.k = k;
        this.display_type = displayType;
        this.unit = unit;
    }

    public void writeTo(JceOutputStream out) {
        if (this.name != null)
            out.write(this.name, 0);
        if (this.k != null)
            out.write(this.k, 1);
        // display_type is primitive, so tag 2 is written every time, even when it is 0.
        out.write(this.display_type, 2);
        if (this.unit != null)
            out.write(this.unit, 3);
    }

    public void readFrom(JceInputStream in) {
        this.name = in.readString(0, false);
        this.k = in.readString(1, false);
        this.display_type = in.read(this.display_type, 2, false);
        this.unit = in.readString(3, false);
    }
}
