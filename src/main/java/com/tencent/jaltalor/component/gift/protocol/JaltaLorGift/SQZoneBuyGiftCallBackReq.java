/*
 * Encodes one gift-purchase callback request as a JCE struct. writeTo writes the seven fields
 * under tags 0 to 6, and readFrom decodes them by the same tags, so the tag numbers in both
 * methods must stay paired. Every tag is read as optional, so a stream that lacks some of them
 * still decodes.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SQZoneBuyGiftCallBackReq extends JceStruct {
    public String bill_no;
    public String gift_id;
    public int num;
    public long cost;
    public long suin;
    public long ruin;
    public String sign;

    public SQZoneBuyGiftCallBackReq() {
        this.bill_no = "";
        this.gift_id = "";
        this.num = 0;
        this.cost = 0L;
        this.suin = 0L;
        this.ruin = 0L;
        this.sign = "";
    }

    /**
     * The arguments replace the defaults just set, so a null String argument stays null and
     * writeTo then leaves out its tag.
     */
    public SQZoneBuyGiftCallBackReq(String bill_no_, String gift_id_, int num_, long cost_, long suin_, long ruin_, String sign_) {
        this.bill_no = "";
        this.gift_id = "";
        this.num = 0;
        this.cost = 0L;
        this.suin = 0L;
        this.ruin = 0L;
        this.sign = "";
        this.bill_no = bill_no_;
        this.gift_id = gift_id_;
        this.num = num_;
        this.cost = cost_;
        this.suin = suin_;
        this.ruin = ruin_;
        this.sign = sign_;
    }

    public void writeTo(JceOutputStream _os) {
        if (this.bill_no != null) {
            _os.write(this.bill_no, 0);
        }
        if (this.gift_id != null) {
            _os.write(this.gift_id, 1);
        }
        _os.write(this.num, 2);
        _os.write(this.cost, 3);
        _os.write(this.suin, 4);
        _os.write(this.ruin, 5);
        if (this.sign != null) {
            _os.write(this.sign, 6);
        }
    }

    public void readFrom(JceInputStream _is) {
        // readString gets no default from this object, so bill_no, gift_id and sign take whatever
        // the stream yields, not the constructor's empty strings.
        this.bill_no = _is.readString(0, false);
        this.gift_id = _is.readString(1, false);
        this.num = _is.read(this.num, 2, false);
        this.cost = _is.read(this.cost, 3, false);
        this.suin = _is.read(this.suin, 4, false);
        this.ruin = _is.read(this.ruin, 5, false);
        this.sign = _is.readString(6, false);
    }
}
