package com.tencent.jaltalor.presentation.widget;

import android.view.View;

/**
 * Supplies a layout.CardContainerView with an optional title view and its card views.
 */
public interface CardContainerAdapter {
    /** The title placed first, or null for none. */
    View getTitleView();

    int getCount();

    View getItemView(int position);

    /** The data behind the card at position, or null. */
    Object getItem(int position);
}
