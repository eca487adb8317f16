/*
 * Response to the folded query: a list of SCardCouponCodeFoldItem at JCE tag 0 and an int
 * last_page at tag 1. The list is written only when non-null but last_page always, so a reply with
 * no list still carries tag 1.
 */
package com.tencent.jaltalor.protocol.JaltaLorCardCoupon;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;

public final class SQueryCardCouponFoldRsp extends JceStruct {

    public ArrayList<SCardCouponCodeFoldItem> data;
    public int last_page;
    static ArrayList<SCardCouponCodeFoldItem> cache_data;

    public SQueryCardCouponFoldRsp() {
        data = null;
        last_page = 0;
    }

    public SQueryCardCouponFoldRsp(ArrayList<SCardCouponCodeFoldItem> dataList, int lastPage) {
        data = null;
        last_page = 0;
        data = dataList;
        last_page = lastPage;
    }

    public void writeTo(JceOutputStream outputStream) {
        if (data != null) {
            outputStream.write(data, 0);
        }
        outputStream.write(last_page, 1);
    }

    public void readFrom(JceInputStream inputStream) {
        data = (ArrayList)inputStream.read(cache_data, 0, false);
        last_page = inputStream.read(last_page, 1, false);
    }

    static {
        // Single empty fold item that marks the element type of tag 0 for readFrom.
        cache_data = new ArrayList<>();
        cache_data.add(new SCardCouponCodeFoldItem());
    }
}
