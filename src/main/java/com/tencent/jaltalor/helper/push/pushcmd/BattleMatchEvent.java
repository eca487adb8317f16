package com.tencent.jaltalor.helper.push.pushcmd;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * A battle's new state pushed while its detail page is open: the battle state and the state of
 * its current schedule item, as the server sends them (BattleStatusMapper maps them).
 */
public class BattleMatchEvent implements RxEvent {
    public int battleState;
    public int itemState;

    @Override
    public String toString() {
        return "BattleMatchEvent{battleState=" + battleState + ", itemState=" + itemState + "}";
    }
}
