/*
 * Exposes the four share-target views of the share layout as final fields and provides inflate and
 * bind factories for R.layout.layout_share_view. Overloads without a component forward
 * DataBindingUtil's default component, and overloads without a parent inflate detached. The
 * protected constructor sets the fields once, from views its subclass has already found.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.layout_share_view. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class LayoutShareViewBinding extends ViewDataBinding {
  /**
   * All four targets are typed as plain View, so click listeners can be set directly but
   * widget-specific calls need a cast.
   */
  @NonNull
  public final View shareQqFriend;

  @NonNull
  public final View shareQzone;

  @NonNull
  public final View shareWechatCircle;

  @NonNull
  public final View shareWechatFriend;

  /**
   * Arguments are stored in declaration order. Since all four share the View type, a swapped pair
   * would compile and bind the wrong target.
   */
  protected LayoutShareViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View shareQqFriend, View shareQzone, View shareWechatCircle, View shareWechatFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareQqFriend = shareQqFriend;
    this.shareQzone = shareQzone;
    this.shareWechatCircle = shareWechatCircle;
    this.shareWechatFriend = shareWechatFriend;
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root, when given, supplies layout params; attachToRoot chooses whether the tree is also
    // added to it.
    return DataBindingUtil.<LayoutShareViewBinding>inflate(inflater, R.layout.layout_share_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Uses a null parent and false, so the inflated tree stays detached.
    return DataBindingUtil.<LayoutShareViewBinding>inflate(inflater, R.layout.layout_share_view, null, false, component);
  }

  public static LayoutShareViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShareViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Valid only for a view inflated from layout_share_view; another layout's binding fails the
    // cast.
    return (LayoutShareViewBinding)bind(component, view, R.layout.layout_share_view);
  }
}
