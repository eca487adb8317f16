/*
 * Builds a delegation adapter for a hero's live list, where the inherited delegates manager picks
 * a row renderer per item. The constructor starts with an empty list and registers two delegates,
 * one for live items and one for link items, both built from the same itemId. addItems appends
 * only entries not already present, and refreshItems swaps in a whole new list. getSpanSize gives
 * LinkData entries two spans and everything else one.
 */
package com.tencent.jaltalor.presentation.widget.hero;

import com.tencent.jaltalor.data.link.LinkData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;

import java.util.ArrayList;
import java.util.List;

public class HeroLiveAdapter extends ListDelegationAdapter<List<Object>> {

    private HeroLiveAdapterDelegate mLiveAdapterDelegate;

    private HeroLiveLinkAdapterDelegate mLiveLinkAdapterDelegate;

    public HeroLiveAdapter(long itemId, String linkParam) {
        super();
        setItems(new ArrayList<>());
        // 直播item
        mLiveAdapterDelegate = new HeroLiveAdapterDelegate(itemId);
        delegatesManager.addDelegate(mLiveAdapterDelegate);
        mLiveLinkAdapterDelegate = new HeroLiveLinkAdapterDelegate(itemId, linkParam);
        delegatesManager.addDelegate(mLiveLinkAdapterDelegate);
    }

    /**
     * Checks each new entry only against the existing items, not against the others in the same
     * batch: with items [A] and list [A, B, B], both Bs are appended and the range reported is (1,
     * 2).
     */
    public void addItems(ArrayList<Object> list) {
        if (list != null && list.size() > 0) {
            int size = this.items.size();
            List<Object> objects = new ArrayList<>();
            for (Object object : list) {
                boolean isExsit = false;
                for (Object itemObject : items) {
                    if (object.equals(itemObject)) {
                        isExsit = true;
                        break;
                    }
                }
                if (!isExsit) {
                    objects.add(object);
                }
            }
            this.items.addAll(objects);
            // Reports only the entries actually appended, starting at the old size, so existing
            // rows are not rebound.
            notifyItemRangeInserted(size, objects.size());
        }
    }

    /**
     * Clears the old contents, hands the new list to setItems, then forces a full refresh.
     */
    public void refreshItems(ArrayList<Object> list) {
        if (items != null) {
            this.items.clear();
        }
        setItems(list);
        notifyDataSetChanged();
    }

    /**
     * LinkData entries span two columns; live items, unknown objects, null entries and invalid
     * positions take one.
     */
    public int getSpanSize(int position) {
        if (items == null || position < 0 || position >= items.size() ||
                items.get(position) == null) {
            return 1;
        }
        Object object = items.get(position);
        if (object instanceof GameLiveData.GameLiveItem) {
            return 1;
        } else if (object instanceof LinkData) {
            return 2;
        } else {
            return 1;
        }
    }
}
