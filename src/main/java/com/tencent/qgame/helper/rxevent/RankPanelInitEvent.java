package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

/**
 * Carries no data; the type alone is the signal.
 */
public class RankPanelInitEvent implements RxEvent {
}
