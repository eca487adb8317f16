/*
 * Declares the views and variables of the compete_detail_header layout and leaves the binding
 * logic to a concrete subclass. The constructor receives every view already found in the inflated
 * layout and stores each one in a public final field. It also registers the award list's binding
 * as contained in this one. The two variables, a CompeteDetailViewModel and a
 * CompeteDetailHeaderView, are read through getters here but set only through abstract setters.
 * The static inflate and bind methods create or attach an instance through DataBindingUtil, with
 * or without a custom DataBindingComponent.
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
import com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel;
import com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class CompeteDetailHeaderBinding extends ViewDataBinding {
  /**
   * This is the binding of an included layout rather than a view; the award list's own views are
   * reached through it.
   */
  @NonNull
  public final CompeteAwardLayoutBinding competeAwardList;

  @NonNull
  public final JaltaLorDraweeView competeCover;

  @NonNull
  public final BaseTextView competeJoinInfo;

  @NonNull
  public final LinearLayout competeJoinLayout;

  @NonNull
  public final JaltaLorDraweeView competeLogo;

  @NonNull
  public final View competePullZoom;

  @NonNull
  public final ImageView competeRandMore;

  @NonNull
  public final RelativeLayout competeRankLayout;

  @NonNull
  public final LinearLayout competeRankList;

  @NonNull
  public final BaseTextView competeRankTitle;

  @NonNull
  public final LinearLayout competeSchedule;

  @NonNull
  public final ImageView competeScheduleHeader;

  @NonNull
  public final BaseTextView competeScheduleJoin;

  @NonNull
  public final BaseTextView competeScheduleJoinTips;

  @NonNull
  public final RelativeLayout competeScheduleLayout;

  @NonNull
  public final View competeScheduleRankSeparator;

  @NonNull
  public final BaseTextView competeScheduleTips;

  @NonNull
  public final BaseTextView competeTitle;

  // variables
  @Bindable
  protected CompeteDetailViewModel mCompeteDetailModel;

  @Bindable
  protected CompeteDetailHeaderView mCompeteHeaderView;

  /**
   * localFieldCount is passed to ViewDataBinding and fixes how many observable slots the subclass
   * may register.
   */
  protected CompeteDetailHeaderBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, CompeteAwardLayoutBinding competeAwardList, JaltaLorDraweeView competeCover,
      BaseTextView competeJoinInfo, LinearLayout competeJoinLayout, JaltaLorDraweeView competeLogo,
      View competePullZoom, ImageView competeRandMore, RelativeLayout competeRankLayout,
      LinearLayout competeRankList, BaseTextView competeRankTitle, LinearLayout competeSchedule,
      ImageView competeScheduleHeader, BaseTextView competeScheduleJoin,
      BaseTextView competeScheduleJoinTips, RelativeLayout competeScheduleLayout,
      View competeScheduleRankSeparator, BaseTextView competeScheduleTips,
      BaseTextView competeTitle) {
    super(bindingComponent, root, localFieldCount);
    this.competeAwardList = competeAwardList;
    // Runs after the assignment and links the included binding to this one, so rebind requests
    // from the award list go through this binding.
    setContainedBinding(this.competeAwardList);
    this.competeCover = competeCover;
    this.competeJoinInfo = competeJoinInfo;
    this.competeJoinLayout = competeJoinLayout;
    this.competeLogo = competeLogo;
    this.competePullZoom = competePullZoom;
    this.competeRandMore = competeRandMore;
    this.competeRankLayout = competeRankLayout;
    this.competeRankList = competeRankList;
    this.competeRankTitle = competeRankTitle;
    this.competeSchedule = competeSchedule;
    this.competeScheduleHeader = competeScheduleHeader;
    this.competeScheduleJoin = competeScheduleJoin;
    this.competeScheduleJoinTips = competeScheduleJoinTips;
    this.competeScheduleLayout = competeScheduleLayout;
    this.competeScheduleRankSeparator = competeScheduleRankSeparator;
    this.competeScheduleTips = competeScheduleTips;
    this.competeTitle = competeTitle;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and rebound; the getter
   * below only returns the field.
   */
  public abstract void setCompeteDetailModel(@Nullable CompeteDetailViewModel CompeteDetailModel);

  @Nullable
  public CompeteDetailViewModel getCompeteDetailModel() {
    return mCompeteDetailModel;
  }

  public abstract void setCompeteHeaderView(@Nullable CompeteDetailHeaderView CompeteHeaderView);

  @Nullable
  public CompeteDetailHeaderView getCompeteHeaderView() {
    return mCompeteHeaderView;
  }

  @NonNull
  public static CompeteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component from DataBindingUtil, which may be null when none
    // was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates R.layout.compete_detail_header; the cast holds because the binding created for that
    // layout extends this class.
    return (CompeteDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.compete_detail_header, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompeteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompeteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root view is not attached to any container.
    return (CompeteDetailHeaderBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.compete_detail_header, null, false, bindingComponent);
  }

  public static CompeteDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CompeteDetailHeaderBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // For a view already inflated from this layout; passing the layout id lets DataBindingUtil
    // choose the matching binding class.
    return (CompeteDetailHeaderBinding)bind(bindingComponent, view, R.layout.compete_detail_header);
  }
}
