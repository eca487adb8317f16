/*
 * Renders SearchLineItem entries as plain separator views whose height and color come from each
 * item at bind time.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.search.SearchLineItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;

public class DemandVideoLineAdapterDelegate extends BaseDemandVideoAdapterDelegate {

    public DemandVideoLineAdapterDelegate(VideoRoomViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> data, int position) {
        return data.get(position) instanceof SearchLineItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // A bare View with no size or color yet; onBindViewHolder sets both.
        View lineView = new View(parent.getContext());
        return new LineViewHolder(lineView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= data.size()) {
            return;
        }

        IDemandVideoItem item = data.get(position);
        if (item instanceof SearchLineItem) {
            if (holder instanceof LineViewHolder) {
                SearchLineItem searchLineItem = (SearchLineItem) item;
                LineViewHolder lineViewHolder = (LineViewHolder) holder;
                // The layout params are replaced on every bind so a recycled line takes the new
                // item's height. mHeight is used as pixels, since LayoutParams sizes are in
                // pixels, and the width always matches the parent.
                lineViewHolder.lineView.setLayoutParams(new ViewGroup.LayoutParams
                        (ViewGroup.LayoutParams.MATCH_PARENT, searchLineItem.mHeight));
                // mColor is applied directly as a color int.
                lineViewHolder.lineView.setBackgroundColor(searchLineItem.mColor);
            }
        }
    }

    private static class LineViewHolder extends RecyclerView.ViewHolder {
        View lineView;

        /**
         * lineView is the item view itself, kept for typed access during bind.
         */
        LineViewHolder(View view) {
            super(view);
            lineView = view;
        }
    }
}
