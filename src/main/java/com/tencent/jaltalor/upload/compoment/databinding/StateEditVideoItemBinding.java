/*
 * Declares the typed binding for the video item layout: a root container, a cover button, a cancel
 * view, a play icon and a face image, plus the same bindable StateEditPicModel the picture item
 * uses. The subclass implements the setter and maps the model onto the views. This class holds the
 * view references, the model field with its getter, and the inflate and bind entry points for the
 * video layout resource.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.R;

public abstract class StateEditVideoItemBinding extends ViewDataBinding {
    @NonNull
    public final com.noober.background.view.BLTextView btnVideoCover;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView ivCancel;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView ivVideoFace;
    @NonNull
    public final android.widget.RelativeLayout videoRoot;
    /**
     * Shares its id with the picture item's model, so setVariable with that id works on either
     * binding.
     */
    @Bindable
    protected com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel mStateEditPicItem;
  /**
   * The views arrive already cast by the subclass, and the final fields fix them for the binding's
   * life.
   */
  protected StateEditVideoItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , com.noober.background.view.BLTextView btnVideoCover
      , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView ivCancel
      , android.widget.ImageView ivPlay
      , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView ivVideoFace
      , android.widget.RelativeLayout videoRoot
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnVideoCover = btnVideoCover;
    this.ivCancel = ivCancel;
    this.ivPlay = ivPlay;
    this.ivVideoFace = ivVideoFace;
    this.videoRoot = videoRoot;
  }
  /**
   * Takes null; the subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setStateEditPicItem(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel stateEditPicItem);

    @Nullable
  public com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel getStateEditPicItem() {
    // Returns the stored model as last set, or null before any set.
    return mStateEditPicItem;
  }
    @NonNull
    public static StateEditVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StateEditVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<StateEditVideoItemBinding>inflate(inflater, R.layout.state_edit_video_item, root, attachToRoot, component);
    }
    @NonNull
    public static StateEditVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StateEditVideoItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, so the caller adds the root view.
        return DataBindingUtil.<StateEditVideoItemBinding>inflate(inflater, R.layout.state_edit_video_item, null, false, component);
    }
    public static StateEditVideoItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StateEditVideoItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from the video item layout.
        return (StateEditVideoItemBinding)bind(component, view, R.layout.state_edit_video_item);
    }
}
