/*
 * Serializable response holding a list of AccompanyAnchorOrderInfo at tag 0, a long total at tag 1
 * and an int is_get_over at tag 2. The list is written only when non-null and is decoded against a
 * static prototype list.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorOrderInfo;

import java.util.ArrayList;

public final class SGetAnchorOrderListRsp extends JceStruct {

    /**
     * Static prototype shared by all instances; its one element gives the stream the element type
     * for decoding tag 0.
     */
    static ArrayList<AccompanyAnchorOrderInfo> cache_orders = new ArrayList<>();

    static {
        AccompanyAnchorOrderInfo obj = new AccompanyAnchorOrderInfo();
        cache_orders.add(obj);
    }

    public ArrayList<AccompanyAnchorOrderInfo> orders = null;
    public long total = 0L;
    public int is_get_over = 0;

    public SGetAnchorOrderListRsp() {
    }

    public SGetAnchorOrderListRsp(ArrayList<AccompanyAnchorOrderInfo> orders, long total, int is_get_over) {
        this.orders = orders;
        this.total = total;
        this.is_get_over = is_get_over;
    }

    @Override
    public void writeTo(JceOutputStream jceOutputStream) {
        // A null orders list is omitted, leaving tag 0 absent for the reader.
        if (this.orders != null) {
            jceOutputStream.write(this.orders, 0);
        }
        jceOutputStream.write(this.total, 1);
        jceOutputStream.write(this.is_get_over, 2);
    }

    @Override
    public void readFrom(JceInputStream jceInputStream) {
        this.orders = (ArrayList<AccompanyAnchorOrderInfo>) jceInputStream.read(cache_orders, 0, false);
        this.total = jceInputStream.read(this.total, 1, false);
        this.is_get_over = jceInputStream.read(this.is_get_over, 2, false);
    }
}
