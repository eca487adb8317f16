/*
 * Declares the typed handle for the heros_view layout: each public final field holds one view of
 * that layout. The fields are set once by the constructor, which a subclass calls after it has
 * located the views. The static inflate overloads build the layout through DataBindingUtil, and
 * the bind overloads attach to a view that is already inflated. Any overload without a
 * DataBindingComponent passes DataBindingUtil.getDefaultComponent() and forwards to the overload
 * that takes one. The class declares no variables, so callers only read the view fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class HerosViewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout heroAnchorPlay;

  @NonNull
  public final FrameLayout heroBuyRecently;

  @NonNull
  public final FrameLayout heroFriendsGet;

  @NonNull
  public final FrameLayout heroPlayRecently;

  /**
   * heroTransparentLeft and heroTransparentRight are the only image views without a matching tv
   * label field.
   */
  @NonNull
  public final JaltaLorDraweeView heroTransparentLeft;

  @NonNull
  public final JaltaLorDraweeView heroTransparentRight;

  @NonNull
  public final FrameLayout heroUseMost;

  @NonNull
  public final FrameLayout heroWatchRecently;

  @NonNull
  public final JaltaLorDraweeView ivHeroAnchorPlay;

  @NonNull
  public final JaltaLorDraweeView ivHeroBuyRecently;

  @NonNull
  public final JaltaLorDraweeView ivHeroFriendsGet;

  @NonNull
  public final JaltaLorDraweeView ivHeroPlayRecently;

  @NonNull
  public final JaltaLorDraweeView ivHeroUseMost;

  @NonNull
  public final JaltaLorDraweeView ivHeroWatchRecently;

  @NonNull
  public final TextView tvAnchorPlay;

  @NonNull
  public final TextView tvBuyRecently;

  @NonNull
  public final TextView tvFriendsGet;

  @NonNull
  public final TextView tvPlayRecently;

  @NonNull
  public final TextView tvUseMost;

  @NonNull
  public final TextView tvWatchRecently;

  /**
   * tvWeekReport is the one TextView with no matching hero container or ivHero image field.
   */
  @NonNull
  public final TextView tvWeekReport;

  /**
   * Takes every view in a fixed order, and several neighbours share a type, so swapping two
   * arguments still compiles but wires a field to the wrong view; the order must match the
   * subclass's call. localFieldCount tells ViewDataBinding how many observable fields it must
   * track.
   */
  protected HerosViewBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      FrameLayout heroAnchorPlay, FrameLayout heroBuyRecently, FrameLayout heroFriendsGet,
      FrameLayout heroPlayRecently, JaltaLorDraweeView heroTransparentLeft,
      JaltaLorDraweeView heroTransparentRight, FrameLayout heroUseMost, FrameLayout heroWatchRecently,
      JaltaLorDraweeView ivHeroAnchorPlay, JaltaLorDraweeView ivHeroBuyRecently,
      JaltaLorDraweeView ivHeroFriendsGet, JaltaLorDraweeView ivHeroPlayRecently,
      JaltaLorDraweeView ivHeroUseMost, JaltaLorDraweeView ivHeroWatchRecently, TextView tvAnchorPlay,
      TextView tvBuyRecently, TextView tvFriendsGet, TextView tvPlayRecently, TextView tvUseMost,
      TextView tvWatchRecently, TextView tvWeekReport) {
    super(bindingComponent, root_, localFieldCount);
    this.heroAnchorPlay = heroAnchorPlay;
    this.heroBuyRecently = heroBuyRecently;
    this.heroFriendsGet = heroFriendsGet;
    this.heroPlayRecently = heroPlayRecently;
    this.heroTransparentLeft = heroTransparentLeft;
    this.heroTransparentRight = heroTransparentRight;
    this.heroUseMost = heroUseMost;
    this.heroWatchRecently = heroWatchRecently;
    this.ivHeroAnchorPlay = ivHeroAnchorPlay;
    this.ivHeroBuyRecently = ivHeroBuyRecently;
    this.ivHeroFriendsGet = ivHeroFriendsGet;
    this.ivHeroPlayRecently = ivHeroPlayRecently;
    this.ivHeroUseMost = ivHeroUseMost;
    this.ivHeroWatchRecently = ivHeroWatchRecently;
    this.tvAnchorPlay = tvAnchorPlay;
    this.tvBuyRecently = tvBuyRecently;
    this.tvFriendsGet = tvFriendsGet;
    this.tvPlayRecently = tvPlayRecently;
    this.tvUseMost = tvUseMost;
    this.tvWatchRecently = tvWatchRecently;
    this.tvWeekReport = tvWeekReport;
  }

  /**
   * Inflates into root, attaching only when attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static HerosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HerosViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The explicit type argument makes DataBindingUtil return the binding for R.layout.heros_view
    // already typed as this class.
    return DataBindingUtil.<HerosViewBinding>inflate(inflater, R.layout.heros_view, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static HerosViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HerosViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the returned root is not attached; the caller must add
    // getRoot() to a parent itself.
    return DataBindingUtil.<HerosViewBinding>inflate(inflater, R.layout.heros_view, null, false, bindingComponent);
  }

  /**
   * Does not inflate: view must be the root of a heros_view layout that is already inflated.
   */
  public static HerosViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HerosViewBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind looks up the binding for this layout id, and the cast narrows it to this type.
    return (HerosViewBinding)bind(bindingComponent, view, R.layout.heros_view);
  }
}
