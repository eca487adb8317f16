/*
 * Pairs a level and rank name with a content type code, content text and image URL, carried as a
 * JCE struct on tags 0 to 4.
 */
package com.tencent.jaltalor.protocol.JaltaLorNobleRecharge;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleRankBaseInfo extends JceStruct {
    public String content = "";
    /**
     * con_type sits at tag 2, between the rank name and content strings, and is always written,
     * even when zero.
     */
    public int con_type = 0;
    public String img_url = "";
    public int level = 0;
    public String rank_name = "";

    public SNobleRankBaseInfo() {
    }

    public SNobleRankBaseInfo(int level, String rank_name, int con_type, String content, String img_url) {
        this.level = level;
        this.rank_name = rank_name;
        this.con_type = con_type;
        this.content = content;
        this.img_url = img_url;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.level, 0);
        if (this.rank_name != null) {
            jceOutputStream.write(this.rank_name, 1);
        }
        jceOutputStream.write(this.con_type, 2);
        // content and img_url are emitted only when non-null; every read is optional, so the
        // reader tolerates the resulting gap in the tag sequence.
        if (this.content != null) {
            jceOutputStream.write(this.content, 3);
        }
        if (this.img_url != null) {
            jceOutputStream.write(this.img_url, 4);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.level = jceInputStream.read(this.level, 0, false);
        this.rank_name = jceInputStream.readString(1, false);
        this.con_type = jceInputStream.read(this.con_type, 2, false);
        this.content = jceInputStream.readString(3, false);
        this.img_url = jceInputStream.readString(4, false);
    }
}
