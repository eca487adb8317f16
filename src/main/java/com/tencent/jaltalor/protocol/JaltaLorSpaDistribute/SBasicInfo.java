package com.tencent.jaltalor.protocol.JaltaLorSpaDistribute;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * Carries three display strings, img, title and click_url, under JCE tags 0, 1 and 2, with
 * matching tags in writeTo and readFrom.
 */
public final class SBasicInfo extends JceStruct {
    public String img = "";
    public String title = "";
    public String click_url = "";

    public SBasicInfo() {
    }

    public SBasicInfo(String img, String title, String click_url) {
        this.img = img;
        this.title = title;
        this.click_url = click_url;
    }


    /**
     * Each null string is skipped, so an encoded instance holds anywhere from zero to three tags.
     */
    public void writeTo(JceOutputStream _os) {
        if(null != this.img) {
            _os.write(this.img, 0);
        }

        if(null != this.title) {
            _os.write(this.title, 1);
        }

        if(null != this.click_url) {
            _os.write(this.click_url, 2);
        }

    }


    /**
     * Each field is replaced with whatever readString returns for its tag, not kept at its ""
     * initializer.
     */
    public void readFrom(JceInputStream _is) {
        this.img = _is.readString(0, false);
        this.title = _is.readString(1, false);
        this.click_url = _is.readString(2, false);
    }

}
