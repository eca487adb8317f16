package com.tencent.jaltalor.decorators.fragment.tab.adapter;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.CollectionUtils;
import com.tencent.jaltalor.data.model.accompany.AccompanyAnchorListModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.ListDelegationAdapter;
import com.tencent.jaltalor.presentation.widget.video.index.model.BattleListItem;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.AccompanyPlazaAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexLineAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.delegate.LiveIndexNonDataAdapterDelegate;
import com.tencent.jaltalor.protocol.PenguinGame.AccompanyAnchorInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Each entry in items wraps one anchor. anchors mirrors what has been added and is used for
 * equality checks.
 */
public class AccompanyPlazaListAdapter extends ListDelegationAdapter<List<Object>> {
    private List<AccompanyAnchorInfo> anchors;
    private RecyclerView recyclerView;

    public AccompanyPlazaListAdapter(Context context, RecyclerView view, int type) {
        this.recyclerView = view;
    
        delegatesManager.addDelegate(new AccompanyPlazaAdapterDelegate(context, type));
        delegatesManager.addDelegate(new LiveIndexNonDataAdapterDelegate());
        delegatesManager.addDelegate(new LiveIndexLineAdapterDelegate());
        anchors = new ArrayList<AccompanyAnchorInfo>();
        items = new ArrayList<Object>();
    }
    
    public void clear() {
        anchors.clear();
        items.clear();
        // RecyclerView throws if notified during layout, so the notification is skipped then.
        if (!recyclerView.isComputingLayout()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Replaces everything. A null model or empty anchor list leaves the adapter empty and still
     * refreshes.
     */
    public void setData(AccompanyAnchorListModel data) {
        anchors.clear();
        items.clear();
        if (data != null && !CollectionUtils.isEmpty(data.getAnchors())) {
            addAnchors(data.getAnchors());
        }
        notifyDataSetChanged();
    }

    public void appendData(AccompanyAnchorListModel data) {
        // A null model changes nothing and sends no notification.
        if (data == null) {
            return;
        }
        int startSize = items.size();
        if (!CollectionUtils.isEmpty(data.getAnchors())) {
            addAnchors(data.getAnchors());
        }
        notifyItemRangeInserted(startSize, items.size() - startSize);
    }
    
    /**
     * Calls Iterator.remove on data, so the caller's list must be mutable and may shrink. Returns
     * the number of items appended. For example, 3 remaining anchors give 3.
     */
    private int addAnchors(List<AccompanyAnchorInfo> data) {
        if (CollectionUtils.isEmpty(data)) {
            return 0;
        }
    
        Iterator<AccompanyAnchorInfo> iterator = data.iterator();
        while (iterator.hasNext()) {
            AccompanyAnchorInfo item = iterator.next();
            if (anchors.contains(item)) {
                iterator.remove();
            }
            anchors.add(item);
        }
    
        int count = 0;
        // Wraps each anchor with view type 43. The count always equals data.size() after the
        // removal pass.
        for (int i = 0; i < data.size(); i++) {
            ((List)items).add(new BattleListItem(43, data.get(i)));
            count++;
        }
        return count;
    }
}
