/*
 * Prize description with string id, name and image URL, two int counts and a content string at JCE
 * tags 0 to 5. The strings are optional on write, while both ints are always present.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQLotteryPrizeInfo extends JceStruct {
    public int copies_total;
    public String content;
    public String id;
    public String img_url;
    public String name;
    public int total;

    /**
     * Strings start empty rather than null, so a default instance encodes all six tags.
     */
    public SQLotteryPrizeInfo() {
        this.id = "";
        this.name = "";
        this.img_url = "";
        this.total = 0;
        this.copies_total = 0;
        this.content = "";
    }

    /**
     * The defaults are assigned first and then replaced by the arguments. A null string argument
     * drops that tag on write.
     */
    public SQLotteryPrizeInfo(String id, String name, String img_url, int total, int copies_total, String content) {
        this.id = "";
        this.name = "";
        this.img_url = "";
        this.total = 0;
        this.copies_total = 0;
        this.content = "";
        this.id = id;
        this.name = name;
        this.img_url = img_url;
        this.total = total;
        this.copies_total = copies_total;
        this.content = content;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        if (this.id != null) {
            jceOutputStream.write(this.id, 0);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 2);
        }
        // total and copies_total sit between the strings at tags 3 and 4, so the tag numbers, not
        // the field types, set the order.
        jceOutputStream.write(this.total, 3);
        jceOutputStream.write(this.copies_total, 4);
        if (this.content != null) {
            jceOutputStream.write(this.content, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow the same 0 to 5 order as writeTo. An int tag that is missing keeps its
        // current value.
        this.id = jceInputStream.readString(0, false);
        this.name = jceInputStream.readString(1, false);
        this.img_url = jceInputStream.readString(2, false);
        this.total = jceInputStream.read(this.total, 3, false);
        this.copies_total = jceInputStream.read(this.copies_total, 4, false);
        this.content = jceInputStream.readString(5, false);
    }
}
