/*
 * Gift entry with a name and an image string at JCE tags 0 and 1; each is written only when
 * non-null and is read as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorLiveRead;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 礼物信息
 */

public final class SGiftDetail extends JceStruct {

    /**
     * Both strings start empty rather than null, so an object built with the default constructor
     * writes both tags.
     */
    public String name = "";

    public String img = "";

    public SGiftDetail() {
    }

    public SGiftDetail(String name, String img) {
        this.name = name;
        this.img = img;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != name) {
            _os.write(name, 0);
        }

        if (null != img) {
            _os.write(img, 1);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        name = _is.readString(0,false);
        img = _is.readString(1,false);
    }
}
