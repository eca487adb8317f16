/*
 * Struct for one card coupon code, encoded as JCE tags 0 to 7 in the order code, card id, value,
 * begin and end timestamps, title, desc and js_ext. It holds no list or nested struct, so it needs
 * no static template. SCardCouponCodeFoldItem and SQueryCardCouponRsp each use an empty instance
 * of it as their list template.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SCardCouponCodeItem extends JceStruct {

    public long begin_ts;
    public int card_id;
    public String code;
    public String desc;
    public long end_ts;
    public String js_ext;
    public String title;
    public int value;

    public SCardCouponCodeItem() {
        code = "";
        card_id = 0;
        value = 0;
        begin_ts = 0L;
        end_ts = 0L;
        title = "";
        desc = "";
        js_ext = "";
    }

    public SCardCouponCodeItem(String couponCode, int cardId, int couponValue, long beginTs, long endTs,
            String couponTitle, String couponDesc, String jsExt) {
        code = "";
        card_id = 0;
        value = 0;
        begin_ts = 0L;
        end_ts = 0L;
        title = "";
        desc = "";
        js_ext = "";
        code = couponCode;
        card_id = cardId;
        value = couponValue;
        begin_ts = beginTs;
        end_ts = endTs;
        title = couponTitle;
        desc = couponDesc;
        js_ext = jsExt;
    }

    /**
     * Strings are written only when non-null, while the four numeric fields are always written,
     * even when zero.
     */
    public void writeTo(JceOutputStream outputStream) {
        if (code != null) {
            outputStream.write(code, 0);
        }
        outputStream.write(card_id, 1);
        outputStream.write(value, 2);
        outputStream.write(begin_ts, 3);
        outputStream.write(end_ts, 4);
        if (title != null) {
            outputStream.write(title, 5);
        }
        if (desc != null) {
            outputStream.write(desc, 6);
        }
        if (js_ext != null) {
            outputStream.write(js_ext, 7);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        code = inputStream.readString(0, false);
        // For each numeric field the current value is handed to the stream as the fallback, so a
        // missing tag leaves the constructor default in place.
        card_id = inputStream.read(card_id, 1, false);
        value = inputStream.read(value, 2, false);
        begin_ts = inputStream.read(begin_ts, 3, false);
        end_ts = inputStream.read(end_ts, 4, false);
        title = inputStream.readString(5, false);
        desc = inputStream.readString(6, false);
        js_ext = inputStream.readString(7, false);
    }
}
