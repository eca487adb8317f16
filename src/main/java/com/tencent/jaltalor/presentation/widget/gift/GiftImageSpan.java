package com.tencent.jaltalor.presentation.widget.gift;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.text.style.DynamicDrawableSpan;
import android.view.View;

/**
 * An image span of a gift in a line of text. Its drawable, when animated, runs while the text view
 * that shows it is attached (DraweeTextView calls onAttach and onDetach).
 */
public class GiftImageSpan extends DynamicDrawableSpan {

    private final Drawable drawable;

    public GiftImageSpan(Drawable drawable) {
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
