/*
 * Renders SectionLine rows as a bare, full-width View one pixel high, filled with the common
 * divider colour. The view is built in code and wrapped in an anonymous ViewHolder. A divider
 * carries no data, so binding does nothing.
 */
package com.tencent.jaltalor.presentation.widget.tag.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;
import com.tencent.jaltalor.presentation.widget.tag.data.SectionLine;
import com.tencent.jaltalor.widget.R;

import java.util.List;

/**
 * Shows a SectionLine row: a one-pixel divider between sections.
 */
public class CapsuleLineItemAdapterDelegate extends AbsListItemAdapterDelegate<SectionLine, Object, RecyclerView.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof SectionLine;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        View line = new View(parent.getContext());
        // The height is one raw pixel, not dp, so the line stays one pixel thin at every screen
        // density.
        line.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundColor(ContextCompat.getColor(parent.getContext(), R.color.common_divider_color));
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass.
        return new RecyclerView.ViewHolder(line) {};
    }

    /**
     * Every divider looks the same, so a recycled holder needs no update.
     */
    @Override
    protected void onBindViewHolder(@NonNull SectionLine item, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    }
}
