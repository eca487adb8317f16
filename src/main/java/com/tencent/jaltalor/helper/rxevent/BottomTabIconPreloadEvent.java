package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 底部Tab icon预加载事件
 */
public class BottomTabIconPreloadEvent implements RxEvent {
}
