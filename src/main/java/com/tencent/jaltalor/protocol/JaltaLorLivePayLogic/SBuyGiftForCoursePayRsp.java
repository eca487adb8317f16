/*
 * Carries the outcome of a gift purchase as JCE tags 0 to 5: a balance, a message, the cost, a pay
 * type, barrage text and a nested SUserPayInfo. writeTo omits any null reference field, so its tag
 * is missing from the output. readFrom reads all six tags as optional and passes the current
 * numeric values as fallbacks.
 */
package com.tencent.jaltalor.protocol.JaltaLorLivePayLogic;

import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.tencent.jaltalor.protocol.JaltaLorLivePayInfo.SUserPayInfo;

public final class SBuyGiftForCoursePayRsp extends JceStruct {
    public long balance;
    public String msg;
    public int gift_cost;
    public int pay_type;
    public String barrage_content;
    public SUserPayInfo user_pay_info;

    public SBuyGiftForCoursePayRsp() {
        // balance starts at -1 rather than 0, so when a freshly built instance decodes input that
        // lacks tag 0, balance is still -1 afterwards.
        balance = -1L;
        msg = "";
        gift_cost = 0;
        pay_type = 0;
        barrage_content = "";
        user_pay_info = null;
    }

    public SBuyGiftForCoursePayRsp(long balance, String msg, int gift_cost, int pay_type, String barrage_content, SUserPayInfo user_pay_info) {
        this.balance = balance;
        this.msg = msg;
        this.gift_cost = gift_cost;
        this.pay_type = pay_type;
        this.barrage_content = barrage_content;
        this.user_pay_info = user_pay_info;
    }

    public void writeTo(JceOutputStream _os) {
        _os.write(balance, 0);
        if (null != msg) {
            _os.write(msg, 1);
        }
        _os.write(gift_cost, 2);
        _os.write(pay_type, 3);
        if (null != barrage_content) {
            _os.write(barrage_content, 4);
        }
        if (null != user_pay_info) {
            _os.write(user_pay_info, 5);
        }
    }

    static int cache_pay_type;
    /**
     * This is handed to the tag 5 read so the decoder knows which struct type sits there. Because
     * it is static, one template object serves every decode of this class.
     */
    static SUserPayInfo cache_user_pay_info = new SUserPayInfo();

    public void readFrom(JceInputStream _is) {
        balance = _is.read(balance, 0, false);

        msg = _is.readString(1, false);

        gift_cost = _is.read(gift_cost, 2, false);

        pay_type = _is.read(pay_type, 3, false);

        barrage_content = _is.readString(4, false);

        user_pay_info = (SUserPayInfo) _is.read(cache_user_pay_info, 5, false);
    }

}
