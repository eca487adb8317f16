/*
 * Takes any list position holding a plain String and shows that string as a section title in a
 * single text view.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import java.util.List;

/**
 * A section title of the individual match conditions (e.g. the match locations).
 */
public class HeaderDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Every String in the list ends up here, so the other delegates in the same list cannot
        // use String items for their own rows.
        return items.get(position) instanceof String;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The cast holds because this delegate is only chosen for String items.
        String item = (String) items.get(position);
        ((TextView) holder.itemView).setText(item);
    }
}
