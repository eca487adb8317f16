/*
 * Shows location-based match entries, each driven by an LbsMatchViewModel built from the stored
 * Activity. Every holder it creates is recorded in mLbsMatchHolderList, so the host can stop or
 * start the banners of all of them at once through stopBanner and startBanner, and onDestroy
 * empties that list. Binding marks the model visible and passes it the LbsMatchData. Recycling
 * marks it invisible and stops its banner, so a model's banner state follows whether its holder is
 * bound.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.presentation.viewmodels.lbsmatch.LbsMatchViewModel;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.lbsmatch.LbsMatchData;

import java.util.ArrayList;
import java.util.List;

public class LiveIndexLbsMatchAdapterDelegate extends AdapterDelegate<List<Object>> {

  private static final String TAG = "LiveIndexLbsMatchAdapterDelegate";
  /**
   * Holders are added on creation and removed only by onDestroy, not on recycle, so the bulk calls
   * also reach holders that are currently off screen.
   */
  private List<LbsMatchViewHolder> mLbsMatchHolderList = new ArrayList<>();
  private Activity mActivity;

  public LiveIndexLbsMatchAdapterDelegate(Activity activity) {
    mActivity = activity;
  }

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_LBS_MATCH_ITEM;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    LbsMatchViewModel viewModel = new LbsMatchViewModel(mActivity);

    // The view model is created first because the holder's itemView is the model's view.
    LbsMatchViewHolder holder = new LbsMatchViewHolder(viewModel.getView());
    holder.setModel(viewModel);

    if (!mLbsMatchHolderList.contains(holder)) {
      mLbsMatchHolderList.add(holder);
    }

    return holder;
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (position < 0 || position >= items.size() || holder == null || !(holder instanceof LbsMatchViewHolder)) {
      return;
    }

    LbsMatchViewHolder vh = (LbsMatchViewHolder) holder;
    Object item = items.get(position);
    if (!(item instanceof ItemViewConfig)) {
      return;
    }

    ItemViewConfig itemViewConfig = (ItemViewConfig) item;
    if (!(itemViewConfig.data instanceof LbsMatchData)) {
      return;
    }

    LbsMatchData lbsMatchData = (LbsMatchData) itemViewConfig.data;
    LbsMatchViewModel vm = vh.getModel();
    // The model is set in onCreateViewHolder, so this returns only for a holder created some other
    // way.
    if(vm == null) {
      return;
    }
    // The visible flag is set before bindData, and onViewRecycled sets it back to false.
    vm.setIsCurViewVisiable(true);
    vm.bindData(lbsMatchData);
    vm.getView().setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

      }
    });
  }

  /**
   * This undoes bind: the model is marked invisible and its banner stopped before the holder is
   * reused.
   */
  @Override
  protected void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewRecycled(holder);
    if (holder instanceof LbsMatchViewHolder) {
      LbsMatchViewModel vm = ((LbsMatchViewHolder) holder).getModel();
      if (vm != null) {
        vm.setIsCurViewVisiable(false);
        vm.stopBanner();
      }
    }
  }

  @Override
  protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if (holder == null || !(holder instanceof LbsMatchViewHolder)) {
      return;
    }
    LbsMatchViewHolder vh = (LbsMatchViewHolder) holder;
    // The flag goes true on the first attach, and nothing in this delegate sets it back to false.
    if (!vh.attached) {
      vh.attached = true;
    }
  }

  /**
   * After clearing, stopBanner and startBanner do nothing for earlier holders; holders created
   * later are tracked again.
   */
  public void onDestroy() {
    this.mLbsMatchHolderList.clear();
  }


  public void stopBanner() {
    // Each tracked holder is reached, whether it is bound on screen or recycled.
    for (LbsMatchViewHolder holder : mLbsMatchHolderList) {
      LbsMatchViewModel model = holder.getModel();
      if (model != null) {
        model.stopBanner();
      }
    }
  }

  /**
   * Like stopBanner, this reaches recycled holders too; their models were marked invisible in
   * onViewRecycled.
   */
  public void startBanner() {
    for (LbsMatchViewHolder holder : mLbsMatchHolderList) {
      LbsMatchViewModel model = holder.getModel();
      if (model != null) {
        model.startBanner();
      }
    }
  }

  /**
   * attached and model live on the holder, so each row keeps its own view model across rebinds.
   */
  private static class LbsMatchViewHolder extends RecyclerView.ViewHolder {
    public boolean attached = false;
    LbsMatchViewModel model;

    LbsMatchViewHolder(View v) {
      super(v);
    }

    public void setModel(LbsMatchViewModel model) {
      this.model = model;
    }

    public LbsMatchViewModel getModel() {
      return model;
    }
  }
}
