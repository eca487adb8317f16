/*
 * Gives typed access to the rank index message item layout: seven views with ids, among them a
 * JaltaLorDraweeView icon, a DraweeTextView title and a BaseTextView description, plus a bindable
 * LiveIndexRankItemViewModel. Static inflate and bind helpers go through DataBindingUtil for
 * R.layout.rank_index_message_item_layout, use the default DataBindingComponent when none is
 * given, and cast the result to this type. The abstract setItemViewModel is supplied by the
 * layout's concrete binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.gift.LiveIndexRankItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class RankIndexMessageItemLayoutBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once by the constructor.
   */
  @NonNull
  public final JaltaLorDraweeView anchorIcon;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final RelativeLayout rankCpLayout;

  @NonNull
  public final LinearLayout rankLayout;

  @NonNull
  public final BaseTextView toutiaoDesc;

  @NonNull
  public final DraweeTextView toutiaoTitle;

  @Bindable
  protected LiveIndexRankItemViewModel mItemViewModel;

  /**
   * The order of the view arguments must match the concrete binding's call; _localFieldCount is
   * the number of observable slots that binding may register.
   */
  protected RankIndexMessageItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView anchorIcon, ImageView arrow, RelativeLayout itemRoot,
      RelativeLayout rankCpLayout, LinearLayout rankLayout, BaseTextView toutiaoDesc,
      DraweeTextView toutiaoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorIcon = anchorIcon;
    this.arrow = arrow;
    this.itemRoot = itemRoot;
    this.rankCpLayout = rankCpLayout;
    this.rankLayout = rankLayout;
    this.toutiaoDesc = toutiaoDesc;
    this.toutiaoTitle = toutiaoTitle;
  }

  public abstract void setItemViewModel(@Nullable LiveIndexRankItemViewModel itemViewModel);

  @Nullable
  public LiveIndexRankItemViewModel getItemViewModel() {
    // Returns the field as stored; nothing in this class assigns it.
    return mItemViewModel;
  }

  @NonNull
  public static RankIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default DataBindingComponent. attachToParent true adds the root to parent; false
    // uses parent only for layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding built for this layout id.
    return (RankIndexMessageItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_index_message_item_layout, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static RankIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RankIndexMessageItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the root detached, with no parent and no parent layout params.
    return (RankIndexMessageItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.rank_index_message_item_layout, null, false, bindingComponent);
  }

  public static RankIndexMessageItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RankIndexMessageItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from rank_index_message_item_layout instead of inflating a new
    // one.
    return (RankIndexMessageItemLayoutBinding)bind(bindingComponent, view, R.layout.rank_index_message_item_layout);
  }
}
