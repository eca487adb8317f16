/*
 * Keeps the wireless display control panel's views in step with a WirelessDisplayViewModel.
 * Setting the view model, or a change in one of its three observable fields (playing state,
 * landscape flag, click listener), sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes and clears those bits and recomputes only the view groups they touch.
 * The playing state drives the play icon, centre button look, visibilities and wave animations;
 * the landscape flag drives text sizes, visibilities and wave scale; the listener is shared by
 * seven clickable views. The setters, change callbacks and executeBindings touch mDirtyFlags only
 * inside synchronized(this).
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayBindingAttr;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel;

public class WirelessDisplayControlPanelBindingImpl extends WirelessDisplayControlPanelBinding {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the view with id tv to slot 16 of the bindings array; the other slots are filled from
     * the views' binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv, 16);
    }

    /**
     * mapBindings walks the inflated hierarchy into a 17-slot array (indices 0 to 16) that the
     * private constructor unpacks.
     */
    public WirelessDisplayControlPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its widget type for the base class fields; 3 is the number of observable
     * fields tracked, matching registration slots 0, 1 and 2 in executeBindings.
     */
    private WirelessDisplayControlPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[1]
            , (Button) bindings[7]
            , (Button) bindings[6]
            , (Button) bindings[8]
            , (LinearLayout) bindings[5]
            , (BaseTextView) bindings[4]
            , (ImageView) bindings[15]
            , (ImageView) bindings[14]
            , (BaseTextView) bindings[13]
            , (ConstraintLayout) bindings[0]
            , (DraweeTextView) bindings[3]
            , (ImageView) bindings[16]
            , (ImageView) bindings[12]
            , (ImageView) bindings[11]
            , (ImageView) bindings[10]
            , (FrameLayout) bindings[9]
            );
        // mapBindings has already used the binding tags to find these views, so they are cleared
        // here.
        this.attentionContainer.setTag(null);
        this.back.setTag(null);
        this.btnCenter.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.buttons.setTag(null);
        this.deviceName.setTag(null);
        this.fullScreen.setTag(null);
        this.play.setTag(null);
        this.quitConnect.setTag(null);
        this.root.setTag(null);
        this.state.setTag(null);
        this.wave0.setTag(null);
        this.wave1.setTag(null);
        this.wave2.setTag(null);
        this.waves.setTag(null);
        // Stores this binding on the root view so the data binding library can find it again from
        // that view.
        setRootTag(root);
        // Marks everything dirty so the first binding pass fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because 0x20 is part of the 0x31, 0x32
                // and 0x34 masks, so every group is redone.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including ones set by a field change not yet bound, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 selects the state variable and 9 the view model; any other id returns false to
        // report that this layout has no such variable.
        if (31 == variableId) {
            setState((WirelessDisplayViewModel.PlayingState) variable);
        }
        else if (9 == variableId) {
            setViewModel((WirelessDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable WirelessDisplayViewModel.PlayingState State) {
        // Only records the value; executeBindings reads the playing state through the view model's
        // playingState field instead.
        this.mState = State;
    }
    @Override
    public void setViewModel(@Nullable WirelessDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in all three group masks, so the next pass re-reads and re-registers all
            // three fields of the new view model.
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id 9 that setVariable maps to the view model.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 playing
        // state, 1 landscape flag, 2 click listener; any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPlayingState((ObservableField<WirelessDisplayViewModel.PlayingState>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLandscape((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelControlPanelClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPlayingState(ObservableField<WirelessDisplayViewModel.PlayingState> ViewModelPlayingState, int fieldId) {
        // fieldId 0 is a whole-value change, which ObservableField.set reports; returning true
        // makes the base class schedule a rebind after the bit is set.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLandscape(ObservableField<Boolean> ViewModelIsLandscape, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelControlPanelClickListener(ObservableField<View.OnClickListener> ViewModelControlPanelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every group in this pass uses the same view model even if setViewModel runs
        // meanwhile.
        WirelessDisplayViewModel viewModel = mViewModel;
        // These defaults stay unused when their group is skipped, because the apply blocks below
        // test the same masks as the compute blocks.
        Boolean viewModelIsLandscape = null;
        WirelessDisplayViewModel.PlayingState viewModelPlayingState = null;
        boolean isConnect = false;
        boolean isError = false;
        Drawable playDrawable = null;
        Drawable btnCenterBackground = null;
        String btnCenterText = null;
        int btnRightVisibility = 0;
        int wavesVisibility = 0;
        int buttonsVisibility = 0;
        int attentionContainerVisibility = 0;
        int fullScreenVisibility = 0;
        float wavesScale = 0;
        float stateTextSize = 0;
        float btnCenterTextSize = 0;
        float btnLeftTextSize = 0;
        float btnRightTextSize = 0;
        float deviceNameTextSize = 0;
        float quitConnectTextSize = 0;
        View.OnClickListener viewModelControlPanelClickListener = null;

        // dirty flag bits: 0x1 playingState, 0x2 isLandscape, 0x4 controlPanelClickListener, 0x10 viewModel, 0x20 all
        if ((dirtyFlags & 0x37L) != 0) {
            // Playing-state group: runs for a playing-state change (0x1), a new view model (0x10)
            // or a full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<WirelessDisplayViewModel.PlayingState> playingStateField = null;
                if (viewModel != null) {
                    playingStateField = viewModel.getPlayingState();
                }
                // Registering null drops any listener on the previous view model's field, so an
                // old view model stops triggering rebinds.
                updateRegistration(0, playingStateField);
                if (playingStateField != null) {
                    viewModelPlayingState = playingStateField.get();
                }
                // With no view model or a null state all four comparisons are false, giving the
                // play icon, the centre-button look, visible buttons and hidden waves.
                boolean isPlay = viewModelPlayingState == WirelessDisplayViewModel.PlayingState.PLAY;
                boolean isFinish = viewModelPlayingState == WirelessDisplayViewModel.PlayingState.FINISH;
                isConnect = viewModelPlayingState == WirelessDisplayViewModel.PlayingState.CONNECT;
                isError = viewModelPlayingState == WirelessDisplayViewModel.PlayingState.ERROR;
                if (isPlay) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
                if (isFinish) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x200000L;
                        dirtyFlags |= 0x200000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                        dirtyFlags |= 0x100000000L;
                }
                if (isConnect) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x80000000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x40000000L;
                }
                // Example: FINISH gives the play icon, hides btnRight, uses the btn_right
                // background on btnCenter and the stop_to_others text; any other non-PLAY state
                // keeps btnRight visible with stop_display text.
                playDrawable = isPlay ? getDrawableFromResource(this.play, R.drawable.video_control_icon_pause) : getDrawableFromResource(this.play, R.drawable.video_control_icon_play);
                btnRightVisibility = isFinish ? View.GONE : View.VISIBLE;
                btnCenterBackground = isFinish ? getDrawableFromResource(this.btnCenter, R.drawable.wireless_display_control_panel_btn_right) : getDrawableFromResource(this.btnCenter, R.drawable.wireless_display_control_panel_btn_center);
                btnCenterText = isFinish ? this.btnCenter.getResources().getString(R.string.stop_to_others) : this.btnCenter.getResources().getString(R.string.stop_display);
                // CONNECT shows the waves and hides the button row; every other state does the
                // reverse, so the two are never visible together.
                wavesVisibility = isConnect ? View.VISIBLE : View.GONE;
                buttonsVisibility = isConnect ? View.GONE : View.VISIBLE;
            }

            // Landscape group: runs for a landscape change (0x2), a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<Boolean> isLandscapeField = null;
                if (viewModel != null) {
                    isLandscapeField = viewModel.isLandscape();
                }
                updateRegistration(1, isLandscapeField);
                if (isLandscapeField != null) {
                    viewModelIsLandscape = isLandscapeField.get();
                }
                // safeUnbox turns null into false, so a missing view model or unset flag yields
                // the portrait sizes and visibilities.
                boolean isLandscape = ViewDataBinding.safeUnbox(viewModelIsLandscape);
                if (isLandscape) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x800000000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                }
                stateTextSize = isLandscape ? this.state.getResources().getDimension(R.dimen.wireless_display_control_panel_dev_name_font_size_landscape) : this.state.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_landscape);
                // Waves are drawn 1.34 times larger in landscape; the scale is applied to both
                // axes below.
                wavesScale = isLandscape ? 1.34F : 1.0F;
                quitConnectTextSize = isLandscape ? this.quitConnect.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_landscape) : this.quitConnect.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_portrait);
                btnRightTextSize = isLandscape ? this.btnRight.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_landscape) : this.btnRight.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_portrait);
                btnCenterTextSize = isLandscape ? this.btnCenter.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_landscape) : this.btnCenter.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_portrait);
                // fullScreen and attentionContainer swap: fullScreen shows only in portrait,
                // attentionContainer only in landscape.
                fullScreenVisibility = isLandscape ? View.GONE : View.VISIBLE;
                deviceNameTextSize = isLandscape ? this.deviceName.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_landscape) : this.deviceName.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_portrait);
                attentionContainerVisibility = isLandscape ? View.VISIBLE : View.GONE;
                btnLeftTextSize = isLandscape ? this.btnLeft.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_landscape) : this.btnLeft.getResources().getDimension(R.dimen.wireless_display_control_panel_btn_font_size_portrait);
            }

            // Listener group: runs for a listener change (0x4), a new view model or a full
            // refresh.
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<View.OnClickListener> clickListenerField = null;
                if (viewModel != null) {
                    clickListenerField = viewModel.getControlPanelClickListener();
                }
                updateRegistration(2, clickListenerField);
                if (clickListenerField != null) {
                    viewModelControlPanelClickListener = clickListenerField.get();
                }
            }
        }
        // Applies the landscape results only when that group was computed in this pass.
        if ((dirtyFlags & 0x32L) != 0) {
            this.attentionContainer.setVisibility(attentionContainerVisibility);
            TextViewBindingAdapter.setTextSize(this.btnCenter, btnCenterTextSize);
            TextViewBindingAdapter.setTextSize(this.btnLeft, btnLeftTextSize);
            TextViewBindingAdapter.setTextSize(this.btnRight, btnRightTextSize);
            TextViewBindingAdapter.setTextSize(this.deviceName, deviceNameTextSize);
            this.fullScreen.setVisibility(fullScreenVisibility);
            TextViewBindingAdapter.setTextSize(this.quitConnect, quitConnectTextSize);
            // Receives the boxed value, which can still be null when the view model or its field
            // is missing.
            WirelessDisplayViewModel.setQuitConnectBtnMarginBottom(this.quitConnect, viewModelIsLandscape);
            TextViewBindingAdapter.setTextSize(this.state, stateTextSize);
            // setScaleX and setScaleY exist only from API level 11.
            if (getBuildSdkInt() >= 11) {
                    this.waves.setScaleX(wavesScale);
                    this.waves.setScaleY(wavesScale);
            }
        }
        // One listener serves all seven views; a null listener removes the one set earlier.
        if ((dirtyFlags & 0x34L) != 0) {
            this.back.setOnClickListener(viewModelControlPanelClickListener);
            this.btnCenter.setOnClickListener(viewModelControlPanelClickListener);
            this.btnLeft.setOnClickListener(viewModelControlPanelClickListener);
            this.btnRight.setOnClickListener(viewModelControlPanelClickListener);
            this.fullScreen.setOnClickListener(viewModelControlPanelClickListener);
            this.play.setOnClickListener(viewModelControlPanelClickListener);
            this.wave0.setOnClickListener(viewModelControlPanelClickListener);
        }
        // Applies the playing-state results; isError only switches the left button's text.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.setBackground(this.btnCenter, btnCenterBackground);
            TextViewBindingAdapter.setText(this.btnCenter, btnCenterText);
            WirelessDisplayViewModel.setBtnLeftText(this.btnLeft, isError);
            this.btnRight.setVisibility(btnRightVisibility);
            this.buttons.setVisibility(buttonsVisibility);
            ImageViewBindingAdapter.setImageDrawable(this.play, playDrawable);
            WirelessDisplayViewModel.stateText(this.state, viewModelPlayingState);
            // All three waves get the same connect flag, so they start or stop their animation
            // together.
            WirelessDisplayBindingAttr.waveAnimation(this.wave0, viewModel, isConnect);
            WirelessDisplayBindingAttr.waveAnimation(this.wave1, viewModel, isConnect);
            WirelessDisplayBindingAttr.waveAnimation(this.wave2, viewModel, isConnect);
            this.waves.setVisibility(wavesVisibility);
        }
    }
    /**
     * Starts all ones, but the constructor's invalidateAll replaces it with 0x20 before any
     * binding pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
