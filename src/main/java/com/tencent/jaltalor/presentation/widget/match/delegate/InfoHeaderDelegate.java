/*
 * Shows the head row of an individual match's information page: every MatchIndividualHeader item
 * gets a text view, which shows a title when the item is an IndividualData.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.IndividualData;
import com.tencent.jaltalor.data.model.match.MatchIndividualHeader;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The head row of an individual match's information page: the match title.
 */
public class InfoHeaderDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Chosen for any MatchIndividualHeader, including subtypes such as IndividualData.
        return items.get(position) instanceof MatchIndividualHeader;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Only an IndividualData carries a title here; any other header gets an empty string,
        // which also clears a reused row.
        MatchIndividualHeader item = (MatchIndividualHeader) items.get(position);
        ((TextView) holder.itemView).setText(item instanceof IndividualData ? ((IndividualData) item).title : "");
    }
}
