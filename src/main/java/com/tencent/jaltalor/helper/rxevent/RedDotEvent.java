/*
 * Wraps one red-dot message so listeners can update their red-dot model from the public field.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.entity.RedDotMessage;

/***
 * 红点更新模型事件
 */

public class RedDotEvent implements RxEvent {
    public RedDotMessage mRedDotMessage;

    public RedDotEvent(RedDotMessage redDotMessage) {
        this.mRedDotMessage = redDotMessage;
    }
}
