package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

/**
 * 底部Tab icon预加载事件
 */
public class BottomTabIconPreloadEvent implements RxEvent {
}
