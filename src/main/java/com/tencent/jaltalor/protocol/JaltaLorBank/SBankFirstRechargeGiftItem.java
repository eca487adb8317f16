/*
 * Struct with a boolean flag at tag 0, always written, and two image strings at tags 1 and 2, each
 * written only when non-null.
 */
package com.tencent.jaltalor.protocol.JaltaLorBank;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;

public final class SBankFirstRechargeGiftItem extends JceStruct {

    // 用户是否已经充过值了
    public boolean has_first_recharge = false;

    public String before_image = ""; // 充值前的图片

    public String after_image = ""; // 充值后的图片

    public SBankFirstRechargeGiftItem() {

    }

    public SBankFirstRechargeGiftItem(boolean has_first_recharge, String before_image, String after_image) {
        this.has_first_recharge = has_first_recharge;
        this.before_image = before_image;
        this.after_image = after_image;
    }

    @Override
    public void writeTo(JceOutputStream _os) {
        _os.write(has_first_recharge, 0);
        if (null != before_image) {
            _os.write(before_image, 1);
        }
        if (null != after_image) {
            _os.write(after_image, 2);
        }
    }

    @Override
    public void readFrom(JceInputStream _is) {
        // The flag falls back to its current value when tag 0 is absent, but the two strings go
        // through readString, which receives no default, so their "" initial values are not a
        // fallback.
        has_first_recharge = _is.read(has_first_recharge, 0, false);
        before_image = _is.readString(1, false);
        after_image = _is.readString(2, false);
    }

}
