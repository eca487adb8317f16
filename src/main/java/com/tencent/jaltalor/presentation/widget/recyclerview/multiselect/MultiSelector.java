package com.tencent.jaltalor.presentation.widget.recyclerview.multiselect;

import android.util.SparseBooleanArray;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The selection mode of a list and the adapter positions selected in it. Every SwappingHolder of the
 * list registers here, so a mode change reaches the rows on screen at once.
 */
public class MultiSelector {

    private final Set<SwappingHolder> mHolders = Collections.newSetFromMap(new WeakHashMap<SwappingHolder, Boolean>());
    private final SparseBooleanArray mSelections = new SparseBooleanArray();
    private boolean mSelectable;

    void bindHolder(SwappingHolder holder) {
        mHolders.add(holder);
    }

    public boolean isSelectable() {
        return mSelectable;
    }

    /** Turns selection mode on or off; leaving it clears the selections. */
    public void setSelectable(boolean selectable) {
        mSelectable = selectable;
        if (!selectable) {
            mSelections.clear();
        }
        refreshAllHolders();
    }

    public boolean isSelected(int position) {
        return mSelections.get(position);
    }

    /**
     * In selection mode, toggles the holder's position and returns true; otherwise returns false so
     * that the caller treats the tap as a plain click.
     */
    public boolean tapSelection(SwappingHolder holder) {
        if (!mSelectable) {
            return false;
        }
        int position = holder.getAdapterPosition();
        if (mSelections.get(position)) {
            mSelections.delete(position);
        } else {
            mSelections.put(position, true);
        }
        holder.setActivated(mSelections.get(position));
        return true;
    }

    public void clearSelections() {
        mSelections.clear();
        refreshAllHolders();
    }

    /** Gives every registered holder the current mode and its selected state. */
    public void refreshAllHolders() {
        for (SwappingHolder holder : new ArrayList<>(mHolders)) {
            holder.setSelectable(mSelectable);
            holder.setActivated(mSelections.get(holder.getAdapterPosition()));
        }
    }
}
