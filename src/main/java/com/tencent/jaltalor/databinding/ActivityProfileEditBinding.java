/*
 * Declares typed access to the profile edit screen: a head image view, seven LinearLayout rows and
 * a slot for a ProfileEditViewModel. The view model is kept in a protected @Bindable field. The
 * getter reads that field, and the setter is left abstract so a subclass decides how setting the
 * model marks bindings dirty. Each inflate overload ends in DataBindingUtil.inflate with the
 * profile edit layout id, and bind wraps an existing view of that layout.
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

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.personal.ProfileEditViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ActivityProfileEditBinding extends ViewDataBinding {

  @NonNull
  public final JaltaLorDraweeView headView;

  @NonNull
  public final LinearLayout profileBindGameAccount;

  @NonNull
  public final LinearLayout profileBindGroup;

  @NonNull
  public final LinearLayout profileBrief;

  @NonNull
  public final LinearLayout profileHead;

  @NonNull
  public final LinearLayout profileMobile;

  @NonNull
  public final LinearLayout profileNick;

  @NonNull
  public final LinearLayout profileSex;

  /**
   * Holds null until a subclass writes it, for example through setUserProfile. getUserProfile
   * returns the value as is, so callers must handle null.
   */
  @Bindable
  protected ProfileEditViewModel mUserProfile;

  /**
   * Stores the eight views in alphabetical order of field name, head image first. The seven rows
   * share one type, so a subclass passing two of them in the wrong order would bind them to the
   * wrong fields with no type error.
   */
  protected ActivityProfileEditBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      JaltaLorDraweeView headView, LinearLayout profileBindGameAccount,
      LinearLayout profileBindGroup, LinearLayout profileBrief, LinearLayout profileHead,
      LinearLayout profileMobile, LinearLayout profileNick, LinearLayout profileSex) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headView = headView;
    this.profileBindGameAccount = profileBindGameAccount;
    this.profileBindGroup = profileBindGroup;
    this.profileBrief = profileBrief;
    this.profileHead = profileHead;
    this.profileMobile = profileMobile;
    this.profileNick = profileNick;
    this.profileSex = profileSex;
  }

  /**
   * Abstract, so the concrete binding decides how the model is stored and how a rebind is
   * requested.
   */
  public abstract void setUserProfile(@Nullable ProfileEditViewModel userProfile);

  @Nullable
  public ProfileEditViewModel getUserProfile() {
    return mUserProfile;
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityProfileEditBinding>inflate(inflater, R.layout.activity_profile_edit, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityProfileEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates the layout detached, with a null parent and no attach.
    return DataBindingUtil.<ActivityProfileEditBinding>inflate(inflater, R.layout.activity_profile_edit, null, false, component);
  }

  public static ActivityProfileEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityProfileEditBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ActivityProfileEditBinding)bind(component, view, R.layout.activity_profile_edit);
  }
}
