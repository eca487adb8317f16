package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * The colored danmaku state is to be shown again (hint and color panel of the input).
 */
public class ColorBarrageRefreshEvent implements RxEvent {
}
