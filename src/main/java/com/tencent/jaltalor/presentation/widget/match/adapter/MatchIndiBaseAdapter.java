/*
 * Appends rows to a list-backed delegation adapter and tells the RecyclerView either at once or
 * later in one batch. insertItem and insertItems add to the shared items list; when notifying is
 * deferred, only the first deferred add stores its index in pendingInsertPosition. commitChanges
 * then reports everything from that index to the end as one inserted range, or a full data-set
 * change, and resets the marker. clearItems announces a removal, empties the list and also resets
 * the marker.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

public class MatchIndiBaseAdapter extends ListDelegationAdapter {
    private static final String TAG = "MatchIndiBaseAdapter";

    // First position of items added without notifying; Integer.MAX_VALUE when there are none.
    private int pendingInsertPosition = Integer.MAX_VALUE;

    public MatchIndiBaseAdapter() {
        setItems(new ArrayList<Object>());
    }

    public void appendItem(Object item) {
        insertItem(item, false);
    }

    /**
     * Null items are ignored; the count is read before the add so it equals the new row's index,
     * e.g. 3 rows gives notifyItemInserted(3).
     */
    public void insertItem(Object item, boolean deferNotify) {
        if (item == null) {
            return;
        }

        int itemCount = getItemCount();
        items.add(item);

        if (!deferNotify) {
            Logger.i(TAG, "notifyItemInserted");
            notifyItemInserted(itemCount);
        } else if (pendingInsertPosition == Integer.MAX_VALUE) {
            // Only the first deferred add sets the marker, so later deferred adds just widen the
            // range that commitChanges will report.
            pendingInsertPosition = itemCount;
        }
    }

    public void appendItems(List<?> items) {
        insertItems(items, false);
    }

    /**
     * The parameter shadows the field, so this.items is the adapter's list; the notified count is
     * the size of the passed list.
     */
    public void insertItems(List<?> items, boolean deferNotify) {
        if (CollectionUtils.isEmpty(items)) {
            return;
        }

        int itemCount = getItemCount();
        for (Object item : items) {
            this.items.add(item);
        }

        if (!deferNotify) {
            Logger.i(TAG, "notifyItemRangeInserted-2");
            notifyItemRangeInserted(itemCount, items.size());
        } else if (pendingInsertPosition == Integer.MAX_VALUE) {
            pendingInsertPosition = itemCount;
        }
    }

    public void commitChanges() {
        commitChanges(false);
    }

    /**
     * Example: marker 5 and 8 rows gives notifyItemRangeInserted(5, 3); forceChange, or no pending
     * rows, gives notifyDataSetChanged instead.
     */
    public void commitChanges(boolean forceChange) {
        if (!forceChange && pendingInsertPosition != Integer.MAX_VALUE) {
            Logger.i(TAG, "notifyItemRangeInserted-1");
            notifyItemRangeInserted(pendingInsertPosition, items.size() - pendingInsertPosition);
        } else {
            Logger.i(TAG, "notifyDataSetChanged");
            notifyDataSetChanged();
        }
        pendingInsertPosition = Integer.MAX_VALUE;
    }

    public void clearItems() {
        if (items.size() > 0) {
            // The removed count stops at the marker, so rows never announced are not reported
            // removed: 10 rows with marker 7 gives notifyItemRangeRemoved(0, 7).
            notifyItemRangeRemoved(0, Math.min(items.size(), pendingInsertPosition));
            items.clear();
        }
        pendingInsertPosition = Integer.MAX_VALUE;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id follows the slot rather than the item in it.
        return position;
    }
}
