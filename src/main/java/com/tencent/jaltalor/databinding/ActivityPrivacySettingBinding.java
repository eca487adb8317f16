/*
 * Exposes the privacy settings screen as six pairs of views, each a row container and its usage
 * text, for camera, location, microphone, overlay, phone info and storage. The static inflate and
 * bind overloads all resolve against the same layout id through DataBindingUtil. Where the caller
 * leaves them out, the overloads fill in the default component or a null parent. The constructor,
 * called by a subclass, stores the twelve views in final fields, so each field keeps the reference
 * it got at creation.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout cameraItem;

  @NonNull
  public final BaseTextView cameraUsageTxt;

  @NonNull
  public final LinearLayout locationItem;

  @NonNull
  public final BaseTextView locationUsageTxt;

  @NonNull
  public final LinearLayout micItem;

  @NonNull
  public final BaseTextView micUsageTxt;

  @NonNull
  public final LinearLayout overlayItem;

  @NonNull
  public final BaseTextView overlayUsageTxt;

  @NonNull
  public final LinearLayout phoneInfoItem;

  @NonNull
  public final BaseTextView phoneInfoUsageTxt;

  @NonNull
  public final LinearLayout storageItem;

  @NonNull
  public final BaseTextView storageUsageTxt;

  /**
   * Parameters come in alphabetical pairs, each item before its usage text. A subclass must pass
   * them in exactly this order: every item is a LinearLayout and every text is a BaseTextView, so
   * two views of the same kind swapped would still compile.
   */
  protected ActivityPrivacySettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cameraItem, BaseTextView cameraUsageTxt,
      LinearLayout locationItem, BaseTextView locationUsageTxt, LinearLayout micItem,
      BaseTextView micUsageTxt, LinearLayout overlayItem, BaseTextView overlayUsageTxt,
      LinearLayout phoneInfoItem, BaseTextView phoneInfoUsageTxt, LinearLayout storageItem,
      BaseTextView storageUsageTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cameraItem = cameraItem;
    this.cameraUsageTxt = cameraUsageTxt;
    this.locationItem = locationItem;
    this.locationUsageTxt = locationUsageTxt;
    this.micItem = micItem;
    this.micUsageTxt = micUsageTxt;
    this.overlayItem = overlayItem;
    this.overlayUsageTxt = overlayUsageTxt;
    this.phoneInfoItem = phoneInfoItem;
    this.phoneInfoUsageTxt = phoneInfoUsageTxt;
    this.storageItem = storageItem;
    this.storageUsageTxt = storageUsageTxt;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so the four-argument overload does the inflating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPrivacySettingBinding>inflate(inflater, R.layout.activity_privacy_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the layout detached, with a null parent and no attach, which leaves layout params
    // and placement to the caller.
    return DataBindingUtil.<ActivityPrivacySettingBinding>inflate(inflater, R.layout.activity_privacy_setting, null, false, component);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses the base class lookup keyed by the layout id, then narrows the result to this type.
   */
  public static ActivityPrivacySettingBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityPrivacySettingBinding)bind(component, view, R.layout.activity_privacy_setting);
  }
}
