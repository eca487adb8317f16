/*
 * Holds a player record of three strings and four int counters under JCE tags 0 to 6, with no
 * nested types. writeTo writes the strings only when they are non-null and always writes the ints.
 * readFrom reads all seven tags as optional. Other structs here serialize it as a nested value.
 */
package com.tencent.jaltalor.protocol.JaltaLorEsportsPlatform;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SPlayerInfo extends JceStruct
{
    public String id;
    public String face_url;
    public String nick;
    public int is_launcher;
    public int fight_total;
    public int fight_fail;
    public int fight_win;
    
    /**
     * The defaults are empty strings and zero counters, so a new instance encodes all seven tags.
     */
    public SPlayerInfo() {
        this.id = "";
        this.face_url = "";
        this.nick = "";
        this.is_launcher = 0;
        this.fight_total = 0;
        this.fight_fail = 0;
        this.fight_win = 0;
    }
    
    /**
     * The constructor does not check that fight_total, fight_fail and fight_win agree with each
     * other. For example, a total of 5 with 3 fails and 1 win is stored as given.
     */
    public SPlayerInfo(final String id, final String face_url, final String nick, final int is_launcher, final int fight_total, final int fight_fail, final int fight_win) {
        this.id = "";
        this.face_url = "";
        this.nick = "";
        this.is_launcher = 0;
        this.fight_total = 0;
        this.fight_fail = 0;
        this.fight_win = 0;
        this.id = id;
        this.face_url = face_url;
        this.nick = nick;
        this.is_launcher = is_launcher;
        this.fight_total = fight_total;
        this.fight_fail = fight_fail;
        this.fight_win = fight_win;
    }
    
    @Override
    public void writeTo(final JceOutputStream jceOutputStream) {
        // Because strings default to empty rather than null, a tag is dropped only when a caller
        // explicitly sets the string to null.
        if (this.id != null) {
            jceOutputStream.write(this.id, 0);
        }
        if (this.face_url != null) {
            jceOutputStream.write(this.face_url, 1);
        }
        if (this.nick != null) {
            jceOutputStream.write(this.nick, 2);
        }
        // The four int fields are written every time. Their values are sent as given, with no
        // range check.
        jceOutputStream.write(this.is_launcher, 3);
        jceOutputStream.write(this.fight_total, 4);
        jceOutputStream.write(this.fight_fail, 5);
        jceOutputStream.write(this.fight_win, 6);
    }
    
    @Override
    public void readFrom(final JceInputStream jceInputStream) {
        this.id = jceInputStream.readString(0, false);
        this.face_url = jceInputStream.readString(1, false);
        this.nick = jceInputStream.readString(2, false);
        // When an int tag is missing, the field keeps its current value. A new instance therefore
        // reads a missing is_launcher as 0.
        this.is_launcher = jceInputStream.read(this.is_launcher, 3, false);
        this.fight_total = jceInputStream.read(this.fight_total, 4, false);
        this.fight_fail = jceInputStream.read(this.fight_fail, 5, false);
        this.fight_win = jceInputStream.read(this.fight_win, 6, false);
    }
}
