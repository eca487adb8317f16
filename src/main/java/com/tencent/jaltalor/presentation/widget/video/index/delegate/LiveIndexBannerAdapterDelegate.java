/*
 * RecyclerView adapter delegate for ItemViewConfig entries whose viewType is 1. It wraps a Banner
 * in a vertical LinearLayout. Creation sets the banner's size, type and background, and binding
 * feeds it BannerData items, then starts playback. The delegate also keeps the most recently
 * created Banner so that outside callers can stop or restart it. Its holder reports to the banner
 * how much of it is still in view.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.Preconditions;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveIndexBannerAdapterDelegate extends AdapterDelegate<List<Object>> {
  /**
   * Passed to setItemList on every bind. Calling setIsFirst only affects binds that come after it.
   */
  private boolean mIsFirst = false;
  private Banner mBannerView;
  private Banner.BannerClickHook mHook;
  /**
   * Read only when a holder is created. setSubFrom must therefore run before holders are created
   * for the white background of value 21 to apply.
   */
  private int mSubFrom = 20;

  public LiveIndexBannerAdapterDelegate(Banner.BannerClickHook hook) {
    this.mHook = hook;
  }
  public void setIsFirst(boolean isFirst) {
    mIsFirst = isFirst;
  }

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    if (item instanceof ItemViewConfig) {
      return ((ItemViewConfig) item).viewType == 1;
    }
    return false;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    Preconditions.checkNotNull(parent);
    LinearLayout layoutParent = new LinearLayout(parent.getContext());
    layoutParent.setTag("Banner Container");
    layoutParent.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    layoutParent.setOrientation(LinearLayout.VERTICAL);

    // This field is overwritten each time a holder is created, so stopBanner and playBanner act on
    // the most recently created Banner only.
    mBannerView = new Banner(parent.getContext());
    if(mSubFrom == 21){
      mBannerView.setBackgroundColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.white));
    }
    mBannerView.setBannerParams(true, false, 30);
    mBannerView.setBannerType(2);

    // The banner's height comes from its size helper's outBannerHeight, not from wrap_content,
    // while its width fills the container.
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, mBannerView.getBannerSizeHelper().outBannerHeight);

    mBannerView.setLayoutParams(params);
    layoutParent.addView(mBannerView);
    GLog.i("BannerAdapter",mBannerView.getBannerSizeHelper().toString());
    return new BannerViewHolder(mBannerView, layoutParent);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
    if (holder instanceof BannerViewHolder) {
      BannerViewHolder viewHolder = (BannerViewHolder) holder;
      if (viewHolder.bannerView != null) {
        // The click hook is set before the bounds check, so a bind at a stale position still sets
        // the hook.
        viewHolder.bannerView.setClickHook(mHook);
        if(Checker.isEmpty(items) || position < 0 || position >= items.size()){
          return;
        }
        Object item = items.get(position);
        Object data = ((ItemViewConfig) item).data;
        if (data instanceof BannerData) {
          BannerData bannerData = (BannerData) data;
          ArrayList<BannerData.BannerItem> items1 = bannerData.dataList;
          // An empty or null item list leaves the banner's previous content and play state as they
          // were.
          if(!Checker.isEmpty(items1)){
            int bannerStyle = bannerData.bannerStyle;
            // Style 1 switches the banner type from the 2 set at creation to 4 before the items
            // are loaded.
            if (bannerStyle == 1) {
              viewHolder.bannerView.setBannerType(4);
            }
            viewHolder.bannerView.setTabScene(bannerData.tabId);
            viewHolder.bannerView.setBannerStyle(bannerStyle);
            viewHolder.bannerView.setItemList(items1, mIsFirst);
            viewHolder.bannerView.playBanner();
          }
        }
      }
    }
  }

  public void stopBanner() {
    if (mBannerView != null) {
      mBannerView.stopBanner();
    }
  }

  public void playBanner() {
    if (mBannerView != null) {
      mBannerView.playBanner();
    }
  }

  public void setSubFrom(int subFrom) {
    mSubFrom = subFrom;
  }

  /**
   * The holder's itemView is the LinearLayout container, while bannerView is the child used for
   * setup and for measuring visibility.
   */
  private static class BannerViewHolder extends RecyclerView.ViewHolder implements ViewVisibleScale {
    Banner bannerView;

    BannerViewHolder(@NotNull Banner bannerView, View itemView) {
      super(itemView);
      this.bannerView = bannerView;
      this.bannerView.setViewVisibleScale(this);
    }

    /**
     * Gives the fraction of the banner's height that is not above the top edge of its parent. For
     * example, height 300 and top -120 give an outRatio of 0.4 and a result of 0.6. A top of -400
     * clamps to 0, and a non-negative top or a zero height gives 1.
     */
    @Override
    public float getVisibleScale() {
      int height = bannerView.getHeight();
      int top = bannerView.getTop();
      if (top < 0 && height != 0) {
        float outRatio = Math.abs(top * 1.0f / height);
        float finalRatio = Math.max(1 - outRatio, 0f);
        return finalRatio;
      } else {
        return 1f;
      }
    }
  }
}
