/*
 * Full record of an accompany order, encoded by JCE under tags 0 to 13 in declaration order: bill
 * numbers, anchor and buyer ids, skill id, status, timestamps, pricing, frozen balance and a
 * nested AccompanySkillRefund policy. writeTo skips only the three object fields when they are
 * null and always writes the primitives. readFrom reads every tag as optional in the same order
 * and keeps each primitive's current value when its tag is absent.
 */
package com.tencent.jaltalor.protocol.PenguinGame;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class CPggAccompanyOrderInfo extends JceStruct {
    /**
     * Static sample of the refund policy struct, used only by readFrom to tell the decoder which
     * type to build for tag 13.
     */
    static AccompanySkillRefund cache_refund_policy = new AccompanySkillRefund();
    public String billno = "";

    //主播id
    public long anchor_uid = 0;
    //skill_id
    public int skill_id = 0;
    //买家id
    public long buyer_uid = 0;
    //订单状态
    public int status = 0;
    //创建日期
    public long create_time = 0;
    //冻结金额
    public int total_price = 0;
    //主播可以确认完成订单的最早时间
    public long confirm_time = 0;
    //需要退款的退款交易单号
    public String refund_billno = "";
    //订单的超时时间点
    public long end_time = 0;
    //下单时可接的单数
    public int num = 0;
    //下单时的单价（需要乘以num拿到总价）
    public int unit_price = 0;
    //该订单被冻结的余额
    public int balance = 0;
    //该技能历史下单时候的退款政策
    public AccompanySkillRefund refund_policy = null;

    public CPggAccompanyOrderInfo() {
    }

    /**
     * Takes all fourteen fields in tag order and stores them as given, including a null
     * refund_policy, which writeTo then omits.
     */
    public CPggAccompanyOrderInfo(String billno, long anchor_uid, int skill_id, long buyer_uid, int status,
                                  long create_time, int total_price, long confirm_time, String refund_billno, long end_time,
                                  int num, int unit_price, int balance, AccompanySkillRefund refund_policy) {
        this.billno = billno;
        this.anchor_uid = anchor_uid;
        this.skill_id = skill_id;
        this.buyer_uid = buyer_uid;
        this.status = status;
        this.create_time = create_time;
        this.total_price = total_price;
        this.confirm_time = confirm_time;
        this.refund_billno = refund_billno;
        this.end_time = end_time;
        this.num = num;
        this.unit_price = unit_price;
        this.balance = balance;
        this.refund_policy = refund_policy;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        if (null != this.billno) {
            _os.write(this.billno, 0);
        }
        _os.write(this.anchor_uid, 1);
        _os.write(this.skill_id, 2);
        _os.write(this.buyer_uid, 3);
        _os.write(this.status, 4);
        _os.write(this.create_time, 5);
        _os.write(this.total_price, 6);
        _os.write(this.confirm_time, 7);
        if (null != this.refund_billno) {
            _os.write(this.refund_billno, 8);
        }
        _os.write(this.end_time, 9);
        _os.write(this.num, 10);
        // unit_price and num travel as separate tags next to total_price, so a reader can rebuild
        // the total itself; for example, num 3 and unit_price 20 give 60.
        _os.write(this.unit_price, 11);
        _os.write(this.balance, 12);
        if (null != this.refund_policy) {
            _os.write(this.refund_policy, 13);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        this.billno = _is.readString(0, false);
        this.anchor_uid = _is.read(this.anchor_uid, 1, false);
        this.skill_id = _is.read(this.skill_id, 2, false);
        this.buyer_uid = _is.read(this.buyer_uid, 3, false);
        this.status = _is.read(this.status, 4, false);
        this.create_time = _is.read(this.create_time, 5, false);
        this.total_price = _is.read(this.total_price, 6, false);
        this.confirm_time = _is.read(this.confirm_time, 7, false);
        this.refund_billno = _is.readString(8, false);
        this.end_time = _is.read(this.end_time, 9, false);
        this.num = _is.read(this.num, 10, false);
        this.unit_price = _is.read(this.unit_price, 11, false);
        this.balance = _is.read(this.balance, 12, false);
        this.refund_policy = (AccompanySkillRefund) _is.read(cache_refund_policy, 13, false);
    }
}
