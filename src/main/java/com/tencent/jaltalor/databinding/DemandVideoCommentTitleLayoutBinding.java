/*
 * Declares the typed binding for demand_video_comment_title_layout. It exposes the tab bar
 * indicator and the sort-type text view as final fields and holds the bindable showSort view
 * model. The static inflate and bind factories all go through DataBindingUtil with this layout's
 * resource id. The overloads without a component argument pass DataBindingUtil's default
 * component.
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

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoShowSortViewModel;
import com.tencent.jaltalor.presentation.widget.layout.SmartTabBarView;

public abstract class DemandVideoCommentTitleLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartTabBarView videoCommentIndicator;
    @NonNull
    public final BaseTextView videoCommentSortType;
    /**
     * Written only by the subclass's setShowSort, and returned as is by getShowSort, so it may be
     * null.
     */
    @Bindable
    protected DemandVideoShowSortViewModel mShowSort;

    protected DemandVideoCommentTitleLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , SmartTabBarView videoCommentIndicator
        , BaseTextView videoCommentSortType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoCommentIndicator = videoCommentIndicator;
        this.videoCommentSortType = videoCommentSortType;
    }
    /**
     * The implementation stores the value, marks it dirty and requests a rebind. Null is accepted.
     */
    public abstract void setShowSort(@Nullable DemandVideoShowSortViewModel ShowSort);
    @Nullable
    public DemandVideoShowSortViewModel getShowSort() {
        return mShowSort;
    }

    @NonNull
    public static DemandVideoCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root and attachToRoot follow LayoutInflater's rules. The generic call casts the result to
     * this type.
     */
    @NonNull
    public static DemandVideoCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DemandVideoCommentTitleLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.demand_video_comment_title_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DemandVideoCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching, so no parent layout params are applied to the
     * root view.
     */
    @NonNull
    public static DemandVideoCommentTitleLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DemandVideoCommentTitleLayoutBinding>inflate(inflater, com.tencent.jaltalor.R.layout.demand_video_comment_title_layout, null, false, bindingComponent);
    }
    public static DemandVideoCommentTitleLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds to an already inflated view. The cast assumes the view came from
     * demand_video_comment_title_layout.
     */
    public static DemandVideoCommentTitleLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (DemandVideoCommentTitleLayoutBinding)bind(bindingComponent, view, com.tencent.jaltalor.R.layout.demand_video_comment_title_layout);
    }
}
