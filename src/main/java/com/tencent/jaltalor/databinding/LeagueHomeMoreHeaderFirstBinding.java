/*
 * Holds nine typed, non-null view references for the league_home_more_header_first layout, and
 * offers static inflate and bind factories. It declares no variables, so a binding of it serves
 * only as a view holder. The concrete subclass resolves the views and passes them to the protected
 * constructor. Each factory reaches DataBindingUtil with this layout id, and the overloads without
 * a component fill in the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueHomeMoreHeaderFirstBinding extends ViewDataBinding {

  @NonNull 
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView guideBookIcon;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView guideBookName;
  @NonNull 
  public final android.widget.LinearLayout headerAwardLayout;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerAwardMoney;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerAwardTitle;
  @NonNull 
  public final android.widget.LinearLayout headerGuideBook;
  @NonNull 
  public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView headerIcon;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerTitle;
  @NonNull 
  public final android.widget.LinearLayout qgcHomeMoreHeaderBase;

  /**
   * Argument order must match the order in which the subclass casts its bindings array;
   * _localFieldCount goes to the base class, which sizes its table of observable listeners from
   * it.
   */
  protected LeagueHomeMoreHeaderFirstBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView guideBookIcon
        , com.tencent.jaltalor.component.common.ui.BaseTextView guideBookName
        , android.widget.LinearLayout headerAwardLayout
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerAwardMoney
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerAwardTitle
        , android.widget.LinearLayout headerGuideBook
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView headerIcon
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerTitle
        , android.widget.LinearLayout qgcHomeMoreHeaderBase
        ) {
    // Each field is final and assigned once here, so the references stay the same for the life of
    // the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.guideBookIcon = guideBookIcon;
    this.guideBookName = guideBookName;
    this.headerAwardLayout = headerAwardLayout;
    this.headerAwardMoney = headerAwardMoney;
    this.headerAwardTitle = headerAwardTitle;
    this.headerGuideBook = headerGuideBook;
    this.headerIcon = headerIcon;
    this.headerTitle = headerTitle;
    this.qgcHomeMoreHeaderBase = qgcHomeMoreHeaderBase;
  }
  @NonNull
  public static LeagueHomeMoreHeaderFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent returns null unless a default was set with setDefaultComponent.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeagueHomeMoreHeaderFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // The type argument leaves DataBindingUtil's result unchecked; if this layout id maps to
    // another binding class, the ClassCastException surfaces at this return.
    return androidx.databinding.DataBindingUtil.<LeagueHomeMoreHeaderFirstBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_home_more_header_first, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LeagueHomeMoreHeaderFirstBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // Same default component fallback as the overload above.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeagueHomeMoreHeaderFirstBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // No parent and attachToRoot false: the root is returned unattached and its layout params are
    // not resolved against any parent.
    return androidx.databinding.DataBindingUtil.<LeagueHomeMoreHeaderFirstBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_home_more_header_first, null, false, bindingComponent);
  }
  public static LeagueHomeMoreHeaderFirstBinding bind(@NonNull android.view.View view) {
    // Falls back to the default component, as the inflate overloads do.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static LeagueHomeMoreHeaderFirstBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Finds the binding for a view already inflated from this layout, and chooses the class by the
    // layout id.
    return (LeagueHomeMoreHeaderFirstBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_home_more_header_first);
  }
}
