/*
 * A card record with seven fields: an int card id, three display strings and an anchor and a
 * customer uid, the uids held as longs. writeTo encodes the fields by JCE tag in the order 0, 2,
 * 3, 4, 5, 6, 7, and readFrom reads the same tags in the same order. Tag 1 is not used by this
 * struct. Any new field needs its own tag, and both methods must agree on it.
 */
package com.tencent.jaltalor.component.common.protocol.JaltaLorFansCard;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CardInfo extends JceStruct {
    public long anchor_uid = 0;
    public String anchor_nickname = "";
    public String card_face_url = "";
    public int card_id = 0;
    public long customer_uid = 0;
    public String str_rank = "";
    public String uid_nickname = "";

    public CardInfo() {
    }

    public CardInfo(int card_id, String card_face_url, String str_rank, long anchor_uid, long customer_uid, String anchor_nickname, String uid_nickname) {
        this.card_id = card_id;
        this.card_face_url = card_face_url;
        this.str_rank = str_rank;
        this.anchor_uid = anchor_uid;
        this.customer_uid = customer_uid;
        this.anchor_nickname = anchor_nickname;
        this.uid_nickname = uid_nickname;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // Primitive fields, the card id and both uids, have no null check and are always written.
        jceOutputStream.write(this.card_id, 0);
        // Each string is written only when it is non-null, so tags 2, 3, 6 and 7 can be missing
        // from the encoding.
        if (this.card_face_url != null) {
            jceOutputStream.write(this.card_face_url, 2);
        }
        if (this.str_rank != null) {
            jceOutputStream.write(this.str_rank, 3);
        }
        // The uids are written as longs, so values past the int range survive a round trip.
        jceOutputStream.write(this.anchor_uid, 4);
        jceOutputStream.write(this.customer_uid, 5);
        if (this.anchor_nickname != null) {
            jceOutputStream.write(this.anchor_nickname, 6);
        }
        if (this.uid_nickname != null) {
            jceOutputStream.write(this.uid_nickname, 7);
        }
    }

    public void readFrom(JceInputStream jceInputStream) {
        // Primitive reads pass the current value as the default, so an absent tag keeps 0 on a
        // fresh instance.
        this.card_id = jceInputStream.read(this.card_id, 0, false);
        // String reads are optional, and the field takes readString's result in place of its
        // empty-string default.
        this.card_face_url = jceInputStream.readString(2, false);
        this.str_rank = jceInputStream.readString(3, false);
        this.anchor_uid = jceInputStream.read(this.anchor_uid, 4, false);
        this.customer_uid = jceInputStream.read(this.customer_uid, 5, false);
        this.anchor_nickname = jceInputStream.readString(6, false);
        this.uid_nickname = jceInputStream.readString(7, false);
    }
}
