/*
 * Builds and binds the landscape video rows of the video feed list. isForViewType claims rows
 * whose showType is LANDSCAPE_VIDEO. onCreateViewHolder builds the item UI, sizes its video area
 * from the feeds view model and records the root's starting background. onBindViewHolder then
 * pairs each holder with an item view model, creating a new one or refreshing the one the holder
 * already has. The listener from setVideoFeedsItemlistener only reaches view models created after
 * it is set, so set it before binding starts.
 */
package com.tencent.jaltalor.presentation.widget.video.tab;

import android.graphics.drawable.Drawable;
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
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsLandscapeItemViewModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.reconstruction.VideoFeedsViewModel;
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoFeedsLandscapeViewHolder;
import com.tencent.jaltalor.presentation.widget.video.recommend.vh.VideoTabPlayViewHolder;
import com.tencent.jaltalor.presentation.widget.video.tab.ui.VideoFeedsLandscapeItemUI;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.jetbrains.anko.AnkoContext;

public class VideoFeedsLandscapeVideoAdapterDelegate extends VideoTabBaseAdapterDelegate {
  private static final String TAG = "VideoFeedsLandscapeVideoAdapterDelegate";
  /**
   * Handed to each newly created item view model, and null until setVideoFeedsItemlistener is
   * called.
   */
  private IVideoFeedsItemlistener mVideoFeedsItemlistener;
  /**
   * Holds the background each item root had when it was created, keyed by the root view; weak keys
   * let an entry go once its view is collected.
   */
  private final Map<View, Drawable> mDefaultItemBackgrounds = new WeakHashMap<>();

  public VideoFeedsLandscapeVideoAdapterDelegate(VideoFeedsViewModel videoFeedsViewModel) {
    super(videoFeedsViewModel);
  }

  /**
   * Returns this so the call can be chained after the constructor.
   */
  public VideoFeedsLandscapeVideoAdapterDelegate setVideoFeedsItemlistener(IVideoFeedsItemlistener videoFeedsItemlistener) {
    mVideoFeedsItemlistener = videoFeedsItemlistener;
    return this;
  }

  @Override
  protected boolean isForViewType(@NonNull List<VideoTabWrapData> items, int position) {
    // The adapter picks this delegate when the row's showType is LANDSCAPE_VIDEO (0).
    return items.get(position).showType == VideoTabWrapData.LANDSCAPE_VIDEO;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    VideoFeedsLandscapeItemUI itemUi = new VideoFeedsLandscapeItemUI();
    View itemView = itemUi.createView(AnkoContext.Companion.create(parent.getContext(), false));
    // The video area spans the parent's width with a height from the feeds view model, so every
    // landscape row has the same video height.
    itemUi.videoLayout.setLayoutParams(new LinearLayout.
        LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, videoFeedsViewModel.getLandscapeVideoHeight()));
    // Saved before any bind can clear it, so onBindViewHolder can restore it later.
    mDefaultItemBackgrounds.put(itemUi.videoItemRoot, itemUi.videoItemRoot.getBackground());
    VideoFeedsLandscapeViewHolder holder = new VideoFeedsLandscapeViewHolder(itemView, VideoTabWrapData.LANDSCAPE_VIDEO);
    holder.setAnkoUi(itemUi);
    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<VideoTabWrapData> items, int position,
      @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    // Out-of-range positions, null rows, rows that don't hold a VodDetailItem and holders that
    // aren't play holders are skipped, leaving the holder as it was last bound.
    if (position < 0 || position >= items.size()) {
      return;
    }

    VideoTabWrapData wrapData = items.get(position);

    if (wrapData == null
        || !(wrapData.parcelableData instanceof VodDetailItem)
        || !(holder instanceof VideoTabPlayViewHolder)) {
      return;
    }

    VideoFeedsLandscapeViewHolder landscapeViewHolder = (VideoFeedsLandscapeViewHolder) holder;
    VodDetailItem detailItem = (VodDetailItem) wrapData.parcelableData;
    boolean isReuse = true;
    // showPos is 1-based: adapter position 0 gives 1, and a holder with no adapter position (-1)
    // gives 0.
    detailItem.showPos = holder.getAdapterPosition() + 1;
    VideoFeedsLandscapeItemUI itemUi = landscapeViewHolder.getAnkoUi();
    // Game-tab items are drawn without the root background, and other items get the saved one
    // back, because a recycled holder may still carry the cleared background.
    if (detailItem.from == VodDetailItem.FROM_GAME_TAB_OF_VIDEO_TAB && itemUi != null) {
      itemUi.videoItemRoot.setBackground(null);
    } else if (itemUi != null && mDefaultItemBackgrounds.containsKey(itemUi.videoItemRoot)) {
      itemUi.videoItemRoot.setBackground(mDefaultItemBackgrounds.get(itemUi.videoItemRoot));
    }

    BaseVideoFeedsItemViewModel itemViewModel = landscapeViewHolder.getViewModel();
    // A holder keeps its view model only while it wraps an equal VodDetailItem; otherwise,
    // including on the first bind, a new one is built from the feeds view model's activity, scene
    // and disposables.
    if (itemViewModel == null || !itemViewModel.getVodDetailItem().equals(detailItem)) {
      // 复用的是新的item view,创建viewModel
      isReuse = false;
      VideoFeedsLandscapeItemViewModel videoFeedsLandscapeItemViewModel = new VideoFeedsLandscapeItemViewModel(detailItem,
          landscapeViewHolder, videoFeedsViewModel.getActivity(), videoFeedsViewModel.getCurrentScene(), videoFeedsViewModel.getCompositeDisposable());
      videoFeedsLandscapeItemViewModel.setVideoFeedsItemlistener(mVideoFeedsItemlistener);
      videoFeedsLandscapeItemViewModel.setFeedsVideoReport(feedsVideoReport);
      if (itemUi != null) {
        itemUi.bindViewModel(videoFeedsLandscapeItemViewModel);
      }
      landscapeViewHolder.setViewModel(videoFeedsLandscapeItemViewModel);
    } else {
      // The same item is shown again, so the existing view model is refreshed with the current
      // scene and rebound instead of rebuilt.
      itemViewModel.updateAllData(detailItem, landscapeViewHolder, videoFeedsViewModel.getCurrentScene());
      if (itemUi != null) {
        itemUi.bindViewModel(itemViewModel);
      }
    }

    landscapeViewHolder.setTag(detailItem);

    // Only beta builds log whether the view model was reused at this position.
    if (AppSetting.isBetaVersion) {
      GLog.i(TAG, "reuse : " + isReuse + ", position : " + position + " , vodDetailItem : " + detailItem);
    }
  }

  @Override
  protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
  }

  /**
   * The base class clears the holder's exposure flag here.
   */
  @Override
  protected void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    super.onViewDetachedFromWindow(holder);
  }
}
