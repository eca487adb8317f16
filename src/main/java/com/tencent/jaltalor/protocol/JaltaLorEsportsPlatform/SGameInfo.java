/*
 * Game descriptor of four strings: appid, name, pic_url and bg_pic_url under tags 0 to 3. writeTo
 * skips any null string, and readFrom reads each tag as optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGameInfo extends JceStruct {
    /**
     * Fields are declared in a different order from their tags. The constructor's parameter order
     * and the writeTo order follow the tags (appid 0, name 1, pic_url 2, bg_pic_url 3).
     */
    public String appid = "";
    public String bg_pic_url = "";
    public String name = "";
    public String pic_url = "";

    public SGameInfo() {
    }

    public SGameInfo(String appid, String name, String pic_url, String bg_pic_url) {
        this.appid = appid;
        this.name = name;
        this.pic_url = pic_url;
        this.bg_pic_url = bg_pic_url;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // Each null check drops only its own tag, so a partly filled game still encodes the other
        // fields.
        if (null != this.appid) {
            _os.write(this.appid, 0);
        }
        if (null != this.name) {
            _os.write(this.name, 1);
        }
        if (null != this.pic_url) {
            _os.write(this.pic_url, 2);
        }
        if (null != this.bg_pic_url) {
            _os.write(this.bg_pic_url, 3);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.appid = _is.readString(0, false);
        this.name = _is.readString(1, false);
        this.pic_url = _is.readString(2, false);
        this.bg_pic_url = _is.readString(3, false);
    }
}
