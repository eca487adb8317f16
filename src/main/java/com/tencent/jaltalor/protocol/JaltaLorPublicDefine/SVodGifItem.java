/*
 * Holds one SVodGifItem record (a url, height, width, definition, startTime and endTime) and
 * encodes it to and decodes it from a JCE stream under tags 0 to 5. writeTo and readFrom give each
 * field the same tag, so both ends of the wire must agree on that mapping.
 */
package com.tencent.jaltalor.protocol.JaltaLorPublicDefine;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SVodGifItem extends JceStruct {

    public String url = "";
    public int height = 0;
    public int width = 0;
    public int definition = 0;
    public int startTime = 0;
    public int endTime = 0;

    public SVodGifItem() {
    }

    public SVodGifItem(String url, int height, int width, int definition, int startTime, int endTime) {
        this.url = url;
        this.height = height;
        this.width = width;
        this.definition = definition;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // A null url is left out entirely, so a decoder sees tag 0 as absent rather than as an
        // empty string.
        if (null != this.url) {
            _os.write(this.url, 0);
        }
        _os.write(this.height, 1);
        _os.write(this.width, 2);
        _os.write(this.definition, 3);
        _os.write(this.startTime, 4);
        _os.write(this.endTime, 5);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.url = _is.readString(0, false);
        // Each int read gets the field's current value as its fallback, so a missing tag leaves
        // the field unchanged, for example 0 on a freshly built item.
        this.height = _is.read(this.height, 1, false);
        this.width = _is.read(this.width, 2, false);
        this.definition = _is.read(this.definition, 3, false);
        this.startTime = _is.read(this.startTime, 4, false);
        this.endTime = _is.read(this.endTime, 5, false);
    }

}
