/*
 * One income entry for an anchor, encoded with JCE: writeTo emits the bill number, time, count,
 * icon URL, title, description and buyer id, and readFrom reads the same tags in the same
 * ascending order. Null strings are skipped on write, and every read is optional.
 */
package com.tencent.jaltalor.protocol.JaltaLorAccompany;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SAnchorIncomeItem extends JceStruct {
    //订单号
    public String bill_no = "";

    //支付时间
    public long ts = 0;

    //数量
    public long num = 0;

    //商品icon地址
    public String icon_url = "";

    //商品标题
    public String title = "";

    //描述
    public String desc = "";

    //买家id
    public long buyer_id = 0;

    public SAnchorIncomeItem() {
    }

    public SAnchorIncomeItem(String bill_no, long ts, long num, String icon_url, String title, String desc, long buyer_id) {
        this.bill_no = bill_no;
        this.ts = ts;
        this.num = num;
        this.icon_url = icon_url;
        this.title = title;
        this.desc = desc;
        this.buyer_id = buyer_id;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.bill_no) {
            _os.write(this.bill_no, 0);
        }
        // Tag 1 is not used, so the numbering jumps from 0 to 2 here and in readFrom alike; a
        // field placed at tag 1 must be added to both methods.
        _os.write(this.ts, 2);
        _os.write(this.num, 3);
        if (null != this.icon_url) {
            _os.write(this.icon_url, 4);
        }
        if (null != this.title) {
            _os.write(this.title, 5);
        }
        if (null != this.desc) {
            _os.write(this.desc, 6);
        }
        _os.write(this.buyer_id, 7);
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.bill_no = _is.readString(0, false);
        this.ts = _is.read(this.ts, 2, false);
        this.num = _is.read(this.num, 3, false);
        this.icon_url = _is.readString(4, false);
        this.title = _is.readString(5, false);
        this.desc = _is.readString(6, false);
        this.buyer_id = _is.read(this.buyer_id, 7, false);
    }
}
