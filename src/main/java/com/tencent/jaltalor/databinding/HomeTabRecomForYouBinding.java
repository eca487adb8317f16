/*
 * Gives typed access to the title TextView of the home_tab_recom_for_you layout, the one view
 * there with an id. The inflate overloads build the layout through DataBindingUtil.inflate and the
 * bind overloads wrap an inflated one through ViewDataBinding.bind; both hand over
 * R.layout.home_tab_recom_for_you, and the mapper picks the concrete subclass.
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
 * Binding for R.layout.home_tab_recom_for_you. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class HomeTabRecomForYouBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  protected HomeTabRecomForYouBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView title) {
    // _localFieldCount tells the base class how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static HomeTabRecomForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabRecomForYouBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the views join root and the binding is still returned; when false,
    // root only supplies layout parameters.
    return DataBindingUtil.<HomeTabRecomForYouBinding>inflate(inflater, R.layout.home_tab_recom_for_you, root, attachToRoot, component);
  }

  @NonNull
  public static HomeTabRecomForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTabRecomForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attaching: the caller adds getRoot() to a container itself.
    return DataBindingUtil.<HomeTabRecomForYouBinding>inflate(inflater, R.layout.home_tab_recom_for_you, null, false, component);
  }

  public static HomeTabRecomForYouBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HomeTabRecomForYouBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast narrows the ViewDataBinding that the mapper builds for this layout id.
    return (HomeTabRecomForYouBinding)bind(component, view, R.layout.home_tab_recom_for_you);
  }
}
