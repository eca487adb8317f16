/*
 * Holds one headline entry from a list response: creation time, numeric type and raw JSON body.
 * The three-argument constructor picks a parser by type and stores the decoded content.
 * SUPPORT_TOUTIAO_ITEMS is the set of type codes that ToutiaoList.getDataFromJceObj keeps.
 */
package com.tencent.jaltalor.data.model.toutiao.toutiaoitem;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

public class ToutiaoItem {
    private static final String TAG = "ToutiaoItem";

    public static final int TYPE_TOUTIAO_DEFAULT = 0;
    public static final int TYPE_TOUTIAO_GIFT = 1;
    public static final int TYPE_TOUTIAO_START_ACTIVITY = 2;
    public static final int TYPE_TOUTIAO_RECHARGE_PRESENT = 3;
    public static final int TYPE_TOUTIAO_USER_SAY = 4;
    public static final int TYPE_TOUTIAO_ANCHOR_PARTY = 5; // 主播见面会
    public static final int TYPE_TOUTIAO_GANG_TIP = 6; // 公会点提示

    /**
     * Raw list of the boxed codes 0 to 6. contains() needs an Integer, which an int argument
     * autoboxes to.
     */
    public static final ArrayList SUPPORT_TOUTIAO_ITEMS = new ArrayList(Arrays.asList(TYPE_TOUTIAO_DEFAULT,
            TYPE_TOUTIAO_GIFT, TYPE_TOUTIAO_START_ACTIVITY, TYPE_TOUTIAO_RECHARGE_PRESENT,
            TYPE_TOUTIAO_USER_SAY, TYPE_TOUTIAO_ANCHOR_PARTY, TYPE_TOUTIAO_GANG_TIP));


    public long create_ts;
    public String createTimeStr;
    public int type;
    public String js_content;

    @Nullable
    public ToutiaoRealContent toutiaoRealContent;

    public ToutiaoItem() {
    }

    public ToutiaoItem(long create_ts, int type, String js_content) {
        this.create_ts = create_ts;
        // create_ts is passed to TimeUtil as seconds to build the display string.
        this.createTimeStr = TimeUtil.covertToDay(create_ts, TimeUnit.SECONDS);
        this.type = type;
        this.js_content = js_content;
        // Each known code maps to one content parser. The Java parsers used here return null on
        // bad JSON, so toutiaoRealContent must be null-checked by its readers.
        switch (type) {
            case TYPE_TOUTIAO_DEFAULT: {
                toutiaoRealContent = TouTiaoCommonItem.from(js_content);
                break;
            }
            case TYPE_TOUTIAO_GIFT: {
                toutiaoRealContent = ToutiaoGiftItem.from(js_content);
                break;
            }
            case TYPE_TOUTIAO_START_ACTIVITY: {
                toutiaoRealContent = ToutiaoStarActivityItem.from(js_content);
                break;
            }
            case TYPE_TOUTIAO_RECHARGE_PRESENT: {
                toutiaoRealContent = ToutiaoRechargePresentItem.from(js_content);
                break;
            }
            case TYPE_TOUTIAO_USER_SAY: {
                toutiaoRealContent = ToutiaoUserSayItem.from(js_content);
                break;
            }
            case TYPE_TOUTIAO_ANCHOR_PARTY: {
                toutiaoRealContent = AnchorPartItem.Companion.fromJson(js_content);
                break;
            }
            case TYPE_TOUTIAO_GANG_TIP: {
                toutiaoRealContent = ToutiaoGangTipItem.Companion.fromJson(js_content);
                break;
            }
            // Unknown codes fall back to the common parser. For example, type 9 is decoded as a
            // TouTiaoCommonItem while type stays 9.
            default: {
                toutiaoRealContent = TouTiaoCommonItem.from(js_content);
            }
        }
    }

    /**
     * Builds an entry from only a type and a preformatted time. create_ts stays 0, and js_content
     * and toutiaoRealContent stay null.
     */
    public ToutiaoItem(int type, String time) {
        this.type = type;
        this.createTimeStr = time;
    }

    @Override
    public String toString() {
        return "ToutiaoItem{" +
                "create_ts=" + create_ts +
                ", type=" + type +
                ", js_content='" + js_content + '\'' +
                ", toutiaoRealContent=" + toutiaoRealContent +
                '}';
    }
}
