/*
 * Exposes the team-card screen's views as public final fields and offers factories that inflate
 * R.layout.activity_qgcteam_card or bind an existing view tree to it. Each inflate overload falls
 * through to the four-argument form, and each bind overload to the two-argument form. When no
 * component is given, the default component from DataBindingUtil is filled in. The constructor is
 * protected, so instances come from a concrete subclass that passes the views in the declared
 * parameter order.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;

public abstract class ActivityQgcteamCardBinding extends ViewDataBinding {
    @NonNull
    public final CommonLoadingView animatedPathView;
    @NonNull
    public final JaltaLorDraweeView baseBackground;
    @NonNull
    public final BlankPlaceView blankView;
    @NonNull
    public final PullToRefreshEx mainContent;
    @NonNull
    public final NonNetWorkView nonNetView;
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RecyclerView teamCardInfolist;
    /**
     * Subclasses must pass the views in exactly this order. Because several parameters share a
     * type, a swapped argument would still compile but would attach the wrong view to a field.
     */
    protected ActivityQgcteamCardBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CommonLoadingView animatedPathView
        , JaltaLorDraweeView baseBackground
        , BlankPlaceView blankView
        , PullToRefreshEx mainContent
        , NonNetWorkView nonNetView
        , RelativeLayout rootView
        , RecyclerView teamCardInfolist
    ) {
        // Must come first, as Java requires. localFieldCount sets how many observable fields the
        // base binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.animatedPathView = animatedPathView;
        this.baseBackground = baseBackground;
        this.blankView = blankView;
        this.mainContent = mainContent;
        this.nonNetView = nonNetView;
        this.rootView = rootView;
        this.teamCardInfolist = teamCardInfolist;
    }

    //static methods
    @NonNull
    public static ActivityQgcteamCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so custom binding adapters come from whatever
        // component DataBindingUtil has set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQgcteamCardBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQgcteamCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent with attachToRoot false, so the inflated root is returned detached
        // and gets no layout params from a parent.
        return inflate(inflater, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityQgcteamCardBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding type from the layout id. The cast succeeds only if
        // that layout maps to a subclass of this class.
        return (ActivityQgcteamCardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_qgcteam_card, root, attachToRoot, bindingComponent);
    }

    public static ActivityQgcteamCardBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityQgcteamCardBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Calls the inherited static bind for an already inflated view. The layout id lets the
        // library choose the binding type for that tree.
        return (ActivityQgcteamCardBinding)bind(bindingComponent, view, R.layout.activity_qgcteam_card);
    }
}
