/*
 * Response struct for a graffiti gift purchase with eleven fields under tags 0 to 10. gift_cost
 * and gift_num are Integer-to-Integer maps and pay_types is an Integer list; the other fields are
 * single values. writeTo always writes balance, msg_time and fg_score and omits any null string,
 * map or list. readFrom reads all eleven tags as optional in the same ascending order.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class SBuyGraffitiGiftsRsp extends JceStruct {
    /**
     * Templates with one Integer sample entry each; readFrom uses them to decode gift_cost and
     * gift_num as Integer-to-Integer maps and pay_types as an Integer list.
     */
    static Map<Integer, Integer> cache_gift_cost = new HashMap<>();
    static Map<Integer, Integer> cache_gift_num;
    static ArrayList<Integer> cache_pay_types;
    /**
     * Defaults to -1 rather than 0, so decoding a message with no tag 0 into a fresh instance
     * leaves balance at -1.
     */
    public long balance = -1;
    public String barrage_content = "";
    public int fg_score = 0;
    public String face_url = "";
    public Map<Integer, Integer> gift_cost;
    public Map<Integer, Integer> gift_num;
    public String msg = "";
    public long msg_time = 0;
    public String nick = "";
    public ArrayList<Integer> pay_types;
    public String toast_content = "";

    static {
        cache_gift_cost.put(Integer.valueOf(0), Integer.valueOf(0));
        cache_gift_num = new HashMap<>();
        cache_gift_num.put(Integer.valueOf(0), Integer.valueOf(0));
        cache_pay_types = new ArrayList<>();
        cache_pay_types.add(Integer.valueOf(0));
    }

    public SBuyGraffitiGiftsRsp() {
        this.gift_cost = null;
        this.gift_num = null;
        this.pay_types = null;
    }

    /**
     * Parameters follow tag order, balance at 0 through toast_content at 10, not the field
     * declaration order.
     */
    public SBuyGraffitiGiftsRsp(long balance, String msg, String barrage_content, Map<Integer, Integer> gift_cost, Map<Integer, Integer> gift_num, String nick, String face_url, long msg_time, ArrayList<Integer> pay_types, int fg_score, String toast_content) {
        this.gift_cost = null;
        this.gift_num = null;
        this.pay_types = null;
        this.balance = balance;
        this.msg = msg;
        this.barrage_content = barrage_content;
        this.gift_cost = gift_cost;
        this.gift_num = gift_num;
        this.nick = nick;
        this.face_url = face_url;
        this.msg_time = msg_time;
        this.pay_types = pay_types;
        this.fg_score = fg_score;
        this.toast_content = toast_content;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.balance, 0);
        if (this.msg != null) {
            _os.write(this.msg, 1);
        }
        if (this.barrage_content != null) {
            _os.write(this.barrage_content, 2);
        }
        if (this.gift_cost != null) {
            _os.write(this.gift_cost, 3);
        }
        if (this.gift_num != null) {
            _os.write(this.gift_num, 4);
        }
        if (this.nick != null) {
            _os.write(this.nick, 5);
        }
        if (this.face_url != null) {
            _os.write(this.face_url, 6);
        }
        _os.write(this.msg_time, 7);
        if (this.pay_types != null) {
            _os.write(this.pay_types, 8);
        }
        _os.write(this.fg_score, 9);
        if (this.toast_content != null) {
            _os.write(this.toast_content, 10);
        }
    }

    public void readFrom(JceInputStream _is) {
        this.balance = _is.read(this.balance, 0, false);
        this.msg = _is.readString(1, false);
        this.barrage_content = _is.readString(2, false);
        // gift_cost and gift_num are decoded independently from tags 3 and 4, and nothing here
        // checks that their key sets match.
        this.gift_cost = (Map) _is.read(cache_gift_cost, 3, false);
        this.gift_num = (Map) _is.read(cache_gift_num, 4, false);
        this.nick = _is.readString(5, false);
        this.face_url = _is.readString(6, false);
        this.msg_time = _is.read(this.msg_time, 7, false);
        this.pay_types = (ArrayList) _is.read(cache_pay_types, 8, false);
        this.fg_score = _is.read(this.fg_score, 9, false);
        this.toast_content = _is.readString(10, false);
    }
}
