/*
 * Binds one settings screen, covering danmaku, render mode, brightness, volume, feedback and debug
 * options, to a VideoPlaySettingDataModel by watching thirteen observable fields and pushing their
 * values into views. Each field change, a new view model or a full invalidation sets a bit in a
 * shared dirty mask, and each of these requests a rebind. executeBindings later snapshots and
 * clears that mask, reads only the fields whose bits are set, and writes only the affected views.
 * The read and update steps share the same bit masks, so a field's read step and its view updates
 * run or skip together.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator;
import com.tencent.jaltalor.decorators.videoroom.SettingDecorator;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingDataModel;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoPlaySettingViewModel;

/**
 * Each field of the view model owns one dirty bit. Field local id n maps to bit 1 << n, for n from
 * 0 to 12. Bit 0x2000 means the view model itself was replaced, and bit 0x4000 means the whole
 * binding was invalidated.
 */
public class VideoPlaySettingLayoutBindingImpl extends VideoPlaySettingLayoutBinding {

    /**
     * No included layouts are merged in, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expression to their slots in the bindings array. Slots 18
     * to 40 are filled by id lookup; slots 0 to 17 come from the layout's own binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 18 to 40 give 23 id-only views. Together with slots 0 to 17 they make up the
        // 41-slot array requested in the public constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 18);
        sViewsWithIds.put(R.id.danmaku_text, 19);
        sViewsWithIds.put(R.id.danmaku_config_reset, 20);
        sViewsWithIds.put(R.id.danmaku_font_size_small, 21);
        sViewsWithIds.put(R.id.danmaku_font_size_normal, 22);
        sViewsWithIds.put(R.id.danmaku_font_size_big, 23);
        sViewsWithIds.put(R.id.danmaku_mask_on, 24);
        sViewsWithIds.put(R.id.danmaku_mask_off, 25);
        sViewsWithIds.put(R.id.danmaku_shield, 26);
        sViewsWithIds.put(R.id.danmaku_shield_reset, 27);
        sViewsWithIds.put(R.id.danmaku_shield_word, 28);
        sViewsWithIds.put(R.id.render_mode_default, 29);
        sViewsWithIds.put(R.id.render_mode_fix_xy, 30);
        sViewsWithIds.put(R.id.render_mode_center_crop, 31);
        sViewsWithIds.put(R.id.auto_finish, 32);
        sViewsWithIds.put(R.id.video_report, 33);
        sViewsWithIds.put(R.id.test_danmake_speed, 34);
        sViewsWithIds.put(R.id.test_danmake_overlapping, 35);
        sViewsWithIds.put(R.id.test_danmake_trajectory, 36);
        sViewsWithIds.put(R.id.test_danmake_version, 37);
        sViewsWithIds.put(R.id.test_danmake_speeds, 38);
        sViewsWithIds.put(R.id.test_danmake_num, 39);
        sViewsWithIds.put(R.id.test_danmake_ok, 40);
    }
    /**
     * Starts with every bit set, so nothing counts as clean before the first pass. The
     * constructor's invalidateAll then narrows it to the single 0x4000 bit. All reads and writes
     * of this field happen under the lock on this binding.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView rootScroll;
    /**
     * These views are held only by this class because they are written by binding expressions but
     * have no id exposed on the base binding.
     */
    @NonNull
    private final android.widget.TextView brightnessValue;
    @NonNull
    private final android.view.View feedbackSplit;
    @NonNull
    private final android.widget.LinearLayout debugPanel;
    @NonNull
    private final android.widget.TextView transparencyValue;
    @NonNull
    private final android.widget.TextView shieldLevelNumText;
    @NonNull
    private final android.widget.TextView voiceValue;

