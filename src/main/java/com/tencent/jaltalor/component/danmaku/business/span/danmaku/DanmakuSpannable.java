/*
 * Innermost link of the IDanmakuSpannable chain: it holds the VideoDanmaku and contributes an
 * empty string and zero width, so the decorators wrapping it start from nothing and add their own
 * pieces. Recycling does nothing here.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku;

import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;

/**
 * 弹幕顶层封装类，提供弹幕的Width, SpannableString,以及VideoDanmaku弹幕
 */
public class DanmakuSpannable implements IDanmakuSpannable {
	private VideoDanmaku mVideoDanmaku;

	public DanmakuSpannable(VideoDanmaku videoDanmaku) {
		mVideoDanmaku = videoDanmaku;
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
