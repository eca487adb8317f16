/*
 * Declares the views of the title_game_manager_search_layout layout as fields: a delete ImageView,
 * the searchContent FrameLayout and an EmocationEditText for input. It also provides the ways to
 * get an instance. The inflate overloads build a new view tree from that layout through
 * DataBindingUtil, while bind wraps a view tree that already exists. Overloads that take no
 * component fall back to DataBindingUtil's default DataBindingComponent. The concrete subclass
 * finds the views and hands them to the protected constructor, and this type declares no bindable
 * variables.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

public abstract class TitleGameManagerSearchLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView delete;

  @NonNull
  public final FrameLayout searchContent;

  @NonNull
  public final EmocationEditText searchEdit;

  /**
   * The view references are final and are set only here, from the views the subclass mapped out of
   * the inflated tree.
   */
  protected TitleGameManagerSearchLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView delete, FrameLayout searchContent,
      EmocationEditText searchEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.searchContent = searchContent;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static TitleGameManagerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so both paths inflate the
    // same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleGameManagerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return DataBindingUtil.<TitleGameManagerSearchLayoutBinding>inflate(inflater, R.layout.title_game_manager_search_layout, root, attachToRoot, component);
  }

  @NonNull
  public static TitleGameManagerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TitleGameManagerSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the inflated tree is detached and gets no layout parameters from a
    // parent.
    return DataBindingUtil.<TitleGameManagerSearchLayoutBinding>inflate(inflater, R.layout.title_game_manager_search_layout, null, false, component);
  }

  public static TitleGameManagerSearchLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static TitleGameManagerSearchLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast assumes the view was inflated from this same layout, since the binding is looked up
    // by this layout id.
    return (TitleGameManagerSearchLayoutBinding)bind(component, view, R.layout.title_game_manager_search_layout);
  }
}
