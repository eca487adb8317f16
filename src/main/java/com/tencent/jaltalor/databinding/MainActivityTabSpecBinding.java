/*
 * Exposes the five views of the main_activity_tab_spec layout as typed final fields and holds the
 * BottomTabIconViewModel bound to them. The static inflate and bind overloads pass that layout id
 * to DataBindingUtil and cast the result. When no component is given, they use
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setIconViewModel, and
 * getIconViewModel returns what it last stored.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.bottomtab.BottomTabIconViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.tab.AnimSelectorView;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class MainActivityTabSpecBinding extends ViewDataBinding {
  @NonNull
  public final SuperRedDotView redDot;

  @NonNull
  public final RelativeLayout rootTab;

  @NonNull
  public final AnimSelectorView tabImg;

  @NonNull
  public final JaltaLorDraweeView tabSpecialImg;

  @NonNull
  public final BaseTextView tabTv;

  /**
   * Null until setIconViewModel runs; getIconViewModel returns this value and executeBindings
   * reads it.
   */
  @Bindable
  protected BottomTabIconViewModel mIconViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding to size its observable listener slots. The five view
   * references are set once here and never change.
   */
  protected MainActivityTabSpecBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SuperRedDotView redDot, RelativeLayout rootTab, AnimSelectorView tabImg,
      JaltaLorDraweeView tabSpecialImg, BaseTextView tabTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.redDot = redDot;
    this.rootTab = rootTab;
    this.tabImg = tabImg;
    this.tabSpecialImg = tabSpecialImg;
    this.tabTv = tabTv;
  }

  public abstract void setIconViewModel(@Nullable BottomTabIconViewModel iconViewModel);

  @Nullable
  public BottomTabIconViewModel getIconViewModel() {
    return mIconViewModel;
  }

  @NonNull
  public static MainActivityTabSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityTabSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root with attachToRoot false only supplies layout parameters; with true, the
    // inflated view is also added to root.
    return DataBindingUtil.<MainActivityTabSpecBinding>inflate(inflater, R.layout.main_activity_tab_spec, root, attachToRoot, component);
  }

  @NonNull
  public static MainActivityTabSpecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityTabSpecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is returned detached and without parent layout
    // parameters.
    return DataBindingUtil.<MainActivityTabSpecBinding>inflate(inflater, R.layout.main_activity_tab_spec, null, false, component);
  }

  public static MainActivityTabSpecBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MainActivityTabSpecBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view already inflated from main_activity_tab_spec; the layout id goes to the base bind
    // and the result is cast to this type.
    return (MainActivityTabSpecBinding)bind(component, view, R.layout.main_activity_tab_spec);
  }
}
