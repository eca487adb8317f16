/*
 * Typed access to the views of search_dialog_layout, plus one bindable SearchViewModel. The views
 * are a search field, a delete icon, a cancel label, a result list, and a tab area made of a
 * FrameLayout, an Indicator and a ViewPager. The static inflate and bind methods all route through
 * DataBindingUtil with this layout id, which builds the concrete subclass. That subclass fills the
 * view fields through the protected constructor and implements setSearchViewModel. The model is
 * read back through getSearchViewModel and is null until a caller sets it.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchViewModel;
import com.tencent.jaltalor.presentation.widget.layout.Indicator;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

public abstract class SearchDialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView cancelSearch;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final EmocationEditText searchEdit;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final Indicator tabIndicator;

  @NonNull
  public final FrameLayout tabRoot;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Kept in the base class so the getter works for any subclass; only the subclass setter writes
   * it.
   */
  @Bindable
  protected SearchViewModel mSearchViewModel;

  /**
   * Arguments follow the declared parameter order, not the order of views in the layout, so the
   * subclass must pass each cast view to its matching slot.
   */
  protected SearchDialogLayoutBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, BaseTextView cancelSearch, ImageView delete,
      EmocationEditText searchEdit, RecyclerView searchList, Indicator tabIndicator,
      FrameLayout tabRoot, ViewPager viewPager) {
    super(bindingComponent, root, localFieldCount);
    this.cancelSearch = cancelSearch;
    this.delete = delete;
    this.searchEdit = searchEdit;
    this.searchList = searchList;
    this.tabIndicator = tabIndicator;
    this.tabRoot = tabRoot;
    this.viewPager = viewPager;
  }

  @NonNull
  public static SearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes no parent and does not attach, so the caller places the returned root and the XML
    // layout params are not applied.
    return (SearchDialogLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_dialog_layout, null, false, bindingComponent);
  }

  @NonNull
  public static SearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when none is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (SearchDialogLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.search_dialog_layout, root, attachToRoot, bindingComponent);
  }

  public static SearchDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchDialogLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Narrows the parent's binding, looked up by this layout id, to this type.
    return (SearchDialogLayoutBinding)bind(bindingComponent, view, R.layout.search_dialog_layout);
  }

  @Nullable
  public SearchViewModel getSearchViewModel() {
    return mSearchViewModel;
  }

  /**
   * Left abstract, so the concrete binding decides how a new model is stored and whether storing
   * it triggers a rebind.
   */
  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
}
