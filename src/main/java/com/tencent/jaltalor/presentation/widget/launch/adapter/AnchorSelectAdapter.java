/*
 * Shows a list that mixes anchor entries, title rows and blank spacers in a RecyclerView. Each row
 * goes to whichever registered delegate claims its element type. Callers replace the whole list
 * through refreshItems, which swaps the contents and redraws every row.
 */
package com.tencent.jaltalor.presentation.widget.launch.adapter;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.launch.delegate.AnchorSelectItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.launch.delegate.BlankItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.launch.delegate.TitleItemAdapterDelegate;

import java.util.ArrayList;
import java.util.List;

public class AnchorSelectAdapter extends ListDelegationAdapter<List<Object>> {

    private static final String TAG = "AnchorSelectAdapter";

    public AnchorSelectAdapter() {
        delegatesManager.addDelegate(new AnchorSelectItemAdapterDelegate());
        delegatesManager.addDelegate(new TitleItemAdapterDelegate());
        delegatesManager.addDelegate(new BlankItemAdapterDelegate());
        items = new ArrayList<>();
    }

    @SuppressWarnings("unchecked")
    public void refreshItems(List goodsInfoList) {
        // An empty list is ignored, so the current rows stay on screen and no change is notified.
        if (Checker.isEmpty(goodsInfoList)) {
            GLog.w(TAG, "setItems");
            return;
        }
        items.clear();
        items.addAll(goodsInfoList);
        GLog.i(TAG, "refresh items, items count=" + items.size());
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so a row's id changes whenever its index does.
        return position;
    }
}
