/*
 * Binds the DemandVideoZan layout. It holds final references to its four views and to the current
 * DemandVideoZanViewModel, and offers static inflate and bind factories. Overloads without a
 * DataBindingComponent pass DataBindingUtil's default component to the overloads that do the work.
 * setVideoZanViewModel is abstract, so a subclass decides how the model is applied to the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoZanViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class DemandVideoZanLayoutBinding extends ViewDataBinding {

    /**
     * Readable through the getter and assigned only through the subclass setter; it is null until
     * a model is set.
     */
    @Bindable
    protected DemandVideoZanViewModel mVideoZanViewModel;
    /**
     * Stores the views already resolved from the inflated layout; localFieldCount tells
     * ViewDataBinding how many observable fields the subclass may register.
     */
    protected DemandVideoZanLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View line, BaseTextView zanTime, JaltaLorDraweeView zanUserFace, BaseTextView zanUserName) {
        super(bindingComponent, root_, localFieldCount);
        this.line = line;
        this.zanTime = zanTime;
        this.zanUserFace = zanUserFace;
        this.zanUserName = zanUserName;
    }
    /**
     * Null is allowed, which leaves the binding with no model.
     */
    public abstract void setVideoZanViewModel(@Nullable DemandVideoZanViewModel VideoZanViewModel);
    @Nullable
    public DemandVideoZanViewModel getVideoZanViewModel() {
        return mVideoZanViewModel;
    }
    /**
     * The four view fields are non-null and final, so they stay the same views for the life of the
     * binding.
     */
    @NonNull
    public final View line;
    @NonNull
    public final BaseTextView zanTime;
    @NonNull
    public final JaltaLorDraweeView zanUserFace;
    @NonNull
    public final BaseTextView zanUserName;
    @NonNull
    public static DemandVideoZanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemandVideoZanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DemandVideoZanLayoutBinding>inflate(inflater, R.layout.demand_video_zan_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DemandVideoZanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemandVideoZanLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent and no attach, the returned root is detached.
        return DataBindingUtil.<DemandVideoZanLayoutBinding>inflate(inflater, R.layout.demand_video_zan_layout, null, false, bindingComponent);
    }
    public static DemandVideoZanLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DemandVideoZanLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the binding returned for demand_video_zan_layout, so the view passed in must have
        // been inflated from that layout.
        return (DemandVideoZanLayoutBinding) bind(bindingComponent, view, R.layout.demand_video_zan_layout);
    }
}
