/*
 * Declares the typed binding for activity_battle_detail with seven final view references: a
 * RecyclerView, a RelativeLayout, a pull-zoom container, a video panel, a chat edit panel, a
 * loading view and a no-network view. They are set once in the protected constructor, which
 * subclasses fill from their slot arrays. The static inflate and bind overloads pick the layout id
 * and the binding component, using DataBindingUtil's default component when none is given, and
 * leave construction to DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

public abstract class ActivityBattleDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView detailContent;

  @NonNull
  public final RelativeLayout detailLayout;

  @NonNull
  public final PullZoomEx zoomLayout;

  @NonNull
  public final VideoPanelContainer videoPanel;

  @NonNull
  public final ChatEditPanel chatEditPanel;

  @NonNull
  public final AnimatedPathView loadingView;

  @NonNull
  public final NonNetWorkView nonNetworkView;

  protected ActivityBattleDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView detailContent, RelativeLayout detailLayout, PullZoomEx zoomLayout,
      VideoPanelContainer videoPanel, ChatEditPanel chatEditPanel, AnimatedPathView loadingView,
      NonNetWorkView nonNetworkView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailContent = detailContent;
    this.detailLayout = detailLayout;
    this.zoomLayout = zoomLayout;
    this.videoPanel = videoPanel;
    this.chatEditPanel = chatEditPanel;
    this.loadingView = loadingView;
    this.nonNetworkView = nonNetworkView;
  }

  @NonNull
  public static ActivityBattleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand for the four-argument inflate that uses the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Returns the binding for the new tree. With attachToRoot false, the caller adds getRoot() to
    // its parent.
    return DataBindingUtil.<ActivityBattleDetailBinding>inflate(inflater, R.layout.activity_battle_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityBattleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBattleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates detached and with no parent, leaving layout parameters to whoever adds the root.
    return DataBindingUtil.<ActivityBattleDetailBinding>inflate(inflater, R.layout.activity_battle_detail, null, false, bindingComponent);
  }

  public static ActivityBattleDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBattleDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a tree already inflated from activity_battle_detail, and the cast expects the binding
    // resolved for that layout id.
    return (ActivityBattleDetailBinding)bind(bindingComponent, view, R.layout.activity_battle_detail);
  }
}
