/*
 * Pairs an image string with a description string as JCE tags 0 and 1. Both are skipped on write
 * when null and read back as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorUserTask;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAwardInfo extends JceStruct {
    /**
     * Both fields default to empty strings, so a default instance writes both tags.
     */
    public String img = "";
    public String desc = "";

    public SAwardInfo() {
    }

    public SAwardInfo(String img, String desc) {
        this.img = img;
        this.desc = desc;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.img) {
            _os.write(this.img, 0);
        }
        if (null != this.desc) {
            _os.write(this.desc, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.img = _is.readString(0, false);
        this.desc = _is.readString(1, false);
    }

}
