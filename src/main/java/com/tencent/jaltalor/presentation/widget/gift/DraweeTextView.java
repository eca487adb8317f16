/*
 * A TextView that drives the animated image spans in its text, GiftImageSpan and
 * GuardianImageSpan. It attaches them to the view while it is in a window and detaches them when
 * it leaves or when its text is replaced. hasSpans caches whether the current text holds either
 * span type, so plain text skips the span lookups and the invalidation shortcut. attached tracks
 * the window state so that newly set text starts animating only while it can be seen.
 * Accessibility calls are wrapped so that a failure while building node info is logged instead of
 * thrown.
 */
package com.tencent.jaltalor.presentation.widget.gift;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.presentation.widget.video.chat.GuardianImageSpan;

/**
 *
 * 用于显示礼物和守护图片span的TextView
 * 在onAttachedToWindow和onDetachedFromWindow方法进行播放和停止播放
 */
public class DraweeTextView extends AppCompatTextView {
    public static final String TAG = "DraweeTextView";

    /**
     * Updated in setText. The span getters use it to skip lookups on text that has no image spans.
     */
    private boolean hasSpans;
    private boolean attached = false;

    public DraweeTextView(Context context) {
        super(context);
    }

    public DraweeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DraweeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        // The old spans must be stopped before super.setText, because getImages reads getText and
        // would no longer find them afterwards.
        if (hasSpans) {
            stopAnimations();
            hasSpans = false;
        }
        if (text instanceof Spanned) {
            GiftImageSpan[] giftImageSpans = ((Spanned) text).getSpans(0, text.length(), GiftImageSpan.class);
            GuardianImageSpan[] guardianImageSpans = ((Spanned) text).getSpans(0, text.length(), GuardianImageSpan.class);
            // Non-Spanned text leaves hasSpans false, since it was already reset above.
            hasSpans = giftImageSpans.length > 0 || guardianImageSpans.length > 0;
        }
        super.setText(text, type);
        // While detached, the spans are only recorded here; onAttachedToWindow starts them later.
        if (attached){
            startAnimations();
        }
    }

    private GiftImageSpan[] getImages() {
        // Returns an empty array for plain or empty text. The cast relies on hasSpans being true
        // only after Spanned text was set.
        return (hasSpans && length() > 0) ? ((Spanned)getText()).getSpans(0, length(), GiftImageSpan.class) : new GiftImageSpan[0];
    }

    private GuardianImageSpan[] getGuardianImages() {
        try {
            return (hasSpans && length() > 0) ? ((Spanned)getText()).getSpans(0, length(), GuardianImageSpan.class) : new GuardianImageSpan[0];
        } catch (Throwable t){
            Logger.e(TAG, "getGuardianImages exception:" + t.toString());
            return new GuardianImageSpan[0];
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // attached becomes true only after this call, so setText starts the spans on its own only
        // from now on.
        startAnimations();
        attached = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimations();
        attached = false;
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // A temporary detach stops and later restarts the spans without touching attached, so the
        // window state stays correct.
        stopAnimations();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        startAnimations();
    }

    @Override
    public void invalidateDrawable(Drawable drawable) {
        // Span drawables are not the view's own drawables, so the default invalidateDrawable would
        // ignore them. When spans are present the whole view is redrawn instead.
        if (hasSpans)
            invalidate();
        else
            super.invalidateDrawable(drawable);
    }

    final void startAnimations() {
        GiftImageSpan[] spans = getImages();
        for (GiftImageSpan span : spans) {
            span.onAttach(this);
        }

        GuardianImageSpan[] guardianImageSpans = getGuardianImages();
        for (GuardianImageSpan span : guardianImageSpans) {
            span.onAttach(this);
        }
    }

    final void stopAnimations() {
        GiftImageSpan[] spans = getImages();
        for (GiftImageSpan span : spans) {
            Drawable d = span.getDrawable();
            if (d != null) {
                // Cancels frame callbacks the drawable has already scheduled on this view before
                // the span lets go of it.
                unscheduleDrawable(d);
            }
            span.onDetach();
        }

        GuardianImageSpan[] guardianImageSpans = getGuardianImages();
        for (GuardianImageSpan span : guardianImageSpans) {
            Drawable d = span.getDrawable();
            if (d != null) {
                unscheduleDrawable(d);
            }
            span.onDetach();
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        try {
            super.onInitializeAccessibilityNodeInfo(info);
        } catch (Throwable throwable) {
            Logger.e(TAG, "onInitializeAccessibilityNodeInfo failed", throwable);
        }
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        AccessibilityNodeInfo accessibilityNodeInfo;
        try {
            accessibilityNodeInfo = super.createAccessibilityNodeInfo();
        } catch (Throwable throwable) {
            Logger.e(TAG, "createAccessibilityNodeInfo failed", throwable);
            // If building the node info fails, a bare node for this view is returned so callers
            // still get a non-null result.
            accessibilityNodeInfo = AccessibilityNodeInfo.obtain(this);
        }
        return accessibilityNodeInfo;
    }
}
