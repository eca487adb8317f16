/*
 * Exposes a single BaseTextView, voiceGameRuleBtn, from the voice_rule_layout resource. Every
 * inflate overload ends in DataBindingUtil.inflate and every bind overload in
 * ViewDataBinding.bind, each with that layout id, and the result is cast to this type. The
 * overloads without a component use DataBindingUtil.getDefaultComponent().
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

public abstract class VoiceRuleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView voiceGameRuleBtn;

  /**
   * Receives the one view found by the subclass; _localFieldCount counts observed fields for the
   * base class.
   */
  protected VoiceRuleLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseTextView voiceGameRuleBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.voiceGameRuleBtn = voiceGameRuleBtn;
  }

  @NonNull
  public static VoiceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // params.
    return (VoiceRuleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_rule_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VoiceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VoiceRuleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Parent-less inflation: the caller must add the returned view to a container itself.
    return (VoiceRuleLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.voice_rule_layout, null, false, component);
  }

  public static VoiceRuleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static VoiceRuleLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Not annotated NonNull, unlike the inflate overloads; the cast assumes a view inflated from
    // voice_rule_layout.
    return (VoiceRuleLayoutBinding)bind(component, view, R.layout.voice_rule_layout);
  }
}
