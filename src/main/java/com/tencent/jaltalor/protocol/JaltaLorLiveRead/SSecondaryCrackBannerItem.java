/*
 * Carries two strings and an int position and encodes or decodes them as JCE tags 0 to 2, using
 * matching tags in writeTo and readFrom.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SSecondaryCrackBannerItem extends JceStruct {
    public String target = "";

    public String img_url = "";

    public int position = 0;

    public SSecondaryCrackBannerItem() {

    }

    public SSecondaryCrackBannerItem(String target, String img_url, int position) {
        this.target = target;
        this.img_url = img_url;
        this.position = position;
    }

    /**
     * The two strings are written only when non-null, while position at tag 2 is always written,
     * zero included.
     */
    public void writeTo(JceOutputStream _os) {
        if (null != this.target) {
            _os.write(this.target, 0);
        }
        if (null != this.img_url) {
            _os.write(this.img_url, 1);
        }
        _os.write(this.position, 2);
    }

    public void readFrom(JceInputStream _is) {
        this.target = _is.readString(0, false);
        this.img_url = _is.readString(1, false);
        this.position = _is.read(this.position, 2, false);
    }
}
