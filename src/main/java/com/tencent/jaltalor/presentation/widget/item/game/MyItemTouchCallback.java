/*
 * An ItemTouchHelper callback for reordering: items can be dragged in all four directions but not
 * swiped. During a drag, onMove moves the item within the shared data list and tells the adapter,
 * which must draw from that same list. clearView calls the listener once the gesture ends.
 */
package com.tencent.jaltalor.presentation.widget.item.game;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.List;

/**
 * Drag to sort the items of a grid: a dragged item swaps places with the ones it passes, and the listener hears when
 * the drag ends.
 */
public class MyItemTouchCallback extends ItemTouchHelper.Callback {

    public interface OnDragListener {
        void onFinishDrag();
    }

    private final RecyclerView.Adapter<?> adapter;
    private final List<?> data;
    private final OnDragListener onDragListener;

    public MyItemTouchCallback(RecyclerView.Adapter<?> adapter, List<?> data, OnDragListener onDragListener) {
        this.adapter = adapter;
        this.data = data;
        this.onDragListener = onDragListener;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Rejects positions that are unknown (-1) or past the end of the list, leaving the drag
        // where it is.
        if (from < 0 || to < 0 || from >= data.size() || to >= data.size()) {
            return false;
        }
        if (from < to) {
            // Rotation moves one item and shifts the rest: in [a,b,c,d,e], moving from 1 to 3
            // rotates [b,c,d] left to [c,d,b], giving [a,c,d,b,e], which matches
            // notifyItemMoved(1, 3).
            Collections.rotate(data.subList(from, to + 1), -1);
        } else {
            Collections.rotate(data.subList(to, from + 1), 1);
        }
        adapter.notifyItemMoved(from, to);
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Runs after the dragged item is dropped, so the listener hears when each drag is
        // finished.
        super.clearView(recyclerView, viewHolder);
        if (onDragListener != null) {
            onDragListener.onFinishDrag();
        }
    }
}
