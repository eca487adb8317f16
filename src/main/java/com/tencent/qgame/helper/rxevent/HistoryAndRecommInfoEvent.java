package com.tencent.qgame.helper.rxevent;

import com.tencent.qgame.component.wns.event.RxEvent;
import com.tencent.qgame.data.model.liveroom.LiveOrVidRecommendinfos;

public class HistoryAndRecommInfoEvent implements RxEvent {

    public LiveOrVidRecommendinfos liveOrVidRecommendinfos;

    /**
     * Carries the recommendation infos as given; the field stays public and mutable.
     */
    public HistoryAndRecommInfoEvent(LiveOrVidRecommendinfos content) {
        this.liveOrVidRecommendinfos = content;
    }
}
