/*
 * Shows the hero navigation bar entry of the index list. onCreateViewHolder creates a full-width
 * HeroNavBarView with type 1 and applies the background when adapterType is 1. onBindViewHolder
 * passes appId and the hero list to the view, or hides the view when the list is empty. The
 * page-view report runs from onViewAttachedToWindow rather than bind, so it follows how often the
 * view enters the window, not how often data is bound.
 */
package com.tencent.jaltalor.presentation.widget.video.index.delegate;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.presentation.widget.adapterdeleteges.AdapterDelegate;
import com.tencent.jaltalor.presentation.widget.hero.HeroNavBarView;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import java.util.List;

public class LiveIndexHeroNavBarAdapterDelegate extends AdapterDelegate<List<Object>> {

  /**
   * Only read in onCreateViewHolder, so changing it affects only holders created afterwards.
   */
  public int adapterType;

  @Override
  protected boolean isForViewType(@NonNull List<Object> items, int position) {
    Object item = items.get(position);
    return item instanceof ItemViewConfig && ((ItemViewConfig) item).viewType == ItemViewConfig.VIEW_TYPE_HERO;
  }

  @NonNull
  @Override
  protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
    HeroNavBarView view = new HeroNavBarView(parent.getContext());
    // Every holder gets type 1, whatever adapterType holds.
    view.setType(1);
    // The height wraps content, so when the view is set to GONE in bind its row takes no space.
    ViewGroup.LayoutParams lp =new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.WRAP_CONTENT);
    view.setLayoutParams(lp);
    if (adapterType == 1) {
      //设置内容背景色
      view.setBackgroundResource(R.color.common_content_bg_color);
    }
    return new HeroViewHolder(view);
  }

  @Override
  protected void onBindViewHolder(@NonNull List<Object> items, int position, @NonNull RecyclerView.ViewHolder holder,
      @NonNull List<Object> payloads) {
    if(!(holder instanceof HeroViewHolder)) {
      return;
    }
    Object item = items.get(position);

    if(!(item instanceof ItemViewConfig)) {
      return;
    }
    ItemViewConfig itemViewConfig = (ItemViewConfig) item;
    if(!(itemViewConfig.data instanceof HeroNavData)) {
      return;
    }
    HeroNavData heroNavData = (HeroNavData)itemViewConfig.data;
    // A null or empty list skips setData and hides the view, so a recycled view does not show
    // its previous item.
    if(heroNavData.list != null && heroNavData.list.size() > 0) {
      ((HeroViewHolder) holder).view.setVisibility(View.VISIBLE);
      ((HeroViewHolder) holder).view.setData(heroNavData.appId, heroNavData.list);
    } else {
      ((HeroViewHolder) holder).view.setVisibility(View.GONE);
    }
  }

  /**
   * This runs on every attach, including when a row scrolls off and back, so reportHeroNavPv can
   * run many times for the same data.
   */
  @Override
  protected void onViewAttachedToWindow(@NonNull RecyclerView.ViewHolder holder) {
    super.onViewAttachedToWindow(holder);
    if(holder instanceof HeroViewHolder) {
      HeroNavBarView heroNavBarView = ((HeroViewHolder) holder).view;
      if(heroNavBarView != null) {
        heroNavBarView.reportHeroNavPv();
      }
    }
  }

  /**
   * Keeps a typed reference to the bar so bind and attach can reach it without casting itemView.
   */
  public static class HeroViewHolder extends RecyclerView.ViewHolder {
    HeroNavBarView view;

    HeroViewHolder(HeroNavBarView v) {
      super(v);
      view = v;
    }
  }
}
