/*
 * Declares the typed view handles and the view-model slot for the guardian medal switch item, plus
 * static factories that inflate or bind that layout through DataBindingUtil. A caller gets an
 * instance from inflate or bind and then calls setViewModel, which a concrete subclass implements.
 * getViewModel returns whatever was last stored in mViewModel, or null before that.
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
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;
import com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView;

public abstract class SwitchGuardianMedalItemBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView btn;

  @NonNull
  public final RelativeLayout guardBtn;

  @NonNull
  public final GuardianMedalView medal;

  @NonNull
  public final BaseTextView status;

  @Bindable
  protected GuardMedalItemViewModel mViewModel;

  /**
   * Stores the four views that the subclass takes from the inflated hierarchy; _localFieldCount is
   * the number of observables the subclass may register.
   */
  protected SwitchGuardianMedalItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView btn, RelativeLayout guardBtn, GuardianMedalView medal, BaseTextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.guardBtn = guardBtn;
    this.medal = medal;
    this.status = status;
  }

  public abstract void setViewModel(@Nullable GuardMedalItemViewModel viewModel);

  @Nullable
  public GuardMedalItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SwitchGuardianMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated root is also added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchGuardianMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (SwitchGuardianMedalItemBinding) DataBindingUtil.inflate(inflater, R.layout.switch_guardian_medal_item, root, attachToRoot, component);
  }

  @NonNull
  public static SwitchGuardianMedalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SwitchGuardianMedalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the view is not attached and its layout params are not resolved
    // against a parent.
    return (SwitchGuardianMedalItemBinding) DataBindingUtil.inflate(inflater, R.layout.switch_guardian_medal_item, null, false, component);
  }

  public static SwitchGuardianMedalItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SwitchGuardianMedalItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view is expected to be the root of switch_guardian_medal_item; the binding found for it
    // is cast to this type.
    return (SwitchGuardianMedalItemBinding)bind(component, view, R.layout.switch_guardian_medal_item);
  }
}
