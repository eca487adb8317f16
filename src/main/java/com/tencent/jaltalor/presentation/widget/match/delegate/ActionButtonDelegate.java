package com.tencent.jaltalor.presentation.widget.match.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.match.MatchSpaceItem;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AbsListItemAdapterDelegate;

import java.util.List;

/**
 * The last row of the match pages (a MatchSpaceItem): a blank of the item's color and height in dp,
 * so the page's action button does not cover the rows above it.
 */
public class ActionButtonDelegate extends AbsListItemAdapterDelegate<MatchSpaceItem, Object, RecyclerView.ViewHolder> {

    @Override
    protected boolean isForViewType(@NonNull Object item, @NonNull List<Object> items, int position) {
        return item instanceof MatchSpaceItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent) {
        return new RecyclerView.ViewHolder(new View(parent.getContext())) {};
    }

    @Override
    protected void onBindViewHolder(@NonNull MatchSpaceItem item, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        View view = holder.itemView;
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dp2pxInt(view.getContext(), item.height)));
        view.setBackgroundColor(item.color);
    }
}
