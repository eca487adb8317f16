/*
 * Handles the VideoTabGameItem entries in the video-tab list. Each holder wraps the view built by
 * its own VideoTabGameViewModel, which is created once per holder. Binding hands the item's
 * recommended game tag list to that model. The first time a holder's view is attached to the
 * window, a report is sent, and a flag on the holder stops it from reporting again.
 */
package com.tencent.jaltalor.presentation.widget.video.recommend;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.data.model.video.recomm.IVideoTabItem;
import com.tencent.jaltalor.data.model.video.recomm.VideoTabGameItem;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabGameViewModel;

import java.util.List;

/**
 * 游戏 gameItemAdapterDelegate
 */
public class VideoTabGameItemAdapterDelegate extends VideoTabItemBaseAdapterDelegate {

  public VideoTabGameItemAdapterDelegate(Activity context) {
    super(context);
  }

  @Override
  protected boolean isForViewType(@NonNull List<IVideoTabItem> items, int position) {
    // Unlike onBindViewHolder, there is no range check here, so position must lie inside items.
    IVideoTabItem item = items.get(position);
    return item instanceof VideoTabGameItem;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // The model builds the row's view, and the holder keeps the model so each bind only refreshes
    // its data.
    VideoTabGameViewModel videoTabGameViewModel = new VideoTabGameViewModel(mContext);
    GameItemViewHolder viewHolder = new GameItemViewHolder(videoTabGameViewModel.getView());
    viewHolder.model = videoTabGameViewModel;
    return viewHolder;
  }

  @Override
  protected void onBindViewHolder(
      @NonNull List<IVideoTabItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (position >= 0 && position < items.size()) {
      // These casts assume the holder came from onCreateViewHolder above and the item passed
      // isForViewType; anything else throws ClassCastException.
      GameItemViewHolder gameItemViewHolder = (GameItemViewHolder) holder;
      VideoTabGameItem videoTabGameItem = (VideoTabGameItem) items.get(position);
      if (gameItemViewHolder.model != null && videoTabGameItem != null) {
        gameItemViewHolder.model.refreshData(videoTabGameItem.mRecommGameTagList);
      }
    }
  }

  @Override
  protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (holder instanceof GameItemViewHolder) {
      GameItemViewHolder itemViewHolder = (GameItemViewHolder) holder;
      // The flag lives on the holder, so the report is sent once per holder, not once per item. A
      // recycled holder showing another item stays silent, while a new holder for the same item
      // reports again.
      if (!itemViewHolder.reported) {
        //首次绑定游戏item,上报
        ReportConfig.newBuilder("200020103").report();
        itemViewHolder.reported = true;
      }
    }
  }

  private static class GameItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set after the first report, and never reset.
     */
    public boolean reported = false;

    /**
     * The model created along with this holder; it owns the holder's item view.
     */
    VideoTabGameViewModel model;

    public GameItemViewHolder(View itemView) {
      super(itemView);
    }
  }
}
