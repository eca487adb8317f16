/*
 * Declares the view fields and bindable values for the layout gift_rank_guard_self_not_open: an
 * open-guard button, an avatar view and a nickname view, plus landscape, dialog-panel and face-URL
 * values. The setters are abstract and are implemented by a subclass that turns them into view
 * updates, and the static inflate and bind methods create an instance through DataBindingUtil.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public abstract class GiftRankGuardSelfNotOpenBinding extends ViewDataBinding {
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView btnOpenGuard;
    @NonNull
    public final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace;
    @NonNull
    public final com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname;
    /**
     * These values are only read here through the getters; they change through the abstract
     * setters, which a subclass pairs with its own dirty bit for each value.
     */
    @Bindable
    protected Boolean mIsLand;
    @Bindable
    protected Boolean mIsDialogPanel;
    @Bindable
    protected String mFaceUrl;

    protected GiftRankGuardSelfNotOpenBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.tencent.jaltalor.component.common.ui.BaseTextView btnOpenGuard
        , com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView rankFace
        , com.tencent.jaltalor.component.common.ui.BaseTextView rankNickname
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOpenGuard = btnOpenGuard;
        this.rankFace = rankFace;
        this.rankNickname = rankNickname;
    }
    public abstract void setIsLand(@Nullable Boolean IsLand);
    @Nullable
    public Boolean getIsLand() {
        return mIsLand;
    }

    public abstract void setIsDialogPanel(@Nullable Boolean IsDialogPanel);
    @Nullable
    public Boolean getIsDialogPanel() {
        return mIsDialogPanel;
    }

    public abstract void setFaceUrl(@Nullable String FaceUrl);
    @Nullable
    public String getFaceUrl() {
        return mFaceUrl;
    }

    @NonNull
    public static GiftRankGuardSelfNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; with attachToRoot true the inflated view
        // is added to root, otherwise root only supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftRankGuardSelfNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<GiftRankGuardSelfNotOpenBinding>inflate(inflater, R.layout.gift_rank_guard_self_not_open, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static GiftRankGuardSelfNotOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static GiftRankGuardSelfNotOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root
        // view itself.
        return androidx.databinding.DataBindingUtil.<GiftRankGuardSelfNotOpenBinding>inflate(inflater, R.layout.gift_rank_guard_self_not_open, null, false, bindingComponent);
    }
    public static GiftRankGuardSelfNotOpenBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static GiftRankGuardSelfNotOpenBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Binds an already inflated view of this layout instead of inflating a new one, and casts
        // the result to this type.
        return (GiftRankGuardSelfNotOpenBinding)bind(bindingComponent, view, R.layout.gift_rank_guard_self_not_open);
    }
}
