/*
 * Shows ProgramSeriesItem entries as data-bound rows. Each holder is inflated from the program
 * item layout and keeps its binding in a CommonViewHolder. Each bind builds a new
 * VideoTabProgramItemViewModel for the item, applies it at once and sends an exposure report
 * carrying the item's id. refreshData replaces the whole list.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.recomm.ProgramSeriesItem;
import com.tencent.jaltalor.databinding.VideoTabChannelProgramItemBinding;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabProgramItemViewModel;
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoTabProgramAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private Activity mActivity;
    private List<ProgramSeriesItem> mProgramSeriesItemList = new ArrayList<>();

    public VideoTabProgramAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        VideoTabChannelProgramItemBinding videoTabChannelProgramItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.video_tab_channel_program_item, parent, false);
        CommonViewHolder commonViewHolder = new CommonViewHolder(videoTabChannelProgramItemBinding.getRoot());
        commonViewHolder.setBinding(videoTabChannelProgramItemBinding);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Positions outside the list are skipped, and the holder keeps its last content.
        if (position >= 0 && position < mProgramSeriesItemList.size()) {
            if (holder.getBinding() instanceof VideoTabChannelProgramItemBinding) {
                VideoTabChannelProgramItemBinding videoTabChannelProgramItemBinding = (VideoTabChannelProgramItemBinding) holder.getBinding();
                ProgramSeriesItem item = mProgramSeriesItemList.get(position);
                // Each bind makes a new view model, so nothing carries over from the previous
                // item.
                VideoTabProgramItemViewModel programItemViewModel = new VideoTabProgramItemViewModel(mActivity, item);
                videoTabChannelProgramItemBinding.setProgramItemViewModel(programItemViewModel);
                // The values are applied now, so a recycled row does not show the old item for a
                // frame.
                videoTabChannelProgramItemBinding.executePendingBindings();
                // The report is sent on every bind, not once per row: scrolling a row out and
                // back, or a refreshData call, reports it again. The id goes in the fourth extras
                // slot as a string made by concatenation, and the first three slots are left
                // empty.
                ReportConfig.newBuilder("200020202")
                        .setExtras("", "", "", item.mId + "").report();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mProgramSeriesItemList.size();
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    public void refreshData(List<ProgramSeriesItem> programSeriesItemList) {
        // A null list is ignored, while an empty list clears the rows.
        if (programSeriesItemList != null) {
            mProgramSeriesItemList.clear();
            mProgramSeriesItemList.addAll(programSeriesItemList);
            notifyDataSetChanged();
        }
    }
}
