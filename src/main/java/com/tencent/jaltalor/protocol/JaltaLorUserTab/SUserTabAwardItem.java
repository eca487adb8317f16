/*
 * Holds one award entry (name, count and image) under JCE tags 0, 1 and 2. writeTo skips null
 * strings, and readFrom reads all three tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTab;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SUserTabAwardItem extends JceStruct {
    public String name = "";
    public int num = 0;
    public String img = "";

    public SUserTabAwardItem() {
    }

    public SUserTabAwardItem(String name, int num, String img) {
        this.name = name;
        this.num = num;
        this.img = img;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.name) {
            _os.write(this.name, 0);
        }
        // num is a primitive, so it is always written even when 0, and readFrom keeps its current
        // value when tag 1 is absent.
        _os.write(this.num, 1);
        if (null != this.img) {
            _os.write(this.img, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.name = _is.readString(0, false);
        this.num = _is.read(this.num, 1, false);
        this.img = _is.readString(2, false);
    }

}
