/*
 * Builds the colored entry text for a noble user: the getTitle text, the nickname, and the
 * video_room_noble_enter string, plus getAddText's suffix in some scenes. The constructor does all
 * measuring and trimming against maxWidth and picks a base color by scene. getSpannableString then
 * colors the whole text with that base color and recolors the nickname range with the
 * video_room_noble_nick resource color.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.business.model.video.VideoEnterRoomViewModel;
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyle;
import com.tencent.jaltalor.component.danmaku.business.view.style.DanmakuStyleFactory;

/**
 * 封装文字颜色等属性的返回类
 */
public class EnterRoomColorTextSpannable {
	private String mText;
	private String mNickName;
	private int mAlpha;
	/**
	 * Stays 0 when the scene is none of the three handled below, and 0 as an ARGB int is fully
	 * transparent.
	 */
	private int mColor;

	public static final String TAG = "EnterRoomColorTextSpannable";

	public EnterRoomColorTextSpannable(VideoDanmaku videoDanmaku, DanmakuStyle danmakuStyle, TextPaint textPaint, int maxWidth) {
		mNickName = videoDanmaku.nick;

		mAlpha = danmakuStyle.getTransparent();
		DanmakuStyleFactory.DanmakuScenes danmakuScenes = danmakuStyle.getSceneType();
		int nobleLevel = videoDanmaku.getNobleLevel();
		String nobleTagText = VideoEnterRoomViewModel.getTitle(nobleLevel);
		String enterText = DanmakuBusinessManager.INSTANCE.getApplication().getString(R.string.video_room_noble_enter);
		String nickNum = VideoEnterRoomViewModel.getAddText(nobleLevel);

		String nobleNickText;
		// Only the chat fragment and floating danmaku scenes get the getAddText suffix; any other
		// scene uses just the entry text.
		if (danmakuScenes == DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT || danmakuScenes == DanmakuStyleFactory.DanmakuScenes.FLOAT_DANMKU) {
			nobleNickText = enterText + nickNum;
		} else {
			nobleNickText = enterText;
		}
		// 超出最大宽度时去掉附加文字，仍超出则截断昵称
		if (maxWidth > 0) {
			String enterNickText = nobleTagText + mNickName + nobleNickText;
			String enterCutNickText = nobleTagText + mNickName + enterText;
			int nickLenPx = (int) textPaint.measureText(enterNickText);
			int cutNickLenPx = (int) textPaint.measureText(enterCutNickText);
			// A maxWidth of 0 or less skips all trimming. With maxWidth 200: if the full text
			// measures 230 and the text without the suffix measures 190, only the suffix is
			// dropped; if that shorter text measures 210, the nickname is also cut.
			if (nickLenPx > maxWidth) {
				nobleNickText = enterText;
				if (cutNickLenPx > maxWidth) {
					// The nickname budget leaves out the suffix because it was already dropped.
					// For a long title it can be zero or negative, and getCutText receives it as
					// is.
					int maxNickWidth = maxWidth - (int) textPaint.measureText(nobleTagText) - (int) textPaint.measureText(enterText);
					mNickName = VideoEnterRoomViewModel.getCutText(mNickName, textPaint, maxNickWidth);
				}
			}
		}
		// The order is title, nickname, suffix; getSpannableString locates the nickname with
		// indexOf on this string.
		nobleNickText = nobleTagText + mNickName + nobleNickText;
		if (danmakuScenes == DanmakuStyleFactory.DanmakuScenes.CHAT_FRAGMENT) {
			mColor = VideoEnterRoomViewModel.getTextColor(nobleLevel);
		} else if (danmakuScenes == DanmakuStyleFactory.DanmakuScenes.SHOW_LIVE) {
			mColor = Color.WHITE;
		} else if (danmakuScenes == DanmakuStyleFactory.DanmakuScenes.FLOAT_DANMKU) {
			mColor = Color.WHITE;
		}
		mText = nobleNickText;
	}

	public CharSequence getSpannableString() {
		SpannableString spannableString = new SpannableString(mText);
		// indexOf returns the first match, so the nick color goes on the earliest place the
		// nickname text appears in mText.
		int startNickNamePos = mText.indexOf(mNickName);
		if (startNickNamePos == -1) {
			return spannableString;
		} else {
			int color = mColor;
			int nickColor = DanmakuBusinessManager.INSTANCE.getApplication().getResources().getColor(R.color.video_room_noble_nick);
			spannableString.setSpan(new ForegroundColorSpan(color), 0, mText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			// Set after the whole-text span so its color takes precedence on the nickname range.
			spannableString.setSpan(new ForegroundColorSpan(nickColor), startNickNamePos, startNickNamePos + mNickName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			return spannableString;
		}
	}
}
