/*
 * Declares the typed view handle for the activity_personal_setting layout. It has one public final
 * field per view the layout exposes, a bindable slot for a PersonalSettingViewModel, and static
 * factories that inflate or attach that layout through DataBindingUtil. The concrete subclass
 * fills the fields in its constructor and implements setPersonalSetting. Since the constructor is
 * protected, code outside subclasses gets an instance through the inflate or bind methods, which
 * pick the implementation from the layout id.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.kyleduo.switchbutton.SwitchButton;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.personal.PersonalSettingViewModel;
import com.tencent.jaltalor.reddot.SuperRedDotView;

public abstract class ActivityPersonalSettingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutUs;

  @NonNull
  public final SuperRedDotView aboutUsReddot;

  @NonNull
  public final LinearLayout backgroundPlay;

  @NonNull
  public final SwitchButton backgroundPlayModeToggle;

  @NonNull
  public final LinearLayout clearSystemMemory;

  @NonNull
  public final LinearLayout deleteAccount;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final LinearLayout floatWindowPlayer;

  @NonNull
  public final SwitchButton floatWindowPlayerSwitch;

  @NonNull
  public final LinearLayout logout;

  @NonNull
  public final LinearLayout miniGameDebug;

  @NonNull
  public final LinearLayout privacy;

  @NonNull
  public final LinearLayout privateMessageSetting;

  @NonNull
  public final LinearLayout scoreLayout;

  @NonNull
  public final LinearLayout selectDefaultClarify;

  @NonNull
  public final LinearLayout showLiveLandscapeEnterClassicContainer;

  @NonNull
  public final SwitchButton showLiveLandscapeEnterClassicSwitch;

  /**
   * The subclass assigns this in setPersonalSetting, which also marks it dirty and schedules a
   * rebind; an assignment made any other way would not refresh the views.
   */
  @Bindable
  protected PersonalSettingViewModel mPersonalSetting;

  /**
   * _localFieldCount sizes the base class's table of observable listeners; the subclass passes 6,
   * one per ObservableField it watches. The view arguments come already looked up from the
   * inflated tree.
   */
  protected ActivityPersonalSettingBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout aboutUs, SuperRedDotView aboutUsReddot,
      LinearLayout backgroundPlay, SwitchButton backgroundPlayModeToggle,
      LinearLayout clearSystemMemory, LinearLayout deleteAccount, LinearLayout feedback,
      LinearLayout floatWindowPlayer, SwitchButton floatWindowPlayerSwitch, LinearLayout logout,
      LinearLayout miniGameDebug, LinearLayout privacy, LinearLayout privateMessageSetting,
      LinearLayout scoreLayout, LinearLayout selectDefaultClarify,
      LinearLayout showLiveLandscapeEnterClassicContainer,
      SwitchButton showLiveLandscapeEnterClassicSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.aboutUsReddot = aboutUsReddot;
    this.backgroundPlay = backgroundPlay;
    this.backgroundPlayModeToggle = backgroundPlayModeToggle;
    this.clearSystemMemory = clearSystemMemory;
    this.deleteAccount = deleteAccount;
    this.feedback = feedback;
    this.floatWindowPlayer = floatWindowPlayer;
    this.floatWindowPlayerSwitch = floatWindowPlayerSwitch;
    this.logout = logout;
    this.miniGameDebug = miniGameDebug;
    this.privacy = privacy;
    this.privateMessageSetting = privateMessageSetting;
    this.scoreLayout = scoreLayout;
    this.selectDefaultClarify = selectDefaultClarify;
    this.showLiveLandscapeEnterClassicContainer = showLiveLandscapeEnterClassicContainer;
    this.showLiveLandscapeEnterClassicSwitch = showLiveLandscapeEnterClassicSwitch;
  }

  /**
   * Null is accepted: the subclass then clears the click listeners and renders every bound text,
   * icon and visibility from null values.
   */
  public abstract void setPersonalSetting(@Nullable PersonalSettingViewModel personalSetting);

  @Nullable
  public PersonalSettingViewModel getPersonalSetting() {
    return mPersonalSetting;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, the root only supplies layout
   * params and the returned tree stays detached.
   */
  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPersonalSettingBinding>inflate(inflater, R.layout.activity_personal_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPersonalSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityPersonalSettingBinding>inflate(inflater, R.layout.activity_personal_setting, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_personal_setting, without inflating
   * it again.
   */
  public static ActivityPersonalSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityPersonalSettingBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The base bind returns a ViewDataBinding chosen by layout id, so this cast relies on
    // R.layout.activity_personal_setting mapping to a subclass of this type.
    return (ActivityPersonalSettingBinding)bind(component, view, R.layout.activity_personal_setting);
  }
}
