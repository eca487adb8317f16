/*
 * Declares the binding type for the anchor_card_video layout: eleven final view references handed
 * in by a subclass constructor, the bindable AnchorVideoViewModel slot, and static factory
 * methods. Each inflate overload ends in DataBindingUtil.inflate, using the default component
 * unless one is supplied, and bind returns the binding for an already inflated view. A concrete
 * subclass must implement setAnchorVideoData.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorVideoViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

public abstract class AnchorCardVideoBinding extends ViewDataBinding {

    /**
     * Assigned only through a subclass's setAnchorVideoData; getAnchorVideoData returns it
     * unchanged, which is null until a model is set.
     */
    @Bindable
    protected AnchorVideoViewModel mAnchorVideoData;
    @NonNull
    public final JaltaLorDraweeView anchorImg;
    @NonNull
    public final BaseTextView anchorNick;
    @NonNull
    public final BaseTextView time;
    @NonNull
    public final RelativeLayout videoArea;
    @NonNull
    public final JaltalorTextView videoComment;
    @NonNull
    public final JaltaLorDraweeView videoImg;
    @NonNull
    public final BaseTextView videoLabel;
    @NonNull
    public final JaltalorTextView videoPerson;
    @NonNull
    public final JaltalorTextView videoTime;
    @NonNull
    public final BaseTextView videoTitle;
    @NonNull
    public final JaltalorTextView videoZan;

    /**
     * localFieldCount is passed on to ViewDataBinding as the number of observable slots the
     * subclass tracks; the views arrive already located in the inflated layout and are stored
     * unchanged.
     */
    protected AnchorCardVideoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , JaltaLorDraweeView anchorImg
        , BaseTextView anchorNick
        , BaseTextView time
        , RelativeLayout videoArea
        , JaltalorTextView videoComment
        , JaltaLorDraweeView videoImg
        , BaseTextView videoLabel
        , JaltalorTextView videoPerson
        , JaltalorTextView videoTime
        , BaseTextView videoTitle
        , JaltalorTextView videoZan
    ) {
        super(bindingComponent, root, localFieldCount);
        this.anchorImg = anchorImg;
        this.anchorNick = anchorNick;
        this.time = time;
        this.videoArea = videoArea;
        this.videoComment = videoComment;
        this.videoImg = videoImg;
        this.videoLabel = videoLabel;
        this.videoPerson = videoPerson;
        this.videoTime = videoTime;
        this.videoTitle = videoTitle;
        this.videoZan = videoZan;
    }
    /**
     * Implementations store the model in mAnchorVideoData, where getAnchorVideoData reads it.
     */
    public abstract void setAnchorVideoData(@Nullable AnchorVideoViewModel AnchorVideoData);
    @Nullable
    public AnchorVideoViewModel getAnchorVideoData() {
        return mAnchorVideoData;
    }

    @NonNull
    public static AnchorCardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnchorCardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only when anchor_card_video inflates to a binding of this type.
        return (AnchorCardVideoBinding)DataBindingUtil.inflate(inflater, R.layout.anchor_card_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AnchorCardVideoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload that inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AnchorCardVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a container itself.
        return (AnchorCardVideoBinding)DataBindingUtil.inflate(inflater, R.layout.anchor_card_video, null, false, bindingComponent);
    }
    public static AnchorCardVideoBinding bind(@NonNull View view) {
        // Uses the default component, as the inflate overloads do.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static AnchorCardVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Finds or creates the binding for a view inflated from anchor_card_video; the cast
        // assumes the view came from that layout.
        return (AnchorCardVideoBinding)bind(bindingComponent, view, R.layout.anchor_card_video);
    }
}
