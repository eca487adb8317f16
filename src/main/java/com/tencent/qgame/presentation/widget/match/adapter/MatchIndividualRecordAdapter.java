package com.tencent.qgame.presentation.widget.match.adapter;

import com.tencent.qgame.data.model.match.MatchCondition;
import com.tencent.qgame.data.model.match.MatchInfo;
import com.tencent.qgame.presentation.widget.match.delegate.RecordHeaderDelegate;
import com.tencent.qgame.presentation.widget.match.delegate.RecordListDelegate;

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
