/*
 * Shows recommended tag-game items as data-bound rows. Each holder is inflated from the game item
 * layout and keeps its binding in a CommonViewHolder. Each bind builds a fresh
 * VideoTabGameItemViewModel for the item and applies it to the binding at once. refreshData
 * replaces the whole list.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.recomm.RecommTagItem;
import com.tencent.jaltalor.databinding.VideoTabChannelGameItemBinding;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameItemViewModel;
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoTabGameAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private Activity mActivity;
    private List<RecommTagItem> mTagGameList = new ArrayList<>();

    public VideoTabGameAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        VideoTabChannelGameItemBinding videoTabChannelGameItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.video_tab_channel_game_item, parent, false);
        CommonViewHolder commonViewHolder = new CommonViewHolder(videoTabChannelGameItemBinding.getRoot());
        // The binding is stored on the holder so onBindViewHolder can fetch and check it without
        // inflating again.
        commonViewHolder.setBinding(videoTabChannelGameItemBinding);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Positions outside the list are skipped, and the holder keeps whatever it showed last.
        if (position >= 0 && position < mTagGameList.size()) {
            // The instanceof check also rejects a null binding.
            if (holder.getBinding() instanceof VideoTabChannelGameItemBinding) {
                RecommTagItem recommTagItem = mTagGameList.get(position);
                VideoTabChannelGameItemBinding videoTabChannelGameItemBinding = (VideoTabChannelGameItemBinding) holder.getBinding();
                // Each bind makes a new view model, so nothing carries over from the item the
                // holder showed before.
                VideoTabGameItemViewModel gameItemViewModel = new VideoTabGameItemViewModel(mActivity, recommTagItem);
                videoTabChannelGameItemBinding.setGameItemViewModel(gameItemViewModel);
                // The values are applied now rather than at the next frame, so a recycled row does
                // not briefly show the previous item.
                videoTabChannelGameItemBinding.executePendingBindings();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTagGameList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    public void refreshData(List<RecommTagItem> recommTagItems) {
        // A null list is ignored, while an empty list clears the rows.
        if (recommTagItems != null) {
            mTagGameList.clear();
            mTagGameList.addAll(recommTagItems);
            notifyDataSetChanged();
        }
    }
}
