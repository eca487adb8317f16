/*
 * JCE struct for one gang level's icons and colour; writeTo and readFrom use tags 0 to 3 in field
 * order, so both sides must keep the same numbering.
 */
package com.tencent.jaltalor.component.danmaku.business.protocol.QGameGang;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * One gang level's look: its medal icon, small and big flag icons and its colour.
 */
public final class SGangLevelConfig extends JceStruct {
    public String medal_icon = "";
    public String small_flag_icon = "";
    public String big_flag_icon = "";
    public String colour = "";

    public SGangLevelConfig() {
    }

    public void writeTo(JceOutputStream _os) {
        // Every field starts as "", so a field is left out of the stream only when it was set to
        // null.
        if (null != medal_icon) {
            _os.write(medal_icon, 0);
        }
        if (null != small_flag_icon) {
            _os.write(small_flag_icon, 1);
        }
        if (null != big_flag_icon) {
            _os.write(big_flag_icon, 2);
        }
        if (null != colour) {
            _os.write(colour, 3);
        }
    }

    public void readFrom(JceInputStream _is) {
        // All four tags are read as optional, and each result replaces the field's initial value.
        this.medal_icon = _is.readString(0, false);
        this.small_flag_icon = _is.readString(1, false);
        this.big_flag_icon = _is.readString(2, false);
        this.colour = _is.readString(3, false);
    }
}
