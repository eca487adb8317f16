/*
 * Typed holder for the thirteen views with ids in the individual match detail layout, including
 * Material AppBarLayout and CollapsingToolbarLayout views, two JaltaLorDraweeView images and a
 * RecyclerView. The static inflate and bind overloads all use
 * R.layout.activity_match_individual_detail and fall back to DataBindingUtil.getDefaultComponent()
 * when no component is given. Subclass constructors supply the views in the protected
 * constructor's parameter order, and each field is then fixed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.match.MatchTeamHeaderView;

/**
 * Binding for R.layout.activity_match_individual_detail. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityMatchIndividualDetailBinding extends ViewDataBinding {
  @NonNull
  public final AnimatedPathView animatedPathView;

  @NonNull
  public final JaltaLorDraweeView baseBackground;

  @NonNull
  public final BlankPlaceView blankView;

  @NonNull
  public final RecyclerView contentList;

  @NonNull
  public final MatchTeamHeaderView matchHeader;

  @NonNull
  public final JaltaLorDraweeView matchShowTop1;

  /**
   * Declared as a plain View, so only View methods are available without a cast;
   * matchSignBtnLayout, matchTip and matchTipClose are typed the same way.
   */
  @NonNull
  public final View matchShowTop1Layout;

  /**
   * Unlike its layout, matchSignBtnLayout, this view is typed TextView, so its text can be set
   * directly.
   */
  @NonNull
  public final TextView matchSignBtn;

  @NonNull
  public final View matchSignBtnLayout;

  @NonNull
  public final AppBarLayout matchTeamHomeMoreHeadContent;

  @NonNull
  public final View matchTip;

  @NonNull
  public final View matchTipClose;

  @NonNull
  public final CollapsingToolbarLayout toolbar;

  /**
   * Thirteen view parameters in a fixed order. Two neighbours share the type JaltaLorDraweeView
   * (baseBackground and matchShowTop1), and several are plain View, so swapped arguments of the
   * same type compile and silently mix up fields.
   */
  protected ActivityMatchIndividualDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, AnimatedPathView animatedPathView, JaltaLorDraweeView baseBackground, BlankPlaceView blankView, RecyclerView contentList, MatchTeamHeaderView matchHeader, JaltaLorDraweeView matchShowTop1, View matchShowTop1Layout, TextView matchSignBtn, View matchSignBtnLayout, AppBarLayout matchTeamHomeMoreHeadContent, View matchTip, View matchTipClose, CollapsingToolbarLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.animatedPathView = animatedPathView;
    this.baseBackground = baseBackground;
    this.blankView = blankView;
    this.contentList = contentList;
    this.matchHeader = matchHeader;
    this.matchShowTop1 = matchShowTop1;
    this.matchShowTop1Layout = matchShowTop1Layout;
    this.matchSignBtn = matchSignBtn;
    this.matchSignBtnLayout = matchSignBtnLayout;
    this.matchTeamHomeMoreHeadContent = matchTeamHomeMoreHeadContent;
    this.matchTip = matchTip;
    this.matchTipClose = matchTipClose;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityMatchIndividualDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component; otherwise the same as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchIndividualDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the new layout to root, and the binding refers to the added layout.
    return DataBindingUtil.<ActivityMatchIndividualDetailBinding>inflate(inflater, R.layout.activity_match_individual_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMatchIndividualDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMatchIndividualDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach; the root's layout_ attributes stay unapplied
    // until the caller adds it somewhere.
    return DataBindingUtil.<ActivityMatchIndividualDetailBinding>inflate(inflater, R.layout.activity_match_individual_detail, null, false, component);
  }

  public static ActivityMatchIndividualDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityMatchIndividualDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from this layout and casts the library's result to this
    // type.
    return (ActivityMatchIndividualDetailBinding)bind(component, view, R.layout.activity_match_individual_detail);
  }
}
