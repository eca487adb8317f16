/*
 * Exposes the four views of the demand_video_album_item layout as public final fields for callers
 * to use. The inflate overloads route through DataBindingUtil.inflate with that layout id, and the
 * bind overloads through the base bind with it. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * A concrete subclass finds the four views and passes them to the protected constructor.
 */
public abstract class DemandVideoAlbumItemBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView duration;
    @NonNull
    public final RelativeLayout frame;
    @NonNull
    public final LinearLayout tagLayout;
    @NonNull
    public final JaltaLorDraweeView videoFace;

    /**
     * frame is the layout root here; the other three views are found inside it.
     */
    protected DemandVideoAlbumItemBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , BaseTextView duration
        , RelativeLayout frame
        , LinearLayout tagLayout
        , JaltaLorDraweeView videoFace
    ) {
        super(bindingComponent, root, localFieldCount);
        this.duration = duration;
        this.frame = frame;
        this.tagLayout = tagLayout;
        this.videoFace = videoFace;
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the new view is added to
     * it.
     */
    @NonNull
    public static DemandVideoAlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DemandVideoAlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DemandVideoAlbumItemBinding>inflate(inflater, R.layout.demand_video_album_item, root, attachToRoot, component);
    }

    @NonNull
    public static DemandVideoAlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent and false return a detached root view.
     */
    @NonNull
    public static DemandVideoAlbumItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<DemandVideoAlbumItemBinding>inflate(inflater, R.layout.demand_video_album_item, null, false, component);
    }

    /**
     * For a view already inflated from demand_video_album_item, using the default component.
     */
    public static DemandVideoAlbumItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static DemandVideoAlbumItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent component) {
        return (DemandVideoAlbumItemBinding)bind(component, view, R.layout.demand_video_album_item);
    }
}
