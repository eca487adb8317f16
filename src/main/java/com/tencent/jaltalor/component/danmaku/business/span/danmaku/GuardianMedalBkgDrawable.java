/*
 * A Drawable that wraps a medal image, draws a name string on top of it, and widens the medal when
 * a larger width is requested. The constructor sizes everything once: it picks a text size and
 * left inset from the small/big flag and centers the text baseline vertically. It then either
 * stretches the width to restWidth or shifts the text to center it right of the inset, and gives
 * the medal and itself the final bounds. Almost every other Drawable method forwards to the medal.
 * The class registers itself as the medal's callback, so the medal's invalidate and schedule
 * requests are re-issued from this drawable.
 */
package com.tencent.jaltalor.component.danmaku.business.span.danmaku;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Region;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;

import com.tencent.jaltalor.component.danmaku.business.DanmakuBusinessManager;
import com.tencent.jaltalor.component.utils.DensityUtil;

/**
 * 守护勋章背景，在勋章图片上绘制名称文字
 */
public class GuardianMedalBkgDrawable extends Drawable implements Drawable.Callback {

	private static final String TAG = "GuardianMedalBkgDrawable";
	private String nameStr;
	private TextPaint textPaint;

	private float textBaseLineY;

	/**
	 * These pixel sizes are computed from dp once, at class initialization, and they read
	 * DanmakuBusinessManager.application at that moment.
	 */
	public static final int SMALL_TEXT_SIZE = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 9);
	public static final int BIG_TEXT_SIZE = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 13);

	/**
	 * Left x of the text: it starts at the level-area width and may be shifted by the centering
	 * below.
	 */
	private int nameLeft;
	public static final int SMALL_LEVEL_WIDTH = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 21);
	public static final int BIG_LEVEL_WIDTH = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, 30);


	/**
	 * The wrapped medal drawable
	 */
	private Drawable medal;
	/**
	 * 计算得到的宽度
	 */
	private int width;

	/**
	 * drawable must be non-null and already have bounds, since width and height are read from
	 * getBounds rather than from intrinsic sizes.
	 */
	public GuardianMedalBkgDrawable(Drawable drawable, boolean isSmall, String text, int restWidth) {
		setMedalDrawable(drawable);
		textPaint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
		textPaint.setColor(Color.WHITE);
		textPaint.setFakeBoldText(true);
		nameStr = text;
		width = drawable.getBounds().width();
		// With empty text nothing else is computed: width stays the medal's, nameLeft and
		// textBaseLineY stay 0, and draw skips the text.
		if (!TextUtils.isEmpty(nameStr)) {
			int textSize;
			if (isSmall) {
				textSize = SMALL_TEXT_SIZE;
			} else {
				textSize = BIG_TEXT_SIZE;
			}
			textPaint.setTextSize(textSize);

			// 控制文字垂直居中
			int top = (int) ((drawable.getBounds().height() - textSize) / 2d);
			if (isSmall) {
				nameLeft = SMALL_LEVEL_WIDTH;
			} else {
				nameLeft = BIG_LEVEL_WIDTH;
			}
			// Right-hand margin, used only by the centering branch.
			final int viewMaxPadding = DensityUtil.dp2pxInt(DanmakuBusinessManager.application, isSmall ? 10.8f : 17);
			// Ascent is negative, so subtracting it places the text's ascent at top. For a height
			// of 40 and a textSize of 26, top is 7; with an ascent of -24 the baseline is 31.
			textBaseLineY = (top - textPaint.getFontMetrics().ascent);
			// 传入宽度更大时直接使用，否则让文字在剩余空间中水平居中
			if (restWidth > width) {
				// When restWidth wins, nameLeft stays at the inset and the text is left-aligned
				// after it.
				width = restWidth;
			} else {
				// offset is the free space between the inset and the right margin after the text,
				// and half of it is added to nameLeft. Width 100, inset 30, margin 17 and text 33
				// give an offset of 20 and a nameLeft of 40. Text wider than the space makes the
				// offset negative and moves the text left of the inset.
				float offset = (width - nameLeft - viewMaxPadding - textPaint.measureText(text));
				nameLeft = (int) (nameLeft + offset / 2f);
			}
		}
		// Keeps the medal's height with the possibly stretched width. setBounds on this drawable
		// then reaches onBoundsChange, which hands the same rectangle back to the medal.
		drawable.setBounds(0, 0, width, drawable.getBounds().height());
		setBounds(drawable.getBounds());
	}

	@Override
	public void draw(@NonNull Canvas canvas) {
		// The medal is drawn first so the text lands on top. The text coordinates come from the
		// constructor and are not shifted if the bounds move later.
		medal.draw(canvas);
		if (!TextUtils.isEmpty(nameStr)) {
			canvas.drawText(nameStr, nameLeft, textBaseLineY, textPaint);
		}
	}

	@Override
	protected void onBoundsChange(Rect bounds) {
		// Keeps the medal filling this drawable's bounds.
		medal.setBounds(bounds);
	}

	// region == 委托给勋章的方法 ==
	@Override
	public void setChangingConfigurations(int configs) {
		medal.setChangingConfigurations(configs);
	}

	@Override
	public int getChangingConfigurations() {
		return medal.getChangingConfigurations();
	}

	@Override
	public void setDither(boolean dither) {
		medal.setDither(dither);
	}

	@Override
	public void setFilterBitmap(boolean filter) {
		medal.setFilterBitmap(filter);
	}

	@Override
	public void setAlpha(int alpha) {
		// Alpha reaches only the medal; textPaint is untouched, so the name stays opaque white.
		// The color filter and tint forwards below behave the same way.
		medal.setAlpha(alpha);
	}

	@Override
	public void setColorFilter(ColorFilter colorFilter) {
		medal.setColorFilter(colorFilter);
	}

	@Override
	public boolean isStateful() {
		return medal.isStateful();
	}

	@Override
	public boolean setState(int[] stateSet) {
		return medal.setState(stateSet);
	}

	@Override
	public int[] getState() {
		return medal.getState();
	}

	@Override
	public void jumpToCurrentState() {
		DrawableCompat.jumpToCurrentState(medal);
	}

	@Override
	public Drawable getCurrent() {
		return medal.getCurrent();
	}

	@Override
	public boolean setVisible(boolean visible, boolean restart) {
		boolean changed = super.setVisible(visible, restart);
		// Both calls run before combining, so the medal is updated even when super reports a
		// change; a short-circuit || would skip it.
		boolean medalChanged = medal.setVisible(visible, restart);
		return changed || medalChanged;
	}

	@Override
	public int getOpacity() {
		return medal.getOpacity();
	}

	@Override
	public Region getTransparentRegion() {
		return medal.getTransparentRegion();
	}

	@Override
	public int getIntrinsicWidth() {
		// The computed width may exceed the medal's own, while the height queries come from the
		// medal.
		return width;
	}

	@Override
	public int getIntrinsicHeight() {
		return medal.getIntrinsicHeight();
	}

	@Override
	public int getMinimumWidth() {
		return width;
	}

	@Override
	public int getMinimumHeight() {
		return medal.getMinimumHeight();
	}

	@Override
	public boolean getPadding(@NonNull Rect padding) {
		return medal.getPadding(padding);
	}

	@Override
	public void invalidateDrawable(@NonNull Drawable who) {
		// As the medal's callback, this drawable re-issues its requests as if they came from
		// itself, so this drawable's own callback receives them.
		invalidateSelf();
	}

	@Override
	public void scheduleDrawable(@NonNull Drawable who, @NonNull Runnable what, long when) {
		scheduleSelf(what, when);
	}

	@Override
	public void unscheduleDrawable(@NonNull Drawable who, @NonNull Runnable what) {
		unscheduleSelf(what);
	}

	@Override
	protected boolean onLevelChange(int level) {
		// The medal's result tells Drawable whether the level change needs a redraw.
		return medal.setLevel(level);
	}


	@Override
	public void setAutoMirrored(boolean mirrored) {
		DrawableCompat.setAutoMirrored(medal, mirrored);
	}

	@Override
	public boolean isAutoMirrored() {
		return DrawableCompat.isAutoMirrored(medal);
	}

	@Override
	public void setTint(int color) {
		DrawableCompat.setTint(medal, color);
	}

	@Override
	public void setTintList(ColorStateList tint) {
		DrawableCompat.setTintList(medal, tint);
	}

	@Override
	public void setTintMode(@NonNull PorterDuff.Mode tintMode) {
		DrawableCompat.setTintMode(medal, tintMode);
	}

	@Override
	public void setHotspot(float x, float y) {
		DrawableCompat.setHotspot(medal, x, y);
	}

	@Override
	public void setHotspotBounds(int left, int top, int right, int bottom) {
		DrawableCompat.setHotspotBounds(medal, left, top, right, bottom);
	}


	/**
	 * Sets wrapped drawable and {@link Drawable.Callback}.
	 */
	private void setMedalDrawable(Drawable drawable) {
		// Detaches the previous medal so its callbacks no longer route here. In the constructor,
		// medal is still null when this runs.
		if (this.medal != null) {
			this.medal.setCallback(null);
		}

		this.medal = drawable;

		if (drawable != null) {
			drawable.setCallback(this);
		}
	}
	// endregion == 委托给勋章的方法 ==
}
