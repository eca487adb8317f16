package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 通知关闭面板事件
 */
public class HidePanelEvent implements RxEvent {
}
