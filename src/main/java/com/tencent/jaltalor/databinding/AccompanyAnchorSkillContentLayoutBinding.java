/*
 * Declares the typed view fields and the view-model slot of the anchor skill content layout, plus
 * static factories that inflate that layout or bind a view already inflated from it. Each overload
 * without a component delegates with DataBindingUtil.getDefaultComponent(), and each path ends in
 * a DataBindingUtil call that returns the concrete subclass. setViewModel is left abstract for
 * that subclass to implement.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyAnchorSkillViewModel;
import com.tencent.jaltalor.presentation.widget.banner.Banner;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.accompany_anchor_skill_content_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AccompanyAnchorSkillContentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView headerView;

  @NonNull
  public final LinearLayout androidInfoLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout coinLayout;

  @NonNull
  public final FrameLayout commentContainer;

  @NonNull
  public final BaseTextView titleView;

  @NonNull
  public final LinearLayout detailView;

  @NonNull
  public final LinearLayout gameNameLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @Bindable
  protected AccompanyAnchorSkillViewModel mViewModel;

  /**
   * Takes the views already located by the subclass. The fields are final, so these references
   * stay fixed for the binding's lifetime.
   */
  protected AccompanyAnchorSkillContentLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView headerView, LinearLayout androidInfoLayout, AppBarLayout appBarLayout, Banner banner, LinearLayout coinLayout, FrameLayout commentContainer, BaseTextView titleView, LinearLayout detailView, LinearLayout gameNameLayout, LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerView = headerView;
    this.androidInfoLayout = androidInfoLayout;
    this.appBarLayout = appBarLayout;
    this.banner = banner;
    this.coinLayout = coinLayout;
    this.commentContainer = commentContainer;
    this.titleView = titleView;
    this.detailView = detailView;
    this.gameNameLayout = gameNameLayout;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract here; the concrete binding decides how a new view model reaches the views.
   */
  public abstract void setViewModel(@Nullable AccompanyAnchorSkillViewModel viewModel);

  @Nullable
  public AccompanyAnchorSkillViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static AccompanyAnchorSkillContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyAnchorSkillContentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is true, the inflated layout is added to root. Either way, a non-null root
    // supplies the layout params.
    return DataBindingUtil.<AccompanyAnchorSkillContentLayoutBinding>inflate(inflater, R.layout.accompany_anchor_skill_content_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AccompanyAnchorSkillContentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AccompanyAnchorSkillContentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attachToRoot false, the layout_* attributes of the layout's root view
    // are not applied.
    return DataBindingUtil.<AccompanyAnchorSkillContentLayoutBinding>inflate(inflater, R.layout.accompany_anchor_skill_content_layout, null, false, component);
  }

  public static AccompanyAnchorSkillContentLayoutBinding bind(@NonNull View view) {
    // Expects a view inflated from accompany_anchor_skill_content_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AccompanyAnchorSkillContentLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The generic result is cast to this binding type.
    return (AccompanyAnchorSkillContentLayoutBinding)bind(component, view, R.layout.accompany_anchor_skill_content_layout);
  }
}
