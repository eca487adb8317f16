/*
 * Adds a line of an individual match's information: each MatchIndividualCondItem becomes one text
 * row of its condition name and description.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchIndividualCondItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import java.util.List;

/**
 * A line of an individual match's information: its name and description.
 */
public class InfoDescriptionDelegate extends AdapterDelegate<List<Object>> {

    public InfoDescriptionDelegate(String baseMemberId) {
    }

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Chosen by runtime type, so every MatchIndividualCondItem position in the list is routed
        // to this delegate.
        return items.get(position) instanceof MatchIndividualCondItem;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Name and description are joined by two spaces on one line; a null field prints as the
        // word null.
        MatchIndividualCondItem item = (MatchIndividualCondItem) items.get(position);
        ((TextView) holder.itemView).setText(item.condName + "  " + item.condDesc);
    }
}
