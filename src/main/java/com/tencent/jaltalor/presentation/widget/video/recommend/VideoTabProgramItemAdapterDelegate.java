/*
 * Handles the ProgramSeriesItems entries in the video-tab list. Each holder wraps the view built
 * by its own VideoTabProgramViewModel, created once per holder. Binding passes the whole
 * ProgramSeriesItems object to that model's refreshData. When a holder's view is first attached to
 * the window, a report is sent, and a flag on the holder keeps that holder from reporting again.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItems;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramViewModel;

import java.util.List;

/**
 * 节目推荐 adapterdelegate
 */
public class VideoTabProgramItemAdapterDelegate extends VideoTabItemBaseAdapterDelegate {

    public VideoTabProgramItemAdapterDelegate(Activity context) {
        super(context);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IVideoTabItem> items, int position) {
        // There is no range check here, so position must lie inside items; a null entry fails
        // instanceof and is not claimed.
        IVideoTabItem item = items.get(position);
        return item instanceof ProgramSeriesItems;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // The model creates the row view, and the holder keeps the model so later binds only push
        // new data into it.
        VideoTabProgramViewModel videoTabProgramViewModel = new VideoTabProgramViewModel(mContext);
        ProgramItemViewHolder viewHolder = new ProgramItemViewHolder(videoTabProgramViewModel.getView());
        viewHolder.model = videoTabProgramViewModel;
        return viewHolder;
    }

    @Override
    protected void onBindViewHolder(
            @NonNull List<IVideoTabItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position >= 0 && position < items.size()) {
            // These casts assume the holder was made by onCreateViewHolder above and the item
            // passed isForViewType; otherwise they throw ClassCastException.
            ProgramItemViewHolder programItemViewHolder = (ProgramItemViewHolder) holder;
            ProgramSeriesItems programSeriesItems = (ProgramSeriesItems) items.get(position);
            if (programItemViewHolder.model != null && programSeriesItems != null) {
                programItemViewHolder.model.refreshData(programSeriesItems);
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder instanceof ProgramItemViewHolder) {
            ProgramItemViewHolder itemViewHolder = (ProgramItemViewHolder) holder;
            // The flag is per holder, not per item: a recycled holder showing a different series
            // does not report, while a fresh holder for an already-seen series does.
            if (!itemViewHolder.reported) {
                //首次绑定节目item,上报
                ReportConfig.newBuilder("200020201").report();
                itemViewHolder.reported = true;
            }
        }
    }

    private static class ProgramItemViewHolder extends RecyclerView.ViewHolder {

        /**
         * Set after the first report, and never cleared.
         */
        public boolean reported = false;

        /**
         * The model created with this holder; its view is the holder's itemView.
         */
        private VideoTabProgramViewModel model;

        public ProgramItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
