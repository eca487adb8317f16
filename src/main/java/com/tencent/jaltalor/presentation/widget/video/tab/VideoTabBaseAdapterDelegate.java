/*
 * Shared base for the video tab's row delegates, which work over a list of VideoTabWrapData. The
 * constructor caches the activity and the report object from the feeds view model for subclasses
 * to use. Detaching a row from the window resets its exposure flag.
 */
package com.tencent.jaltalor.presentation.widget.video.tab;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.report.FeedsVideoReport;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabBaseViewHolder;

import java.util.List;

public abstract class VideoTabBaseAdapterDelegate extends AdapterDelegate<List<VideoTabWrapData>> {

  /**
   * Read once at construction, so a report the view model returns later is not picked up here.
   */
  protected FeedsVideoReport feedsVideoReport;

  protected VideoFeedsViewModel videoFeedsViewModel;

  protected Activity context;

  /**
   * Needs a non-null view model, since it is dereferenced at once.
   */
  public VideoTabBaseAdapterDelegate(VideoFeedsViewModel videoFeedsViewModel) {
    this.videoFeedsViewModel = videoFeedsViewModel;
    this.context = videoFeedsViewModel.getActivity();
    this.feedsVideoReport = videoFeedsViewModel.getFeedsVideoReport();
  }

  @Override
  protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
    // Clears the exposed flag so a holder that comes back on screen starts unexposed; holders of
    // other types are left alone.
    if (holder instanceof VideoTabBaseViewHolder) {
      VideoTabBaseViewHolder viewHolder = (VideoTabBaseViewHolder) holder;
      viewHolder.getExposureData().setProductExposured(false);
    }
  }
}
