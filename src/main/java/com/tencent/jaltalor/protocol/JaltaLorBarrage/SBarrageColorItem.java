/*
 * Describes one color entry as a JCE struct with twelve fields tagged 0 to 11: plain ints and
 * strings, a list of SBarrageCard under tag 8, and a nested SNobleBarrageItem under tag 11.
 * SGetBarrageColorListRsp returns a list of these. writeTo and readFrom walk the same tags in
 * ascending order, so any new field needs an unused tag added to both methods.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SBarrageColorItem extends JceStruct {
    /**
     * These are sample values that the reader decodes tags 8 and 11 against; they are built once
     * in the static block.
     */
    static ArrayList<SBarrageCard> cache_barrage_card;
    static SNobleBarrageItem cache_noble_barrage_item;
    public ArrayList<SBarrageCard> barrage_card = null;
    public String desc = "";
    public SNobleBarrageItem noble_barrage_item = null;
    public String name = "";
    public int privilege = 0;
    public int quota = 0;
    public int show_type = 0;
    public int status = 0;
    public int total = 0;
    public int type = 0;
    public String value = "";
    public int level = 0;

    public SBarrageColorItem() {
    }

    public SBarrageColorItem(int level, String value, String name, String desc, int status, int quota, int total, int type, ArrayList<SBarrageCard> barrage_card, int privilege, int show_type, SNobleBarrageItem noble_barrage_item) {
        this.level = level;
        this.value = value;
        this.name = name;
        this.desc = desc;
        this.status = status;
        this.quota = quota;
        this.total = total;
        this.type = type;
        this.barrage_card = barrage_card;
        this.privilege = privilege;
        this.show_type = show_type;
        this.noble_barrage_item = noble_barrage_item;
    }

    static {
        // The list needs one sample element so the reader knows that tag 8 holds SBarrageCard
        // structs.
        SBarrageCard sBarrageCard = new SBarrageCard();
        cache_barrage_card = new ArrayList<>();
        cache_barrage_card.add(sBarrageCard);
        cache_noble_barrage_item = new SNobleBarrageItem();
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Reference fields are written only when non-null, while ints are always written, so a
        // zero still appears on the wire.
        jceOutputStream.write(this.level, 0);
        if (this.value != null) {
            jceOutputStream.write(this.value, 1);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 2);
        }
        if (this.desc != null) {
            jceOutputStream.write(this.desc, 3);
        }
        jceOutputStream.write(this.status, 4);
        jceOutputStream.write(this.quota, 5);
        jceOutputStream.write(this.total, 6);
        jceOutputStream.write(this.type, 7);
        if (this.barrage_card != null) {
            jceOutputStream.write(this.barrage_card, 8);
        }
        jceOutputStream.write(this.privilege, 9);
        jceOutputStream.write(this.show_type, 10);
        if (this.noble_barrage_item != null) {
            jceOutputStream.write(this.noble_barrage_item, 11);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Each primitive read passes the field's current value as the default, so a missing tag
        // leaves the field unchanged; for example, a new item whose input lacks tag 5 keeps quota
        // at 0.
        this.level = jceInputStream.read(this.level, 0, false);
        this.value = jceInputStream.readString(1, false);
        this.name = jceInputStream.readString(2, false);
        this.desc = jceInputStream.readString(3, false);
        this.status = jceInputStream.read(this.status, 4, false);
        this.quota = jceInputStream.read(this.quota, 5, false);
        this.total = jceInputStream.read(this.total, 6, false);
        this.type = jceInputStream.read(this.type, 7, false);
        // Raw casts are needed because the reader returns results typed by the sample objects
        // rather than by the generic field types.
        this.barrage_card = (ArrayList) jceInputStream.read(cache_barrage_card, 8, false);
        this.privilege = jceInputStream.read(this.privilege, 9, false);
        this.show_type = jceInputStream.read(this.show_type, 10, false);
        this.noble_barrage_item = (SNobleBarrageItem) jceInputStream.read(cache_noble_barrage_item, 11, false);
    }
}
