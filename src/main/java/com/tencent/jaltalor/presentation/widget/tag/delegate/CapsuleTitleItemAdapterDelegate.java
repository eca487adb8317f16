/*
 * Renders Section rows as a plain TextView holding the section's title. The TextView is made in
 * code, as wide as the list and as tall as its text, and wrapped in an anonymous ViewHolder.
 * onBindViewHolder casts the holder's itemView back to TextView to set the text.
 */
package com.tencent.jaltalor.presentation.widget.tag.delegate;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.tag.data.Section;

import java.util.List;

/**
 * Shows a Section row: the section's title.
 */
public class CapsuleTitleItemAdapterDelegate extends AbsListItemAdapterDelegate<Section, Object, RecyclerView.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof Section;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        TextView title = new TextView(parent.getContext());
        // No text size, colour or padding is set, so the title takes the context's default
        // TextView look.
        title.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new RecyclerView.ViewHolder(title) {};
    }

    /**
     * The cast holds because onCreateViewHolder only builds a TextView as the item view; payloads
     * are ignored.
     */
    @Override
    protected void onBindViewHolder(@NonNull Section item, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        ((TextView) holder.itemView).setText(item.title);
    }
}
