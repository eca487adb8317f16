/*
 * Holds one promotion banner: an int id plus image, target, title, content and label strings at
 * JCE tags 0 to 5, and serves as the banner option of a feed item. writeTo always writes the id
 * but omits each null string, and readFrom reads all six tags as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorGameCommunity;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGamePromotionBanner extends JceStruct {
    public int id = 0;
    public String image = "";
    public String target = "";
    public String title = "";
    public String content = "";
    public String label = "";

    public SGamePromotionBanner() {
    }

    public SGamePromotionBanner(int id, String image, String target, String title, String content, String label) {
        this.id = id;
        this.image = image;
        this.target = target;
        this.title = title;
        this.content = content;
        this.label = label;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // The id is primitive and so is always present on the wire, unlike the strings that
        // follow.
        _os.write(id, 0);
        if (null != image) {
            _os.write(image, 1);
        }
        if (null != target) {
            _os.write(target, 2);
        }
        if (null != title) {
            _os.write(title, 3);
        }
        if (null != content) {
            _os.write(content, 4);
        }
        if (null != label) {
            _os.write(label, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // Keep these tags identical to writeTo. Moving lines around is harmless, but renumbering a
        // tag breaks decoding of data encoded with the old numbers.
        this.id = _is.read(id, 0, false);
        this.image = _is.readString(1, false);
        this.target = _is.readString(2, false);
        this.title = _is.readString(3, false);
        this.content = _is.readString(4, false);
        this.label = _is.readString(5, false);
    }
}
