/*
 * Typed handle for the followed-user item layout, holding three view references and a nullable
 * follow view model. Each inflate and bind overload routes to the data binding utility with this
 * layout's resource id and casts the result to this type. Overloads without a component argument
 * fill in the default binding component. setFollow is left to a subclass, and getFollow only reads
 * the stored field.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class UserFollowItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final View headImageBottomMask;

  @NonNull
  public final View headImageTopMask;

  @NonNull
  public final JaltaLorDraweeView userFollowHeadImage;

  @Bindable
  protected UserFollowItemViewModel mFollow;

  /**
   * Each view field is assigned exactly once here. _localFieldCount tells the base class how many
   * observables the subclass may register.
   */
  protected UserFollowItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      View headImageBottomMask, View headImageTopMask, JaltaLorDraweeView userFollowHeadImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headImageBottomMask = headImageBottomMask;
    this.headImageTopMask = headImageTopMask;
    this.userFollowHeadImage = userFollowHeadImage;
  }

  public abstract void setFollow(@Nullable UserFollowItemViewModel follow);

  @Nullable
  public UserFollowItemViewModel getFollow() {
    // Returns the model that setFollow last stored, or null before the first call.
    return mFollow;
  }

  @NonNull
  public static UserFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument form with the default component, so callers without a custom
    // component get the same inflation path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated row is added to root; when false, root supplies only
    // layout params. The cast holds only if R.layout.user_follow_item_layout maps to this binding
    // type.
    return (UserFollowItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_follow_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static UserFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFollowItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the row gets no layout params from a container until a caller
    // adds it somewhere.
    return (UserFollowItemLayoutBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.user_follow_item_layout, null, false, component);
  }

  public static UserFollowItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static UserFollowItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view that is already inflated instead of creating a new one; the view must be the
    // root of this layout.
    return (UserFollowItemLayoutBinding)bind(component, view, R.layout.user_follow_item_layout);
  }
}
