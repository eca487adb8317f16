/*
 * Smaller banner variant with only an id, an image and a target at JCE tags 0 to 2, matching the
 * first three fields of SGamePromotionBanner in type and tag. writeTo always writes the id and
 * skips null strings, and readFrom reads each tag as optional with the id's current value as its
 * fallback.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGamePromotionCrackBanner extends JceStruct {
    public int id = 0;
    public String image = "";
    public String target = "";

    public SGamePromotionCrackBanner() {
    }

    public SGamePromotionCrackBanner(int id, String image, String target) {
        this.id = id;
        this.image = image;
        this.target = target;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(id, 0);
        if (null != image) {
            _os.write(image, 1);
        }
        if (null != target) {
            _os.write(target, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.id = _is.read(id, 0, false);
        this.image = _is.readString(1, false);
        this.target = _is.readString(2, false);
    }
}
