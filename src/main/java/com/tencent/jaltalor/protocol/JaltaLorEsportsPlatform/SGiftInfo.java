/*
 * Encodes a gift entry of two strings: a description under JCE tag 0 and an image value under tag
 * 1. Each is written only when it is non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftInfo extends JceStruct {
    public String gift_desc = "";
    public String gift_img = "";

    public SGiftInfo() {
    }

    public SGiftInfo(String gift_desc, String gift_img) {
        this.gift_desc = gift_desc;
        this.gift_img = gift_img;
    }

    
    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.gift_desc) {
            _os.write(this.gift_desc, 0);
        }
        if (null != this.gift_img) {
            _os.write(this.gift_img, 1);
        }
    }

    
    @Override
    public void readFrom(JceInputStream _is) {
        // Reads follow the same tag numbers as writeTo, and each string is optional, so either one
        // may be missing from the input.
        this.gift_desc = _is.readString(0, false);
        this.gift_img = _is.readString(1, false);
    }
}
