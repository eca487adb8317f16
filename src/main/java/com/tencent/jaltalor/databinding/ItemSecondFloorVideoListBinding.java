/*
 * Abstract data-binding class for the item_second_floor_video_list layout. It exposes the
 * anchorFace image view and holds one bindable entity, mItem, which
 * ItemSecondFloorVideoListBindingImpl renders after setItem is called. The static inflate
 * overloads inflate the layout through DataBindingUtil, and the bind overloads wrap a view already
 * inflated from it. Overloads without a component argument pass DataBindingUtil's default
 * component.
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
import com.tencent.jaltalor.data.entity.SecondFloorVideoListEntity;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class ItemSecondFloorVideoListBinding extends ViewDataBinding {
  @NonNull
  public final JaltaLorDraweeView anchorFace;

  /**
   * Written only by the subclass's setItem, which also schedules the rebind; getItem reads it back
   * without touching the views.
   */
  @Bindable
  protected SecondFloorVideoListEntity mItem;

  /**
   * The subclass passes in the view it has already pulled out of the inflated hierarchy.
   * _localFieldCount is the number of observable field slots it registers, which is zero for this
   * layout.
   */
  protected ItemSecondFloorVideoListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, JaltaLorDraweeView anchorFace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.anchorFace = anchorFace;
  }

  public abstract void setItem(@Nullable SecondFloorVideoListEntity item);

  @Nullable
  public SecondFloorVideoListEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ItemSecondFloorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondFloorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class from the layout id, so the result is cast to this
    // type. root supplies layout params and becomes the parent only when attachToRoot is true.
    return (ItemSecondFloorVideoListBinding) DataBindingUtil.inflate(inflater, R.layout.item_second_floor_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSecondFloorVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSecondFloorVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The layout is inflated without a parent, so the caller must add the returned root view to a
    // hierarchy itself.
    return (ItemSecondFloorVideoListBinding) DataBindingUtil.inflate(inflater, R.layout.item_second_floor_video_list, null, false, component);
  }

  public static ItemSecondFloorVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSecondFloorVideoListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from item_second_floor_video_list; the layout id tells the
    // framework which binding class to build.
    return (ItemSecondFloorVideoListBinding)bind(component, view, R.layout.item_second_floor_video_list);
  }
}
