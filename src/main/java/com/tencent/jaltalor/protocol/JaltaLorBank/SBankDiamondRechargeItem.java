/*
 * Flat struct with ten fields at JCE tags 0 through 9, in declaration order. The double, int and
 * boolean fields at tags 0, 1, 4 and 5 are always written, while each string is written only when
 * non-null. readFrom reads the same tags back in the same order.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

/**
 * 钻石充值信息
 */
public final class SBankDiamondRechargeItem extends JceStruct {

    public double rmb = 0; // 金额

    public int diamond = 0; // 钻石数量

    public String product_id = ""; // 商品id

    public String pay_item = "";

    /**
     * Defaults to true, and readFrom passes the current value as the fallback for tag 4, so a new
     * instance reading a stream without that tag keeps true.
     */
    public boolean is_deposit_game_coin = true; // 是否直接兑换成游戏币充值，默认true

    // 商品类型
    public int product_type = 0;

    // 区服ID，默认是1
    public String zone_id = "1";

    public String var_item = "";

    public String unit = ""; // 单位

    public String image = ""; // 图片

    public SBankDiamondRechargeItem() {

    }

    public SBankDiamondRechargeItem(double rmb, int diamond, String product_id, String pay_item,
            boolean is_deposit_game_coin, int product_type, String zone_id, String var_item, String unit,
            String image) {
        this.rmb = rmb;
        this.diamond = diamond;
        this.product_id = product_id;
        this.pay_item = pay_item;
        this.is_deposit_game_coin = is_deposit_game_coin;
        this.product_type = product_type;
        this.zone_id = zone_id;
        this.var_item = var_item;
        this.unit = unit;
        this.image = image;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        // rmb goes out as a double at tag 0, so any reader must read tag 0 as a double too.
        _os.write(rmb, 0);
        _os.write(diamond, 1);
        if (null != product_id) {
            _os.write(product_id, 2);
        }
        if (null != pay_item) {
            _os.write(pay_item, 3);
        }
        _os.write(is_deposit_game_coin, 4);
        _os.write(product_type, 5);
        if (null != zone_id) {
            _os.write(zone_id, 6);
        }
        if (null != var_item) {
            _os.write(var_item, 7);
        }
        if (null != unit) {
            _os.write(unit, 8);
        }
        if (null != image) {
            _os.write(image, 9);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        rmb = _is.read(rmb, 0, false);
        diamond = _is.read(diamond, 1, false);
        product_id = _is.readString(2, false);
        pay_item = _is.readString(3, false);
        is_deposit_game_coin = _is.read(is_deposit_game_coin, 4, false);
        product_type = _is.read(product_type, 5, false);
        // readString gets no default argument, so the "1" initial value is not passed as a
        // fallback for tag 6 the way the numeric fields' values are.
        zone_id = _is.readString(6, false);
        var_item = _is.readString(7, false);
        unit = _is.readString(8, false);
        image = _is.readString(9, false);
    }

}
