/*
 * Reports a program's new subscription state by item id and flag, so subscription lists can
 * refresh that entry.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

// 通知订阅列表的节目已修改订阅状态，刷新相关列表状态
public class ProgramSubscribeEvent implements RxEvent {

    public int mItemId;
    public boolean mIsSubscribed;

    public ProgramSubscribeEvent(int itemId, boolean isSubscribed) {
        mItemId = itemId;
        mIsSubscribed = isSubscribed;
    }
}
