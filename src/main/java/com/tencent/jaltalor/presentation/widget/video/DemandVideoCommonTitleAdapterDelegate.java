/*
 * Renders DemandVideoCommonTitle entries as a section header with title text and an optional
 * "more" control. Tapping "more" calls the OnTitleClickListener given to the constructor with the
 * tapped view and the item's from value.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.data.model.video.DemandVideoCommonTitle;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;

public class DemandVideoCommonTitleAdapterDelegate extends BaseDemandVideoAdapterDelegate {

    private OnTitleClickListener onTitleClickListener;

    public DemandVideoCommonTitleAdapterDelegate(VideoRoomViewModel viewModel, OnTitleClickListener onTitleClickListener) {
        super(viewModel);
        this.onTitleClickListener = onTitleClickListener;
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> data, int position) {
        return data.get(position) instanceof DemandVideoCommonTitle;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new CommonTitleViewHolder(LayoutInflater.from(mVideoRoomViewModel.getContext()).inflate(R.layout.demand_video_common_title_layout, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        if (position < 0 || position >= data.size()) {
            return;
        }

        // These casts are unchecked and rely on isForViewType having routed only
        // DemandVideoCommonTitle items and this delegate's holders here.
        CommonTitleViewHolder commonTitleViewHolder = (CommonTitleViewHolder) holder;
        DemandVideoCommonTitle title = (DemandVideoCommonTitle) data.get(position);
        // Views are found by id on every bind because the holder caches only its root.
        TextView titleView = (TextView) commonTitleViewHolder.rootView.findViewById(R.id.title);
        // A title that Checker.isEmpty reports as empty is shown as an empty string.
        titleView.setText(Checker.isEmpty(title.mTitle) ? "" : title.mTitle);

        View moreView = commonTitleViewHolder.rootView.findViewById(R.id.ll_more_root);
        // The control is shown only when a listener exists and the item has more content.
        // Otherwise it is hidden, which also resets recycled rows that showed it before.
        if (onTitleClickListener != null && title.hasMore) {
            moreView.setVisibility(View.VISIBLE);
            // The click listener is replaced on each bind, so a recycled row reports the from
            // value of the item it currently shows.
            moreView.setOnClickListener((view) -> {
                onTitleClickListener.onClick(view, title.from);
            });
        } else {
            moreView.setVisibility(View.GONE);
        }
    }

    private static class CommonTitleViewHolder extends RecyclerView.ViewHolder {
        View rootView;

        public CommonTitleViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
        }
    }

    public interface OnTitleClickListener {
        void onClick(View view, int from);
    }
}
