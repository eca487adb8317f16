/*
 * Encodes one highlight entry as a JCE structure with seven tags, 0 to 6, and decodes it in the
 * same tag order. The three numeric identifiers and the offset come first, then three strings,
 * then pic_type. Only the strings can be missing from the output, because writeTo skips them when
 * null.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCompeteQgcDbHighlightEvent extends JceStruct
{
    public String msg;
    public int pic_type;
    public int player_id;
    public String pic_data;
    public String icon_pic;
    public int battle_id;
    public long time_offset;
    
    public SCompeteQgcDbHighlightEvent() {
        this.battle_id = 0;
        this.time_offset = 0L;
        this.player_id = 0;
        this.icon_pic = "";
        this.msg = "";
        this.pic_data = "";
        this.pic_type = 0;
    }
    
    /**
     * Assigns the defaults and then replaces every one with its argument, so null strings passed
     * here reach writeTo and are left out of the encoding.
     */
    public SCompeteQgcDbHighlightEvent(final int battle_id, final long time_offset, final int player_id, final String icon_pic, final String msg, final String pic_data, final int pic_type) {
        this.battle_id = 0;
        this.time_offset = 0L;
        this.player_id = 0;
        this.icon_pic = "";
        this.msg = "";
        this.pic_data = "";
        this.pic_type = 0;
        this.battle_id = battle_id;
        this.time_offset = time_offset;
        this.player_id = player_id;
        this.icon_pic = icon_pic;
        this.msg = msg;
        this.pic_data = pic_data;
        this.pic_type = pic_type;
    }
    
    public void readFrom(final JceInputStream jceInputStream) {
        // Numeric reads keep the current value when their tag is absent. For example, on a fresh
        // object a stream without tag 1 leaves time_offset at 0.
        this.battle_id = jceInputStream.read(this.battle_id, 0, false);
        this.time_offset = jceInputStream.read(this.time_offset, 1, false);
        this.player_id = jceInputStream.read(this.player_id, 2, false);
        // The three string reads do not consult the current field values.
        this.icon_pic = jceInputStream.readString(3, false);
        this.msg = jceInputStream.readString(4, false);
        this.pic_data = jceInputStream.readString(5, false);
        this.pic_type = jceInputStream.read(this.pic_type, 6, false);
    }
    
    public void writeTo(final JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.battle_id, 0);
        jceOutputStream.write(this.time_offset, 1);
        jceOutputStream.write(this.player_id, 2);
        // Skipping a null string leaves its tag absent. Tag 6 is still written afterwards, because
        // tags need not be contiguous.
        if (this.icon_pic != null) {
            jceOutputStream.write(this.icon_pic, 3);
        }
        if (this.msg != null) {
            jceOutputStream.write(this.msg, 4);
        }
        if (this.pic_data != null) {
            jceOutputStream.write(this.pic_data, 5);
        }
        jceOutputStream.write(this.pic_type, 6);
    }
}
