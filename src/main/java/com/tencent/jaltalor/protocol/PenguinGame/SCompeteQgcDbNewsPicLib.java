/*
 * Holds three strings, pic, text and size, as a JCE structure under tags 0 to 2, and is the
 * element type of SCompeteQgcDbNews.pic_lib. Every field is a reference, so writeTo skips any that
 * are null, and an instance with all fields null encodes no fields at all.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbNewsPicLib extends JceStruct
{
    public String pic;
    public String size;
    public String text;
    
    public SCompeteQgcDbNewsPicLib() {
        this.pic = "";
        this.text = "";
        this.size = "";
    }
    
    /**
     * The empty-string defaults are replaced by the arguments, nulls included.
     */
    public SCompeteQgcDbNewsPicLib(final String pic, final String text, final String size) {
        this.pic = "";
        this.text = "";
        this.size = "";
        this.pic = pic;
        this.text = text;
        this.size = size;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Each field takes the stream's readString result for its tag, without using the current
        // value.
        this.pic = jceInputStream.readString(0, false);
        this.text = jceInputStream.readString(1, false);
        this.size = jceInputStream.readString(2, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Null fields are left out, so the reader sees only the tags present.
        if (this.pic != null) {
            jceOutputStream.write(this.pic, 0);
        }
        if (this.text != null) {
            jceOutputStream.write(this.text, 1);
        }
        if (this.size != null) {
            jceOutputStream.write(this.size, 2);
        }
    }
}
