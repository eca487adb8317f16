/*
 * Binds the league detail layout: four views with ids, including a scroll view, a header view, a
 * comment list and an edit panel, each stored once as a final field. The factory methods inflate
 * R.layout.activity_league_detail, attached or detached, or attach to an existing view. They
 * substitute DataBindingUtil.getDefaultComponent() when no component is passed, so every route
 * reaches DataBindingUtil or ViewDataBinding.bind.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.TouchScrollView;
import com.tencent.jaltalor.presentation.widget.league.LeagueDetailHeaderView;
import com.tencent.jaltalor.presentation.widget.video.ChatEditPanel;

/**
 * Binding for R.layout.activity_league_detail. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ActivityLeagueDetailBinding extends ViewDataBinding {
  @NonNull
  public final ChatEditPanel chatEditPanel;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final LeagueDetailHeaderView leagueHeader;

  @NonNull
  public final TouchScrollView scrollView;

  /**
   * Views come in from subclass constructors in this parameter order, and each field is written
   * only here.
   */
  protected ActivityLeagueDetailBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ChatEditPanel chatEditPanel, RecyclerView commentList, LeagueDetailHeaderView leagueHeader, TouchScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatEditPanel = chatEditPanel;
    this.commentList = commentList;
    this.leagueHeader = leagueHeader;
    this.scrollView = scrollView;
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true, the layout is added to root and the binding points at the added
    // layout, not at root.
    return DataBindingUtil.<ActivityLeagueDetailBinding>inflate(inflater, R.layout.activity_league_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLeagueDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The null parent means the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return DataBindingUtil.<ActivityLeagueDetailBinding>inflate(inflater, R.layout.activity_league_detail, null, false, component);
  }

  public static ActivityLeagueDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLeagueDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an existing view of this layout; the library result is cast down.
    return (ActivityLeagueDetailBinding)bind(component, view, R.layout.activity_league_detail);
  }
}
