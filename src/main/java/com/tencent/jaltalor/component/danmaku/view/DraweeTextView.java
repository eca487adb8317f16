/*
 * A text view that passes window attach and detach events on to the dynamic spans (BaseDynamicSpan
 * and CustomSpanViewLife) inside its text. setText detaches the spans of the old text, replaces
 * the text, and attaches the new spans at once if the view is already in a window. Window and
 * temporary-detach callbacks drive the same onAttach/onDetach pair. mHasDraweeInText records
 * whether the current text holds such spans, and while it does, drawable invalidation redraws the
 * whole view. The view also turns on link handling the first time clickable spans appear and logs
 * accessibility failures instead of throwing.
 */
package com.tencent.jaltalor.component.danmaku.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.jaltalor.component.danmaku.model.span.BaseDynamicSpan;
import com.tencent.jaltalor.component.danmaku.model.span.CustomSpanViewLife;
import com.tencent.jaltalor.component.utils.GLog;

public class DraweeTextView extends AppCompatTextView {

    public static final String TAG = "DraweeTextView";

    /**
     * True when the current text holds at least one dynamic or lifecycle span; it is recomputed
     * after every setText.
     */
    private boolean mHasDraweeInText;
    /**
     * Stays true until clickable spans are first seen; after that the movement method is never set
     * again, even if later text has no links.
     */
    private boolean mNotSetMovementMethod = true;
    /**
     * Lets setText know whether new spans must be attached right away; temporary detach leaves it
     * unchanged.
     */
    private boolean mHasAttachedWindow = false;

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

        // Link handling is installed once, and only for Spanned text that contains a
        // ClickableSpan; the transparent highlight hides the pressed-link background. A failure
        // while scanning is logged and the text is still set.
        if (mNotSetMovementMethod && text instanceof Spanned) {
            try {
                ClickableSpan[] mSpans = (((Spanned) text).getSpans(0, text.length(), ClickableSpan
                        .class));
                if (mSpans != null && mSpans.length > 0) {
                    setMovementMethod(LinkMovementMethod.getInstance());
                    setHighlightColor(Color.TRANSPARENT);
                    mNotSetMovementMethod = false;
                }
            } catch (Exception e) {
                GLog.e(TAG, "textContent: " + text);
            }
        }

        // Old spans must be detached before the text is replaced, because afterwards getImages
        // finds only the new text's spans.
        if (mHasDraweeInText) {
            onDetach();
            mHasDraweeInText = false;
        }
        super.setText(text, type);
        // Both getters return null rather than an empty array when nothing matches, so this is
        // true only if either kind is present.
        mHasDraweeInText = getImages() != null || getCustomSpanViewLifes() != null;
        if (mHasAttachedWindow) {
            onAttach();
        }
    }

    private BaseDynamicSpan[] getImages() {

        if (getText() instanceof Spanned) {
            BaseDynamicSpan[] spans =
                    ((Spanned) getText()).getSpans(0, length(), BaseDynamicSpan.class);
            if (spans != null && spans.length > 0) {
                return spans;
            }
        }

        return null;
    }

    private CustomSpanViewLife[] getCustomSpanViewLifes() {

        if (getText() instanceof Spanned) {
            CustomSpanViewLife[] spans =
                    ((Spanned) getText()).getSpans(0, length(), CustomSpanViewLife.class);
            if (spans != null && spans.length > 0) {
                return spans;
            }
        }

        return null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        onAttach();
        mHasAttachedWindow = true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        onDetach();
        mHasAttachedWindow = false;
    }

    @Override
    public void onStartTemporaryDetach() {
        super.onStartTemporaryDetach();
        // Span resources are released here, but mHasAttachedWindow stays true so that
        // onFinishTemporaryDetach can simply reattach.
        onDetach();
    }

    @Override
    public void onFinishTemporaryDetach() {
        super.onFinishTemporaryDetach();
        onAttach();
    }

    @Override
    public void invalidateDrawable(Drawable dr) {
        // With spans present, any drawable change repaints the whole view instead of going through
        // the default handling, which acts only on drawables the view itself verifies.
        if (mHasDraweeInText) {
            invalidate();
        } else {
            super.invalidateDrawable(dr);
        }
    }

    /* package */ final void onAttach() {
        BaseDynamicSpan[] images = getImages();
        if (images != null) {
            for (BaseDynamicSpan image : images) {
                image.onAttach(this);
            }
        }

        CustomSpanViewLife[] spanViewLives = getCustomSpanViewLifes();
        if (spanViewLives != null) {
            for (CustomSpanViewLife spanViewLife : spanViewLives) {
                spanViewLife.onAttach(this);
            }
        }
    }

    /* package */ final void onDetach() {
        BaseDynamicSpan[] images = getImages();
        if (images != null) {
            for (BaseDynamicSpan image : images) {
                // Pending animation callbacks for the span's drawable are cancelled before the
                // span is told to detach.
                Drawable d = image.getDrawable();
                if (d != null) {
                    unscheduleDrawable(d);
                }

                image.onDetach();
            }
        }
        CustomSpanViewLife[] spanViewLives = getCustomSpanViewLifes();
        if (spanViewLives != null) {
            for (CustomSpanViewLife spanViewLife : spanViewLives) {
                spanViewLife.onDetach();
            }
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
        // Framework failures are logged and swallowed, so the node may be only partly filled.
        try {
            super.onInitializeAccessibilityNodeInfo(info);
        } catch (Throwable throwable) {
            GLog.e(TAG, "onInitializeAccessibilityNodeInfo failed", throwable);
        }
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo() {
        // On failure this falls back to a bare node obtained for this view instead of propagating
        // the error.
        try {
            return super.createAccessibilityNodeInfo();
        } catch (Throwable throwable) {
            GLog.e(TAG, "createAccessibilityNodeInfo failed", throwable);
            return AccessibilityNodeInfo.obtain(this);
        }
    }
}
