/*
 * Abstract binding for the wireless_display_control_panel layout: it exposes seventeen views of
 * the panel as public final fields and holds two bindable variables, a WirelessDisplayViewModel
 * and its PlayingState. The constructor only stores the view references a subclass hands it.
 * setViewModel and setState are abstract, so applying a new value is left to the subclass, while
 * the getters return whatever mViewModel and mState hold. The inflate overloads reach
 * DataBindingUtil.inflate with R.layout.wireless_display_control_panel and fill in the default
 * DataBindingComponent when none is passed; bind wraps an already inflated view.
 */
package com.tencent.jaltalor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel;

public abstract class WirelessDisplayControlPanelBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout attentionContainer;
    @NonNull
    public final ImageView back;
    @NonNull
    public final Button btnCenter;
    @NonNull
    public final Button btnLeft;
    @NonNull
    public final Button btnRight;
    @NonNull
    public final LinearLayout buttons;
    @NonNull
    public final BaseTextView deviceName;
    @NonNull
    public final ImageView fullScreen;
    @NonNull
    public final ImageView play;
    @NonNull
    public final BaseTextView quitConnect;
    /**
     * This field is assigned from its own constructor parameter, not from _root, which goes to the
     * base class and backs getRoot().
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final DraweeTextView state;
    @NonNull
    public final ImageView tv;
    @NonNull
    public final ImageView wave0;
    @NonNull
    public final ImageView wave1;
    @NonNull
    public final ImageView wave2;
    @NonNull
    public final FrameLayout waves;
    @Bindable
    protected WirelessDisplayViewModel mViewModel;
    /**
     * Same as mViewModel, for the playing state read back by getState.
     */
    @Bindable
    protected WirelessDisplayViewModel.PlayingState mState;
    protected WirelessDisplayControlPanelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout attentionContainer
        , ImageView back
        , Button btnCenter
        , Button btnLeft
        , Button btnRight
        , LinearLayout buttons
        , BaseTextView deviceName
        , ImageView fullScreen
        , ImageView play
        , BaseTextView quitConnect
        , ConstraintLayout root
        , DraweeTextView state
        , ImageView tv
        , ImageView wave0
        , ImageView wave1
        , ImageView wave2
        , FrameLayout waves
        ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.attentionContainer = attentionContainer;
        this.back = back;
        this.btnCenter = btnCenter;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.buttons = buttons;
        this.deviceName = deviceName;
        this.fullScreen = fullScreen;
        this.play = play;
        this.quitConnect = quitConnect;
        this.root = root;
        this.state = state;
        this.tv = tv;
        this.wave0 = wave0;
        this.wave1 = wave1;
        this.wave2 = wave2;
        this.waves = waves;
    }
    /**
     * Abstract, so whether the value lands in mViewModel and how the views react to it is left to
     * the concrete subclass.
     */
    public abstract void setViewModel(@Nullable WirelessDisplayViewModel viewModel);
    @Nullable
    public WirelessDisplayViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Abstract like setViewModel; getState only reflects what the subclass stored in mState.
     */
    public abstract void setState(@Nullable WirelessDisplayViewModel.PlayingState State);
    @Nullable
    public WirelessDisplayViewModel.PlayingState getState() {
        return mState;
    }
    @NonNull
    public static WirelessDisplayControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; with attachToRoot true, the inflated panel is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WirelessDisplayControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<WirelessDisplayControlPanelBinding>inflate(inflater, R.layout.wireless_display_control_panel, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static WirelessDisplayControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WirelessDisplayControlPanelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and attachToRoot false, so the panel is returned detached and gets no layout
        // params from a parent.
        return DataBindingUtil.<WirelessDisplayControlPanelBinding>inflate(inflater, R.layout.wireless_display_control_panel, null, false, bindingComponent);
    }
    public static WirelessDisplayControlPanelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static WirelessDisplayControlPanelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes that view is the root of a wireless_display_control_panel inflation.
        return (WirelessDisplayControlPanelBinding)bind(bindingComponent, view, R.layout.wireless_display_control_panel);
    }
}
