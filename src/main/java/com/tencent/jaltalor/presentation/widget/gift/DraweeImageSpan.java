package com.tencent.jaltalor.presentation.widget.gift;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

/**
 * The image span that GiftImageSpan and GuardianImageSpan share. Its drawable, when animated, runs
 * while the text view that shows it is attached (DraweeTextView calls onAttach and onDetach).
 */
public class DraweeImageSpan extends DynamicDrawableSpan {

    private final Drawable drawable;

    public DraweeImageSpan(Drawable drawable) {
        super(ALIGN_BOTTOM);
        this.drawable = drawable;
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    public void onAttach(View view) {
        drawable.setCallback(view);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    public void onDetach() {
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        drawable.setCallback(null);
    }
}
