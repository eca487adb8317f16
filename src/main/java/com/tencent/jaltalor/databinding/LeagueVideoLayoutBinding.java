/*
 * Typed handle for league_video_layout, exposing its RecyclerView as videoList. When no component
 * is given, the static inflate overloads fill in DataBindingUtil.getDefaultComponent() and then
 * call DataBindingUtil.inflate with the layout id. bind wraps a view that was already inflated.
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

/**
 * Binding for R.layout.league_video_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueVideoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView videoList;

  /**
   * Only a subclass can build this; it passes the RecyclerView it found and its count of
   * observable fields, which LeagueVideoLayoutBindingImpl sets to 0.
   */
  protected LeagueVideoLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView videoList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.videoList = videoList;
  }

  @NonNull
  public static LeagueVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root may be null; with attachToRoot true and a root present, the inflated view is added to
    // it.
    return DataBindingUtil.<LeagueVideoLayoutBinding>inflate(inflater, R.layout.league_video_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: the returned binding's root has no parent until the caller adds it.
    return DataBindingUtil.<LeagueVideoLayoutBinding>inflate(inflater, R.layout.league_video_layout, null, false, component);
  }

  public static LeagueVideoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueVideoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells the binding framework which binding class to build around view.
    return (LeagueVideoLayoutBinding)bind(component, view, R.layout.league_video_layout);
  }
}
