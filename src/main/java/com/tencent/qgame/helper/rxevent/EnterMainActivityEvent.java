package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

/**
 * 进入主界面事件
 */
public class EnterMainActivityEvent implements RxEvent {
}
