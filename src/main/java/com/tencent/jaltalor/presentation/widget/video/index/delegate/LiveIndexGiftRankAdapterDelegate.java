/*
 * Shows the gift-rank entry of the index list. Each holder owns a LiveIndexGiftRankViewModel built
 * from the stored Activity, and the model's root view is the holder's itemView. Binding looks up
 * the LiveIndexGiftRankData behind the entry, reports exposure once per data object through its
 * hasReport flag, and passes multiRankList to the model.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexGiftRankData;

import java.util.List;

public class LiveIndexGiftRankAdapterDelegate extends AdapterDelegate<List<Object>> {
  private static final String TAG = "LiveIndexGiftRankAdapterDelegate";
  /**
   * Every view model is created with this Activity, and the delegate keeps a reference to it for
   * its own lifetime.
   */
  private final Activity mActivity;
  public int adapterType;


  public LiveIndexGiftRankAdapterDelegate(Activity activity) {
    this.mActivity = activity;
  }

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_RANK_ITEM;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    // One view model is created per holder and reused on every later bind of that holder.
    LiveIndexGiftRankViewModel viewModel = new LiveIndexGiftRankViewModel(mActivity);

    if (adapterType == 1) {
      //设置内容背景色
        viewModel.getRoot().setBackgroundResource(R.color.common_content_bg_color);
    }
    return new GiftRankViewHolder(viewModel);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
      @NonNull List<Object> payloads) {
    // An out-of-range position or an unexpected holder returns before items.get, so no
    // IndexOutOfBoundsException is thrown here.
    if(position < 0 || position >= items.size() || holder == null || !(holder instanceof GiftRankViewHolder)) {
      return;
    }

    GiftRankViewHolder giftRankViewHolder = (GiftRankViewHolder)holder;
    Object item = items.get(position);

    if(!(item instanceof ItemViewConfig)) {
      return;
    }
    ItemViewConfig itemViewConfig = (ItemViewConfig) item;
    if(!(itemViewConfig.data instanceof LiveIndexGiftRankData)) {
      return;
    }

    LiveIndexGiftRankData liveIndexGiftRankData = (LiveIndexGiftRankData)itemViewConfig.data;

    // The flag is set and the report sent before the refresh, so a later rebind of the same object
    // only refreshes.
    if (!liveIndexGiftRankData.hasReport) {
      liveIndexGiftRankData.hasReport = true;
      ReportConfig.newBuilder("10010310").report();
    }
    // The model is updated in place rather than recreated, so the same view shows the new rank
    // lists.
    giftRankViewHolder.model.refreshItems(liveIndexGiftRankData.multiRankList);


  }

  private static class GiftRankViewHolder extends RecyclerView.ViewHolder {
    public LiveIndexGiftRankViewModel model;

    public GiftRankViewHolder(LiveIndexGiftRankViewModel viewModel) {
      super(viewModel.getRoot());

      this.model = viewModel;
    }
  }
}
