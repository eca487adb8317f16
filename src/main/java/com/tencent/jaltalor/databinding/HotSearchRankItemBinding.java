/*
 * Declares typed handles to three views of the hot_search_rank_item layout, two images and an info
 * container, plus the rankItem view model that the layout displays. A binding is made either by
 * inflating that layout or by attaching to a view already inflated from it. The shorter overloads
 * supply the default binding component and delegate, so each path uses the same layout id. Storing
 * the model is left to the subclass, which turns the assignment into a rebind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexGiftRankItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HotSearchRankItemBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView rankAnchor;

  @NonNull
  public final LinearLayout rankAnchorInfo;

  @NonNull
  public final JaltaLorDraweeView rankItemBg;

  @Bindable
  protected LiveIndexGiftRankItemViewModel mRankItem;

  protected HotSearchRankItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView rankAnchor, LinearLayout rankAnchorInfo,
      JaltaLorDraweeView rankItemBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankAnchor = rankAnchor;
    this.rankAnchorInfo = rankAnchorInfo;
    this.rankItemBg = rankItemBg;
  }

  /**
   * Implementations store the model and mark the whole item dirty, so every view fed by it
   * refreshes on the next pass.
   */
  public abstract void setRankItem(@Nullable LiveIndexGiftRankItemViewModel rankItem);

  @Nullable
  public LiveIndexGiftRankItemViewModel getRankItem() {
    return mRankItem;
  }

  @NonNull
  public static HotSearchRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSearchRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<HotSearchRankItemBinding>inflate(inflater, R.layout.hot_search_rank_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HotSearchRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HotSearchRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With no parent the root view is returned detached, and its layout params are not applied
    // against a container.
    return DataBindingUtil.<HotSearchRankItemBinding>inflate(inflater, R.layout.hot_search_rank_item, null, false, bindingComponent);
  }

  public static HotSearchRankItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HotSearchRankItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the view was inflated from hot_search_rank_item, the layout id that is
    // handed to the base bind.
    return (HotSearchRankItemBinding)bind(bindingComponent, view, R.layout.hot_search_rank_item);
  }
}
