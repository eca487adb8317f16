/*
 * Holds an int time plus three strings (back, effect, pic) as JCE tags 0 to 3, in the
 * constructor's parameter order.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleOpenInfo
        extends JceStruct {
    public String back = "";
    public String effect = "";
    public String pic = "";
    public int time = 0;

    public SNobleOpenInfo() {
    }

    public SNobleOpenInfo(int time, String back, String effect, String pic) {
        this.time = time;
        this.back = back;
        this.effect = effect;
        this.pic = pic;
    }

    public void readFrom(JceInputStream _is) {
        // time is read with its current value as the default, so a missing tag 0 keeps the prior
        // value, whereas each string field takes whatever readString returns.
        this.time = _is.read(this.time, 0, false);
        this.back = _is.readString(1, false);
        this.effect = _is.readString(2, false);
        this.pic = _is.readString(3, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Always written, even when 0.
        _os.write(this.time, 0);
        if (this.back != null) {
            _os.write(this.back, 1);
        }
        if (this.effect != null) {
            _os.write(this.effect, 2);
        }
        if (this.pic != null) {
            _os.write(this.pic, 3);
        }
    }
}
