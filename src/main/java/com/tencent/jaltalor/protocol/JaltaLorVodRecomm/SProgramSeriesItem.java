/*
 * Describes one series entry: a numeric id, a name, an item total, an image and a jump link. It
 * converts them to and from JCE tags 0–4. It is the element type of series_list in the channel
 * response.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SProgramSeriesItem extends JceStruct {
    public int id = 0;
    public String name = "";
    public int total = 0;
    public String pic = "";
    public String jump_url = "";

    public SProgramSeriesItem() {
    }

    public SProgramSeriesItem(int id, String name, int total, String pic, String jump_url) {
        this.id = id;
        this.name = name;
        this.total = total;
        this.pic = pic;
        this.jump_url = jump_url;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        jceoutputstream.write(this.id, 0);
        if (this.name != null) {
            jceoutputstream.write(this.name, 1);
        }
        // Ints are written with no check and strings only when they are non-null. So tags 0 and 2
        // are always present, while tags 1, 3 and 4 may be missing.
        jceoutputstream.write(this.total, 2);
        if (this.pic != null) {
            jceoutputstream.write(this.pic, 3);
        }
        if (this.jump_url != null) {
            jceoutputstream.write(this.jump_url, 4);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // Reads must use the same tag numbers as writeTo. For each int, the field's current value
        // is the fallback when its tag is absent.
        this.id = jceinputstream.read(this.id, 0, false);
        this.name = jceinputstream.readString(1, false);
        this.total = jceinputstream.read(this.total, 2, false);
        this.pic = jceinputstream.readString(3, false);
        this.jump_url = jceinputstream.readString(4, false);
    }
}
