/*
 * Single award entry: an integer type, a title, content text and a count under JCE tags 0 to 3.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsLbs;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SElpSportAwardItem extends JceStruct {
    public int type = 0;
    public String title = "";
    public String content = "";
    public int num = 0;

    public SElpSportAwardItem() { }

    public SElpSportAwardItem(int type, String title, String content, int num) {
        this.type = type;
        this.title = title;
        this.content = content;
        this.num = num;
    }

    @Override
    public void writeTo(JceOutputStream os) {
        // type and num are always written; title and content are left out when null, so a reader
        // sees those tags as missing.
        os.write(this.type, 0);
        if (null != this.title) {
            os.write(this.title, 1);
        }
        if (null != this.content) {
            os.write(this.content, 2);
        }
        os.write(this.num, 3);
    }

    @Override
    public void readFrom(JceInputStream is) {
        // The current values act as fallbacks for absent numeric tags.
        this.type = is.read(type, 0, false);
        this.title = is.readString(1, false);
        this.content = is.readString(2, false);
        this.num = is.read(num, 3, false);
    }

}
