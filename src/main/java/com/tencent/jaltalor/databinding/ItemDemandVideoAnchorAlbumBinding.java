/*
 * Abstract binding base that exposes seven views of one layout as public final fields and holds
 * one bindable view model. The views are a root constraint layout, a drawee view for the cover,
 * two shadow views and three text views. A concrete subclass passes the views to the constructor,
 * where each is set once, and implements setViewModel. The static factories inflate the layout or
 * attach to an inflated view, using the default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.match.AnchorAlbumViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * Binding for R.layout.item_demand_video_anchor_album. Each public field is a view of that layout that has an id, set once in
 * the constructor.
 */
public abstract class ItemDemandVideoAnchorAlbumBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clReplayMatchDetailRoot;

  @NonNull
  public final JaltaLorDraweeView qdvVideoCover;

  /**
   * shadow1 and shadow2 are held as plain Views, so only View methods apply without a cast.
   */
  @NonNull
  public final View shadow1;

  @NonNull
  public final View shadow2;

  @NonNull
  public final BaseTextView tvLastUpdateTime;

  @NonNull
  public final BaseTextView tvVideoNum;

  @NonNull
  public final BaseTextView tvVideoTitle;

  /**
   * Null until setViewModel runs; getViewModel returns this same reference.
   */
  @Bindable
  protected AnchorAlbumViewModel mViewModel;

  /**
   * The seven views are stored in the order given, which must match the parameter order the
   * subclass passes them in.
   */
  protected ItemDemandVideoAnchorAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clReplayMatchDetailRoot, JaltaLorDraweeView qdvVideoCover, View shadow1, View shadow2, BaseTextView tvLastUpdateTime, BaseTextView tvVideoNum, BaseTextView tvVideoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clReplayMatchDetailRoot = clReplayMatchDetailRoot;
    this.qdvVideoCover = qdvVideoCover;
    this.shadow1 = shadow1;
    this.shadow2 = shadow2;
    this.tvLastUpdateTime = tvLastUpdateTime;
    this.tvVideoNum = tvVideoNum;
    this.tvVideoTitle = tvVideoTitle;
  }

  /**
   * Callers outside the binding set the model through this method, and the concrete subclass
   * decides what storing it triggers.
   */
  public abstract void setViewModel(@Nullable AnchorAlbumViewModel viewModel);

  @Nullable
  public AnchorAlbumViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ItemDemandVideoAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDemandVideoAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflates through DataBindingUtil and adds the view to root when attachToRoot is true and a
    // root is given.
    return DataBindingUtil.<ItemDemandVideoAnchorAlbumBinding>inflate(inflater, R.layout.item_demand_video_anchor_album, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDemandVideoAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDemandVideoAnchorAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root comes back detached and the layout parameters on the layout's root
    // element are not applied.
    return DataBindingUtil.<ItemDemandVideoAnchorAlbumBinding>inflate(inflater, R.layout.item_demand_video_anchor_album, null, false, component);
  }

  public static ItemDemandVideoAnchorAlbumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDemandVideoAnchorAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast succeeds only for a view inflated from this layout.
    return (ItemDemandVideoAnchorAlbumBinding)bind(component, view, R.layout.item_demand_video_anchor_album);
  }
}
