/*
 * Binds the recommended-video layout. It keeps final references to the layout's views and to the
 * current DemandVideoRecommendVideoViewModel, and offers static factories that inflate the layout
 * or attach to a view that is already inflated. The overloads that take no DataBindingComponent
 * call the matching overloads with DataBindingUtil's default component, so only two methods do the
 * real work. setRecommendVideoViewModel is abstract, so a subclass decides how the model's values
 * reach the views.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoRecommendVideoViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

public abstract class DemandVideoRecommendVideoLayoutBinding extends ViewDataBinding {

    @Bindable
    protected DemandVideoRecommendVideoViewModel mRecommendVideoViewModel;
    /**
     * Takes views that have already been found in the inflated layout. localFieldCount is handed
     * to ViewDataBinding, which uses it as the number of observable fields the subclass may
     * register.
     */
    protected DemandVideoRecommendVideoLayoutBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount
        , View line, BaseTextView videoAnchorName, JaltaLorDraweeView videoCover, LinearLayout videoNumRoot, BaseTextView videoPlayNum, RelativeLayout videoRoot, JaltalorTextView videoTime, BaseTextView videoTitle) {
        super(bindingComponent, root_, localFieldCount);
        this.line = line;
        this.videoAnchorName = videoAnchorName;
        this.videoCover = videoCover;
        this.videoNumRoot = videoNumRoot;
        this.videoPlayNum = videoPlayNum;
        this.videoRoot = videoRoot;
        this.videoTime = videoTime;
        this.videoTitle = videoTitle;
    }
    /**
     * Null is allowed and unbinds the model; implementations are expected to schedule a rebind so
     * that the views follow the new value.
     */
    public abstract void setRecommendVideoViewModel(@Nullable DemandVideoRecommendVideoViewModel RecommendVideoViewModel);
    @Nullable
    public DemandVideoRecommendVideoViewModel getRecommendVideoViewModel() {
        return mRecommendVideoViewModel;
    }
    /**
     * Each view field is non-null and fixed for the life of the binding, so callers can use them
     * without checks.
     */
    @NonNull
    public final View line;
    @NonNull
    public final BaseTextView videoAnchorName;
    @NonNull
    public final JaltaLorDraweeView videoCover;
    @NonNull
    public final LinearLayout videoNumRoot;
    @NonNull
    public final BaseTextView videoPlayNum;
    @NonNull
    public final RelativeLayout videoRoot;
    @NonNull
    public final JaltalorTextView videoTime;
    @NonNull
    public final BaseTextView videoTitle;
    @NonNull
    public static DemandVideoRecommendVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemandVideoRecommendVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DemandVideoRecommendVideoLayoutBinding>inflate(inflater, R.layout.demand_video_recommend_video_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DemandVideoRecommendVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static DemandVideoRecommendVideoLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<DemandVideoRecommendVideoLayoutBinding>inflate(inflater, R.layout.demand_video_recommend_video_layout, null, false, bindingComponent);
    }
    public static DemandVideoRecommendVideoLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static DemandVideoRecommendVideoLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Casts the result of ViewDataBinding.bind for this layout id, so the view must come from
        // demand_video_recommend_video_layout.
        return (DemandVideoRecommendVideoLayoutBinding) bind(bindingComponent, view, R.layout.demand_video_recommend_video_layout);
    }
}
