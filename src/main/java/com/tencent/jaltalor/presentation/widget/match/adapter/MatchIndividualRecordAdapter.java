/*
 * Lists a page head row followed by record rows, each drawn by its own delegate, and leaves the
 * caller to decide when the RecyclerView is told of changes.
 */
package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.data.model.match.MatchCondition;
import com.tencent.jaltalor.data.model.match.MatchIndividualRecordItem;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.data.model.match.MatchRecordPage;
import com.tencent.jaltalor.presentation.widget.match.delegate.RecordHeaderDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.RecordListDelegate;

import java.util.List;

public class MatchIndividualRecordAdapter extends MatchIndiBaseAdapter {
    public MatchIndividualRecordAdapter(List<MatchCondition> conditions, MatchInfo matchInfo) {
        this.delegatesManager.addDelegate(new RecordHeaderDelegate());
        this.delegatesManager.addDelegate(new RecordListDelegate(conditions, matchInfo));
    }

    /**
     * The page's head row; with reset, the rows held before are dropped first.
     */
    public void setRecordPage(MatchRecordPage page, boolean reset) {
        // Clearing here sends no removal notice and leaves the pending marker as it was, and the
        // page row is added deferred, so refresh must follow for the list to redraw correctly.
        if (reset) {
            items.clear();
        }
        insertItem(page, true);
    }

    public void addRecords(List<MatchIndividualRecordItem> records, boolean deferNotify) {
        insertItems(records, deferNotify);
    }

    /**
     * Forces notifyDataSetChanged, which covers rows dropped by a reset as well as any deferred
     * additions.
     */
    public void refresh() {
        commitChanges(true);
    }
}
