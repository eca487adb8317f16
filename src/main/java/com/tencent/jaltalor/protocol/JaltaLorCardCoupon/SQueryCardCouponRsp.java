/*
 * Query response carrying a list of SCardCouponCodeItem at JCE tag 0. A null list is left out of
 * the stream on write, and a missing tag is accepted on read.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryCardCouponRsp extends JceStruct {

    public ArrayList<SCardCouponCodeItem> data;
    static ArrayList<SCardCouponCodeItem> cache_data;

    public SQueryCardCouponRsp() {
        data = null;
    }

    public SQueryCardCouponRsp(ArrayList<SCardCouponCodeItem> dataList) {
        data = null;
        data = dataList;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (data != null) {
            outputStream.write(data, 0);
        }
    }

    public void readFrom(JceInputStream inputStream) {
        data = (ArrayList)inputStream.read(cache_data, 0, false);
    }

    static {
        // One empty SCardCouponCodeItem in this shared list tells the stream how to decode each
        // element of tag 0.
        cache_data = new ArrayList<>();
        cache_data.add(new SCardCouponCodeItem());
    }
}
