/*
 * Draws the anchor card row of the video page. It accepts only DemandVideoAnchorItem rows and
 * gives each holder its own DemandVideoAnchorViewModel at creation. The disposable and click
 * listener in effect at that moment are handed to that view model, so later changes don't reach
 * holders that already exist. Binding only passes the item's anchor card data to the holder's view
 * model.
 */
package com.tencent.jaltalor.presentation.widget.video;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.anchorcard.AnchorCardData;
import com.tencent.jaltalor.data.model.video.DemandVideoAnchorItem;
import com.tencent.jaltalor.data.model.video.IDemandVideoItem;
import com.tencent.jaltalor.databinding.DemandVideoAnchorLayoutBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoAnchorViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.VideoRoomViewModel;

import java.util.List;

public class DemandVideoAnchorAdapterDelegate extends BaseDemandVideoAdapterDelegate {

    private AnchorClickListenter mAnchorClickListenter;

    public DemandVideoAnchorAdapterDelegate(@NonNull VideoRoomViewModel videoRoomViewModel) {
        super(videoRoomViewModel);
    }

    /**
     * Claims a row only by its class.
     */
    @Override
    protected boolean isForViewType(@NonNull List<IDemandVideoItem> items, int position) {
        return items.get(position) instanceof DemandVideoAnchorItem;
    }

    /**
     * Inflates the anchor layout and wires a new view model into the binding once. Rebinding
     * reuses that view model and never creates a new one.
     */
    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        DemandVideoAnchorLayoutBinding binding =
                DataBindingUtil.inflate(LayoutInflater.from(mVideoRoomViewModel.getContext()), R.layout.demand_video_anchor_layout,
                        parent, false);
        AnchorViewHolder viewHolder = new AnchorViewHolder(binding.getRoot());
        viewHolder.binding = binding;
        // Captures mSubscription and mAnchorClickListenter as they are now. Set the listener
        // first, or this holder keeps the old value.
        viewHolder.viewModel = new DemandVideoAnchorViewModel(mVideoRoomViewModel.getContext(), mSubscription, mAnchorClickListenter, mVideoRoomViewModel);
        viewHolder.binding.setVariable(DemandVideoAnchorViewModel.getBrId(), viewHolder.viewModel);
        viewHolder.binding.executePendingBindings();
        return viewHolder;
    }

    /**
     * Out-of-range positions and mismatched item or holder types are ignored, so the holder keeps
     * its previous data.
     */
    @Override
    protected void onBindViewHolder(@NonNull List<IDemandVideoItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull
            List<Object> payloads) {
        if (position >= 0 && position < items.size()) {
            IDemandVideoItem item = items.get(position);
            if (item instanceof DemandVideoAnchorItem && holder instanceof AnchorViewHolder) {
                DemandVideoAnchorItem demandVideoAnchorItem = (DemandVideoAnchorItem) item;
                ((AnchorViewHolder) holder).viewModel.setAnchorData(demandVideoAnchorItem.mAnchorCardData);
            }
        } else return;
    }

    /**
     * Affects only holders created after this call.
     */
    public void setAnchorClickListenter (AnchorClickListenter listenter) {
        mAnchorClickListenter = listenter;
    }

    /**
     * Implemented by the screen to handle taps on the anchor card and follow actions.
     */
    public interface AnchorClickListenter {
        void onAnchorClick(AnchorCardData content);
        void onFollowClick(boolean follow, boolean isBottom);
    }

    /**
     * Holds the binding and the view model created for it, so binds can reach the view model
     * without a lookup.
     */
    private static class AnchorViewHolder extends RecyclerView.ViewHolder {

        DemandVideoAnchorViewModel viewModel;

        DemandVideoAnchorLayoutBinding binding;

        public AnchorViewHolder(View view) {
            super(view);
        }
    }
}
