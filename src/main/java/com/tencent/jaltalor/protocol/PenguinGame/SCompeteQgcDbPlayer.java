/*
 * Encodes one player record as a JCE structure, with id under tag 0 and three strings under tags 1
 * to 3, and decodes it in the same order. The id is always written. Null strings are omitted by
 * writeTo, so the receiver sees only the tags that were present.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbPlayer extends JceStruct
{
    public String name;
    public String thumb_pic;
    public String appid;
    public int id;
    
    public SCompeteQgcDbPlayer() {
        this.id = 0;
        this.name = "";
        this.thumb_pic = "";
        this.appid = "";
    }
    
    /**
     * The defaults are overwritten by the arguments, so any null string argument is later omitted
     * by writeTo.
     */
    public SCompeteQgcDbPlayer(final int id, final String name, final String thumb_pic, final String appid) {
        this.id = 0;
        this.name = "";
        this.thumb_pic = "";
        this.appid = "";
        this.id = id;
        this.name = name;
        this.thumb_pic = thumb_pic;
        this.appid = appid;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // id keeps its current value, 0 on a fresh object, when tag 0 is missing. The three
        // strings take the stream's result directly.
        this.id = jceInputStream.read(this.id, 0, false);
        this.name = jceInputStream.readString(1, false);
        this.thumb_pic = jceInputStream.readString(2, false);
        this.appid = jceInputStream.readString(3, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        // id is written unconditionally. Only the string tags can be absent from the output.
        jceOutputStream.write(this.id, 0);
        if (this.name != null) {
            jceOutputStream.write(this.name, 1);
        }
        if (this.thumb_pic != null) {
            jceOutputStream.write(this.thumb_pic, 2);
        }
        if (this.appid != null) {
            jceOutputStream.write(this.appid, 3);
        }
    }
}
