/*
 * Response struct for a gift purchase holding fifteen fields under tags 0 to 14, with balance
 * first and delay_ts last. writeTo emits primitives unconditionally and strings only when
 * non-null. readFrom reads every tag as optional in the same ascending order. A missing primitive
 * keeps the instance's current value, and a missing string comes back null from readString.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBuyGiftsRsp extends JceStruct {
    static int cache_pay_type = 0;
    /**
     * balance starts at -1 rather than 0, so a message with no tag 0 decoded into a fresh instance
     * reads back -1. That lets a caller tell an absent balance from a zero one.
     */
    public long balance = -1;
    public String barrage_content = "";
    public int cmd_illegal = 0;
    public int delay_ts = 0;
    public String face_url = "";
    public int fg_score = 0;
    public int gift_cost = 0;
    public int gift_num = 0;
    public String msg = "";
    public long msg_time = 0;
    public String nick = "";
    public int pay_type = 0;
    public long pk_add_point = 0;
    public long pk_cur_point = 0;
    public String toast_content = "";

    public SBuyGiftsRsp() {
    }

    /**
     * Parameters are ordered by tag, balance at 0 through delay_ts at 14, not by field declaration
     * order.
     */
    public SBuyGiftsRsp(long balance, String msg, String barrage_content, int gift_cost, int gift_num, String nick, String face_url, long msg_time, int pay_type, int cmd_illegal, int fg_score, long pk_add_point, long pk_cur_point, String toast_content, int delay_ts) {
        this.balance = balance;
        this.msg = msg;
        this.barrage_content = barrage_content;
        this.gift_cost = gift_cost;
        this.gift_num = gift_num;
        this.nick = nick;
        this.face_url = face_url;
        this.msg_time = msg_time;
        this.pay_type = pay_type;
        this.cmd_illegal = cmd_illegal;
        this.fg_score = fg_score;
        this.pk_add_point = pk_add_point;
        this.pk_cur_point = pk_cur_point;
        this.toast_content = toast_content;
        this.delay_ts = delay_ts;
    }

    public void writeTo(JceOutputStream _os) {
        // balance is written even when it is -1, so the default travels as an explicit value
        // instead of being dropped.
        _os.write(this.balance, 0);
        if (this.msg != null) {
            _os.write(this.msg, 1);
        }
        if (this.barrage_content != null) {
            _os.write(this.barrage_content, 2);
        }
        _os.write(this.gift_cost, 3);
        _os.write(this.gift_num, 4);
        if (this.nick != null) {
            _os.write(this.nick, 5);
        }
        if (this.face_url != null) {
            _os.write(this.face_url, 6);
        }
        _os.write(this.msg_time, 7);
        _os.write(this.pay_type, 8);
        _os.write(this.cmd_illegal, 9);
        _os.write(this.fg_score, 10);
        _os.write(this.pk_add_point, 11);
        _os.write(this.pk_cur_point, 12);
        if (this.toast_content != null) {
            _os.write(this.toast_content, 13);
        }
        _os.write(this.delay_ts, 14);
    }

    public void readFrom(JceInputStream _is) {
        this.balance = _is.read(this.balance, 0, false);
        // Each string is read with readString, so msg, barrage_content, nick, face_url and
        // toast_content become null when their tag is absent.
        this.msg = _is.readString(1, false);
        this.barrage_content = _is.readString(2, false);
        this.gift_cost = _is.read(this.gift_cost, 3, false);
        this.gift_num = _is.read(this.gift_num, 4, false);
        this.nick = _is.readString(5, false);
        this.face_url = _is.readString(6, false);
        this.msg_time = _is.read(this.msg_time, 7, false);
        this.pay_type = _is.read(this.pay_type, 8, false);
        this.cmd_illegal = _is.read(this.cmd_illegal, 9, false);
        this.fg_score = _is.read(this.fg_score, 10, false);
        this.pk_add_point = _is.read(this.pk_add_point, 11, false);
        this.pk_cur_point = _is.read(this.pk_cur_point, 12, false);
        this.toast_content = _is.readString(13, false);
        this.delay_ts = _is.read(this.delay_ts, 14, false);
    }
}
