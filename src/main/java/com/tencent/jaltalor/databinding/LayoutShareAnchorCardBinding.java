/*
 * Declares the binding for layout_share_anchor_card: eight final views (five BaseTextViews and
 * three ImageViews), filled once by a subclass constructor, plus static inflate and bind
 * factories. Each inflate overload ends in DataBindingUtil.inflate with this layout id and uses
 * the default DataBindingComponent when none is given. bind attaches to a view already inflated
 * from that layout. No variables or setters are declared here, so callers fill the views directly.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;

public abstract class LayoutShareAnchorCardBinding extends ViewDataBinding {
  @NonNull
  public final BaseTextView anchorIdTxt;

  @NonNull
  public final ImageView anchorImg;

  @NonNull
  public final BaseTextView anchorName;

  @NonNull
  public final BaseTextView funsNum;

  @NonNull
  public final BaseTextView gameName;

  @NonNull
  public final ImageView qrImg;

  @NonNull
  public final ImageView thumbImg;

  @NonNull
  public final BaseTextView titleTxt;

  protected LayoutShareAnchorCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      BaseTextView anchorIdTxt, ImageView anchorImg, BaseTextView anchorName, BaseTextView funsNum,
      BaseTextView gameName, ImageView qrImg, ImageView thumbImg, BaseTextView titleTxt) {
    // The views arrive from the subclass in parameter order; swapping two arguments of the same
    // type would compile but attach the wrong views.
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorIdTxt = anchorIdTxt;
    this.anchorImg = anchorImg;
    this.anchorName = anchorName;
    this.funsNum = funsNum;
    this.gameName = gameName;
    this.qrImg = qrImg;
    this.thumbImg = thumbImg;
    this.titleTxt = titleTxt;
  }

  @NonNull
  public static LayoutShareAnchorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareAnchorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutShareAnchorCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_share_anchor_card, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutShareAnchorCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutShareAnchorCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a container.
    return (LayoutShareAnchorCardBinding) DataBindingUtil.inflate(inflater, R.layout.layout_share_anchor_card, null, false, component);
  }

  public static LayoutShareAnchorCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutShareAnchorCardBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id passed here selects which binding the base class creates for the view.
    return (LayoutShareAnchorCardBinding)bind(component, view, R.layout.layout_share_anchor_card);
  }
}
