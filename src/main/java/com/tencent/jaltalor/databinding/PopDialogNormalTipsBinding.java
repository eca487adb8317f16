/*
 * Abstract binding for the pop_dialog_normal_tips layout that exposes three of its views and gives
 * static ways to obtain an instance. Every inflate overload ends in DataBindingUtil.inflate with
 * this layout id. The overloads without a component fill in DataBindingUtil.getDefaultComponent().
 * Those without a parent pass null and false, so the new tree is returned unattached. The bind
 * overloads wrap a tree that is already inflated instead of building a new one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Binding for R.layout.pop_dialog_normal_tips. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class PopDialogNormalTipsBinding extends ViewDataBinding {
  @NonNull
  public final View normalTipsIntroductionContainer;

  @NonNull
  public final TextView normalTipsIntroductionContent;

  @NonNull
  public final TextView normalTipsIntroductionTitle;

  /**
   * _localFieldCount is how many observable fields the subclass watches;
   * PopDialogNormalTipsBindingImpl passes 0.
   */
  protected PopDialogNormalTipsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View normalTipsIntroductionContainer, TextView normalTipsIntroductionContent, TextView normalTipsIntroductionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.normalTipsIntroductionContainer = normalTipsIntroductionContainer;
    this.normalTipsIntroductionContent = normalTipsIntroductionContent;
    this.normalTipsIntroductionTitle = normalTipsIntroductionTitle;
  }

  @NonNull
  public static PopDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // If attachToRoot is false, root only supplies layout parameters for the new tree's root; if
    // true, the tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopDialogNormalTipsBinding>inflate(inflater, R.layout.pop_dialog_normal_tips, root, attachToRoot, component);
  }

  @NonNull
  public static PopDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopDialogNormalTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<PopDialogNormalTipsBinding>inflate(inflater, R.layout.pop_dialog_normal_tips, null, false, component);
  }

  public static PopDialogNormalTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PopDialogNormalTipsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of a tree inflated from pop_dialog_normal_tips, since the layout id
    // passed here selects which binding is built for it.
    return (PopDialogNormalTipsBinding)bind(component, view, R.layout.pop_dialog_normal_tips);
  }
}
