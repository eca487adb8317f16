/*
 * Adds a match location row: each MatchLocation item becomes a two-line text view, with the
 * place's name on top and its address below.
 */
package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.match.MatchLocation;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import java.util.List;

/**
 * A match location: its name over its address.
 */
public class LocationDelegate extends AdapterDelegate<List<Object>> {

    @Override
    protected boolean isForViewType(List<Object> items, int position) {
        // Chosen by runtime type, so each MatchLocation position in the list is bound here.
        return items.get(position) instanceof MatchLocation;
    }

    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new RecyclerView.ViewHolder(new BaseTextView(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(List<Object> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // The newline puts the address under the name; a null field prints as the word null.
        MatchLocation item = (MatchLocation) items.get(position);
        ((TextView) holder.itemView).setText(item.name + "\n" + item.address);
    }
}
