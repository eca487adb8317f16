/*
 * Declares the typed binding for R.layout.playing_entrance_view. It exposes five views found by
 * id: an image, a title, a tip, a plain View and a SuperRedDotView. It declares no variables or
 * observed fields. The inflate overloads reach DataBindingUtil.inflate with that layout id and use
 * the default component when none is given. The bind overloads return the binding for an existing
 * view.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.reddot.SuperRedDotView;

/**
 * Binding for R.layout.playing_entrance_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PlayingEntranceViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView entranceImg;

  @NonNull
  public final TextView entranceTitle;

  /**
   * Typed only as View, unlike redDot beside it, so callers get only the View API here unless they
   * cast.
   */
  @NonNull
  public final View eventRedDot;

  @NonNull
  public final SuperRedDotView redDot;

  @NonNull
  public final TextView tip;

  /**
   * Stores the views the subclass found, in the order of its parameters; all are final and never
   * reassigned.
   */
  protected PlayingEntranceViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView entranceImg, TextView entranceTitle, View eventRedDot, SuperRedDotView redDot, TextView tip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.entranceImg = entranceImg;
    this.entranceTitle = entranceTitle;
    this.eventRedDot = eventRedDot;
    this.redDot = redDot;
    this.tip = tip;
  }

  @NonNull
  public static PlayingEntranceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingEntranceViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies the layout params, and the view is added to root only when attachToRoot is
    // true.
    return DataBindingUtil.<PlayingEntranceViewBinding>inflate(inflater, R.layout.playing_entrance_view, root, attachToRoot, component);
  }

  @NonNull
  public static PlayingEntranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlayingEntranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, so the root has no parent until the caller adds it.
    return DataBindingUtil.<PlayingEntranceViewBinding>inflate(inflater, R.layout.playing_entrance_view, null, false, component);
  }

  public static PlayingEntranceViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PlayingEntranceViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast relies on the view having been inflated from playing_entrance_view.
    return (PlayingEntranceViewBinding)bind(component, view, R.layout.playing_entrance_view);
  }
}
