/*
 * A text view bound to one HotText at construction; its click listener reports that HotText rather
 * than the clicked view.
 */
package com.tencent.jaltalor.presentation.widget.textview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.tencent.jaltalor.data.model.chat.HotText;
import com.tencent.jaltalor.presentation.widget.video.HotTextPanel;

/**
 * A chip that shows one hot word; a click hands its HotText to the hot-text listener.
 */
@SuppressLint("ViewConstructor")
public class HotTextView extends AppCompatTextView {
    private final HotText hotText;

    public HotTextView(Context context, HotText hotText) {
        super(context);
        this.hotText = hotText;
    }

    /**
     * Takes the panel's listener type and wraps it in a view click listener; passing null clears
     * any click listener set before.
     */
    public void setOnClickListener(final HotTextPanel.OnHotTextItemClickListener listener) {
        View.OnClickListener click = listener == null ? null : v -> listener.onClickItem(hotText);
        super.setOnClickListener(click);
    }
}
