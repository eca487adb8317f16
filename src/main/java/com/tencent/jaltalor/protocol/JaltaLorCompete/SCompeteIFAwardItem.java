/*
 * JCE struct of three strings, name, award_img and desc, at tags 0 to 2. It is the element type of
 * the award lists in the section, base info and recommendation structs below, and writeTo leaves
 * out any string that is null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCompete;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteIFAwardItem extends JceStruct {
    public String award_img;
    public String desc;
    public String name;

    public SCompeteIFAwardItem() {
        this.name = "";
        this.award_img = "";
        this.desc = "";
    }

    public SCompeteIFAwardItem(String name, String award_img, String desc) {
        this.name = "";
        this.award_img = "";
        this.desc = "";
        this.name = name;
        this.award_img = award_img;
        this.desc = desc;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.name != null) {
            _os.write(this.name, 0);
        }
        if (this.award_img != null) {
            _os.write(this.award_img, 1);
        }
        if (this.desc != null) {
            _os.write(this.desc, 2);
        }
    }

    /**
     * All three tags are read as optional, so a peer may send any subset. The tag numbers must
     * stay identical to those in writeTo.
     */
    public void readFrom(JceInputStream _is) {
        this.name = _is.readString(0, false);
        this.award_img = _is.readString(1, false);
        this.desc = _is.readString(2, false);
    }
}
