/*
 * Holds a level number, a name and four medal strings, encoded as JCE tags 0 to 5 in the
 * constructor's parameter order. writeTo always writes level and skips any null string; readFrom
 * reads each tag back into the matching field.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.JaltaLorRechargePresentGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SNobleBasicInfo
        extends JceStruct {
    public int level = 0;
    public String medal_big = "";
    public String medal_gif = "";
    public String medal_small = "";
    public String medal_webp = "";
    public String name = "";

    public SNobleBasicInfo() {
    }

    public SNobleBasicInfo(int level, String name, String medal_small, String medal_big, String medal_gif, String medal_webp) {
        this.level = level;
        this.name = name;
        this.medal_small = medal_small;
        this.medal_big = medal_big;
        this.medal_gif = medal_gif;
        this.medal_webp = medal_webp;
    }

    public void readFrom(JceInputStream _is) {
        // level is read with its current value as the default, so a missing tag 0 keeps the prior
        // value (0 on a fresh object), while the string reads replace their fields outright.
        this.level = _is.read(this.level, 0, false);
        this.name = _is.readString(1, false);
        this.medal_small = _is.readString(2, false);
        this.medal_big = _is.readString(3, false);
        this.medal_gif = _is.readString(4, false);
        this.medal_webp = _is.readString(5, false);
    }

    public void writeTo(JceOutputStream _os) {
        // Written even when zero, so tag 0 is present in every encoding.
        _os.write(this.level, 0);
        if (this.name != null) {
            _os.write(this.name, 1);
        }
        if (this.medal_small != null) {
            _os.write(this.medal_small, 2);
        }
        if (this.medal_big != null) {
            _os.write(this.medal_big, 3);
        }
        if (this.medal_gif != null) {
            _os.write(this.medal_gif, 4);
        }
        if (this.medal_webp != null) {
            _os.write(this.medal_webp, 5);
        }
    }
}
