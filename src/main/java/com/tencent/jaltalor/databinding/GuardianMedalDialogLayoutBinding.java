/*
 * Gives the guardian medal dialog layout typed access to its views, plus one bindable variable of
 * type GuardianMedalDialogView. The views are the description text and its container, the face
 * image and its frame, the full and root frames, the game name, the name text and an animated
 * image view. The setter for that variable is left to a subclass, while the getter returns the
 * stored field. Inflate and bind overloads pass the guardian_medal_dialog_layout resource id to
 * the data-binding library and use the default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView;
import com.tencent.jaltalor.mvp.view.GuardianMedalDialogView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GuardianMedalDialogLayoutBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView desc;

    @NonNull
    public final LinearLayout descLayout;

    @NonNull
    public final JaltaLorDraweeView face;

    @NonNull
    public final FrameLayout faceLayout;

    @NonNull
    public final FrameLayout fullLayout;

    @NonNull
    public final BaseTextView gameName;

    @NonNull
    public final CustomGifImageView liveAnimView;

    @NonNull
    public final BaseTextView name;

    @NonNull
    public final FrameLayout rootLayout;

    @Bindable
    protected GuardianMedalDialogView mGuardianMedalViewModel;

    /**
     * Only stores the views already found by the subclass; the view-model field is not set here.
     */
    protected GuardianMedalDialogLayoutBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, BaseTextView desc, LinearLayout descLayout, JaltaLorDraweeView face,
            FrameLayout faceLayout, FrameLayout fullLayout, BaseTextView gameName, CustomGifImageView liveAnimView,
            BaseTextView name, FrameLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.desc = desc;
        this.descLayout = descLayout;
        this.face = face;
        this.faceLayout = faceLayout;
        this.fullLayout = fullLayout;
        this.gameName = gameName;
        this.liveAnimView = liveAnimView;
        this.name = name;
        this.rootLayout = rootLayout;
    }

    /**
     * The getter below reads mGuardianMedalViewModel directly, so an implementation of this setter
     * must write that field for the getter to return the new model.
     */
    public abstract void setGuardianMedalViewModel(@Nullable GuardianMedalDialogView guardianMedalViewModel);

    @Nullable
    public GuardianMedalDialogView getGuardianMedalViewModel() {
        return mGuardianMedalViewModel;
    }

    @NonNull
    public static GuardianMedalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuardianMedalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false, root only provides layout parameters; with true, the dialog
        // tree is also added to it.
        return DataBindingUtil.<GuardianMedalDialogLayoutBinding>inflate(inflater, R.layout.guardian_medal_dialog_layout, root, attachToRoot, component);
    }

    @NonNull
    public static GuardianMedalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GuardianMedalDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // Inflates with no parent, leaving the root detached and without container layout
        // parameters.
        return DataBindingUtil.<GuardianMedalDialogLayoutBinding>inflate(inflater, R.layout.guardian_medal_dialog_layout, null, false, component);
    }

    public static GuardianMedalDialogLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GuardianMedalDialogLayoutBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // The cast assumes the view was inflated from guardian_medal_dialog_layout.
        return (GuardianMedalDialogLayoutBinding)bind(component, view, R.layout.guardian_medal_dialog_layout);
    }
}
