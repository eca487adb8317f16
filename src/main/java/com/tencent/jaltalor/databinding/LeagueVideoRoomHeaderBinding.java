/*
 * Typed handle for league_video_room_header with five views: the back and share buttons as plain
 * Views and the state, time and title TextViews. Subclasses supply the views through the protected
 * constructor in that argument order. The static inflate and bind methods create or wrap the
 * layout, filling in the default DataBindingComponent when none is passed.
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

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.league_video_room_header. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LeagueVideoRoomHeaderBinding extends ViewDataBinding {
  /**
   * Typed only as View, so click listeners can be set but no button-specific API is exposed.
   */
  @NonNull
  public final View backButton;

  @NonNull
  public final View shareButton;

  @NonNull
  public final TextView stateText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  /**
   * Arguments are positional: swapping two TextView parameters compiles but wires the wrong views.
   */
  protected LeagueVideoRoomHeaderBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View backButton, View shareButton, TextView stateText, TextView timeText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.shareButton = shareButton;
    this.stateText = stateText;
    this.timeText = timeText;
    this.titleText = titleText;
  }

  @NonNull
  public static LeagueVideoRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueVideoRoomHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A null root is allowed; a root with attachToRoot false only lends its layout params.
    return DataBindingUtil.<LeagueVideoRoomHeaderBinding>inflate(inflater, R.layout.league_video_room_header, root, attachToRoot, component);
  }

  @NonNull
  public static LeagueVideoRoomHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LeagueVideoRoomHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns an unattached binding; its root view still needs a parent.
    return DataBindingUtil.<LeagueVideoRoomHeaderBinding>inflate(inflater, R.layout.league_video_room_header, null, false, component);
  }

  public static LeagueVideoRoomHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LeagueVideoRoomHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of league_video_room_header for the cast to hold.
    return (LeagueVideoRoomHeaderBinding)bind(component, view, R.layout.league_video_room_header);
  }
}
