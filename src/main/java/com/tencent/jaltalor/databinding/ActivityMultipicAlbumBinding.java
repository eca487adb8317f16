/*
 * Abstract binding for the activity_multipic_album layout that exposes its RecyclerView and its
 * RelativeLayout root as public final fields. Callers get an instance from the static inflate
 * overloads, which inflate the layout through DataBindingUtil, or from bind on a hierarchy that is
 * already inflated. The concrete subclass passes the resolved views to the protected constructor.
 * Overloads that take no DataBindingComponent delegate with DataBindingUtil's default component.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;

public abstract class ActivityMultipicAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView albumList;
    @NonNull
    public final RelativeLayout albumListRoot;

    /**
     * Stores views the subclass has already resolved and cast; _localFieldCount goes to the base
     * class as the number of observables to track.
     */
    protected ActivityMultipicAlbumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RecyclerView albumList, RelativeLayout albumListRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.albumList = albumList;
        this.albumListRoot = albumListRoot;
    }

    @NonNull
    public static ActivityMultipicAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component was set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipicAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root; otherwise root only
        // supplies layout params.
        return (ActivityMultipicAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.activity_multipic_album, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMultipicAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMultipicAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned root is detached and gets no layout params from
        // a parent.
        return (ActivityMultipicAlbumBinding)DataBindingUtil.inflate(inflater, R.layout.activity_multipic_album, (ViewGroup)null, false, bindingComponent);
    }

    public static ActivityMultipicAlbumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityMultipicAlbumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of a hierarchy inflated from activity_multipic_album for the
        // cast to this type to hold.
        return (ActivityMultipicAlbumBinding)bind(bindingComponent, view, R.layout.activity_multipic_album);
    }
}
