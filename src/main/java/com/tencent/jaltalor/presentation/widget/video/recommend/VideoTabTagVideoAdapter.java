/*
 * Shows VodDetailItem entries as data-bound video rows for one tag. Each bind writes a 1-based
 * display position into the item and builds a VideoTabTagVideoViewModel from the item, the tag id
 * and the share provider id. It then sets the cover scaling by video orientation and, for portrait
 * videos, loads a blurred backdrop. setTagId and setShareProviderId are read only at bind time, so
 * rows already on screen keep the old values until they are bound again.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.drawable.ScalingUtils;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.databinding.VideoTabChannelTagVideoItemBinding;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabTagVideoViewModel;
import com.tencent.jaltalor.presentation.widget.battle.CommonViewHolder;

import java.util.ArrayList;
import java.util.List;

public class VideoTabTagVideoAdapter extends RecyclerView.Adapter<CommonViewHolder> {

    private Activity mActivity;
    private List<VodDetailItem> mVodDetailItemList = new ArrayList<>();
    /**
     * Stays 0 until setTagId is called.
     */
    private int mTagId;
    /**
     * Stays -1 until setShareProviderId is called, and is passed to every view model as it is.
     */
    private int mShareProviderId = -1;

    public VideoTabTagVideoAdapter(Activity activity) {
        mActivity = activity;
    }

    @Override
    public CommonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoTabChannelTagVideoItemBinding videoTabChannelTagVideoItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.video_tab_channel_tag_video_item, parent, false);
        videoTabChannelTagVideoItemBinding.executePendingBindings();
        CommonViewHolder commonViewHolder = new CommonViewHolder(videoTabChannelTagVideoItemBinding.getRoot());
        commonViewHolder.setBinding(videoTabChannelTagVideoItemBinding);
        return commonViewHolder;
    }

    @Override
    public void onBindViewHolder(CommonViewHolder holder, int position) {
        // Positions outside the list are skipped, and the holder keeps its previous row.
        if (position >= 0 && position < mVodDetailItemList.size()) {
            if (holder.getBinding() instanceof VideoTabChannelTagVideoItemBinding) {
                VideoTabChannelTagVideoItemBinding videoTabChannelTagVideoItemBinding = (VideoTabChannelTagVideoItemBinding) holder.getBinding();
                VodDetailItem item = mVodDetailItemList.get(position);
                // The value is written into the list's own item object and counts from 1, so the
                // first row gets 1. If the holder has no adapter position, getAdapterPosition
                // returns -1 and this becomes 0.
                item.showPos = holder.getAdapterPosition() +1;
                VideoTabTagVideoViewModel tagVideoViewModel = new VideoTabTagVideoViewModel(mActivity, item, mTagId, mShareProviderId);
                // The orientation flag is set on the model before the model is given to the
                // binding.
                tagVideoViewModel.videoPortrait.set(item.isPortraitVideo());
                // Both branches set the scale type because holders are recycled; otherwise a
                // portrait row's FIT_CENTER would stay on a landscape video.
                if (item.isPortraitVideo()) {// 竖版视频：设置封面缩放方式并加载虚化背景图
                    videoTabChannelTagVideoItemBinding.videoCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.FIT_CENTER);
                    // The cover URL is read from the view model, so the model has to be built
                    // before this call.
                    DataBindingHelperKt.loadBlurImage(videoTabChannelTagVideoItemBinding.portraitBack,
                            tagVideoViewModel.mTagVideoCoverUrl.get(), 60, null);
                } else {// 横版视频：设置封面缩放方式
                    videoTabChannelTagVideoItemBinding.videoCover.getHierarchy().setActualImageScaleType(ScalingUtils.ScaleType.CENTER_CROP);
                }
                // No executePendingBindings here, so unlike the game and program adapters, the new
                // values are applied at the next frame.
                videoTabChannelTagVideoItemBinding.setTagVideoViewModel(tagVideoViewModel);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mVodDetailItemList.size();
    }

    public void refreshData(List<VodDetailItem> vodDetailItemList) {
        // A null list is ignored, while an empty list clears the rows.
        if (vodDetailItemList != null) {
            mVodDetailItemList.clear();
            mVodDetailItemList.addAll(vodDetailItemList);
            notifyDataSetChanged();
        }
    }

    @Override
    public long getItemId(int position) {
        // The id equals the position.
        return position;
    }

    public void setTagId(int id) {
        // Affects only rows bound after this call.
        mTagId = id;
    }

    public void setShareProviderId(int providerId) {
        // Like setTagId, this reaches only rows bound afterwards.
        mShareProviderId = providerId;
    }
}
