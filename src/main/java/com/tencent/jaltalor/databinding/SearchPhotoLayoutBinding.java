/*
 * Declares the binding for a search photo grid of twelve anchor slots. Each slot pairs an image
 * view with an included tile binding that shows a live name and icon. The static inflate and bind
 * methods hand the search_photo_layout resource to DataBindingUtil, which returns the concrete
 * subclass. Callers then pass a SearchPhotoViewModel through setData and read it back with
 * getData. The constructor registers every tile binding with this parent as a contained binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.tencent.jaltalor.presentation.viewmodels.search.SearchPhotoViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class SearchPhotoLayoutBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Image views for slots 1 to 12 are declared in string order, so anchor10 to anchor12 come
     * right after anchor1 and anchor2 follows them.
     */
    @NonNull
    public final JaltaLorDraweeView anchor1;
    @NonNull
    public final JaltaLorDraweeView anchor10;
    /**
     * Each anchorNLive is the tile binding for slot N's included layout and holds that slot's live
     * icon and name views.
     */
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor10Live;
    @NonNull
    public final JaltaLorDraweeView anchor11;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor11Live;
    @NonNull
    public final JaltaLorDraweeView anchor12;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor12Live;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor1Live;
    @NonNull
    public final JaltaLorDraweeView anchor2;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor2Live;
    @NonNull
    public final JaltaLorDraweeView anchor3;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor3Live;
    @NonNull
    public final JaltaLorDraweeView anchor4;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor4Live;
    @NonNull
    public final JaltaLorDraweeView anchor5;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor5Live;
    @NonNull
    public final JaltaLorDraweeView anchor6;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor6Live;
    @NonNull
    public final JaltaLorDraweeView anchor7;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor7Live;
    @NonNull
    public final JaltaLorDraweeView anchor8;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor8Live;
    @NonNull
    public final JaltaLorDraweeView anchor9;
    @NonNull
    public final SearchPhotoItemLayoutBinding anchor9Live;
    /**
     * Stored here so getData can return it; it stays null until setData is called.
     */
    @Bindable
    protected SearchPhotoViewModel mData;

    /**
     * Arguments must arrive in exactly this order, the same string order the fields use.
     * Neighbouring parameters share a type, so a swapped pair still compiles but wires a slot to
     * the wrong view.
     */
    protected SearchPhotoLayoutBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , JaltaLorDraweeView anchor1
        , JaltaLorDraweeView anchor10
        , SearchPhotoItemLayoutBinding anchor10Live
        , JaltaLorDraweeView anchor11
        , SearchPhotoItemLayoutBinding anchor11Live
        , JaltaLorDraweeView anchor12
        , SearchPhotoItemLayoutBinding anchor12Live
        , SearchPhotoItemLayoutBinding anchor1Live
        , JaltaLorDraweeView anchor2
        , SearchPhotoItemLayoutBinding anchor2Live
        , JaltaLorDraweeView anchor3
        , SearchPhotoItemLayoutBinding anchor3Live
        , JaltaLorDraweeView anchor4
        , SearchPhotoItemLayoutBinding anchor4Live
        , JaltaLorDraweeView anchor5
        , SearchPhotoItemLayoutBinding anchor5Live
        , JaltaLorDraweeView anchor6
        , SearchPhotoItemLayoutBinding anchor6Live
        , JaltaLorDraweeView anchor7
        , SearchPhotoItemLayoutBinding anchor7Live
        , JaltaLorDraweeView anchor8
        , SearchPhotoItemLayoutBinding anchor8Live
        , JaltaLorDraweeView anchor9
        , SearchPhotoItemLayoutBinding anchor9Live
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchor1 = anchor1;
        this.anchor10 = anchor10;
        this.anchor10Live = anchor10Live;
        // Each included tile binding is passed to setContainedBinding right after it is assigned,
        // linking all twelve to this parent. A new slot would need the same call.
        setContainedBinding(this.anchor10Live);
        this.anchor11 = anchor11;
        this.anchor11Live = anchor11Live;
        setContainedBinding(this.anchor11Live);
        this.anchor12 = anchor12;
        this.anchor12Live = anchor12Live;
        setContainedBinding(this.anchor12Live);
        this.anchor1Live = anchor1Live;
        setContainedBinding(this.anchor1Live);
        this.anchor2 = anchor2;
        this.anchor2Live = anchor2Live;
        setContainedBinding(this.anchor2Live);
        this.anchor3 = anchor3;
        this.anchor3Live = anchor3Live;
        setContainedBinding(this.anchor3Live);
        this.anchor4 = anchor4;
        this.anchor4Live = anchor4Live;
        setContainedBinding(this.anchor4Live);
        this.anchor5 = anchor5;
        this.anchor5Live = anchor5Live;
        setContainedBinding(this.anchor5Live);
        this.anchor6 = anchor6;
        this.anchor6Live = anchor6Live;
        setContainedBinding(this.anchor6Live);
        this.anchor7 = anchor7;
        this.anchor7Live = anchor7Live;
        setContainedBinding(this.anchor7Live);
        this.anchor8 = anchor8;
        this.anchor8Live = anchor8Live;
        setContainedBinding(this.anchor8Live);
        this.anchor9 = anchor9;
        this.anchor9Live = anchor9Live;
        setContainedBinding(this.anchor9Live);
    }
    public abstract void setData(@Nullable SearchPhotoViewModel Data);
    @Nullable
    public SearchPhotoViewModel getData() {
        return mData;
    }
    @NonNull
    public static SearchPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. With attachToRoot true the inflated view is added
        // to root; otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchPhotoLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_photo_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchPhotoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false are passed, so the view comes back detached and without parent
        // layout parameters.
        return androidx.databinding.DataBindingUtil.<SearchPhotoLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_photo_layout, null, false, bindingComponent);
    }
    public static SearchPhotoLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchPhotoLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that already exists, which is expected to be the root of a
        // search_photo_layout inflation, and casts the result to this type.
        return (SearchPhotoLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.search_photo_layout);
    }
}
