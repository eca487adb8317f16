/*
 * Gives typed handles to the cover, replay icon, time and title views of anchor_vod_item_layout
 * and carries one bindable SearchAnchorVodViewModel. The getter reads the protected field, while
 * the setter is abstract, so storing the model and pushing it to views falls to a concrete
 * subclass. Static inflate and bind overloads reach DataBindingUtil.inflate and ViewDataBinding's
 * static bind with this layout's id, using the default component when none is passed.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorVodViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.anchor_vod_item_layout. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class AnchorVodItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView vodCoverImg;

  @NonNull
  public final RelativeLayout vodCoverLayout;

  @NonNull
  public final TextView vodCoverReplayIcon;

  @NonNull
  public final TextView vodCoverTime;

  @NonNull
  public final TextView vodTitle;

  @Bindable
  protected SearchAnchorVodViewModel mVodItem;

  /**
   * The model is not a constructor parameter, so mVodItem stays null until something assigns it;
   * views are assigned in parameter order.
   */
  protected AnchorVodItemLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, JaltaLorDraweeView vodCoverImg, RelativeLayout vodCoverLayout, TextView vodCoverReplayIcon, TextView vodCoverTime, TextView vodTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vodCoverImg = vodCoverImg;
    this.vodCoverLayout = vodCoverLayout;
    this.vodCoverReplayIcon = vodCoverReplayIcon;
    this.vodCoverTime = vodCoverTime;
    this.vodTitle = vodTitle;
  }

  /**
   * Accepts null; what is done with the model is defined by the concrete subclass.
   */
  public abstract void setVodItem(@Nullable SearchAnchorVodViewModel vodItem);

  @Nullable
  public SearchAnchorVodViewModel getVodItem() {
    // Returns the stored model, or null before any assignment.
    return mVodItem;
  }

  @NonNull
  public static AnchorVodItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorVodItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the view to root; false uses root only for layout parameters.
    return DataBindingUtil.<AnchorVodItemLayoutBinding>inflate(inflater, R.layout.anchor_vod_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static AnchorVodItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AnchorVodItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflation: no parent and no attach.
    return DataBindingUtil.<AnchorVodItemLayoutBinding>inflate(inflater, R.layout.anchor_vod_item_layout, null, false, component);
  }

  public static AnchorVodItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static AnchorVodItemLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (AnchorVodItemLayoutBinding)bind(component, view, R.layout.anchor_vod_item_layout);
  }
}
