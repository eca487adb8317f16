/*
 * Typed access to the views of search_anchor_layout: the search field, its delete icon, a cancel
 * label, a result list and a placeholder view. Callers get an instance from one of the static
 * inflate methods, or from bind on a root that is already inflated. Both paths go through
 * DataBindingUtil, which builds the concrete subclass for this layout id and hands each located
 * view to the protected constructor. The view fields are final and set once, so each binding stays
 * tied to the one view tree it was built from.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

public abstract class SearchAnchorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView cancelSearch;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final PlaceHolderView placeHolderView;

  @NonNull
  public final RecyclerView searchAnchorList;

  @NonNull
  public final EmocationEditText searchEdit;

  /**
   * Takes views the subclass has already located; localFieldCount goes to the parent as the number
   * of observed fields.
   */
  protected SearchAnchorLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BaseTextView cancelSearch, ImageView delete,
      PlaceHolderView placeHolderView, RecyclerView searchAnchorList,
      EmocationEditText searchEdit) {
    super(bindingComponent, root, localFieldCount);
    this.cancelSearch = cancelSearch;
    this.delete = delete;
    this.placeHolderView = placeHolderView;
    this.searchAnchorList = searchAnchorList;
    this.searchEdit = searchEdit;
  }

  @NonNull
  public static SearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component when the caller supplies none.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given and nothing is attached, so LayoutInflater does not apply the root's XML
    // layout params; the caller places the returned root.
    return (SearchAnchorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_anchor_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component; a non-null root lets the inflater build layout params
    // for that parent even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchAnchorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchAnchorLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_anchor_layout, root, attachToRoot, bindingComponent);
  }

  public static SearchAnchorLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchAnchorLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the parent's result, looked up by this layout id, to this type.
    return (SearchAnchorLayoutBinding)bind(bindingComponent, view, R.layout.search_anchor_layout);
  }
}
