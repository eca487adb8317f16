/*
 * Holds typed references to the views of the fragment_follow_attention layout and the
 * FollowAttentionViewModel bound to it, and offers static factories that inflate or bind that
 * layout through DataBindingUtil. Each overload without a DataBindingComponent passes the default
 * component to its sibling, so all inflation ends in the two DataBindingUtil.inflate calls. The
 * constructor only stores the views it is given. A subclass must implement setViewModel and fill
 * mViewModel, which getViewModel simply returns.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.follow.FollowAttentionViewModel;
import com.tencent.jaltalor.presentation.widget.AppHeader;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager;

/**
 * setViewModel is abstract: FragmentFollowAttentionBindingImpl stores the model and schedules the
 * view refresh, while callers use only the fields and factories declared here.
 */
public abstract class FragmentFollowAttentionBinding extends ViewDataBinding {
    @NonNull
    public final AppHeader appHeader;

    @NonNull
    public final ConstraintLayout clIndicatorRoot;

    @NonNull
    public final BaseTextView dongTaiRedDot;

    @NonNull
    public final ImageView ivReminderSetting;

    @NonNull
    public final LinearLayout llContentRoot;

    @NonNull
    public final LinearLayout llRootReminderSetting;

    @NonNull
    public final JaltaLorDraweeView qgsvIndicatorLive;

    @NonNull
    public final Space spaceDongTaiRedDot;

    @NonNull
    public final BaseTextView tvIndicatorDongTai;

    @NonNull
    public final BaseTextView tvIndicatorLive;

    @NonNull
    public final FixedViewPager vpFollowContent;

    @Bindable
    protected FollowAttentionViewModel mViewModel;

    protected FragmentFollowAttentionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                             AppHeader appHeader, ConstraintLayout clIndicatorRoot, BaseTextView dongTaiRedDot, ImageView ivReminderSetting, LinearLayout llContentRoot, LinearLayout llRootReminderSetting, JaltaLorDraweeView qgsvIndicatorLive, Space spaceDongTaiRedDot, BaseTextView tvIndicatorDongTai, BaseTextView tvIndicatorLive, FixedViewPager vpFollowContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appHeader = appHeader;
        this.clIndicatorRoot = clIndicatorRoot;
        this.dongTaiRedDot = dongTaiRedDot;
        this.ivReminderSetting = ivReminderSetting;
        this.llContentRoot = llContentRoot;
        this.llRootReminderSetting = llRootReminderSetting;
        this.qgsvIndicatorLive = qgsvIndicatorLive;
        this.spaceDongTaiRedDot = spaceDongTaiRedDot;
        this.tvIndicatorDongTai = tvIndicatorDongTai;
        this.tvIndicatorLive = tvIndicatorLive;
        this.vpFollowContent = vpFollowContent;
    }

    public abstract void setViewModel(@Nullable FollowAttentionViewModel viewModel);

    @Nullable
    public FollowAttentionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentFollowAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as default, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // With attachToRoot false the parent only supplies layout params and the new view is not
        // added to it; with true it is added and root is what the platform inflater returns.
        return DataBindingUtil.<FragmentFollowAttentionBinding>inflate(inflater, R.layout.fragment_follow_attention, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentFollowAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentFollowAttentionBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable DataBindingComponent component) {
        // No parent is given, so the returned view is detached and has no parent layout params.
        return DataBindingUtil.<FragmentFollowAttentionBinding>inflate(inflater, R.layout.fragment_follow_attention, null, false, component);
    }

    public static FragmentFollowAttentionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentFollowAttentionBinding bind(@NonNull View view,
                                                      @Nullable DataBindingComponent component) {
        // Wraps a view that was already inflated from fragment_follow_attention; the cast depends
        // on the view coming from that layout.
        return (FragmentFollowAttentionBinding)bind(component, view, R.layout.fragment_follow_attention);
    }
}
