/*
 * Gives typed access to a layout that holds a LinearLayout and a NonSlideVerticalViewPager, and
 * offers static entry points that either inflate that layout or wrap a view already inflated from
 * it. An entry point called without a DataBindingComponent fetches the default one from
 * DataBindingUtil and forwards to the overload that takes it. Every path then ends in one
 * DataBindingUtil or ViewDataBinding call keyed by this layout's resource id. Subclasses set both
 * view fields once, in the constructor.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.viewpager.NonSlideVerticalViewPager;

public abstract class ToutiaoIndexMessageLayoutBinding extends ViewDataBinding {

  /**
   * The subclass passes the view it mapped from R.id.container; it is never null and never
   * reassigned.
   */
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final NonSlideVerticalViewPager toutiaoPager;

  /**
   * _localFieldCount is the number of observable fields the binding watches;
   * ToutiaoIndexMessageLayoutBindingImpl passes 0.
   */
  protected ToutiaoIndexMessageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout container, NonSlideVerticalViewPager toutiaoPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.toutiaoPager = toutiaoPager;
  }

  @NonNull
  public static ToutiaoIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params; if
    // attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil builds the binding class registered for this layout
    // id; bindingComponent may be null.
    return (ToutiaoIndexMessageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_index_message_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ToutiaoIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToutiaoIndexMessageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root's XML layout params are not resolved and the caller must
    // attach the returned root view itself.
    return (ToutiaoIndexMessageLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.toutiao_index_message_layout, null, false, bindingComponent);
  }

  public static ToutiaoIndexMessageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ToutiaoIndexMessageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view passed in must be the root of this layout, so that the layout id and the view's
    // tags match.
    return (ToutiaoIndexMessageLayoutBinding)bind(bindingComponent, view, R.layout.toutiao_index_message_layout);
  }
}
