/*
 * Holds one bill record with eleven fields (id, anchor and skill ids, order and refund numbers,
 * buyer uid, bill type, a ret code and three extension strings) and serializes it with JCE under
 * tags 0 to 10 in declaration order. It contains no nested structures or collections.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CPggAccompanyErrorBill extends JceStruct{


    /**
    自增id
    **/
    public int id = 0;

    /**
     * Written under tag 1 as a long, matching the 64-bit width used for buyer_uid at tag 5.
     */
    public long anchor_id = 0;

    public int skill_id = 0;

    public String billno = "";


    /**
    退款单号
    **/
    public String refund_billno = "";

    public long buyer_uid = 0;


    /**
    账单类型
    **/
    public int bill_type = 0;

    public int ret = 0;


    /**
    扩展字段1
    **/
    public String ext1 = "";


    /**
    扩展字段2
    **/
    public String ext2 = "";


    /**
    扩展字段3
    **/
    public String ext3 = "";

    public CPggAccompanyErrorBill() {

    }

    public CPggAccompanyErrorBill(int id, long anchor_id, int skill_id, String billno, String refund_billno, long buyer_uid, int bill_type, int ret, String ext1, String ext2, String ext3) {
        this.id = id;
        this.anchor_id = anchor_id;
        this.skill_id = skill_id;
        this.billno = billno;
        this.refund_billno = refund_billno;
        this.buyer_uid = buyer_uid;
        this.bill_type = bill_type;
        this.ret = ret;
        this.ext1 = ext1;
        this.ext2 = ext2;
        this.ext3 = ext3;
    }

    /**
     * The six numeric fields, including anchor_id and buyer_uid as longs, are written
     * unconditionally; the five Strings are skipped when null, so a null ext2 omits tag 9 while
     * ext3 still goes to tag 10.
     */
    public void writeTo(JceOutputStream _os) {
        _os.write(this.id, 0);
        _os.write(this.anchor_id, 1);
        _os.write(this.skill_id, 2);
        if (null != this.billno) {
            _os.write(this.billno, 3);
        }
        if (null != this.refund_billno) {
            _os.write(this.refund_billno, 4);
        }
        _os.write(this.buyer_uid, 5);
        _os.write(this.bill_type, 6);
        _os.write(this.ret, 7);
        if (null != this.ext1) {
            _os.write(this.ext1, 8);
        }
        if (null != this.ext2) {
            _os.write(this.ext2, 9);
        }
        if (null != this.ext3) {
            _os.write(this.ext3, 10);
        }
    }

    /**
     * Reads all eleven fields back by tag; keep each number equal to its writeTo counterpart when
     * adding or reordering fields.
     */
    public void readFrom(JceInputStream _is) {
        this.id = _is.read(this.id, 0, false);
        this.anchor_id = _is.read(this.anchor_id, 1, false);
        this.skill_id = _is.read(this.skill_id, 2, false);
        this.billno = _is.readString(3, false);
        this.refund_billno = _is.readString(4, false);
        this.buyer_uid = _is.read(this.buyer_uid, 5, false);
        this.bill_type = _is.read(this.bill_type, 6, false);
        this.ret = _is.read(this.ret, 7, false);
        this.ext1 = _is.readString(8, false);
        this.ext2 = _is.readString(9, false);
        this.ext3 = _is.readString(10, false);
    }
}
