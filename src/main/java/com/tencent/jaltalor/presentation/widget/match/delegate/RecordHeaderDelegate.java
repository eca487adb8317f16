/*
 * Adds the head row of an individual match record: a MatchRecordPage item shown as the number of
 * games it holds, filled into a string resource.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchRecordPage;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;

import java.util.List;

/**
 * The head of an individual match record: how many games the record holds.
 */
public class RecordHeaderDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Chosen by runtime type, so the MatchRecordPage placed in the list becomes this header.
        return items.get(position) instanceof MatchRecordPage;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The resource string is a format pattern that takes the total count; for example, a
        // totalCount of 12 puts 12 into its placeholder, using the default locale.
        MatchRecordPage page = (MatchRecordPage) items.get(position);
        ((TextView) holder.itemView).setText(String.format(holder.itemView.getContext().getString(R.string.match_num), page.totalCount));
    }
}
