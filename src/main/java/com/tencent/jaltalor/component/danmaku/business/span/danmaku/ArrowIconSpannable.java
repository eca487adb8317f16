/*
 * Decorator that appends a right-arrow icon after the text of the wrapped IDanmakuSpannable.
 * getSpannableString builds a new DanmakuDraweeSpan on a one-character placeholder and
 * concatenates it after the inner text. getWidth adds the icon drawable's right edge to the inner
 * width, so the icon counts only after getSpannableString has run and the span has a drawable.
 * getVideoDanmaku and onViewRecycled go straight to the wrapped instance.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan;

/**
 * 箭头标志的
 */
public class ArrowIconSpannable implements IDanmakuSpannable {

	private static final String TAG = "ArrowIconSpannable";
	private IDanmakuSpannable mIDanmakuSpannable;
	private int mIconHeight;

	/**
	 * Replaced on every getSpannableString call; getWidth reads whichever span was built last.
	 */
	private DanmakuDraweeSpan draweeSpan;

	public ArrowIconSpannable(IDanmakuSpannable IDanmakuSpannable, int iconHeight) {
		mIDanmakuSpannable = IDanmakuSpannable;
		mIconHeight = iconHeight;
	}

	@Override
	public VideoDanmaku getVideoDanmaku() {
		return mIDanmakuSpannable.getVideoDanmaku();
	}

	@Override
	public int getWidth() {
		int width = 0;
		if (draweeSpan != null) {
			Drawable drawable = draweeSpan.getDrawable();
			if (drawable != null) {
				// bounds.right equals the icon width only when the bounds start at x 0.
				width = width + drawable.getBounds().right;
			}
		}
		return width + mIDanmakuSpannable.getWidth();
	}

	@Override
	public CharSequence getSpannableString() {
		draweeSpan = new DanmakuDraweeSpan("res://com.tencent.jaltalor/" + R.drawable.right_arrow_attenuation);
		draweeSpan.setDraweeHeight(mIconHeight);
		draweeSpan.setMinWidth(mIconHeight);
		// The span covers just the asterisk (range 0 to 1), and the trailing space stays plain
		// text as a gap after the icon.
		SpannableString spannableString = new SpannableString("* ");
		spannableString.setSpan(draweeSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		return TextUtils.concat(mIDanmakuSpannable.getSpannableString(), spannableString);
	}

	@Override
	public void onViewRecycled() {
		if (mIDanmakuSpannable != null) {
			mIDanmakuSpannable.onViewRecycled();
		}
	}
}
