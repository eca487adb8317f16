/*
 * Award entry with name at tag 0, count at tag 1 and image at tag 2. The two strings are written
 * only when non-null, while num is always written. On read, num falls back to its current value,
 * but the strings take whatever readString returns for a missing tag.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAwardInfo extends JceStruct {

    public String img;
    public String name;
    public int num;

    public SAwardInfo() {
        this.name = "";
        this.num = 0;
        this.img = "";
    }

    public SAwardInfo(String name, int num, String img) {
        this.name = "";
        this.num = 0;
        this.img = "";
        this.name = name;
        this.num = num;
        this.img = img;
    }

    @Override
    public void writeTo(JceOutputStream oos) {
        if (this.name != null) {
            oos.write(this.name, 0);
        }
        oos.write(this.num, 1);
        if (this.img != null) {
            oos.write(this.img, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream ois) {
        this.name = ois.readString(0, false);
        this.num = ois.read(this.num, 1, false);
        this.img = ois.readString(2, false);
    }
}
