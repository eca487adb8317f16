/*
 * Gives typed access to two views of the lbs match layout, a NonSlideVerticalViewPager and a
 * TextView, through final fields set once by the protected constructor. The static inflate
 * overloads build the layout through DataBindingUtil, and the bind overloads attach to an existing
 * root. Every overload without a component uses DataBindingUtil's default one.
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
import com.tencent.jaltalor.presentation.widget.viewpager.NonSlideVerticalViewPager;

/**
 * Binding for R.layout.lbs_match_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LbsMatchLayoutBinding extends ViewDataBinding {
  /**
   * Typed as NonSlideVerticalViewPager, so the element with id lbs_match_pager must be that class
   * or a subclass, or the subclass's cast fails.
   */
  @NonNull
  public final NonSlideVerticalViewPager lbsMatchPager;

  /**
   * Holds the layout's title TextView; callers set its text, because the binding updates no view
   * itself.
   */
  @NonNull
  public final TextView lbsMatchTitle;

  /**
   * Views arrive already found and cast by the subclass and are stored as given.
   */
  protected LbsMatchLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, NonSlideVerticalViewPager lbsMatchPager, TextView lbsMatchTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lbsMatchPager = lbsMatchPager;
    this.lbsMatchTitle = lbsMatchTitle;
  }

  @NonNull
  public static LbsMatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbsMatchLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root, when given, provides layout params; attachToRoot decides whether the tree is added to
    // it.
    return DataBindingUtil.<LbsMatchLayoutBinding>inflate(inflater, R.layout.lbs_match_layout, root, attachToRoot, component);
  }

  @NonNull
  public static LbsMatchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LbsMatchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with a null parent and attachToRoot false.
    return DataBindingUtil.<LbsMatchLayoutBinding>inflate(inflater, R.layout.lbs_match_layout, null, false, component);
  }

  public static LbsMatchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LbsMatchLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for a view inflated from lbs_match_layout.
    return (LbsMatchLayoutBinding)bind(component, view, R.layout.lbs_match_layout);
  }
}
