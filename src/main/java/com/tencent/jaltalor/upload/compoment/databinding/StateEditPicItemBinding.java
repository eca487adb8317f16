/*
 * Declares the typed binding for the picture item layout: a root container, the picture view and a
 * cancel view, plus one bindable StateEditPicModel. The concrete subclass implements the setter
 * and decides how the model feeds the views. This class keeps the model field, its getter, and the
 * inflate and bind entry points, all of which resolve the same layout resource through
 * DataBindingUtil.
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

public abstract class StateEditPicItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView picCancel;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView picIcon;
    @NonNull
    public final android.widget.RelativeLayout picRoot;
    /**
     * The Bindable mark is what yields the stateEditPicItem id that setVariable matches against,
     * and the field stays null until the setter runs.
     */
    @Bindable
    protected com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel mStateEditPicItem;
  /**
   * _localFieldCount tells the base class how many observed-field slots the subclass will
   * register, and the subclass passes 2.
   */
  protected StateEditPicItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView picCancel
      , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView picIcon
      , android.widget.RelativeLayout picRoot
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.picCancel = picCancel;
    this.picIcon = picIcon;
    this.picRoot = picRoot;
  }
  /**
   * Implemented in the subclass, which stores the model, marks it dirty and requests a rebind;
   * null is accepted.
   */
  public abstract void setStateEditPicItem(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel stateEditPicItem);

    @Nullable
  public com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel getStateEditPicItem() {
    // Returns the last value passed to the setter, not anything read back from the views.
    return mStateEditPicItem;
  }
    @NonNull
    public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<StateEditPicItemBinding>inflate(inflater, R.layout.state_edit_pic_item, root, attachToRoot, component);
    }
    @NonNull
    public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StateEditPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // With no parent and no attachment, the caller adds the returned root view itself.
        return DataBindingUtil.<StateEditPicItemBinding>inflate(inflater, R.layout.state_edit_pic_item, null, false, component);
    }
    public static StateEditPicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StateEditPicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view came from the picture item layout.
        return (StateEditPicItemBinding)bind(component, view, R.layout.state_edit_pic_item);
    }
}
