/*
 * Gives typed access to the two text views of badge_dialog_layout and creates bindings for that
 * layout. The inflate overloads that omit a component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that call
 * DataBindingUtil.inflate. The bind overloads wrap a view that was already inflated from the
 * layout. DataBindingUtil builds the concrete subclass, which passes the views it finds to the
 * protected constructor.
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
 * Binding for R.layout.badge_dialog_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class BadgeDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView badgeDesc;

  @NonNull
  public final TextView badgeTitle;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
   * arguments arrive already located in the inflated tree and are stored as given.
   */
  protected BadgeDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView badgeDesc, TextView badgeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeDesc = badgeDesc;
    this.badgeTitle = badgeTitle;
  }

  @NonNull
  public static BadgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which is null unless one was registered with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With a non-null root and attachToRoot true, the inflated tree is added to root. With
    // attachToRoot false, root only supplies layout parameters.
    return DataBindingUtil.<BadgeDialogLayoutBinding>inflate(inflater, R.layout.badge_dialog_layout, root, attachToRoot, component);
  }

  @NonNull
  public static BadgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BadgeDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passing a null parent leaves the layout_ attributes on the layout's root unresolved, so the
    // caller must set layout parameters when adding the view.
    return DataBindingUtil.<BadgeDialogLayoutBinding>inflate(inflater, R.layout.badge_dialog_layout, null, false, component);
  }

  public static BadgeDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static BadgeDialogLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The protected ViewDataBinding.bind looks up the binding for this layout id. The cast assumes
    // the view is the root of badge_dialog_layout.
    return (BadgeDialogLayoutBinding)bind(component, view, R.layout.badge_dialog_layout);
  }
}
