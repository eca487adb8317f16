/*
 * Declares the typed view handles of the offline match layout (a banner image, a group container
 * and a group name label) and the static entry points that inflate that layout or wrap an existing
 * view of it. It has no bindable variable, so callers use it only to reach these views; the
 * concrete subclass supplies them from its mapped view array.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MatchPlayOfflineFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.ImageView bannerImage;
    @NonNull
    public final android.widget.RelativeLayout groupContainer;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView groupName;

    /**
     * localFieldCount tells the base class how many observables the subclass may register. The
     * views arrive already resolved by the subclass.
     */
    protected MatchPlayOfflineFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.ImageView bannerImage
        , android.widget.RelativeLayout groupContainer
        , com.tencent.jaltalor.component.common.ui.BaseTextView groupName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.bannerImage = bannerImage;
        this.groupContainer = groupContainer;
        this.groupName = groupName;
    }

    @NonNull
    public static MatchPlayOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component, so every
        // inflate variant ends in the same DataBindingUtil.inflate call for this layout.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<MatchPlayOfflineFragmentBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_offline_fragment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MatchPlayOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MatchPlayOfflineFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the inflated view is returned unattached and gets no
        // layout params from a parent.
        return androidx.databinding.DataBindingUtil.<MatchPlayOfflineFragmentBinding>inflate(inflater, com.tencent.jaltalor.R.layout.match_play_offline_fragment, null, false, bindingComponent);
    }

    public static MatchPlayOfflineFragmentBinding bindView(@NonNull View view) {
        return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one; the cast
     * assumes the view came from this layout.
     */
    public static MatchPlayOfflineFragmentBinding bindView(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (MatchPlayOfflineFragmentBinding) bind(bindingComponent, view, com.tencent.jaltalor.R.layout.match_play_offline_fragment);
    }

}
