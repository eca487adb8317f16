package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * The room asks the input panel to load its danmaku colors.
 */
public class InitColorBarrageEvent implements RxEvent {
}
