/*
 * Struct grouping card coupon code items with a count and a biz value, encoded as JCE tags 0 to 2.
 * The list is written only when non-null, while count and biz are always written. A reader of an
 * item with a null list therefore gets tags 1 and 2 alone.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SCardCouponCodeFoldItem extends JceStruct {

    public int biz;
    public ArrayList<SCardCouponCodeItem> code_item;
    public int count;
    static ArrayList<SCardCouponCodeItem> cache_code_item;

    public SCardCouponCodeFoldItem() {
        code_item = null;
        count = 0;
        biz = 0;
    }

    public SCardCouponCodeFoldItem(ArrayList<SCardCouponCodeItem> codeItems, int itemCount, int bizId) {
        code_item = null;
        count = 0;
        biz = 0;
        code_item = codeItems;
        count = itemCount;
        biz = bizId;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (code_item != null) {
            outputStream.write(code_item, 0);
        }
        outputStream.write(count, 1);
        outputStream.write(biz, 2);
    }

    public void readFrom(JceInputStream inputStream) {
        code_item = (ArrayList)inputStream.read(cache_code_item, 0, false);
        count = inputStream.read(count, 1, false);
        biz = inputStream.read(biz, 2, false);
    }

    static {
        // Template list whose single empty SCardCouponCodeItem lets readFrom decode tag 0 as a
        // list of that type.
        cache_code_item = new ArrayList<>();
        cache_code_item.add(new SCardCouponCodeItem());
    }
}
