package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

/**
 * 通知关闭面板事件
 */
public class HidePanelEvent implements RxEvent {
}
