/*
 * Holds a canvas width and height as a JCE struct with tags 0 and 1. Both ints are always written,
 * and on read a missing tag keeps the current value, which is 0 on a new instance.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorMultiPK;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCanvasInfo extends JceStruct
        {

    //整型 宽
    public  int width = 0;
    //整型 高
    public  int height = 0;

    public SCanvasInfo () {
    }

    public SCanvasInfo (
        int width,int height     ) {

        this.width = width;
        this.height = height;

    }

    public void writeTo (JceOutputStream _os) {
        _os.write (width, 0);
        _os.write (height, 1);
    }

    public void readFrom (JceInputStream _is) {

        width = _is.read (width, 0, false);
        height = _is.read (height, 1, false);
    }
}
