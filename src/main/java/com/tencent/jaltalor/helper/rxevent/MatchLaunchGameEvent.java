/*
 * Carries the game details to start a match battle with; the constructor sets them once and the
 * getter only reads them back.
 */
package com.tencent.jaltalor.helper.rxevent;

import com.tencent.jaltalor.component.wns.event.RxEvent;
import com.tencent.jaltalor.data.entity.GameDetail;

// 通知开始匹配匹配对战
public class MatchLaunchGameEvent implements RxEvent {

    private GameDetail mGameDetail;

    public MatchLaunchGameEvent(GameDetail detail) {
        mGameDetail = detail;
    }

    public GameDetail getGameDetail() {
        return mGameDetail;
    }

}
