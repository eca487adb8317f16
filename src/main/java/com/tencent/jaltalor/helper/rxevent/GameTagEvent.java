/*
 * Carries a hero-icon show or hide signal as an event type string fixed at construction, with an
 * optional appId.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;

/**
 * 游戏标签事件
 */
public class GameTagEvent implements RxEvent {
    public static final String EVENT_TYPE_HERO_ICON_SHOW = "hero_show";
    public static final String EVENT_TYPE_HERO_ICON_HIDE = "hero_hide";
    /**
     * The constructor does not set this, so it stays null unless assigned directly.
     */
    public String appId;

    private String mEventType;

    public GameTagEvent(String eventType) {
        mEventType = eventType;
    }

    public String getEventType() {
        return mEventType;
    }
}
