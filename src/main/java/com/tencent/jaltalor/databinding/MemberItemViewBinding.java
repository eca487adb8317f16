/*
 * Declares the abstract binding for the member item layout: final references to five of its views
 * plus a bindable league member view model. Static inflate and bind factories create instances
 * through DataBindingUtil, and subclasses supply setMemberItem.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueMemberViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MemberItemViewBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView brief;

  @NonNull
  public final LinearLayout memberBriefInfo;

  @NonNull
  public final JaltaLorDraweeView memberHeader;

  @NonNull
  public final LinearLayout memberView;

  @NonNull
  public final BaseTextView name;

  /**
   * Returned by getMemberItem; holds null until a setMemberItem implementation stores a model.
   */
  @Bindable
  protected LeagueMemberViewModel mMemberItem;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observables a subclass may
   * register; the view references are fixed once here.
   */
  protected MemberItemViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView brief, LinearLayout memberBriefInfo, JaltaLorDraweeView memberHeader,
      LinearLayout memberView, BaseTextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brief = brief;
    this.memberBriefInfo = memberBriefInfo;
    this.memberHeader = memberHeader;
    this.memberView = memberView;
    this.name = name;
  }

  public abstract void setMemberItem(@Nullable LeagueMemberViewModel memberItem);

  @Nullable
  public LeagueMemberViewModel getMemberItem() {
    return mMemberItem;
  }

  @NonNull
  public static MemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because this layout resource maps to this binding type. With
    // attachToRoot true, the inflated view is also added to root.
    return (MemberItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.member_item_view, root, attachToRoot, component);
  }

  @NonNull
  public static MemberItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so no layout params are derived from a container and nothing is
    // attached.
    return (MemberItemViewBinding) DataBindingUtil.inflate(inflater, R.layout.member_item_view, null, false, component);
  }

  public static MemberItemViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MemberItemViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the layout id lets the lookup pick the
    // matching binding type for the cast.
    return (MemberItemViewBinding)bind(component, view, R.layout.member_item_view);
  }
}
