/*
 * Declares the typed binding for the add-picture item layout, which holds a single image view and
 * no variables. Callers get an instance either by inflating the layout through one of the four
 * inflate overloads or by attaching to an already inflated view with bind. Every path goes through
 * DataBindingUtil with the same layout resource.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.R;

public abstract class StateEditAddPicItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView addPic;
  /**
   * Subclasses pass the view they located, and the final field fixes that reference for the
   * binding's life.
   */
  protected StateEditAddPicItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
      , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView addPic
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPic = addPic;
  }

    @NonNull
    public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<StateEditAddPicItemBinding>inflate(inflater, R.layout.state_edit_add_pic_item, root, attachToRoot, component);
    }
    @NonNull
    public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static StateEditAddPicItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return DataBindingUtil.<StateEditAddPicItemBinding>inflate(inflater, R.layout.state_edit_add_pic_item, null, false, component);
    }
    public static StateEditAddPicItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static StateEditAddPicItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from this layout.
        return (StateEditAddPicItemBinding)bind(component, view, R.layout.state_edit_add_pic_item);
    }
}
