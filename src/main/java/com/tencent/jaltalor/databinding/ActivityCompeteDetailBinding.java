/*
 * Gathers the eleven views of the competition detail screen into typed, non-null fields. These
 * cover the header, video and comment views, the zoomable pull container, its scroll content and
 * inner layouts, a chat edit panel, a no-network view and a loading view. All static inflate and
 * bind factories pass the activity_compete_detail layout id to DataBindingUtil. The concrete
 * subclass locates every view and supplies it through the protected constructor, which is the only
 * place the final fields are assigned.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.TouchScrollView;
import com.tencent.jaltalor.presentation.widget.compete.CompeteCommentView;
import com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView;
import com.tencent.jaltalor.presentation.widget.compete.CompeteVideoView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import com.tencent.jaltalor.presentation.widget.video.VideoPanelContainer;
import com.tencent.jaltalor.presentation.widget.video.editpanel.panel.ChatEditPanel;

public abstract class ActivityCompeteDetailBinding extends ViewDataBinding {

  @NonNull
  public final ChatEditPanel chatEditPanel;

  @NonNull
  public final CompeteCommentView leagueComment;

  @NonNull
  public final LinearLayout leagueContainer;

  @NonNull
  public final TouchScrollView leagueDetailContent;

  @NonNull
  public final RelativeLayout leagueDetailLayout;

  @NonNull
  public final PullZoomEx leagueDetailZoom;

  @NonNull
  public final CompeteDetailHeaderView leagueHeader;

  /**
   * In the shown subclass this field receives slot 0, the layout's root view, rather than a nested
   * child.
   */
  @NonNull
  public final VideoPanelContainer leaguePanelContainer;

  @NonNull
  public final CompeteVideoView leagueVideo;

  @NonNull
  public final CommonLoadingView loadingProgress;

  @NonNull
  public final NonNetWorkView nonNetworkView;

  /**
   * Each parameter is stored in the field of the same name; the subclass decides which found view
   * goes to which parameter, so its argument order must match this signature exactly.
   */
  protected ActivityCompeteDetailBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ChatEditPanel chatEditPanel, CompeteCommentView leagueComment,
      LinearLayout leagueContainer, TouchScrollView leagueDetailContent,
      RelativeLayout leagueDetailLayout, PullZoomEx leagueDetailZoom,
      CompeteDetailHeaderView leagueHeader, VideoPanelContainer leaguePanelContainer,
      CompeteVideoView leagueVideo, CommonLoadingView loadingProgress,
      NonNetWorkView nonNetworkView) {
    super(bindingComponent, root, localFieldCount);
    this.chatEditPanel = chatEditPanel;
    this.leagueComment = leagueComment;
    this.leagueContainer = leagueContainer;
    this.leagueDetailContent = leagueDetailContent;
    this.leagueDetailLayout = leagueDetailLayout;
    this.leagueDetailZoom = leagueDetailZoom;
    this.leagueHeader = leagueHeader;
    this.leaguePanelContainer = leaguePanelContainer;
    this.leagueVideo = leagueVideo;
    this.loadingProgress = loadingProgress;
    this.nonNetworkView = nonNetworkView;
  }

  @NonNull
  public static ActivityCompeteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root gives layout parameters, and attachToRoot decides
    // whether the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompeteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Typed to the abstract binding, so callers get the concrete class DataBindingUtil creates for
    // activity_compete_detail.
    return DataBindingUtil.<ActivityCompeteDetailBinding>inflate(inflater, R.layout.activity_compete_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityCompeteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent while still using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompeteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the returned leaguePanelContainer tree is
    // detached and must be placed by the caller.
    return DataBindingUtil.<ActivityCompeteDetailBinding>inflate(inflater, R.layout.activity_compete_detail, null, false, bindingComponent);
  }

  public static ActivityCompeteDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCompeteDetailBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes the layout id so the matching binder handles the view, and narrows the result to this
    // binding type.
    return (ActivityCompeteDetailBinding)bind(bindingComponent, view, R.layout.activity_compete_detail);
  }
}
