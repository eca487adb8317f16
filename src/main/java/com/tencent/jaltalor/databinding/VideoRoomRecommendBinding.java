/*
 * Declares the typed handle for the recommend screen layout: nine views, including back and share
 * buttons, top-tip containers, a title bar, a center marker view, a FixedViewPager recommendation
 * list and a JaltaLorDraweeView image. Instances come from the inflate or bind factories, which
 * hand the layout id to DataBindingUtil and get back the concrete subclass. No bindable variables
 * are declared here, so callers work with the views directly.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

/**
 * Abstract: the subclass locates the views and supplies them to the constructor, and the fields
 * never change afterwards.
 */
public abstract class VideoRoomRecommendBinding extends ViewDataBinding {

	@NonNull
	public final ImageView back;

	@NonNull
	public final FrameLayout flTopTips;

	@NonNull
	public final LinearLayout llTopTips;

	@NonNull
	public final View parentCenter;

	@NonNull
	public final FixedViewPager recommendList;

	@NonNull
	public final JaltaLorDraweeView selectVideoImage;

	@NonNull
	public final ImageView share;

	@NonNull
	public final LinearLayout videoTitle;

	@NonNull
	public final FrameLayout videoTitleLayout;

    /**
     * _localFieldCount goes straight to the base class and sets how many observable slots it
     * tracks; the view arguments must follow the order of the fields they fill.
     */
    protected VideoRoomRecommendBinding(DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount 
        , ImageView back 
        , FrameLayout flTopTips 
        , LinearLayout llTopTips 
        , View parentCenter 
        , FixedViewPager recommendList 
        , JaltaLorDraweeView selectVideoImage 
        , ImageView share 
        , LinearLayout videoTitle 
        , FrameLayout videoTitleLayout 
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.flTopTips = flTopTips;
        this.llTopTips = llTopTips;
        this.parentCenter = parentCenter;
        this.recommendList = recommendList;
        this.selectVideoImage = selectVideoImage;
        this.share = share;
        this.videoTitle = videoTitle;
        this.videoTitleLayout = videoTitleLayout;
    }

    @NonNull
    public static VideoRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoRoomRecommendBinding>inflate(inflater, R.layout.video_room_recommend, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoRoomRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        // Both short overloads fall back to DataBindingUtil's default component; pass one
        // explicitly to use custom adapters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomRecommendBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned tree is unattached.
        return DataBindingUtil.<VideoRoomRecommendBinding>inflate(inflater, R.layout.video_room_recommend, null, false, bindingComponent);
    }

    public static VideoRoomRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoRoomRecommendBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The base bind result is cast to this type, so the view should come from
        // video_room_recommend.
        return (VideoRoomRecommendBinding)bind(bindingComponent, view, R.layout.video_room_recommend);
    }
}
