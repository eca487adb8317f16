/*
 * Draws SearchLineItem entries as plain divider views: a bare View whose height and colour come
 * from the item at bind time. Both list adapters in this package register it alongside their
 * content delegates.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.search.SearchLineItem;
import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;

import java.util.List;

/**
 * 分割线apdater
 */
public class VideoTabLineAdapterDelegate extends VideoTabItemBaseAdapterDelegate {

    public VideoTabLineAdapterDelegate(Activity context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IVideoTabItem> items, int position) {
        IVideoTabItem item = items.get(position);
        return item instanceof SearchLineItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view starts with no layout params. Its size is set on every bind, because the same
        // holder can be reused for lines of different heights.
        View view = new View(parent.getContext());
        return new LineViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(
            @NonNull List<IVideoTabItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Out-of-range positions, other item types and foreign holders are skipped, and the view
        // keeps its previous look.
        if (position >= 0 && position < items.size()) {
            IVideoTabItem item = items.get(position);
            if (item instanceof SearchLineItem) {
                if (holder instanceof LineViewHolder) {
                    SearchLineItem searchLineItem = (SearchLineItem) item;
                    LineViewHolder lineViewHolder = (LineViewHolder) holder;
                    // New params on every bind: the width fills the parent and the height is the
                    // item's mHeight in pixels, so 2 gives a 2 px line.
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, searchLineItem.mHeight);
                    lineViewHolder.view.setLayoutParams(layoutParams);
                    // setBackgroundColor takes a packed ARGB int, so mColor needs its alpha byte:
                    // 0xFFEEEEEE is opaque, while 0x00EEEEEE draws nothing.
                    lineViewHolder.view.setBackgroundColor(searchLineItem.mColor);
                }
            }
        }
    }

    private static class LineViewHolder extends RecyclerView.ViewHolder {

        /**
         * The same object as itemView, kept under its own name for binding.
         */
        View view;

        LineViewHolder(View itemView) {
            super(itemView);
            view = itemView;
        }
    }
}
