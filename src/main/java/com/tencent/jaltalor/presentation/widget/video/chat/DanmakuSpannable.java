/*
 * Innermost link of the spannable decorator chain: it only holds the danmaku and contributes empty
 * text and zero width, so each wrapping decorator adds its own content and width on top.
 */
package com.tencent.jaltalor.presentation.widget.video.chat;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

/**
 * 原始danmaku
 */
public class DanmakuSpannable implements IDanmakuSpannable {

    private VideoDanmaku mVideoDanmaku;

    public DanmakuSpannable(VideoDanmaku danmaku) {
        mVideoDanmaku = danmaku;
    }

    @Override
    public VideoDanmaku getVideoDanmaku() {
        return mVideoDanmaku;
    }

    @Override
    public CharSequence getSpannableString() {
        return "";
    }

    @Override
    public int getWidth() {
        return 0;
    }

    @Override
    public void onViewRecycled() {

    }
}
