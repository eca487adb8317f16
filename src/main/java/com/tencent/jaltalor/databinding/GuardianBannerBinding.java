/*
 * Declares the typed binding for the guardian banner layout: six final view references plus a
 * bindable GuardianBannerViewModel held in mData. Callers get an instance from the inflate or bind
 * factories, which all go to DataBindingUtil with R.layout.guardian_banner, and then call setData.
 * GuardianBannerBindingImpl stores the model and refreshes the views from its observable fields.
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
import com.tencent.jaltalor.component.gift.viewmodel.GuardianBannerViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GuardianBannerBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView image;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final JaltaLorDraweeView containerBg;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final JaltaLorDraweeView avatar;

  @NonNull
  public final BaseTextView subtitle;

  /**
   * Only setData writes this field. It stays null until the first call, and getData returns it as
   * it is.
   */
  @Bindable
  protected GuardianBannerViewModel mData;

  /**
   * The views arrive already located by the subclass and stay fixed for the life of the binding.
   * _localFieldCount sizes the table of observable listeners.
   */
  protected GuardianBannerBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView image, RelativeLayout container, JaltaLorDraweeView containerBg,
      RelativeLayout rootLayout, JaltaLorDraweeView avatar, BaseTextView subtitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.container = container;
    this.containerBg = containerBg;
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.subtitle = subtitle;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x10 and schedules a rebind. Passing null
   * makes the next pass push null to every bound view.
   */
  public abstract void setData(@Nullable GuardianBannerViewModel data);

  @Nullable
  public GuardianBannerViewModel getData() {
    return mData;
  }

  @NonNull
  public static GuardianBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; when root is null nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardianBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<GuardianBannerBinding>inflate(inflater, R.layout.guardian_banner, root, attachToRoot, component);
  }

  @NonNull
  public static GuardianBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GuardianBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent and no attaching, the caller must add the returned root to a container.
    return DataBindingUtil.<GuardianBannerBinding>inflate(inflater, R.layout.guardian_banner, null, false, component);
  }

  public static GuardianBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GuardianBannerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated guardian_banner layout for the cast to hold.
    return (GuardianBannerBinding)bind(component, view, R.layout.guardian_banner);
  }
}
