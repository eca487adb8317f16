package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

/**
 * 预加载事件
 */
public class MainPreloadEvent implements RxEvent {
}
