/*
 * Renders SearchBlankItem entries as a full-width placeholder view, 230 dp tall after conversion
 * to pixels with DensityUtil.dp2px, and on bind shows the item's tip text when it is not empty.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.data.model.search.SearchBlankItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;

import java.util.List;

public class DemandVideoCommentBlankViewAdapterDelegate extends BaseDemandVideoAdapterDelegate {

    public DemandVideoCommentBlankViewAdapterDelegate(VideoRoomViewModel viewModel) {
        super(viewModel);
    }

    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> data, int position) {
        return data.get(position) instanceof SearchBlankItem;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        BlankPlaceView blankPlaceView = new BlankPlaceView(mVideoRoomViewModel.getContext());
        // The view is built in code rather than inflated, so these LinearLayout params set its
        // size: match-parent width and a fixed height that does not depend on the parent.
        blankPlaceView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                (int) DensityUtil.dp2px(mVideoRoomViewModel.getContext(), 230)));
        return new BlankViewHolder(blankPlaceView);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> data, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        // Positions outside the list return early, leaving the view as it was last bound.
        if (position < 0 || position >= data.size()) {
            return;
        }

        IDemandVideoItem item = data.get(position);
        if (item instanceof SearchBlankItem) {
            if (holder instanceof BlankViewHolder) {
                SearchBlankItem searchBlankItem = (SearchBlankItem) item;
                BlankViewHolder blankViewHolder = (BlankViewHolder) holder;
                // When Checker.isEmpty reports the tips empty, setText is skipped and the view
                // keeps its current text, which for a recycled holder is whatever an earlier bind
                // set or the view's own default.
                if (blankViewHolder.itemView instanceof BlankPlaceView && !Checker.isEmpty(searchBlankItem.mTips)) {
                    BlankPlaceView blankPlaceView = (BlankPlaceView) blankViewHolder.itemView;
                    blankPlaceView.setText(searchBlankItem.mTips);
                }
            }
        }
    }

    /**
     * Holds only the BlankPlaceView; all displayed state lives on the view itself.
     */
    private static class BlankViewHolder extends RecyclerView.ViewHolder {
        public BlankViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
