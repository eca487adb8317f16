/*
 * Contract for chained danmaku decorators: each supplies text, width, its danmaku and recycle
 * cleanup.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

public interface IDanmakuSpannable {

    VideoDanmaku getVideoDanmaku();

    CharSequence getSpannableString();

    int getWidth();

    void onViewRecycled();
}
