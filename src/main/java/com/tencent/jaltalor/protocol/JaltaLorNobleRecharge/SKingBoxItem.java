/*
 * Describes one box entry (id, name, image URL and type, two text descriptions and a wealth value)
 * and converts it to and from JCE tags 0 through 6. writeTo and readFrom visit the tags in the
 * same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SKingBoxItem extends JceStruct {
    public String desc = "";
    public String img_url = "";
    public int img_type = 0;
    public int id = 0;
    public String name = "";
    public long need_wealth = 0;
    public String other_desc = "";

    public SKingBoxItem() {
    }

    public SKingBoxItem(int id, String name, String img_url, String desc, String other_desc, int img_type, long need_wealth) {
        this.id = id;
        this.name = name;
        this.img_url = img_url;
        this.desc = desc;
        this.other_desc = other_desc;
        this.img_type = img_type;
        this.need_wealth = need_wealth;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.id, 0);
        // Each string field is written only when non-null, so a null name, img_url, desc or
        // other_desc omits its tag; the three numeric fields are always written.
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 2);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 3);
        }
        if (this.other_desc != null) {
            jceOutputStream.write(this.other_desc, 4);
        }
        jceOutputStream.write(this.img_type, 5);
        jceOutputStream.write(this.need_wealth, 6);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.id = jceInputStream.read(this.id, 0, false);
        // Unlike the numeric reads, string reads take no fallback argument, so the field's initial
        // "" is not passed to the stream.
        this.name = jceInputStream.readString(1, false);
        this.img_url = jceInputStream.readString(2, false);
        this.desc = jceInputStream.readString(3, false);
        this.other_desc = jceInputStream.readString(4, false);
        this.img_type = jceInputStream.read(this.img_type, 5, false);
        this.need_wealth = jceInputStream.read(this.need_wealth, 6, false);
    }
}
