/*
 * Response body holding a list of AccompanyBuyerOrderInfo plus total, is_get_over and last_ts,
 * sent as JCE tags 0 to 3. writeTo emits them in ascending tag order and readFrom reads them back
 * in that same order. The static cache_orders list is shared by every instance; its single blank
 * element tells the decoder what type each list element is.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyBuyerOrderInfo;

import java.util.ArrayList;

public final class SGetBuyerOrderListRsp extends JceStruct {
    static ArrayList<AccompanyBuyerOrderInfo> cache_orders;
    public int is_get_over = 0;
    public long last_ts = 0;
    public ArrayList<AccompanyBuyerOrderInfo> orders = null;
    public long total = 0;

    static {
        cache_orders = new ArrayList();
        cache_orders.add(new AccompanyBuyerOrderInfo());
    }

    public SGetBuyerOrderListRsp() {
    }

    /**
     * Parameters follow tag order, orders (tag 0) through last_ts (tag 3), not field declaration
     * order.
     */
    public SGetBuyerOrderListRsp(ArrayList<AccompanyBuyerOrderInfo> orders, long total, int is_get_over, long last_ts) {
        this.orders = orders;
        this.total = total;
        this.is_get_over = is_get_over;
        this.last_ts = last_ts;
    }

    public void writeTo(JceOutputStream jceOutputStream) {
        // A null list is left out of the stream instead of being written, so tag 0 is simply
        // absent.
        if (this.orders != null) {
            jceOutputStream.write(this.orders, 0);
        }
        jceOutputStream.write(this.total, 1);
        jceOutputStream.write(this.is_get_over, 2);
        jceOutputStream.write(this.last_ts, 3);
    }

    public void readFrom(JceInputStream jceInputStream) {
        this.orders = (ArrayList) jceInputStream.read(cache_orders, 0, false);
        this.total = jceInputStream.read(this.total, 1, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 2, false);
        this.last_ts = jceInputStream.read(this.last_ts, 3, false);
    }
}
