/*
 * Builds and binds the portrait video rows of the video feed list, matching rows whose showType is
 * PORTRAIT_VIDEO. onCreateViewHolder sizes the video area to the portrait width and height
 * supplied by the feeds view model. onBindViewHolder gives each holder an item view model,
 * building one when the holder has none or shows a different item, and refreshing it otherwise.
 * Unlike the landscape rows, no background is saved or restored.
 */
package com.tencent.jaltalor.presentation.widget.video.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.BaseVideoFeedsItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.IVideoFeedsItemlistener;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsPortraitItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoFeedsPortraitViewHolder;
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabPlayViewHolder;
import com.tencent.jaltalor.presentation.widget.video.tab.ui.VideoFeedsPortraitItemUI;

import java.util.List;

import org.jetbrains.anko.AnkoContext;

public class VideoFeedsPortraitVideoAdapterDelegate extends VideoTabBaseAdapterDelegate {
  private static final String TAG = "VideoFeedsPortraitVideoAdapterDelegate";
  /**
   * Passed to each new item view model, so view models created before it is set get no listener.
   */
  private IVideoFeedsItemlistener mVideoFeedsItemlistener;

  public VideoFeedsPortraitVideoAdapterDelegate(VideoFeedsViewModel videoFeedsViewModel) {
    super(videoFeedsViewModel);
  }

  public VideoFeedsPortraitVideoAdapterDelegate setVideoFeedsItemlistener(IVideoFeedsItemlistener videoFeedsItemlistener) {
    mVideoFeedsItemlistener = videoFeedsItemlistener;
    return this;
  }

  @Override
  protected boolean isForViewType(@NonNull List<VideoTabWrapData> items, int position) {
    // Claims rows whose showType is PORTRAIT_VIDEO (1).
    return items.get(position).showType == VideoTabWrapData.PORTRAIT_VIDEO;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    VideoFeedsPortraitItemUI itemUi = new VideoFeedsPortraitItemUI();
    View itemView = itemUi.createView(AnkoContext.Companion.create(parent.getContext(), false));
    // Both dimensions come from the feeds view model, so all portrait rows have the same video
    // size.
    itemUi.videoLayout.setLayoutParams(new LinearLayout.LayoutParams(videoFeedsViewModel.getPortraitVideoWidth(), videoFeedsViewModel.getPortraitVideoHeight()));
    VideoFeedsPortraitViewHolder mViewHolder = new VideoFeedsPortraitViewHolder(itemView, VideoTabWrapData.PORTRAIT_VIDEO);
    mViewHolder.setAnkoUi(itemUi);
    return mViewHolder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<VideoTabWrapData> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // Skips out-of-range positions, null rows, rows not holding a VodDetailItem and holders that
    // aren't play holders.
    if (position < 0 || position >= items.size()) {
      return;
    }

    VideoTabWrapData wrapData = items.get(position);

    if (wrapData == null
        || !(wrapData.parcelableData instanceof VodDetailItem)
        || !(holder instanceof VideoTabPlayViewHolder)) {
      return;
    }

    VideoFeedsPortraitViewHolder landscapeViewHolder = (VideoFeedsPortraitViewHolder) holder;
    VodDetailItem detailItem = (VodDetailItem) wrapData.parcelableData;
    boolean isReuse = true;
    // The display position is 1-based: adapter position 2 gives showPos 3.
    detailItem.showPos = holder.getAdapterPosition() + 1;
    VideoFeedsPortraitItemUI itemUi = landscapeViewHolder.getAnkoUi();
    BaseVideoFeedsItemViewModel itemViewModel = landscapeViewHolder.getViewModel();
    // Equality of the held VodDetailItem decides reuse; a mismatch or a first bind creates and
    // stores a new portrait view model wired to the listener and the report.
    if (itemViewModel == null || !itemViewModel.getVodDetailItem().equals(detailItem)) {
      // 复用的是新的item view,创建viewModel
      isReuse = false;
      VideoFeedsPortraitItemViewModel videoFeedsLandscapeItemViewModel = new VideoFeedsPortraitItemViewModel(detailItem,
          landscapeViewHolder, videoFeedsViewModel.getActivity(), videoFeedsViewModel.getCurrentScene(), videoFeedsViewModel.getCompositeDisposable());
      videoFeedsLandscapeItemViewModel.setVideoFeedsItemlistener(mVideoFeedsItemlistener);
      videoFeedsLandscapeItemViewModel.setFeedsVideoReport(feedsVideoReport);
      if (itemUi != null) {
        itemUi.bindViewModel(videoFeedsLandscapeItemViewModel);
      }
      landscapeViewHolder.setViewModel(videoFeedsLandscapeItemViewModel);
    } else {
      // On the reuse path, the data and scene are pushed into the existing view model, which keeps
      // the listener it already had.
      itemViewModel.updateAllData(detailItem, landscapeViewHolder, videoFeedsViewModel.getCurrentScene());
      if (itemUi != null) {
        itemUi.bindViewModel(itemViewModel);
      }
    }

    landscapeViewHolder.setTag(detailItem);

    // Only beta builds log the reuse decision.
    if (AppSetting.isBetaVersion) {
      GLog.i(TAG, "reuse : " + isReuse + ", position : " + position + " , vodDetailItem : " + detailItem);
    }
  }
}
