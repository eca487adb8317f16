/*
 * Describes one recommendation tag with three int counters and four text fields, serialized as JCE
 * tags 0–6. It is the element of channel_list in the channel response and also the nested tag_info
 * of a topic item. A change to its tags therefore alters both encodings.
 */
package com.tencent.jaltalor.protocol.JaltaLorVodRecomm;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRecommTagItem extends JceStruct {
    public int id = 0;
    public String name = "";
    public int count = 0;
    public int watch = 0;
    public String category = "";
    public String desc = "";
    public String pic = "";

    public SRecommTagItem() {
    }

    public SRecommTagItem(int id, String name, int count, int watch, String category, String desc, String pic) {
        this.id = id;
        this.name = name;
        this.count = count;
        this.watch = watch;
        this.category = category;
        this.desc = desc;
        this.pic = pic;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceoutputstream) {
        // Tags 0, 2 and 3 are ints and are always emitted. The string tags 1, 4, 5 and 6 are
        // omitted when null.
        jceoutputstream.write(this.id, 0);
        if (this.name != null) {
            jceoutputstream.write(this.name, 1);
        }
        jceoutputstream.write(this.count, 2);
        jceoutputstream.write(this.watch, 3);
        if (this.category != null) {
            jceoutputstream.write(this.category, 4);
        }
        if (this.desc != null) {
            jceoutputstream.write(this.desc, 5);
        }
        if (this.pic != null) {
            jceoutputstream.write(this.pic, 6);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceinputstream) {
        // Every read is optional. Each int falls back to its current value, and the reads follow
        // the tag numbers used in writeTo.
        this.id = jceinputstream.read(this.id, 0, false);
        this.name = jceinputstream.readString(1, false);
        this.count = jceinputstream.read(this.count, 2, false);
        this.watch = jceinputstream.read(this.watch, 3, false);
        this.category = jceinputstream.readString(4, false);
        this.desc = jceinputstream.readString(5, false);
        this.pic = jceinputstream.readString(6, false);
    }
}
