/*
 * Has no payload, so receiving an instance of this type is the whole signal.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * LaunchBattleSuccessEvent
 */

public class LaunchBattleSuccessEvent implements RxEvent {
    public LaunchBattleSuccessEvent(){

    }
}
