/*
 * Prize item with an int id, four strings and an int limit_num at JCE tags 0 to 5. writeTo and
 * readFrom use identical tag numbers. Changing one side alone would make the other read a field
 * from the wrong tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorLottery;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SLotteryAwardItem extends JceStruct {
    public String desc;
    public int id;
    public String img_url;
    public int limit_num;
    public String name;
    public String range;

    /**
     * Strings start as empty rather than null, so a default-built item writes all six tags.
     */
    public SLotteryAwardItem() {
        this.id = 0;
        this.name = "";
        this.range = "";
        this.limit_num = 0;
        this.img_url = "";
        this.desc = "";
    }

    /**
     * The defaults assigned first are replaced by the arguments. Passing null for any string drops
     * that string's tag when the item is written.
     */
    public SLotteryAwardItem(int id, String name, String range, int limit_num, String img_url, String desc) {
        this.id = 0;
        this.name = "";
        this.range = "";
        this.limit_num = 0;
        this.img_url = "";
        this.desc = "";
        this.id = id;
        this.name = name;
        this.range = range;
        this.limit_num = limit_num;
        this.img_url = img_url;
        this.desc = desc;
    }

    @Override // com.qq.taf.jce.JceStruct
    public void writeTo(JceOutputStream jceOutputStream) {
        // id and limit_num are ints and always written. Each of the four strings is written only
        // when non-null.
        jceOutputStream.write(this.id, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.range != null) {
            jceOutputStream.write(this.range, 2);
        }
        jceOutputStream.write(this.limit_num, 3);
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 4);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 5);
        }
    }

    @Override // com.qq.taf.jce.JceStruct
    public void readFrom(JceInputStream jceInputStream) {
        // Reads follow the same tag sequence as writeTo. The two int reads keep their current
        // value if the tag is absent.
        this.id = jceInputStream.read(this.id, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.range = jceInputStream.readString(2, false);
        this.limit_num = jceInputStream.read(this.limit_num, 3, false);
        this.img_url = jceInputStream.readString(4, false);
        this.desc = jceInputStream.readString(5, false);
    }
}
