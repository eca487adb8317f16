/*
 * Shows game entries and blank spacers in a RecyclerView through two delegates, one per element
 * type. refreshItems replaces the whole list and redraws every row.
 */
package com.tencent.jaltalor.presentation.widget.launch.adapter;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.launch.delegate.BlankItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.launch.delegate.GameSelectItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class GameSelectAdapter extends ListDelegationAdapter<List<Object>> {

    private static final String TAG = "GameSelectAdapter";

    public GameSelectAdapter() {
        delegatesManager.addDelegate(new GameSelectItemAdapterDelegate());
        delegatesManager.addDelegate(new BlankItemAdapterDelegate());
        items = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public void refreshItems(List goodsInfoList) {
        // Empty input keeps the previous rows and skips the redraw.
        if (Checker.isEmpty(goodsInfoList)) {
            GLog.w(TAG, "setItems");
            return;
        }
        items.clear();
        // Element references are copied into the adapter's own list, so later adds or removes on
        // the caller's list aren't seen.
        items.addAll(goodsInfoList);
        GLog.i(TAG, "refresh items, items count=" + items.size());
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Each row's id is simply its index.
        return position;
    }
}
