/*
 * Field-free marker event; its arrival alone signals rank panel initialisation.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

public class RankPanelInitEvent implements RxEvent {
}
