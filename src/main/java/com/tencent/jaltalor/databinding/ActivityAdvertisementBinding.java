/*
 * Exposes typed references to the views of the activity_advertisement layout: image views,
 * containers, jump controls and labels. The inflate overloads create the tree from the layout
 * resource, while the bind overloads wrap a tree that was already inflated. Overloads without a
 * DataBindingComponent delegate using DataBindingUtil.getDefaultComponent(). Each field is final
 * and is assigned once by the protected constructor from views that a concrete subclass has
 * already found and cast.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ActivityAdvertisementBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adContainer;

  @NonNull
  public final JaltaLorDraweeView adImage;

  @NonNull
  public final FrameLayout jumpContainer;

  @NonNull
  public final BaseTextView jumpTxt;

  @NonNull
  public final LinearLayout llJaltalorAdJump;

  @NonNull
  public final JaltaLorDraweeView qdArrow;

  @NonNull
  public final RelativeLayout jaltalorAdContainer;

  @NonNull
  public final TextView jaltalorAdJumpButton;

  /**
   * Holds a TextView from the layout. The name has nothing to do with View.setTag or the tags used
   * for binding lookup.
   */
  @NonNull
  public final TextView tag;

  @NonNull
  public final FrameLayout tangramAdContainer;

  /**
   * A subclass supplies the local field count and the ten views already cast. The order of the
   * parameters, not of the layout, decides which field each view lands in.
   */
  protected ActivityAdvertisementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout adContainer, JaltaLorDraweeView adImage,
      FrameLayout jumpContainer, BaseTextView jumpTxt, LinearLayout llJaltalorAdJump,
      JaltaLorDraweeView qdArrow, RelativeLayout jaltalorAdContainer, TextView jaltalorAdJumpButton,
      TextView tag, FrameLayout tangramAdContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.adImage = adImage;
    this.jumpContainer = jumpContainer;
    this.jumpTxt = jumpTxt;
    this.llJaltalorAdJump = llJaltalorAdJump;
    this.qdArrow = qdArrow;
    this.jaltalorAdContainer = jaltalorAdContainer;
    this.jaltalorAdJumpButton = jaltalorAdJumpButton;
    this.tag = tag;
    this.tangramAdContainer = tangramAdContainer;
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls through to the four-argument form, using the application-wide default component, which
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, root only lends layout parameters. With true, the inflated views
    // are added to it.
    return DataBindingUtil.<ActivityAdvertisementBinding>inflate(inflater, R.layout.activity_advertisement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAdvertisementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attach, so the caller must add the returned root to a
    // container.
    return DataBindingUtil.<ActivityAdvertisementBinding>inflate(inflater, R.layout.activity_advertisement, null, false, component);
  }

  public static ActivityAdvertisementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAdvertisementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The lookup is keyed by R.layout.activity_advertisement, which is what makes the cast to this
    // type match.
    return (ActivityAdvertisementBinding)bind(component, view, R.layout.activity_advertisement);
  }
}
