/*
 * Declares the binding for search_photo_item_layout: an image view, a text view, and two bindable
 * strings for an icon URL and a name, whose setters are left to a subclass. The static inflate and
 * bind methods route to DataBindingUtil with that layout, and the overloads without a component
 * use the default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class SearchPhotoItemLayoutBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView liveIcon;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView liveName1;
    /**
     * Backing values for the getters. They stay null until the matching subclass setter writes
     * them.
     */
    @Bindable
    protected String mLiveIconUrl;
    @Bindable
    protected String mLiveName;

    /**
     * Only stores the two views it is given; unlike the hot-word row, nothing is registered as a
     * contained binding.
     */
    protected SearchPhotoItemLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView liveIcon, com.tencent.jaltalor.component.common.ui.BaseTextView liveName1) {
        super(bindingComponent, root, localFieldCount);
        this.liveIcon = liveIcon;
        this.liveName1 = liveName1;
    }
    public abstract void setLiveIconUrl(@Nullable String LiveIconUrl);
    @Nullable
    public String getLiveIconUrl() {
        return mLiveIconUrl;
    }

    public abstract void setLiveName(@Nullable String LiveName);
    @Nullable
    public String getLiveName() {
        return mLiveName;
    }

    @NonNull
    public static SearchPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SearchPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchPhotoItemLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_photo_item_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SearchPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment.
     */
    @NonNull
    public static SearchPhotoItemLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<SearchPhotoItemLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.search_photo_item_layout, null, false, bindingComponent);
    }
    public static SearchPhotoItemLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast holds only when view was inflated from search_photo_item_layout.
     */
    public static SearchPhotoItemLayoutBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (SearchPhotoItemLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.search_photo_item_layout);
    }

}
