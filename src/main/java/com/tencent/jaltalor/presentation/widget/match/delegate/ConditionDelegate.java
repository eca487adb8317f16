/*
 * Adds one row type to a delegate-based list: it takes every position holding a MatchCondition and
 * shows it as a single text line.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchCondition;
import com.tencent.jaltalor.mvp.contract.MatchIndividualContract;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import java.util.List;

/**
 * A condition of an individual match: its name and description.
 */
public class ConditionDelegate extends AdapterDelegate<List<Object>> {

    public ConditionDelegate(MatchIndividualContract.Presenter presenter) {
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Picks this delegate by the item's runtime type, so the adapter sends each MatchCondition
        // position here.
        return items.get(position) instanceof MatchCondition;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The row is a bare text view built in code, with no layout file behind it.
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Name and description are joined by two spaces; a null field prints as the word null,
        // which is Java string concatenation.
        MatchCondition item = (MatchCondition) items.get(position);
        ((TextView) holder.itemView).setText(item.condName + "  " + item.condDesc);
    }
}
