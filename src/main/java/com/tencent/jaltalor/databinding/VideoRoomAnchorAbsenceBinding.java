/*
 * Declares the typed handle for the anchor-absence layout: four views it exposes and two bindable
 * values, an anchor view model and a tips string. Callers get an instance from the static inflate
 * or bind factories, which hand the layout id to DataBindingUtil and return the concrete subclass
 * it builds. Data then goes in through setAnchor and setTips, whose subclass bodies mark the
 * changed value so the views refresh. The getters return just what the last setter stored, or null
 * before any call.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorDataViewModel;

/**
 * Abstract so that only the implementing subclass decides how variables are stored and views are
 * updated; the view fields are fixed at construction and never reassigned.
 */
public abstract class VideoRoomAnchorAbsenceBinding extends ViewDataBinding {

	@NonNull
	public final TextView anchorAbsence;

	@NonNull
	public final TextView anchorFollow;

	@NonNull
	public final LinearLayout anchorLayout;

	@NonNull
	public final LinearLayout anchorRoot;

    /**
     * Backing fields for the two variables, written by the subclass setters.
     */
    @Bindable
    protected AnchorDataViewModel mAnchor;

    @Bindable
    protected String mTips;

    /**
     * Receives views already located by the subclass; _localFieldCount tells the base class how
     * many observable slots to track.
     */
    protected VideoRoomAnchorAbsenceBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView anchorAbsence
        , TextView anchorFollow
        , LinearLayout anchorLayout
        , LinearLayout anchorRoot
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.anchorAbsence = anchorAbsence;
        this.anchorFollow = anchorFollow;
        this.anchorLayout = anchorLayout;
        this.anchorRoot = anchorRoot;
    }

    public abstract void setAnchor(@Nullable AnchorDataViewModel anchor);

    public abstract void setTips(@Nullable String tips);

    @Nullable
    public String getTips() {
        return mTips;
    }

    @Nullable
    public AnchorDataViewModel getAnchor() {
        return mAnchor;
    }

    @NonNull
    public static VideoRoomAnchorAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The short overloads fall back to DataBindingUtil's default component, so custom binding
        // adapters apply only when one is passed explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomAnchorAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<VideoRoomAnchorAbsenceBinding>inflate(inflater, R.layout.video_room_anchor_absence, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static VideoRoomAnchorAbsenceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static VideoRoomAnchorAbsenceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the view is returned unattached and its root
        // layout params are not resolved against any parent.
        return DataBindingUtil.<VideoRoomAnchorAbsenceBinding>inflate(inflater, R.layout.video_room_anchor_absence, null, false, bindingComponent);
    }

    public static VideoRoomAnchorAbsenceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static VideoRoomAnchorAbsenceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Expects a view whose tree comes from the video_room_anchor_absence layout; the base bind
        // result is cast to this type.
        return (VideoRoomAnchorAbsenceBinding)bind(bindingComponent, view, R.layout.video_room_anchor_absence);
    }
}
