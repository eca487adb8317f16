/*
 * Message telling the lux-gift view what to do, chosen by one of four type strings. Optional view
 * parameters, a gift item and a visibility flag ride along as public fields, set after
 * construction or through the second constructor.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.luxgift.LuxGiftItem;
import com.tencent.jaltalor.presentation.widget.luxgift.LuxGiftViewParam;

/**
 * 显隐炫礼视图
 */
public class LuxGiftEvent implements RxEvent {

    // 显示炫礼
    public static final String EVENT_TYPE_VISIBLE_LUX_GIFT = "visible";

    // 轮播显示炫礼队列
    public static final String EVENT_TYPE_LOOPER_LUX_GIFT = "looper";

    // 加入炫礼队列
    public static final String EVENT_TYPE_ADD_LUX_GIFT = "add";

    // 流量下播放炫礼
    public static final String EVENT_TYPE_PLAY_IN_UNWIFI = "playUnWifi";


    public LuxGiftViewParam mParam;

    public LuxGiftItem mLuxGiftitem;

    public boolean mVisible;

    private String mEventType;

    public LuxGiftEvent(String type) {
        mEventType = type;
    }

    /**
     * Delegates to the one-argument constructor for the type, then attaches the item.
     */
    public LuxGiftEvent(String type, LuxGiftItem item) {
        this(type);
        mLuxGiftitem = item;
    }

    public void setParam(LuxGiftViewParam param) {
        this.mParam = param;
    }

    public void setVisible(boolean visible) {
        this.mVisible = visible;
    }

    public String getEventType() {
        return mEventType;
    }

    @Override
    public String toString() {
        // Logs only the type and, when present, the view parameters; the item and the visibility
        // flag are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("mEventType=");
        builder.append(mEventType);
        if (mParam != null) {
            builder.append(",mParam:");
            builder.append(mParam.toString());
        }
        return builder.toString();
    }
}
