/*
 * Signals a hero entry change through a type string fixed at construction, with the
 * HeroInfoEntrance attached afterward.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.hero.HeroInfoEntrance;

/**
 * 英雄界面入口事件
 */

public class HeroEvent implements RxEvent {
    public static final String EVENT_TYPE_HERO_ICON_CHANGE = "change";
    /**
     * This field is public and also reachable through the getter and setter, and it stays null
     * until set because the constructor takes only the type.
     */
    public HeroInfoEntrance mHeroInfoEntrance;

    private String mEventType;

    public HeroEvent(String eventType) {
        mEventType = eventType;
    }

    public HeroInfoEntrance getHeroInfoEntrance() {
        return mHeroInfoEntrance;
    }

    public void setHeroInfoEntrance(HeroInfoEntrance heroInfoEntrance) {
        mHeroInfoEntrance = heroInfoEntrance;
    }

    public String getEventType() {
        return mEventType;
    }
}
