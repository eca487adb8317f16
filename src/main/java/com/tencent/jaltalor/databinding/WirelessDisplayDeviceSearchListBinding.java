/*
 * Declares the typed binding for the wireless_display_device_search_list layout: public final
 * references to its views, two bindable variables for the searching state and view model, and
 * static factories. Subclasses supply setState and setViewModel, while the getters return whatever
 * those setters stored. The inflate overloads build the layout through DataBindingUtil, and bind
 * wraps a view that is already inflated; the overloads without a DataBindingComponent use the
 * default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;

public abstract class WirelessDisplayDeviceSearchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView deviceList;

  @NonNull
  public final View divider;

  @NonNull
  public final BaseTextView help;

  @NonNull
  public final BaseTextView research;

  @NonNull
  public final BaseTextView searchFail;

  @NonNull
  public final BaseTextView searching;

  @NonNull
  public final Group searchingFailGroup;

  @NonNull
  public final ImageView searchingFailIcon;

  @NonNull
  public final Group searchingGroup;

  @NonNull
  public final CommonLoadingView searchingIcon;

  @NonNull
  public final ConstraintLayout searchingStateRoot;

  @NonNull
  public final BaseTextView selectDeviceTitle;

  @NonNull
  public final BaseTextView title;

  /**
   * Bindable and protected so the implementing subclass can store it in setState and mark it for
   * rebinding.
   */
  @Bindable
  protected WirelessDisplayViewModel.SearchingState mState;

  /**
   * Holds the view model given to setViewModel; null until one is set.
   */
  @Bindable
  protected WirelessDisplayViewModel mViewModel;

  /**
   * The views arrive already found in the inflated layout; this constructor only stores them.
   */
  protected WirelessDisplayDeviceSearchListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView close, RecyclerView deviceList, View divider,
      BaseTextView help, BaseTextView research, BaseTextView searchFail, BaseTextView searching,
      Group searchingFailGroup, ImageView searchingFailIcon, Group searchingGroup,
      CommonLoadingView searchingIcon, ConstraintLayout searchingStateRoot,
      BaseTextView selectDeviceTitle, BaseTextView title) {
    // The local field count sizes the base class's table of observable registrations.
    super(_bindingComponent, _root, _localFieldCount);
    this.close = close;
    this.deviceList = deviceList;
    this.divider = divider;
    this.help = help;
    this.research = research;
    this.searchFail = searchFail;
    this.searching = searching;
    this.searchingFailGroup = searchingFailGroup;
    this.searchingFailIcon = searchingFailIcon;
    this.searchingGroup = searchingGroup;
    this.searchingIcon = searchingIcon;
    this.searchingStateRoot = searchingStateRoot;
    this.selectDeviceTitle = selectDeviceTitle;
    this.title = title;
  }

  public abstract void setState(@Nullable WirelessDisplayViewModel.SearchingState state);

  public abstract void setViewModel(@Nullable WirelessDisplayViewModel viewModel);

  @Nullable
  public WirelessDisplayViewModel getViewModel() {
    // Returns the last view model stored by setViewModel, or null if none has been set.
    return mViewModel;
  }

  @Nullable
  public WirelessDisplayViewModel.SearchingState getState() {
    // Returns the last searching state stored by setState, or null if none has been set.
    return mState;
  }

  @NonNull
  public static WirelessDisplayDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WirelessDisplayDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters; the new view is added to it only when attachToRoot is true.
    return DataBindingUtil.<WirelessDisplayDeviceSearchListBinding>inflate(inflater, R.layout.wireless_display_device_search_list, root, attachToRoot, component);
  }

  @NonNull
  public static WirelessDisplayDeviceSearchListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WirelessDisplayDeviceSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent and attach false, the caller must add the returned root view to a
    // hierarchy itself.
    return DataBindingUtil.<WirelessDisplayDeviceSearchListBinding>inflate(inflater, R.layout.wireless_display_device_search_list, null, false, component);
  }

  public static WirelessDisplayDeviceSearchListBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WirelessDisplayDeviceSearchListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells the data binding library which generated binding to create for this
    // view; the result is cast to this type.
    return (WirelessDisplayDeviceSearchListBinding)bind(component, view, R.layout.wireless_display_device_search_list);
  }
}
