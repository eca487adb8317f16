/*
 * Describes one recharge item as a JCE struct of nine fields under tags 0 to 8: a double, two
 * ints, a boolean and five strings. The numbers and the boolean are always written. A null String
 * is skipped, leaving its tag absent on the wire, and readFrom treats every tag as optional.
 */
package com.tencent.jaltalor.component.gift.protocol.JaltaLorGift;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SRechargeItem extends JceStruct {
    public double money;
    public int ecoin;
    public String product_id;
    public String pay_item;
    public boolean is_deposit_game_coin;
    public int product_type;
    public String zone_id;
    public String var_item;
    public String unit;

    /**
     * Unlike the other defaults, is_deposit_game_coin starts true and zone_id starts as "1", so an
     * item built with no arguments writes those values.
     */
    public SRechargeItem() {
        this.money = 0.0D;
        this.ecoin = 0;
        this.product_id = "";
        this.pay_item = "";
        this.is_deposit_game_coin = true;
        this.product_type = 0;
        this.zone_id = "1";
        this.var_item = "";
        this.unit = "";
    }

    /**
     * Every argument overwrites its default, so the true and "1" defaults survive only through the
     * no-argument constructor.
     */
    public SRechargeItem(double money_, int ecoin_, String product_id_, String pay_item_, boolean is_deposit_game_coin_, int product_type_, String zone_id_, String var_item_, String unit_) {
        this.money = 0.0D;
        this.ecoin = 0;
        this.product_id = "";
        this.pay_item = "";
        this.is_deposit_game_coin = true;
        this.product_type = 0;
        this.zone_id = "1";
        this.var_item = "";
        this.unit = "";
        this.money = money_;
        this.ecoin = ecoin_;
        this.product_id = product_id_;
        this.pay_item = pay_item_;
        this.is_deposit_game_coin = is_deposit_game_coin_;
        this.product_type = product_type_;
        this.zone_id = zone_id_;
        this.var_item = var_item_;
        this.unit = unit_;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(this.money, 0);
        _os.write(this.ecoin, 1);
        if (this.product_id != null) {
            _os.write(this.product_id, 2);
        }

        if (this.pay_item != null) {
            _os.write(this.pay_item, 3);
        }

        _os.write(this.is_deposit_game_coin, 4);
        _os.write(this.product_type, 5);
        if (this.zone_id != null) {
            _os.write(this.zone_id, 6);
        }

        if (this.var_item != null) {
            _os.write(this.var_item, 7);
        }

        if (this.unit != null) {
            _os.write(this.unit, 8);
        }

    }

    public void readFrom(JceInputStream _is) {
        this.money = _is.read(this.money, 0, false);
        this.ecoin = _is.read(this.ecoin, 1, false);
        this.product_id = _is.readString(2, false);
        this.pay_item = _is.readString(3, false);
        // A missing tag 4 keeps the current flag, which is true on a freshly built item.
        this.is_deposit_game_coin = _is.read(this.is_deposit_game_coin, 4, false);
        this.product_type = _is.read(this.product_type, 5, false);
        // No default is passed here, so decoding does not fall back to the "1" the constructor
        // set; zone_id takes whatever readString returns.
        this.zone_id = _is.readString(6, false);
        this.var_item = _is.readString(7, false);
        this.unit = _is.readString(8, false);
    }
}