    /**
     * Inflation entry point. It walks the root view once to fill a 41-slot array of views, and the
     * private constructor takes its views from that array.
     */
    public VideoPlaySettingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * The array slot numbers must match the layout's tag order and the static id table. A wrong
     * index here gives a ClassCastException or wires the wrong view.
     */
    private VideoPlaySettingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 13 tells the base class how many observable slots to reserve, one per local
        // field id from 0 to 12 used in onFieldChange.
        super(bindingComponent, root, 13
            , (com.tencent.jaltalor.presentation.widget.video.setting.AutoFinishSetting) bindings[32]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[20]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[21]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[24]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[26]
            , (android.widget.SeekBar) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[27]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[28]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[19]
            , (android.widget.SeekBar) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.EditText) bindings[39]
            , (android.widget.Button) bindings[40]
            , (android.widget.EditText) bindings[35]
            , (android.widget.EditText) bindings[34]
            , (android.widget.EditText) bindings[38]
            , (android.widget.EditText) bindings[36]
            , (android.widget.EditText) bindings[37]
            , (android.widget.SeekBar) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[16]
            , (android.view.View) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[33]
            , (android.widget.SeekBar) bindings[8]
            );
        // Clears the tags that were used to find bound views while mapping, so the views keep no
        // leftover binding markers.
        this.danmakuFontSizeGroup.setTag(null);
        this.danmakuMaskSwitch.setTag(null);
        this.danmakuMaskSwitchRadioGroup.setTag(null);
        this.danmakuShieldLv.setTag(null);
        this.danmakuTransparency.setTag(null);
        this.helpAndFeedback.setTag(null);
        // Slot 0 is the layout root, a ScrollView.
        this.rootScroll = (android.widget.ScrollView) bindings[0];
        this.rootScroll.setTag(null);
        this.brightnessValue = (android.widget.TextView) bindings[11];
        this.brightnessValue.setTag(null);
        this.feedbackSplit = (android.view.View) bindings[14];
        this.feedbackSplit.setTag(null);
        this.debugPanel = (android.widget.LinearLayout) bindings[17];
        this.debugPanel.setTag(null);
        this.transparencyValue = (android.widget.TextView) bindings[3];
        this.transparencyValue.setTag(null);
        this.shieldLevelNumText = (android.widget.TextView) bindings[7];
        this.shieldLevelNumText.setTag(null);
        this.voiceValue = (android.widget.TextView) bindings[9];
        this.voiceValue.setTag(null);
        this.renderModeGroup.setTag(null);
        this.videoBrightness.setTag(null);
        this.videoManage.setTag(null);
        this.videoManageSplit.setTag(null);
        this.videoVoice.setTag(null);
        // Attaches this binding to the root view so it can later be found from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show
        // view-model values, or the null defaults, before any setter is called.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4000. Every read and update mask in executeBindings includes that bit, so
     * the next pass recomputes all views and re-registers all field listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        // Called outside the lock; the base class decides when the pending rebind actually runs.
        requestRebind();
    }

    /**
     * Reports true while any bit is set, including a field bit that only arrived after the last
     * snapshot in executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic variable setter used by the layout framework. Only variable id 9 is accepted, and it
     * is cast to VideoPlaySettingDataModel, so passing another type throws ClassCastException. The
     * method returns false for any other id so callers can tell the variable does not belong to
     * this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (9 == variableId) {
            setViewModel((VideoPlaySettingDataModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replacing the view model sets bit 0x2000. Each read mask in executeBindings contains that
     * bit, so the next pass reads all thirteen fields again from the new model and moves each
     * listener registration to the new field objects. Passing null is allowed, and every view then
     * falls back to its default: empty or zero values, GONE for the boolean-driven rows, and
     * "null%" texts.
     */
    @Override
    public void setViewModel(@Nullable VideoPlaySettingDataModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        // Notifies observers of this binding that variable 9 changed, using the same id that
        // setVariable accepts.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    /**
     * Called by the base class when a registered observable fires. localFieldId is the slot passed
     * to updateRegistration in executeBindings, so each case must cast to the field type
     * registered in that slot.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelManage((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelFeedbackVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLight((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelRenderMode((androidx.databinding.ObservableField<com.tencent.jaltalor.decorators.videoroom.SettingDecorator.RenderMode>) object, fieldId);
            case 4 :
                return onChangeViewModelTransparent((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelVoice((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelSize((androidx.databinding.ObservableField<com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.DanmakuFontSize>) object, fieldId);
            case 7 :
                return onChangeViewModelIsDebug((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelMaskDanmakuEnable((androidx.databinding.ObservableField<com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.MaskDanmakuSwitch>) object, fieldId);
            case 9 :
                return onChangeViewModelDanmakuShieldLevelSeek((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelDanmakuShieldLevelNum((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeViewModelTransparentValue((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 12 :
                return onChangeViewModelMaskDanmakuSwitchVisibility((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        // An unknown slot returns false, so no rebind is requested.
        return false;
    }
    /**
     * Handles slot 0, the manage flag. fieldId 0 means the whole observable value changed, which
     * is how an ObservableField reports a set; any other property id is ignored and false is
     * returned.
     */
    private boolean onChangeViewModelManage(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelManage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 is later tested by mask 0x6001, which drives the visibility of the
                    // two video-manage views.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFeedbackVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFeedbackVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 feeds mask 0x6002, which controls both the feedback entry and its
                    // divider.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLight(androidx.databinding.ObservableField<java.lang.Integer> ViewModelLight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x6004, which updates both the brightness label and its
                    // seek bar.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRenderMode(androidx.databinding.ObservableField<com.tencent.jaltalor.decorators.videoroom.SettingDecorator.RenderMode> ViewModelRenderMode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x6008, which re-checks the render mode radio group.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransparent(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTransparent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 drives only the transparency seek bar. The transparency text is
                    // driven by a separate field in slot 11.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVoice(androidx.databinding.ObservableField<java.lang.Integer> ViewModelVoice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x6020, which updates the volume label and its seek bar
                    // together.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSize(androidx.databinding.ObservableField<com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.DanmakuFontSize> ViewModelSize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDebug(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDebug, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x80 controls whether the debug panel is visible.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskDanmakuEnable(androidx.databinding.ObservableField<com.tencent.jaltalor.decorators.videoroom.DanmakuDisplayDecorator.MaskDanmakuSwitch> ViewModelMaskDanmakuEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDanmakuShieldLevelSeek(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDanmakuShieldLevelSeek, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x200 updates the progress of the shield level seek bar; slot 10
                    // separately updates the level number text.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDanmakuShieldLevelNum(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDanmakuShieldLevelNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTransparentValue(androidx.databinding.ObservableField<java.lang.Integer> ViewModelTransparentValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMaskDanmakuSwitchVisibility(androidx.databinding.ObservableField<java.lang.Integer> ViewModelMaskDanmakuSwitchVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1000 is the last per-field bit; the next two bits, 0x2000 and 0x4000,
                    // are the view-model and invalidate bits.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending update on the binding's scheduled pass. Each group reads one field only
     * when its bit, or bit 0x2000 or 0x4000, is set, then re-registers that field in its slot. For
     * example, a change to voice alone leaves the mask at 0x20: only the 0x6020 read and update
     * run, and the label shows "40%" with seek bar progress 40 for a voice value of 40.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear are done under the lock, so a field change that arrives during this
        // pass sets a fresh bit and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so a setViewModel call made during the pass only affects the next
        // pass.
        VideoPlaySettingDataModel viewModel = mViewModel;
        // Each of these locals keeps its default when its group is skipped; the matching update
        // block is skipped in the same cases, so a default is never written by mistake.
        int viewModelFeedbackVisibleViewVISIBLEViewGONE = 0;
        java.lang.String lightValStr = null;
        int lightValSafeUnboxViewModelLightGet = 0;
        int transparencyValueTransparencyPercent = 0;
        DanmakuDisplayDecorator.DanmakuFontSize viewModelSizeGet = null;
        int viewModelMaskDanmakuSwitchVisibilityGet = 0;
        SettingDecorator.RenderMode viewModelRenderModeGet = null;
        java.lang.String voiceValStr = null;
        int viewModelIsDebugViewVISIBLEViewGONE = 0;
        java.lang.String shieldLevelNumString = null;
        java.lang.String transparencyValueText = null;
        int viewModelDanmakuShieldLevelSeekProgress = 0;
        DanmakuDisplayDecorator.MaskDanmakuSwitch viewModelMaskDanmakuEnableGet = null;
        int voiceValSafeUnboxViewModelVoiceGet = 0;
        int viewModelManageViewVISIBLEViewGONE = 0;

        // 0x7fff covers all fifteen bits from field slots, the view model and invalidate; a pass
        // with none of them set skips every read.
        if ((dirtyFlags & 0x7fffL) != 0) {
            if ((dirtyFlags & 0x6001L) != 0) {
                    // read ViewModel.getManage()
                    ObservableField<java.lang.Boolean> viewModelManage = viewModel != null ? viewModel.getManage() : null;
                    // Re-registers slot 0 with the current field object. After a view model swap
                    // the listener moves to the new field, and a null field clears the
                    // registration.
                    updateRegistration(0, viewModelManage);

                    // read ViewModel.manage.get()
                    boolean viewModelManageGet = ViewDataBinding.safeUnbox(viewModelManage != null ? viewModelManage.get() : null);

                    if((dirtyFlags & 0x6001L) != 0) {
                        if(viewModelManageGet) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }

                    // read ViewModel.manage.get() ? View.VISIBLE : View.GONE
                    viewModelManageViewVISIBLEViewGONE = ((viewModelManageGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6002L) != 0) {
                    // read ViewModel.getFeedbackVisible()
                    ObservableField<java.lang.Boolean> viewModelFeedbackVisible = viewModel != null ? viewModel.getFeedbackVisible() : null;
                    updateRegistration(1, viewModelFeedbackVisible);

                    // read ViewModel.feedbackVisible.get()
                    boolean viewModelFeedbackVisibleGet = ViewDataBinding.safeUnbox(viewModelFeedbackVisible != null ? viewModelFeedbackVisible.get() : null);

                    if((dirtyFlags & 0x6002L) != 0) {
                        if(viewModelFeedbackVisibleGet) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }

                    // read ViewModel.feedbackVisible.get() ? View.VISIBLE : View.GONE
                    viewModelFeedbackVisibleViewVISIBLEViewGONE = ((viewModelFeedbackVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // With a null view model or value, lightValStr becomes "null%" through string
            // concatenation, while safeUnbox gives the seek bar 0.
            if ((dirtyFlags & 0x6004L) != 0) {
                    // read ViewModel.getLight()
                    ObservableField<java.lang.Integer> viewModelLight = viewModel != null ? viewModel.getLight() : null;
                    updateRegistration(2, viewModelLight);

                    // read ViewModel.light.get()
                    java.lang.Integer viewModelLightGet = viewModelLight != null ? viewModelLight.get() : null;
                    // read ViewModel.light.get() + "%"
                    lightValStr = (viewModelLightGet) + ("%");
                    lightValSafeUnboxViewModelLightGet = ViewDataBinding.safeUnbox(viewModelLightGet);
            }
            if ((dirtyFlags & 0x6008L) != 0) {
                    // read ViewModel.getRenderMode()
                    ObservableField<SettingDecorator.RenderMode> viewModelRenderMode = viewModel != null ? viewModel.getRenderMode() : null;
                    updateRegistration(3, viewModelRenderMode);

                    // read ViewModel.renderMode.get()
                    viewModelRenderModeGet = viewModelRenderMode != null ? viewModelRenderMode.get() : null;
            }
            if ((dirtyFlags & 0x6010L) != 0) {
                    // read ViewModel.getTransparent()
                    ObservableField<java.lang.Integer> viewModelTransparent = viewModel != null ? viewModel.getTransparent() : null;
                    updateRegistration(4, viewModelTransparent);

                    // safeUnbox turns a missing transparency value into progress 0.
                    transparencyValueTransparencyPercent = ViewDataBinding.safeUnbox(viewModelTransparent != null ? viewModelTransparent.get() : null);
            }
            if ((dirtyFlags & 0x6020L) != 0) {
                    // read ViewModel.getVoice()
                    ObservableField<java.lang.Integer> viewModelVoice = viewModel != null ? viewModel.getVoice() : null;
                    updateRegistration(5, viewModelVoice);

                    // read ViewModel.voice.get()
                    java.lang.Integer viewModelVoiceGet = viewModelVoice != null ? viewModelVoice.get() : null;
                    // Voice feeds both a numeric progress and a text label; for a value of 40
                    // these are 40 and "40%".
                    voiceValSafeUnboxViewModelVoiceGet = ViewDataBinding.safeUnbox(viewModelVoiceGet);
                    // read ViewModel.voice.get() + "%"
                    voiceValStr = (viewModelVoiceGet) + ("%");
            }
            if ((dirtyFlags & 0x6040L) != 0) {
                    // read ViewModel.getSize()
                    ObservableField<DanmakuDisplayDecorator.DanmakuFontSize> viewModelSize = viewModel != null ? viewModel.getSize() : null;
                    updateRegistration(6, viewModelSize);

                    // read ViewModel.size.get()
                    viewModelSizeGet = viewModelSize != null ? viewModelSize.get() : null;
            }
            if ((dirtyFlags & 0x6080L) != 0) {
                    // read ViewModel.isDebug()
                    ObservableField<java.lang.Boolean> viewModelIsDebug = viewModel != null ? viewModel.isDebug() : null;
                    updateRegistration(7, viewModelIsDebug);

                    // A null flag unboxes to false, so the debug panel is hidden by default.
                    boolean viewModelIsDebugGet = ViewDataBinding.safeUnbox(viewModelIsDebug != null ? viewModelIsDebug.get() : null);

                    if((dirtyFlags & 0x6080L) != 0) {
                        if(viewModelIsDebugGet) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }

                    // read ViewModel.isDebug().get() ? View.VISIBLE : View.GONE
                    viewModelIsDebugViewVISIBLEViewGONE = ((viewModelIsDebugGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x6100L) != 0) {
                    // read ViewModel.getMaskDanmakuEnable()
                    ObservableField<DanmakuDisplayDecorator.MaskDanmakuSwitch> viewModelMaskDanmakuEnable = viewModel != null ? viewModel.getMaskDanmakuEnable() : null;
                    updateRegistration(8, viewModelMaskDanmakuEnable);

                    // read ViewModel.maskDanmakuEnable.get()
                    viewModelMaskDanmakuEnableGet = viewModelMaskDanmakuEnable != null ? viewModelMaskDanmakuEnable.get() : null;
            }
            if ((dirtyFlags & 0x6200L) != 0) {
                    // read ViewModel.getDanmakuShieldLevelSeek()
                    ObservableField<java.lang.Integer> viewModelDanmakuShieldLevelSeek = viewModel != null ? viewModel.getDanmakuShieldLevelSeek() : null;
                    updateRegistration(9, viewModelDanmakuShieldLevelSeek);

                    // A missing seek value gives progress 0.
                    viewModelDanmakuShieldLevelSeekProgress = ViewDataBinding.safeUnbox(viewModelDanmakuShieldLevelSeek != null ? viewModelDanmakuShieldLevelSeek.get() : null);
            }
            if ((dirtyFlags & 0x6400L) != 0) {
                    // read ViewModel.getDanmakuShieldLevelNum()
                    ObservableField<java.lang.Integer> viewModelDanmakuShieldLevelNum = viewModel != null ? viewModel.getDanmakuShieldLevelNum() : null;
                    updateRegistration(10, viewModelDanmakuShieldLevelNum);

                    java.lang.Integer viewModelDanmakuShieldLevelNumGet = viewModelDanmakuShieldLevelNum != null ? viewModelDanmakuShieldLevelNum.get() : null;
                    // Formats the level number into the danmaku_shield_level_num string resource,
                    // using the text view's own resources. A null number is passed to
                    // String.format as null.
                    shieldLevelNumString = String.format(shieldLevelNumText.getResources().getString(R.string.danmaku_shield_level_num), viewModelDanmakuShieldLevelNumGet);
            }
            if ((dirtyFlags & 0x6800L) != 0) {
                    // read ViewModel.getTransparentValue()
                    ObservableField<java.lang.Integer> viewModelTransparentValue = viewModel != null ? viewModel.getTransparentValue() : null;
                    updateRegistration(11, viewModelTransparentValue);

                    // read String.valueOf(ViewModel.transparentValue.get()) + "%"
                    transparencyValueText = java.lang.String.valueOf(viewModelTransparentValue != null ? viewModelTransparentValue.get() : null) + ("%");
            }
            // This visibility field holds a raw View visibility constant rather than a boolean.
            if ((dirtyFlags & 0x7000L) != 0) {
                    // read ViewModel.getMaskDanmakuSwitchVisibility()
                    ObservableField<java.lang.Integer> viewModelMaskDanmakuSwitchVisibility = viewModel != null ? viewModel.getMaskDanmakuSwitchVisibility() : null;
                    updateRegistration(12, viewModelMaskDanmakuSwitchVisibility);

                    // A null value unboxes to 0, which equals View.VISIBLE, so the mask switch is
                    // shown when the field is missing.
                    viewModelMaskDanmakuSwitchVisibilityGet = ViewDataBinding.safeUnbox(viewModelMaskDanmakuSwitchVisibility != null ? viewModelMaskDanmakuSwitchVisibility.get() : null);
            }
        }
        // Each update block below uses the same mask as its read block above, so views are written
        // only with values computed in this pass.
        if ((dirtyFlags & 0x6040L) != 0) {
            // Font size, mask switch and render mode are applied through static helpers on
            // VideoPlaySettingViewModel, which receive the radio group and the enum value,
            // possibly null.
            VideoPlaySettingViewModel.checkFontSize(this.danmakuFontSizeGroup, viewModelSizeGet);
        }
        // Mask 0x7000 covers slot 12 plus both refresh bits; the value is applied with
        // setVisibility as is.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.danmakuMaskSwitch.setVisibility(viewModelMaskDanmakuSwitchVisibilityGet);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            VideoPlaySettingViewModel.checkMaskDanmakuSwitch(this.danmakuMaskSwitchRadioGroup, viewModelMaskDanmakuEnableGet);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            // The shield seek bar and the transparency seek bar below each use the framework
            // SeekBar adapter to set progress.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.danmakuShieldLv, viewModelDanmakuShieldLevelSeekProgress);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.danmakuTransparency, transparencyValueTransparencyPercent);
        }
        // The feedback entry and its divider share one visibility value, so they always show or
        // hide together.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.helpAndFeedback.setVisibility(viewModelFeedbackVisibleViewVISIBLEViewGONE);
            this.feedbackSplit.setVisibility(viewModelFeedbackVisibleViewVISIBLEViewGONE);
        }
        // The brightness text and seek bar are written together from the same read; for a light
        // value of 75 they show "75%" and progress 75.
        if ((dirtyFlags & 0x6004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brightnessValue, lightValStr);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.videoBrightness, lightValSafeUnboxViewModelLightGet);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            // The debug panel is shown only when the isDebug field holds true.
            this.debugPanel.setVisibility(viewModelIsDebugViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            // The transparency text comes from transparentValue through String.valueOf, which is a
            // separate field from the seek bar's transparent, so the two can differ.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transparencyValue, transparencyValueText);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shieldLevelNumText, shieldLevelNumString);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voiceValue, voiceValStr);
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.videoVoice, voiceValSafeUnboxViewModelVoiceGet);
        }
        // The render mode group is re-checked through the static helper each time slot 3 or a
        // refresh bit is set.
        if ((dirtyFlags & 0x6008L) != 0) {
            VideoPlaySettingViewModel.checkRenderMode(this.renderModeGroup, viewModelRenderModeGet);
        }
        // The video-manage row and its divider share one visibility value, which is VISIBLE only
        // when manage holds true.
        if ((dirtyFlags & 0x6001L) != 0) {
            this.videoManage.setVisibility(viewModelManageViewVISIBLEViewGONE);
            this.videoManageSplit.setVisibility(viewModelManageViewVISIBLEViewGONE);
        }
    }
}
