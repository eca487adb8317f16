package com.tencent.jaltalor.presentation.widget;

import android.view.View;

/**
 * Supplies a CardContainerView with an optional title view and its card views.
 */
public interface CardAdapter {
    /** The title placed first, or null for none. */
    View getTitleView();

    int getCount();

    View getView(int position);
}
