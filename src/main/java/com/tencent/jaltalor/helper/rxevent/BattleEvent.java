/*
 * Carries a battle action name together with its BattleDetail, and the three EVENT_TYPE strings
 * are the action names this class defines.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.battle.BattleDetail;

/**
 * 对战事件
 */
public class BattleEvent implements RxEvent{
    public static String EVENT_TYPE_LAUNCH_GAME = "battle_launch_game";
    public static String EVENT_TYPE_RESTART = "battle_restart";
    public static String EVENT_TYPE_LEAVE_ROOM = "battle_leave_room";

    private String mEventType;
    private BattleDetail mBattleDetail;

    public static final String TAG = "BattleEvent";

    /**
     * The event type is stored as given, so any string is accepted, not only the three defined
     * ones.
     */
    public BattleEvent(String eventType, BattleDetail battleDetail) {
        this.mEventType = eventType;
        this.mBattleDetail = battleDetail;
    }

    public String getEventType() {
        return mEventType;
    }

    public BattleDetail getBattleDetail() {
        return mBattleDetail;
    }
}
