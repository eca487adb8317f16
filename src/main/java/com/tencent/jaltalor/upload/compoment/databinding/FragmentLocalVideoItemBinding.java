/*
 * Declares the checkSelected, duration, mask, select and thumb views of the
 * fragment_local_video_item layout, plus the LocalMediaItemViewModel they are drawn from. The
 * concrete subclass fills the view fields through the protected constructor and implements
 * setViewModel, which stores into mViewModel; getViewModel reads that value back. The static
 * inflate and bind overloads all route through DataBindingUtil with the fragment_local_video_item
 * resource, falling back to the default DataBindingComponent when none is passed.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel;

public abstract class FragmentLocalVideoItemBinding extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final ImageView checkSelected;
    @androidx.annotation.NonNull
    public final BaseTextView duration;
    @androidx.annotation.NonNull
    public final View mask;
    @androidx.annotation.NonNull
    public final View select;
    @androidx.annotation.NonNull
    public final JaltaLorDraweeView thumb;
    @Bindable
    protected LocalMediaItemViewModel mViewModel;
    /**
     * @param _bindingComponent      The binding compoment.
     * @param _root                  The root.
     * @param _localFieldCount       Local field count.
     * @param checkSelected          checkSelected
     * @param duration               duration
     * @param mask                   mask
     * @param select                 select
     * @param thumb                  thumb
     */
    protected FragmentLocalVideoItemBinding ( androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                              @androidx.annotation.NonNull ImageView checkSelected,
                                              @androidx.annotation.NonNull BaseTextView duration,
                                              @androidx.annotation.NonNull View mask,
                                              @androidx.annotation.NonNull View select,
                                              @androidx.annotation.NonNull JaltaLorDraweeView thumb
                                             ) {
        // The subclass passes 5 as the local field count, one for each observable field of the
        // view model it reads.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkSelected = checkSelected;
        this.duration = duration;
        this.mask = mask;
        this.select = select;
        this.thumb = thumb;
    }

    /**
     * The implementation in this document stores the model, marks it dirty and requests a rebind;
     * null is allowed, and then every observed value is read as null or false.
     */
    public abstract void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel viewModel);
    @Nullable
    public com.tencent.jaltalor.upload.compoment.presentation.viewmodels.LocalMediaItemViewModel getViewModel() {
        // Returns whatever setViewModel last stored, or null before the first call.
        return mViewModel;
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoItemBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoItemBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast relies on this layout resource producing a binding of this type.
        return (FragmentLocalVideoItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.fragment_local_video_item, root, attachToRoot, bindingComponent);
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoItemBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentLocalVideoItemBinding inflate (@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the item root's layout parameters are not resolved and the
        // view is left unattached.
        return (FragmentLocalVideoItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, com.tencent.jaltalor.upload.compoment.R.layout.fragment_local_video_item, null, false, bindingComponent);
    }

    public static FragmentLocalVideoItemBinding bind (@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static FragmentLocalVideoItemBinding bind (@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Builds a binding over a view already inflated from this layout.
        return (FragmentLocalVideoItemBinding)bind(bindingComponent, view, com.tencent.jaltalor.upload.compoment.R.layout.fragment_local_video_item);
    }
}
