/*
 * Carries the live or video history and recommendation infos in one public field, stored by
 * reference as passed.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.model.liveroom.LiveOrVidRecommendinfos;

public class HistoryAndRecommInfoEvent implements RxEvent {

    public LiveOrVidRecommendinfos liveOrVidRecommendinfos;

    public HistoryAndRecommInfoEvent(LiveOrVidRecommendinfos content) {
        this.liveOrVidRecommendinfos = content;
    }
}
