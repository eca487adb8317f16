/*
 * Adapter delegate that renders recommended-video rows of a video room list. It claims items that
 * are DemandVideoRecommendVideoItem. For each row it inflates a data-bound layout and attaches a
 * DemandVideoRecommendVideoViewModel built from the shared VideoRoomViewModel. Binding passes the
 * item to that view model and adjusts the root padding for the last row. Each time a row is
 * attached to the window, an exposure report is sent for its video.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.video.DemandVideoRecommendVideoItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.databinding.DemandVideoRecommendVideoLayoutBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoRecommendVideoViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomContext;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;

public class DemandVideoRecommandVideoAdapterDelegate extends BaseDemandVideoAdapterDelegate {
    public DemandVideoRecommandVideoAdapterDelegate(VideoRoomViewModel mVideoRoomViewModel) {
        super(mVideoRoomViewModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> items, int position) {
        return (items.get(position) instanceof DemandVideoRecommendVideoItem);
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DemandVideoRecommendVideoLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()), R.layout.demand_video_recommend_video_layout, parent, false);
        RecommendVideoViewHolder holder = new RecommendVideoViewHolder(binding.getRoot());
        holder.binding = binding;
        RelativeLayout root = binding.videoRoot;
        // The padding from the layout XML is captured once, before any binding changes it, so that
        // later binds can restore it on a recycled holder.
        holder.defaultPadding = new int[]{root.getPaddingLeft(), root.getPaddingTop(), root.getPaddingRight(), root.getPaddingBottom()};
        // One view model lives as long as its holder and is bound to the layout here. Later binds
        // only swap the item inside it and never rebind the layout variable.
        holder.viewModel = new DemandVideoRecommendVideoViewModel(mVideoRoomViewModel.getVideoRoomContext(), mVideoRoomViewModel.getContext());
        holder.binding.setVariable(DemandVideoRecommendVideoViewModel.getBrId(), holder.viewModel);
        holder.binding.executePendingBindings();
        return holder;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // An out-of-range position is ignored silently rather than throwing. A holder or item of
        // another type is also skipped by the check below.
        if (position < 0 || position >= items.size()) {
            return;
        }
        IDemandVideoItem item = items.get(position);
        if (item instanceof DemandVideoRecommendVideoItem && holder instanceof RecommendVideoViewHolder) {
            DemandVideoRecommendVideoItem recommendVideoItem = (DemandVideoRecommendVideoItem) item;
            RecommendVideoViewHolder realHolder = (RecommendVideoViewHolder)holder;
            realHolder.viewModel.setVideoInfo(recommendVideoItem);
            // The item marked last gets 15dp of padding on the left, top and bottom, and none on
            // the right. At a density of 2, that is setPadding(30, 30, 0, 30) in pixels.
            if (recommendVideoItem.mIsLast == true){
                RelativeLayout layout = realHolder.binding.videoRoot;
                int padding = DensityUtil.dp2pxInt(layout.getContext(), 15);
                layout.setPadding(padding, padding, 0, padding);
            } else {
                // A recycled holder may still carry the last-row padding, so every other row gets
                // the XML padding back from the saved array.
                int[] p = realHolder.defaultPadding;
                realHolder.binding.videoRoot.setPadding(p[0], p[1], p[2], p[3]);
            }
        }
    }

    @Override
    protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
        // Reporting happens on attach, not on bind. A row is therefore reported again each time it
        // scrolls back into view. Nothing is sent until a bind has given the view model an item
        // with video info and the room context exists.
        if (holder instanceof RecommendVideoViewHolder) {
            DemandVideoRecommendVideoItem recommendVideoItem = ((RecommendVideoViewHolder) holder).viewModel.getRecommendVideoItem();
            VideoRoomContext videoRoomContext = mVideoRoomViewModel.getVideoRoomContext();
            if (null != recommendVideoItem && null != recommendVideoItem.mVideoInfo && null != videoRoomContext) {
                ReportConfig.newBuilder("10030203")
                        .setAnchorId(videoRoomContext.anchorId)
                        .setVideoId(recommendVideoItem.mVideoInfo.vid)
                        .setAlgoFlagInfo(recommendVideoItem.mVideoInfo.algoData)
                        .report();
            }
        }
        super.onViewAttachedToWindow(holder);
    }

    /**
     * Holds the binding, the per-row view model and the four original root paddings (left, top,
     * right, bottom), all set in onCreateViewHolder.
     */
    private static class RecommendVideoViewHolder extends RecyclerView.ViewHolder {
        public RecommendVideoViewHolder(View itemView) {
            super(itemView);
        }

        DemandVideoRecommendVideoLayoutBinding binding;
        DemandVideoRecommendVideoViewModel viewModel;
        int[] defaultPadding;
    }

}
