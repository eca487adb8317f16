/*
 * Declares the typed view references and the bindable album item for the album list row layout,
 * together with the static factories that build a binding for it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.multipic_album_list_item. The shorter overloads supply the
 * default DataBindingComponent, and the two-argument ones inflate with no parent and without
 * attaching. bind wraps a view that was already inflated from that layout. A concrete subclass
 * provides setAlbumItem and stores the model in mAlbumItem, which getAlbumItem returns.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class MultipicAlbumListItemBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView albumCoverIcon;
    @NonNull
    public final android.widget.LinearLayout albumListItemRoot;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView albumName;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView albumNum;
    @NonNull
    public final android.widget.ImageView arrowIcon;
    @NonNull
    public final android.widget.LinearLayout infoContent;
    @Bindable
    protected com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel mAlbumItem;

    /**
     * The subclass passes in the views already found and cast. _localFieldCount sizes the base
     * class's table of observed fields.
     */
    protected MultipicAlbumListItemBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView albumCoverIcon
        , android.widget.LinearLayout albumListItemRoot
        , com.tencent.jaltalor.component.common.ui.BaseTextView albumName
        , com.tencent.jaltalor.component.common.ui.BaseTextView albumNum
        , android.widget.ImageView arrowIcon
        , android.widget.LinearLayout infoContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumCoverIcon = albumCoverIcon;
        this.albumListItemRoot = albumListItemRoot;
        this.albumName = albumName;
        this.albumNum = albumNum;
        this.arrowIcon = arrowIcon;
        this.infoContent = infoContent;
    }
    public abstract void setAlbumItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel albumItem);
    @Nullable
    public com.tencent.jaltalor.presentation.viewmodels.picturepick.AlbumListItemModel getAlbumItem() {
        return mAlbumItem;
    }
    @NonNull
    public static MultipicAlbumListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipicAlbumListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MultipicAlbumListItemBinding>inflate(inflater, R.layout.multipic_album_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MultipicAlbumListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static MultipicAlbumListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MultipicAlbumListItemBinding>inflate(inflater, R.layout.multipic_album_list_item, null, false, bindingComponent);
    }
    public static MultipicAlbumListItemBinding bind(@NonNull View view) {
        // The view must have been inflated from multipic_album_list_item, because that layout id
        // is what bind looks up before the result is cast.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static MultipicAlbumListItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (MultipicAlbumListItemBinding)bind(bindingComponent, view, R.layout.multipic_album_list_item);
    }
}
