/*
 * Typed handle for the gift_rank_guard_self_medal layout. It exposes btnRenewGuard, a score label,
 * avatar, nickname and score views, plus three bindable inputs: a dialog-panel flag, a context and
 * a FansGuardianRankItem held as rankInfo. A concrete subclass implements the setters and view
 * updates; the getters return what the last setter stored, or null before any call. The inflate
 * overloads build the tree from this layout id through DataBindingUtil, and the bind overloads
 * wrap an existing view. Both use DataBindingUtil's default component when none is given.
 */
package com.tencent.jaltalor.databinding;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRankItem;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public abstract class GiftRankGuardSelfMedalBinding extends ViewDataBinding {
    @NonNull
    public final BaseTextView btnRenewGuard;
    @NonNull
    public final TextView giftRankGuardScoreLabel;
    @NonNull
    public final JaltaLorDraweeView rankFace;
    @NonNull
    public final BaseTextView rankNickname;
    @NonNull
    public final BaseTextView rankScore;
    /**
     * The inputs match the guard item row, but the rank item is stored under rankInfo, so callers
     * set it with setRankInfo instead of setRankItem.
     */
    @Bindable
    protected Boolean mIsDialogPanel;
    @Bindable
    protected Context mContext;
    @Bindable
    protected FansGuardianRankItem mRankInfo;

    /**
     * The subclass supplies each view once from its mapped binding array, and each is kept in a
     * final field.
     */
    protected GiftRankGuardSelfMedalBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, BaseTextView btnRenewGuard, TextView giftRankGuardScoreLabel, JaltaLorDraweeView rankFace, BaseTextView rankNickname, BaseTextView rankScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRenewGuard = btnRenewGuard;
        this.giftRankGuardScoreLabel = giftRankGuardScoreLabel;
        this.rankFace = rankFace;
        this.rankNickname = rankNickname;
        this.rankScore = rankScore;
    }

    @Nullable
    public Boolean getIsDialogPanel() {
        return mIsDialogPanel;
    }

    public abstract void setIsDialogPanel(@Nullable Boolean isDialogPanel);

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setContext(@Nullable Context context);

    @Nullable
    public FansGuardianRankItem getRankInfo() {
        return mRankInfo;
    }

    public abstract void setRankInfo(@Nullable FansGuardianRankItem rankInfo);

    @NonNull
    public static GiftRankGuardSelfMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardSelfMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot true the tree is added to root; otherwise root, if given, only
        // supplies layout params.
        return DataBindingUtil.<GiftRankGuardSelfMedalBinding>inflate(inflater, R.layout.gift_rank_guard_self_medal, root, attachToRoot, component);
    }

    @NonNull
    public static GiftRankGuardSelfMedalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardSelfMedalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the XML root's layout params are not applied until the view
        // is added somewhere.
        return DataBindingUtil.<GiftRankGuardSelfMedalBinding>inflate(inflater, R.layout.gift_rank_guard_self_medal, null, false, component);
    }

    public static GiftRankGuardSelfMedalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankGuardSelfMedalBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a gift_rank_guard_self_medal layout,
        // because the lookup uses that layout id.
        return (GiftRankGuardSelfMedalBinding)bind(component, view, R.layout.gift_rank_guard_self_medal);
    }
}
