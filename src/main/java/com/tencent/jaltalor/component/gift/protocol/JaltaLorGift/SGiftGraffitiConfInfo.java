/*
 * Holds is_multi_color as an int on tag 0 and color_url as a string on tag 1. The int is always
 * written and keeps its current value if absent on read; color_url is written only when non-null.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGiftGraffitiConfInfo extends JceStruct {

    public int is_multi_color = 0;
    public String color_url = "";

    public SGiftGraffitiConfInfo() {
    }

    public SGiftGraffitiConfInfo(int is_multi_color, String color_url) {
        this.is_multi_color = is_multi_color;
        this.color_url = color_url;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.is_multi_color, 0);

        if (null != this.color_url) {
            _os.write(this.color_url, 1);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.is_multi_color = _is.read(this.is_multi_color, 0, false);

        this.color_url = _is.readString(1, false);

    }

}
