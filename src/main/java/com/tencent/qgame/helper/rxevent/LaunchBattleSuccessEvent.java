package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;

/**
 * LaunchBattleSuccessEvent
 */

public class LaunchBattleSuccessEvent implements RxEvent {
    /**
     * Carries no data; the event type itself is the whole signal.
     */
    public LaunchBattleSuccessEvent(){

    }
}
