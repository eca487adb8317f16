/*
 * Adds a rank row of an individual match: each MatchIndividualRankItem in the list becomes one
 * text line of rank, nick and score.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchIndividualRankItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import java.util.List;

/**
 * A rank row of an individual match (from the fourth place on): rank, nick and score.
 */
public class IndividualScoreDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Matches by runtime type, so any MatchIndividualRankItem placed directly in the list gets
        // this row.
        return items.get(position) instanceof MatchIndividualRankItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The fields are joined by two spaces; for example, rank 4, nick Kim and score 90 read "4
        // Kim  90".
        MatchIndividualRankItem item = (MatchIndividualRankItem) items.get(position);
        ((TextView) holder.itemView).setText(item.rank + "  " + item.nick + "  " + item.scoreInfo);
    }
}
