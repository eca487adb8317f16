/*
 * Exposes the views of the league end-situation layout to Java code, along with a
 * LeagueEndViewModel slot. The layout has a scroll view holding left and right logos and names,
 * tab and hint areas, and statistics and highlight sections. The inflate overloads build the tree
 * from R.layout.fragment_league_end_situation, and bindView wraps an existing root. Overloads
 * without a DataBindingComponent forward with DataBindingUtil.getDefaultComponent(). A concrete
 * subclass fills the view fields once in the constructor and implements setViewModel, which drives
 * updates of the logos and names.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueEndViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;

public abstract class FragmentLeagueEndSituationBinding extends ViewDataBinding {

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final LinearLayout highlight;

  @NonNull
  public final LinearLayout highlightContent;

  @NonNull
  public final View highlightLine;

  @NonNull
  public final BlankPlaceView hint;

  @NonNull
  public final RelativeLayout hintContent;

  @NonNull
  public final FrameLayout statisticContent;

  @NonNull
  public final LinearLayout tabContent;

  @NonNull
  public final RelativeLayout tabFrame;

  /**
   * The logo and name views on each side are the only views fed from the view model; the other
   * fields are plain references for fragment code.
   */
  @NonNull
  public final JaltaLorDraweeView leftLogo;

  @NonNull
  public final BaseTextView leftName;

  @NonNull
  public final JaltaLorDraweeView rightLogo;

  @NonNull
  public final BaseTextView rightName;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The current view model, read by the subclass when it rebinds; it is null until setViewModel is
   * called.
   */
  @Bindable
  protected LeagueEndViewModel viewModel;

  /**
   * Fourteen views arrive in this fixed order. Several share a type (three LinearLayouts, two
   * RelativeLayouts, two logo views and two name views), so a swapped argument would compile but
   * bind the wrong view.
   */
  protected FragmentLeagueEndSituationBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ImageView centerIcon, LinearLayout highlight,
      LinearLayout highlightContent, View highlightLine, BlankPlaceView hint,
      RelativeLayout hintContent, FrameLayout statisticContent, LinearLayout tabContent,
      RelativeLayout tabFrame, JaltaLorDraweeView leftLogo, BaseTextView leftName,
      JaltaLorDraweeView rightLogo, BaseTextView rightName, ScrollView scrollView) {
      super(bindingComponent, root, localFieldCount);
      this.centerIcon = centerIcon;
      this.highlight = highlight;
      this.highlightContent = highlightContent;
      this.highlightLine = highlightLine;
      this.hint = hint;
      this.hintContent = hintContent;
      this.statisticContent = statisticContent;
      this.tabContent = tabContent;
      this.tabFrame = tabFrame;
      this.leftLogo = leftLogo;
      this.leftName = leftName;
      this.rightLogo = rightLogo;
      this.rightName = rightName;
      this.scrollView = scrollView;
  }

  /**
   * Returns the stored model without triggering a rebind.
   */
  @Nullable
  public LeagueEndViewModel getViewModel() {
    return viewModel;
  }
  /**
   * The subclass stores the model, marks it dirty and schedules a rebind so that the logos and
   * names follow it.
   */
  public abstract void setViewModel(@Nullable LeagueEndViewModel viewModel);

  @NonNull
  public static FragmentLeagueEndSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLeagueEndSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on the binding class registered for this layout id; an attachToRoot of true
    // adds the tree to root.
    return (FragmentLeagueEndSituationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_league_end_situation, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static FragmentLeagueEndSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static FragmentLeagueEndSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return (FragmentLeagueEndSituationBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_league_end_situation, null, false, bindingComponent);
  }
  public static FragmentLeagueEndSituationBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }
  public static FragmentLeagueEndSituationBinding bindView(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated end-situation layout.
    return bind(bindingComponent, view, R.layout.fragment_league_end_situation);
  }

}
