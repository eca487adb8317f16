/*
 * Gives typed access to the five views of item_carousel_list: the root FrameLayout, two
 * JaltaLorDraweeView views and two TextViews. The protected constructor stores views that the
 * subclass has located. The static inflate and bind overloads resolve to DataBindingUtil or
 * ViewDataBinding with R.layout.item_carousel_list, and they fill in the default binding component
 * when the caller passes none. The layout has no bound variables, so callers set the views'
 * content themselves through these fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ItemCarouselListBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout carouselListItemRoot;

  @NonNull
  public final JaltaLorDraweeView itemCarouselCover;

  @NonNull
  public final JaltaLorDraweeView itemCarouselLiving;

  @NonNull
  public final TextView itemCarouselNick;

  @NonNull
  public final TextView itemCarouselTime;

  /**
   * The argument order matches the subclass's slots 0 to 4; the two JaltaLorDraweeView and the two
   * TextView parameters share a type, so a swap would compile and silently mix them up.
   */
  protected ItemCarouselListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout carouselListItemRoot, JaltaLorDraweeView itemCarouselCover,
      JaltaLorDraweeView itemCarouselLiving, TextView itemCarouselNick, TextView itemCarouselTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carouselListItemRoot = carouselListItemRoot;
    this.itemCarouselCover = itemCarouselCover;
    this.itemCarouselLiving = itemCarouselLiving;
    this.itemCarouselNick = itemCarouselNick;
    this.itemCarouselTime = itemCarouselTime;
  }

  @NonNull
  public static ItemCarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Casts the binding DataBindingUtil returns for item_carousel_list; root receives the view
    // only when attachToRoot is true.
    return (ItemCarouselListBinding) DataBindingUtil.inflate(inflater, R.layout.item_carousel_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCarouselListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCarouselListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent and leaves the view detached for the caller to add.
    return (ItemCarouselListBinding) DataBindingUtil.inflate(inflater, R.layout.item_carousel_list, null, false, component);
  }

  public static ItemCarouselListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCarouselListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // view must be the root of item_carousel_list for the cast to succeed.
    return (ItemCarouselListBinding)bind(component, view, R.layout.item_carousel_list);
  }
}
