package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.battle.list.BattleListResult;

/**
 * A battle changed (e.g. the user signed up for it): the battle lists update their entry of it.
 * section is the kind of battle (its mode) that the lists file it under.
 */
public class BattleUpdateEvent implements RxEvent {
    public int section;
    public String battleId;
    public int status;
    public BattleListResult battle;

    public BattleUpdateEvent(int section, String battleId) {
        this.section = section;
        this.battleId = battleId;
    }

    @Override
    public String toString() {
        return "BattleUpdateEvent{section=" + section + ", battleId=" + battleId + ", status=" + status + "}";
    }
}
