/*
 * Declares the typed view handles and the PageVideoViewModel variable for the
 * home_topic_video_page_video layout, plus the static inflate and bind entry points. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id, and both bind overloads end in
 * ViewDataBinding.bind, so the concrete class returned is whatever DataBindingUtil maps the layout
 * to. The overloads that take no DataBindingComponent fill in DataBindingUtil's default one.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.CommonLoadingView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.homepage.PageVideoViewModel;

public abstract class HomeTopicVideoPageVideoBinding extends ViewDataBinding {
    /**
     * These are final, non-null view handles supplied by the subclass constructor, and they do not
     * change for the life of the binding.
     */
    @NonNull
    public final FrameLayout loadingView;
    @NonNull
    public final JaltaLorDraweeView portraitBack;
    @NonNull
    public final CommonLoadingView realLoadingView;
    @NonNull
    public final JaltaLorDraweeView videoFace;
    @NonNull
    public final BaseTextView videoTitle;
    /**
     * Holds the last model passed to setViewModel, which getViewModel reads back; it may be null.
     */
    @Bindable
    protected PageVideoViewModel mViewModel;

    /**
     * _localFieldCount is how many observable fields the subclass tracks, and it is handed to
     * ViewDataBinding unchanged.
     */
    protected HomeTopicVideoPageVideoBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout loadingView, JaltaLorDraweeView portraitBack, CommonLoadingView realLoadingView
        , JaltaLorDraweeView videoFace, BaseTextView videoTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.portraitBack = portraitBack;
        this.realLoadingView = realLoadingView;
        this.videoFace = videoFace;
        this.videoTitle = videoTitle;
    }
    /**
     * The implementation stores the model in mViewModel, marks it dirty and schedules a rebind;
     * null is accepted.
     */
    public abstract void setViewModel(@Nullable PageVideoViewModel viewModel);

    @Nullable
    public PageVideoViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static HomeTopicVideoPageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static HomeTopicVideoPageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (HomeTopicVideoPageVideoBinding)DataBindingUtil.inflate(inflater, R.layout.home_topic_video_page_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static HomeTopicVideoPageVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and without attaching.
     */
    @NonNull
    public static HomeTopicVideoPageVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (HomeTopicVideoPageVideoBinding)DataBindingUtil.inflate(inflater, R.layout.home_topic_video_page_video, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static HomeTopicVideoPageVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static HomeTopicVideoPageVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (HomeTopicVideoPageVideoBinding)bind(bindingComponent, view, R.layout.home_topic_video_page_video);
    }
}
