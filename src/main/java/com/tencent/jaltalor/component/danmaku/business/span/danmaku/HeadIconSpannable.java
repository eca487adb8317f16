/*
 * Decorator that appends the sender's avatar after the wrapped IDanmakuSpannable's text. The image
 * comes from the "f" entry of the danmaku's extMap when it is present and non-empty, and from a
 * placeholder drawable resource otherwise. The span is rebuilt on each getSpannableString call.
 * getWidth adds the span drawable's right edge to the wrapped width, so the avatar counts as zero
 * until the span exists and has a drawable. Recycling passes through to the wrapped instance.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;

import com.tencent.jaltalor.component.danmaku.business.R;
import com.tencent.jaltalor.component.danmaku.business.model.VideoDanmaku;
import com.tencent.jaltalor.component.danmaku.model.span.DanmakuDraweeSpan;
import com.tencent.jaltalor.component.utils.Checker;

/**
 * 弹幕头像图标的类
 */
public class HeadIconSpannable implements IDanmakuSpannable {

	private static final String TAG = "HeadIconSpannable";
	private IDanmakuSpannable mIDanmakuSpannable;
	private int mIconHeight;
	/**
	 * Applied with setOverlayColor to each newly built span.
	 */
	private int overlayColor;

	private DanmakuDraweeSpan draweeSpan;

	public HeadIconSpannable(IDanmakuSpannable IDanmakuSpannable, int iconHeight, int overlayColor) {
		mIDanmakuSpannable = IDanmakuSpannable;
		mIconHeight = iconHeight;
		this.overlayColor = overlayColor;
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
				width = width + drawable.getBounds().right;
			}
		}
		return width + mIDanmakuSpannable.getWidth();
	}

	@Override
	public CharSequence getSpannableString() {
		VideoDanmaku videoDanmaku = getVideoDanmaku();
		// extMap must be non-null whenever the danmaku is non-null.
		// mIDanmakuSpannable.getVideoDanmaku() returns the same object as getVideoDanmaku(), which
		// delegates to it.
		if (videoDanmaku != null && videoDanmaku.extMap.containsKey("f") && !Checker.isEmpty(videoDanmaku.extMap.get("f"))) {
			draweeSpan = new DanmakuDraweeSpan(mIDanmakuSpannable.getVideoDanmaku().extMap.get("f"), false, true, true);
		} else {
			draweeSpan = new DanmakuDraweeSpan("res://com.tencent.jaltalor/" + R.drawable.head_place_holder, false, true, true);
		}
		draweeSpan.setDraweeHeight(mIconHeight);
		draweeSpan.setMinWidth(mIconHeight);
		draweeSpan.setOverlayColor(overlayColor);
		// The image span covers only the asterisk, and the space after it stays plain text as a
		// gap.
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
