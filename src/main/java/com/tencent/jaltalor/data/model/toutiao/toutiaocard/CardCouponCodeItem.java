/*
 * Turns one protocol coupon-code entry into a display model: its fields are copied, an expiry
 * label is computed once at construction, and instances order themselves by end time for sorting.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaocard;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.wns.WnsManager;
import com.tencent.jaltalor.protocol.JaltaLorCardCoupon.SCardCouponCodeItem;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CardCouponCodeItem implements Comparable<CardCouponCodeItem> {
    /**
     * Equals 365 × 86,400,000 ms, which is 365 days in milliseconds.
     */
    public static final long TEN_YEARS_INTERVAL = 31536000000L;

    public String code = "";
    public int card_id = 0;
    public int value = 0;
    public long begin_ts = 0;
    public long end_ts = 0;
    public String endTsStr = null;
    public String title = "";
    public String desc = "";
    public String js_ext = "";

    public CardCouponCodeItem(SCardCouponCodeItem codeItem) {
        code = codeItem.code;
        card_id = codeItem.card_id;
        value = codeItem.value;
        begin_ts = codeItem.begin_ts;
        end_ts = codeItem.end_ts;
        // end_ts and the server time are both treated as seconds and scaled to milliseconds before
        // the comparison. For example, server time 1,000,000 and end_ts 32,536,000 give a gap of
        // 31,536,000,000 ms, which reaches the threshold. An already-passed end time gives a
        // negative gap and falls through to the date branch.
        if ((end_ts * 1000 - WnsManager.getInstance().getServerTime() * 1000L) >= TEN_YEARS_INTERVAL) {
            // 剩余有效期不小于该间隔时，视为永久有效
            endTsStr = BaseApplication.getString(R.string.never_expired);
        } else {
            // The date is formatted in the device's default time zone, so the same end_ts can show
            // a different day in different zones.
            endTsStr = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINESE).format(new Date(end_ts * 1000));
        }
        title = codeItem.title;
        desc = codeItem.desc;
        js_ext = codeItem.js_ext;
    }

    @Override
    public String toString() {
        return "CardCouponCodeItem{" +
                "code='" + code + '\'' +
                ", card_id=" + card_id +
                ", value=" + value +
                ", begin_ts=" + begin_ts +
                ", end_ts=" + end_ts +
                ", title='" + title + '\'' +
                ", desc='" + desc + '\'' +
                ", js_ext='" + js_ext + '\'' +
                '}';
    }

    /**
     * Orders by end_ts ascending, so sorting puts the soonest end first. Equal end times compare
     * as 0 whatever the other fields hold.
     */
    @Override
    public int compareTo(@NonNull CardCouponCodeItem other) {
        if (end_ts > other.end_ts) {
            return 1;
        } else if (end_ts < other.end_ts) {
            return -1;
        } else {
            return 0;
        }
    }
}
