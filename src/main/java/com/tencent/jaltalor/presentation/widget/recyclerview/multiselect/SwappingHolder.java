/*
 * Row holder that swaps its background with its MultiSelector's mode: the constructor registers it
 * and copies the mode, and setSelectable switches between the construction-time background and the
 * selection-mode one. Selection shows through the view's activated state.
 */
package com.tencent.jaltalor.presentation.widget.recyclerview.multiselect;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of a list with a MultiSelector: in selection mode it wears the selection-mode background
 * (activated while selected), otherwise the background it had.
 */
public class SwappingHolder extends RecyclerView.ViewHolder {

    private final Drawable mDefaultBackground;
    private Drawable mSelectionModeBackground;
    private boolean mSelectable;

    public SwappingHolder(View itemView, MultiSelector multiSelector) {
        super(itemView);
        // This is captured once here, so a background set on itemView later is replaced when
        // selection mode ends.
        mDefaultBackground = itemView.getBackground();
        multiSelector.bindHolder(this);
        mSelectable = multiSelector.isSelectable();
    }

    public void setSelectionModeBackgroundDrawable(Drawable drawable) {
        mSelectionModeBackground = drawable;
        if (mSelectable) {
            itemView.setBackground(drawable);
        }
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        // With no selection-mode drawable set yet, entering the mode clears the background.
        itemView.setBackground(selectable ? mSelectionModeBackground : mDefaultBackground);
        if (!selectable) {
            setActivated(false);
        }
    }

    public boolean isActivated() {
        return itemView.isActivated();
    }

    public void setActivated(boolean activated) {
        itemView.setActivated(activated);
    }
}
