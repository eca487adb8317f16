/*
 * Abstract binding for the sign-rule layout. It exposes the title and content text views and
 * offers the usual ways to get an instance: inflate the layout resource, with or without a parent
 * and an explicit binding component, or bind a view that is already inflated. Overloads without a
 * component pass DataBindingUtil's default component, and every path ends in DataBindingUtil or
 * ViewDataBinding.bind, which pick the concrete class.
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
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class MatchSignRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView content;

  @NonNull
  public final BaseTextView title;

  /**
   * Only stores the two view references; the subclass supplies them from its mapped view array,
   * together with the local field count.
   */
  protected MatchSignRuleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView content, BaseTextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.title = title;
  }

  @NonNull
  public static MatchSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<MatchSignRuleLayoutBinding>inflate(inflater, R.layout.match_sign_rule_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MatchSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchSignRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to add the returned root
    // view to a container itself.
    return DataBindingUtil.<MatchSignRuleLayoutBinding>inflate(inflater, R.layout.match_sign_rule_layout, null, false, bindingComponent);
  }

  public static MatchSignRuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchSignRuleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only if the view was inflated from match_sign_rule_layout, the layout id this
    // bind asks for.
    return (MatchSignRuleLayoutBinding)bind(bindingComponent, view, R.layout.match_sign_rule_layout);
  }
}
