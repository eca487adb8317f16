/*
 * Pair of a card id and a code, encoded as JCE tags 0 and 1, and used as the element type of the
 * batch_codes list in SGainCardCouponReq. card_id is always written, and code only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SGainCardCodeItem extends JceStruct {

    public int card_id;
    public String code;

    public SGainCardCodeItem() {
        card_id = 0;
        code = "";
    }

    public SGainCardCodeItem(int cardId, String cardCode) {
        card_id = 0;
        code = "";
        card_id = cardId;
        code = cardCode;
    }

    public void writeTo(JceOutputStream outputStream) {
        outputStream.write(card_id, 0);
        if (code != null) {
            outputStream.write(code, 1);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        card_id = inputStream.read(card_id, 0, false);
        code = inputStream.readString(1, false);
    }
}
