package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 进入主界面事件
 */
public class EnterMainActivityEvent implements RxEvent {
}
