/*
 * Holds typed references to five views of the league_home_more_header_second layout: four
 * BaseTextViews and the LinearLayout qgcHomeMoreHeaderMore. It declares no bindable variables, so
 * it only gives callers these views. Static factories create or attach the binding through
 * DataBindingUtil with this layout id, and the overloads without a component pass the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class LeagueHomeMoreHeaderSecondBinding extends ViewDataBinding {

  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerInfo;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerLevel;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerPlace;
  @NonNull 
  public final com.tencent.jaltalor.component.common.ui.BaseTextView headerTime;
  @NonNull 
  public final android.widget.LinearLayout qgcHomeMoreHeaderMore;

  /**
   * A subclass passes the resolved views in this parameter order; _localFieldCount sizes the base
   * class's table of observable listeners.
   */
  protected LeagueHomeMoreHeaderSecondBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerInfo
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerLevel
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerPlace
        , com.tencent.jaltalor.component.common.ui.BaseTextView headerTime
        , android.widget.LinearLayout qgcHomeMoreHeaderMore
        ) {
    // The fields are final and set once here, so callers may hold them for the binding's life.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerInfo = headerInfo;
    this.headerLevel = headerLevel;
    this.headerPlace = headerPlace;
    this.headerTime = headerTime;
    this.qgcHomeMoreHeaderMore = qgcHomeMoreHeaderMore;
  }
  @NonNull
  public static LeagueHomeMoreHeaderSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeagueHomeMoreHeaderSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding class for this layout id, and the type argument leaves the
    // cast unchecked until this return.
    return androidx.databinding.DataBindingUtil.<LeagueHomeMoreHeaderSecondBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_home_more_header_second, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LeagueHomeMoreHeaderSecondBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LeagueHomeMoreHeaderSecondBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root is unattached and its layout params are not resolved.
    return androidx.databinding.DataBindingUtil.<LeagueHomeMoreHeaderSecondBinding>inflate(inflater, com.tencent.jaltalor.R.layout.league_home_more_header_second, null, false, bindingComponent);
  }
  public static LeagueHomeMoreHeaderSecondBinding bind(@NonNull android.view.View view) {
    // Uses the same default component fallback as the inflate overloads.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static LeagueHomeMoreHeaderSecondBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    // Looks up the binding of a view already inflated from this layout, and chooses the class by
    // layout id.
    return (LeagueHomeMoreHeaderSecondBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.league_home_more_header_second);
  }
}
