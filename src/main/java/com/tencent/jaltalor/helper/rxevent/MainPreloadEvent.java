package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 预加载事件
 */
public class MainPreloadEvent implements RxEvent {
}
