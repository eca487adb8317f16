/*
 * Abstract binding for the game select layout, holding its six views as final public fields so
 * callers reach them without lookups. The static inflate and bind factories are the entry points.
 * The versions without a DataBindingComponent pass the default component, then every path goes
 * through DataBindingUtil with the activity_game_select layout id and casts the result to this
 * type. inflate builds a new view tree, while bind attaches to a tree that has already been
 * inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ActivityGameSelectBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout contentRoot;

  @NonNull
  public final RecyclerView gameListRecycler;

  @NonNull
  public final BaseTextView selectBtn;

  @NonNull
  public final FrameLayout selectBtnLayout;

  @NonNull
  public final BaseTextView selectInfo;

  @NonNull
  public final BaseTextView selectTitle;

  /**
   * _localFieldCount tells the base class how many observables the concrete binding tracks. The
   * view arguments must arrive in this exact order, since the concrete class passes them by
   * position from its bindings array.
   */
  protected ActivityGameSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentRoot, RecyclerView gameListRecycler, BaseTextView selectBtn,
      FrameLayout selectBtnLayout, BaseTextView selectInfo, BaseTextView selectTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.gameListRecycler = gameListRecycler;
    this.selectBtn = selectBtn;
    this.selectBtnLayout = selectBtnLayout;
    this.selectInfo = selectInfo;
    this.selectTitle = selectTitle;
  }

  @NonNull
  public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return (ActivityGameSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_select, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // The null parent with false means no parent layout parameters are applied to the inflated
    // root.
    return (ActivityGameSelectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_game_select, null, false, bindingComponent);
  }

  public static ActivityGameSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGameSelectBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds an existing view tree of this layout instead of inflating a new one; the cast depends
    // on the view belonging to activity_game_select.
    return (ActivityGameSelectBinding)bind(bindingComponent, view, R.layout.activity_game_select);
  }
}
