/*
 * Callbacks a danmaku bar view raises when its entry and exit effects start and end, plus a query
 * for the listener's current speed value.
 */
package com.tencent.jaltalor.presentation.viewmodels.tvdanmaku.comsumer;

import com.tencent.jaltalor.presentation.widget.tvdanmaku.TVDanmakuBarView;

public interface TVDanmakuAnimatorListener {
    /**
     * 进场特效
     */
    void onAnimEnter(TVDanmakuBarView barView);

    /**
     * 离场特效播放开始
     */
    void onAnimExit(TVDanmakuBarView barView);

    void onAnimEnd(TVDanmakuBarView barView);

    float getMaxSpeed();
}
