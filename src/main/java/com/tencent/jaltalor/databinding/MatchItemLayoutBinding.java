/*
 * Declares the public view handles of the match_item_layout layout and the static ways to get a
 * binding for it: inflating it, optionally under a parent, or binding an already inflated view.
 * Every path goes through DataBindingUtil with R.layout.match_item_layout and casts the result.
 * Overloads without a component use DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class MatchItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout itemContent;

  @NonNull
  public final RelativeLayout itemRoot;

  @NonNull
  public final BaseTextView matchDesc;

  @NonNull
  public final JaltaLorDraweeView matchIcon;

  @NonNull
  public final BaseTextView matchTitle;

  @NonNull
  public final ImageView rightArrow;

  /**
   * A subclass passes in the views it found in the inflated tree, and because the fields are final
   * the handles stay the same for the life of the binding.
   */
  protected MatchItemLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout itemContent, RelativeLayout itemRoot,
      BaseTextView matchDesc, JaltaLorDraweeView matchIcon, BaseTextView matchTitle,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemContent = itemContent;
    this.itemRoot = itemRoot;
    this.matchDesc = matchDesc;
    this.matchIcon = matchIcon;
    this.matchTitle = matchTitle;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static MatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller adds the
    // root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    return (MatchItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.match_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static MatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MatchItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and attachToRoot false, so the root has no parent layout parameters
    // until it is added somewhere.
    return (MatchItemLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.match_item_layout, null, false, component);
  }

  public static MatchItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MatchItemLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of an inflated match_item_layout; the result is cast to this type.
    return (MatchItemLayoutBinding)bind(component, view, R.layout.match_item_layout);
  }
}
