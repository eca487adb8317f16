/*
 * Typed handle for the gift_rank_guard_item layout. It exposes the five views that carry ids and
 * three bindable inputs: a context, a dialog-panel flag and a FansGuardianRankItem. A concrete
 * subclass implements the setters and the actual view updates; the getters here only return what
 * was last stored, or null before any set. The static inflate overloads create the view tree
 * through DataBindingUtil with this layout id, and the bind overloads wrap an already inflated
 * view. Overloads without a component fall back to DataBindingUtil's default component.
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

public abstract class GiftRankGuardItemBinding extends ViewDataBinding {
    @NonNull
    public final View giftRankGuardItemDivider;
    @NonNull
    public final TextView giftRankGuardScoreLabel;
    @NonNull
    public final JaltaLorDraweeView rankFace;
    @NonNull
    public final BaseTextView rankNickname;
    @NonNull
    public final BaseTextView rankScore;
    /**
     * The subclass setters store the bindable inputs here and the getters read them back.
     */
    @Bindable
    protected Context mContext;
    @Bindable
    protected Boolean mIsDialogPanel;
    @Bindable
    protected FansGuardianRankItem mRankItem;

    /**
     * The subclass resolves the view arguments from its mapped binding array, so each final field
     * is filled exactly once, here.
     */
    protected GiftRankGuardItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, View giftRankGuardItemDivider, TextView giftRankGuardScoreLabel, JaltaLorDraweeView rankFace, BaseTextView rankNickname, BaseTextView rankScore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.giftRankGuardItemDivider = giftRankGuardItemDivider;
        this.giftRankGuardScoreLabel = giftRankGuardScoreLabel;
        this.rankFace = rankFace;
        this.rankNickname = rankNickname;
        this.rankScore = rankScore;
    }

    @Nullable
    public Context getContext() {
        return mContext;
    }

    public abstract void setContext(@Nullable Context context);

    @Nullable
    public Boolean getIsDialogPanel() {
        return mIsDialogPanel;
    }

    public abstract void setIsDialogPanel(@Nullable Boolean isDialogPanel);

    @Nullable
    public FansGuardianRankItem getRankItem() {
        return mRankItem;
    }

    public abstract void setRankItem(@Nullable FansGuardianRankItem rankItem);

    @NonNull
    public static GiftRankGuardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the component overload. attachToRoot decides whether the inflated tree is
        // added to root; when false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return DataBindingUtil.<GiftRankGuardItemBinding>inflate(inflater, R.layout.gift_rank_guard_item, root, attachToRoot, component);
    }

    @NonNull
    public static GiftRankGuardItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GiftRankGuardItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent, so the XML root's layout params are not applied until the view
        // is added somewhere.
        return DataBindingUtil.<GiftRankGuardItemBinding>inflate(inflater, R.layout.gift_rank_guard_item, null, false, component);
    }

    public static GiftRankGuardItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static GiftRankGuardItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // The cast holds only when view is the root of a gift_rank_guard_item layout, because the
        // lookup is done with that layout id.
        return (GiftRankGuardItemBinding)bind(component, view, R.layout.gift_rank_guard_item);
    }
}
