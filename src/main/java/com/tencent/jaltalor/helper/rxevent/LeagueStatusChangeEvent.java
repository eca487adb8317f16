package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * A league room's status, tab mode or video type changed; -1 where the sender does not know it.
 */
public class LeagueStatusChangeEvent implements RxEvent {
    public int leagueStatus;
    public int tabMode;
    public int videoType;

    public LeagueStatusChangeEvent(int leagueStatus, int tabMode, int videoType) {
        this.leagueStatus = leagueStatus;
        this.tabMode = tabMode;
        this.videoType = videoType;
    }
}
