package com.tencent.jaltalor.presentation.widget.match.adapter;

import com.tencent.jaltalor.data.model.match.MatchCondition;
import com.tencent.jaltalor.data.model.match.MatchInfo;
import com.tencent.jaltalor.presentation.widget.match.delegate.RecordHeaderDelegate;
import com.tencent.jaltalor.presentation.widget.match.delegate.RecordListDelegate;

import java.util.List;

public class MatchIndividualRecordAdapter extends MatchIndiBaseAdapter {
    /**
     * The constructor adds no rows. conditions and matchInfo go only to RecordListDelegate.
     */
    public MatchIndividualRecordAdapter(List<MatchCondition> conditions, MatchInfo matchInfo) {
        this.delegatesManager.addDelegate(new RecordHeaderDelegate());
        this.delegatesManager.addDelegate(new RecordListDelegate(conditions, matchInfo));
    }
}
