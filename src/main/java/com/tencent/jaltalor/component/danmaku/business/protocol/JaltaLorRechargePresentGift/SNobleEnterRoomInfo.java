/*
 * Holds enter-room display settings, an int time plus six strings, as JCE tags 0 to 6 in the
 * constructor's parameter order. writeTo always writes time and omits each null string, so a null
 * mask simply leaves tag 4 out; readFrom restores each field from its tag.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleEnterRoomInfo
        extends JceStruct {
    public String add_text = "";
    public String back = "";
    public String barrage_color = "";
    public String mask = "";
    public String pic_clas = "";
    public String pic_full = "";
    /**
     * The default 0 is also the fallback on decode: readFrom passes the current value when reading
     * tag 0, so a missing tag keeps it.
     */
    public int time = 0;

    public SNobleEnterRoomInfo() {
    }

    public SNobleEnterRoomInfo(int time, String barrage_color, String add_text, String back, String mask, String pic_clas, String pic_full) {
        this.time = time;
        this.barrage_color = barrage_color;
        this.add_text = add_text;
        this.back = back;
        this.mask = mask;
        this.pic_clas = pic_clas;
        this.pic_full = pic_full;
    }

    public void readFrom(JceInputStream _is) {
        this.time = _is.read(this.time, 0, false);
        this.barrage_color = _is.readString(1, false);
        this.add_text = _is.readString(2, false);
        this.back = _is.readString(3, false);
        this.mask = _is.readString(4, false);
        this.pic_clas = _is.readString(5, false);
        this.pic_full = _is.readString(6, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Written unconditionally, so tag 0 is present in every encoding.
        _os.write(this.time, 0);
        if (this.barrage_color != null) {
            _os.write(this.barrage_color, 1);
        }
        if (this.add_text != null) {
            _os.write(this.add_text, 2);
        }
        if (this.back != null) {
            _os.write(this.back, 3);
        }
        if (this.mask != null) {
            _os.write(this.mask, 4);
        }
        if (this.pic_clas != null) {
            _os.write(this.pic_clas, 5);
        }
        if (this.pic_full != null) {
            _os.write(this.pic_full, 6);
        }
    }
}
