/*
 * Declares the views and the bindable SearchResultViewModel for the search_result_item layout,
 * plus static inflate and bind helpers that return this type. The constructor only stores the view
 * references it is given. Applying the model is left to the abstract setSearchResultItem, and
 * getSearchResultItem reads the stored model back.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchResultViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SearchResultItemBinding extends ViewDataBinding {
  /**
   * All five view fields are final and set once in the constructor.
   */
  @NonNull
  public final JaltaLorDraweeView head;

  @NonNull
  public final ImageView liveIcon;

  @NonNull
  public final BaseTextView nick;

  @NonNull
  public final LinearLayout resultInfo;

  @NonNull
  public final BaseTextView status;

  /**
   * Read by getSearchResultItem; assigning it is left to setSearchResultItem.
   */
  @Bindable
  protected SearchResultViewModel mSearchResultItem;

  protected SearchResultItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView head, ImageView liveIcon, BaseTextView nick, LinearLayout resultInfo,
      BaseTextView status) {
    // _localFieldCount is passed up unchanged to size the observable field slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.head = head;
    this.liveIcon = liveIcon;
    this.nick = nick;
    this.resultInfo = resultInfo;
    this.status = status;
  }

  public abstract void setSearchResultItem(@Nullable SearchResultViewModel searchResultItem);

  @Nullable
  public SearchResultViewModel getSearchResultItem() {
    return mSearchResultItem;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a DataBindingComponent fall back to DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only when the binding created for search_result_item is of this type.
    return (SearchResultItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_result_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attaching, the caller must add the returned root view to a hierarchy
    // itself.
    return (SearchResultItemBinding) DataBindingUtil.inflate(inflater, R.layout.search_result_item, null, false, component);
  }

  public static SearchResultItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchResultItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from search_result_item, passing that layout id along.
    return (SearchResultItemBinding)bind(component, view, R.layout.search_result_item);
  }
}
