/*
 * Abstract binding base that holds two bindable values, a position and a word, and reads them back
 * through getters. The setters are left to the concrete subclass, which stores the value and
 * schedules a rebind. The static factories inflate the layout or bind an inflated view, and use
 * the default component when none is given.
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

/**
 * Binding for R.layout.item_danmaku_shield_word: a row that shows one shield word.
 */
public abstract class ItemDanmakuShieldWordBinding extends ViewDataBinding {
  /**
   * Stays 0 until setPosition runs, so a fresh row also reports 0.
   */
  @Bindable
  protected int mPosition;

  /**
   * Null until setWord runs; the getter hands back this same reference.
   */
  @Bindable
  protected String mWord;

  protected ItemDanmakuShieldWordBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPosition(int position);

  public int getPosition() {
    return mPosition;
  }

  public abstract void setWord(@Nullable String word);

  @Nullable
  public String getWord() {
    return mWord;
  }

  @NonNull
  public static ItemDanmakuShieldWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDanmakuShieldWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil creates the binding from the layout id, so the result is the class generated
    // for this layout.
    return DataBindingUtil.<ItemDanmakuShieldWordBinding>inflate(inflater, R.layout.item_danmaku_shield_word, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDanmakuShieldWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDanmakuShieldWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Returns the binding for a detached root; the caller must add getRoot to a container.
    return DataBindingUtil.<ItemDanmakuShieldWordBinding>inflate(inflater, R.layout.item_danmaku_shield_word, null, false, component);
  }

  public static ItemDanmakuShieldWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDanmakuShieldWordBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemDanmakuShieldWordBinding)bind(component, view, R.layout.item_danmaku_shield_word);
  }
}
