/*
 * Contract for a chain of danmaku pieces: the shown decorators wrap another instance, place its
 * text before their own, add its width to theirs and pass recycling down, with DanmakuSpannable at
 * the bottom.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

/**
 * 弹幕顶层封装接口，提供弹幕的Width, SpannableString,以及VideoDanmaku弹幕
 */
public interface IDanmakuSpannable {

	VideoDanmaku getVideoDanmaku();

	int getWidth();

	CharSequence getSpannableString();

	void onViewRecycled();

}
