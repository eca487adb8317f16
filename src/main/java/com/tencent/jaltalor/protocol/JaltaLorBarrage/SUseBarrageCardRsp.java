/*
 * Response describing a card use result under tags 0 to 5: a count, value and name strings,
 * expire_days as an int, expire_ts as a long, and a list of SBarrageCard. Primitive fields are
 * always written, while the strings and the list are written only when not null. readFrom reads
 * the tags in the same order and passes the current int and long values as defaults.
 */
package com.tencent.jaltalor.protocol.JaltaLorBarrage;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SUseBarrageCardRsp extends JceStruct {

    static ArrayList<SBarrageCard> cache_barrage_card = new ArrayList<>();

    static {
        // The one-element list, shared by every instance, lets the stream learn that tag 5 holds
        // SBarrageCard elements.
        SBarrageCard localSBarrageCard = new SBarrageCard();
        cache_barrage_card.add(localSBarrageCard);
    }

    public int count = 0;
    public String value = "";
    public String name = "";
    public int expire_days = 0;
    public long expire_ts = 0;
    public ArrayList<SBarrageCard> barrage_card = null;

    public SUseBarrageCardRsp() {

    }

    public SUseBarrageCardRsp(int count, String value, String name, int expire_days, long expire_ts, ArrayList<SBarrageCard> barrage_card) {
        this.count = count;
        this.value = value;
        this.name = name;
        this.expire_days = expire_days;
        this.expire_ts = expire_ts;
        this.barrage_card = barrage_card;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        jceOutputStream.write(this.count, 0);
        if (this.value != null) {
            jceOutputStream.write(this.value, 1);
        }
        if (this.name != null) {
            jceOutputStream.write(this.name, 2);
        }
        jceOutputStream.write(this.expire_days, 3);
        jceOutputStream.write(this.expire_ts, 4);
        if (this.barrage_card != null) {
            jceOutputStream.write(this.barrage_card, 5);
        }
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.count = jceInputStream.read(this.count, 0, false);
        this.value = jceInputStream.readString(1, false);
        this.name = jceInputStream.readString(2, false);
        this.expire_days = jceInputStream.read(this.expire_days, 3, false);
        this.expire_ts = jceInputStream.read(this.expire_ts, 4, false);
        // An unchecked cast is needed because the stream returns the list typed only by the
        // template.
        this.barrage_card = (ArrayList<SBarrageCard>) jceInputStream.read(cache_barrage_card, 5, false);
    }
}
