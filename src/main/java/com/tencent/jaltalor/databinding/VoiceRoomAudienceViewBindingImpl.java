/*
 * Binds an audience view model's observable fields to the views of an audience row: a header image
 * with a border and a click area, a position label, a nickname, a level-icon row, two buttons and
 * the container's orientation. Setting the view model, or changing any of its twelve
 * ObservableField values, only sets a bit in mDirtyFlags and asks for a rebind. executeBindings
 * later takes and clears those bits, rereads only the field groups whose bits are set, and
 * re-registers listeners on them. It then pushes the values into the views through static binding
 * adapters. Bit 12 marks a replaced view model and bit 13 a full invalidation, and every group
 * mask includes both, so either one refreshes every view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class VoiceRoomAudienceViewBindingImpl extends VoiceRoomAudienceViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so mapBindings has no included layouts and no id-only views to resolve,
        // and all nine views come from their tagged positions.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Pending-change bits, read and written only inside synchronized(this). Bits 0 to 11 match the
     * local field ids used by onFieldChange, bit 12 is the view model reference and bit 13 is
     * invalidateAll. The field starts at -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 0x2000.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final FrameLayout headerClickLayout;
    @NonNull
    private final JaltaLorDraweeView headerImage;
    @NonNull
    private final BaseTextView posStrView;
    @NonNull
    private final LinearLayout userLevelLayout;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView nickView;
    @NonNull
    private final BaseTextView firstBtnView;
    @NonNull
    private final BaseTextView secondBtnView;

    public VoiceRoomAudienceViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a nine-slot array; indices 0 to 8 must
        // match the casts in the private constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private VoiceRoomAudienceViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can listen to, local ids 0 to 11,
        // shared by updateRegistration and onFieldChange. bindings[4] is handed to the base class,
        // which stores it as voiceRoomAudienceContainer, so it is not assigned here.
        super(bindingComponent, root, 12
            , (android.widget.LinearLayout) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Each view was located through its binding tag; once the view is held in a field, that
        // tag is cleared. The same is done for every view below, including the container held by
        // the base class.
        this.rootLayout.setTag(null);
        this.headerClickLayout = (android.widget.FrameLayout) bindings[1];
        this.headerClickLayout.setTag(null);
        this.headerImage = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.headerImage.setTag(null);
        this.posStrView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.posStrView.setTag(null);
        this.userLevelLayout = (android.widget.LinearLayout) bindings[5];
        this.userLevelLayout.setTag(null);
        this.nickView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.nickView.setTag(null);
        this.firstBtnView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.firstBtnView.setTag(null);
        this.secondBtnView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8];
        this.secondBtnView.setTag(null);
        this.voiceRoomAudienceContainer.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Sets bit 13, so the first executeBindings pass fills every view even when no view model
        // has been set yet; the views then get nulls, and zeros from safeUnbox.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR: any earlier bits are replaced. Nothing is lost,
                // because 0x2000 is part of every group mask and forces every group to rebind.
                mDirtyFlags = 0x2000L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bit 12 or bit 13 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the variable id for viewModel, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller that this layout
        // has no such variable. A value of the wrong type fails the cast with ClassCastException.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.AudienceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.AudienceViewModel ViewModel) {
        // There is no equality check, so setting the same view model again still marks bit 12 and
        // rebinds every view.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        // Notifies listeners of the @Bindable viewModel property under id 9, then schedules the
        // rebind that bit 12 calls for.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // number must match the slot used there for the same field. An unknown id returns false
        // and nothing is marked.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGender((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelPosStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNickString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelShowPosStr((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelHeaderClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelSecondBtn((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel>) object, fieldId);
            case 6 :
                return onChangeViewModelUid((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 7 :
                return onChangeViewModelHeaderBorderColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeViewModelBindOrientation((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelUserLevelIcon((androidx.databinding.ObservableField<java.util.List<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.IconViewModel>>) object, fieldId);
            case 10 :
                return onChangeViewModelFirstBtn((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel>) object, fieldId);
            case 11 :
                return onChangeViewModelHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what an ObservableField reports when its value is set; any other id is ignored
     * and returns false. A true result tells the base class that a rebind is needed. Each handler
     * below ORs in only its own bit: gender 0x1, posStr 0x2, nickString 0x4, showPosStr 0x8,
     * headerClick 0x10, secondBtn 0x20, uid 0x40, headerBorderColor 0x80, bindOrientation 0x100,
     * userLevelIcon 0x200, firstBtn 0x400 and headerUrl 0x800.
     */
    private boolean onChangeViewModelGender(androidx.databinding.ObservableField<java.lang.Integer> ViewModelGender, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPosStr(androidx.databinding.ObservableField<java.lang.String> ViewModelPosStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickString(androidx.databinding.ObservableField<java.lang.String> ViewModelNickString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowPosStr(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPosStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelHeaderClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondBtn(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel> ViewModelSecondBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUid(androidx.databinding.ObservableField<java.lang.Long> ViewModelUid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderBorderColor(androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeaderBorderColor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBindOrientation(androidx.databinding.ObservableField<java.lang.Integer> ViewModelBindOrientation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserLevelIcon(androidx.databinding.ObservableField<java.util.List<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.IconViewModel>> ViewModelUserLevelIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstBtn(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel> ViewModelFirstBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelHeaderUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the bits under the lock. A change that arrives while the views are
        // being updated sets a fresh bit and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All reads default to null or 0. A group's locals are used only by its own apply step
        // below, which tests the same mask, so groups that are not dirty leave their views as they
        // are.
        java.lang.Integer ViewModelGenderGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelShowPosStr = null;
        java.lang.String ViewModelNickStringGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelHeaderClick = null;
        com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.AudienceViewModel ViewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPosStr = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelNickString = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel> ViewModelSecondBtn = null;
        androidx.databinding.ObservableField<java.lang.Long> ViewModelUid = null;
        java.lang.String ViewModelPosStrGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelGender = null;
        androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel> ViewModelFirstBtn = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelBindOrientation = null;
        java.lang.Long ViewModelUidGetViewModelUid = null;
        androidx.databinding.ObservableField<java.util.List<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.IconViewModel>> ViewModelUserLevelIcon = null;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelHeaderBorderColor = null;
        int viewModelGenderGetUnboxViewModelGender = 0;
        int viewModelHeaderBorderColorGetUnbox = 0;
        int viewModelBindOrientationGetUnboxViewModelBindOrientation = 0;
        java.lang.Integer viewModelBindOrientationGetViewModelBindOrientation = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelHeaderUrl = null;
        java.lang.Boolean ViewModelShowPosStrGet = null;
        java.util.List<com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.IconViewModel> viewModelUserLevelIconGetViewModelUserLevelIcon = null;
        java.lang.Integer viewModelHeaderBorderColorGetViewModelHeaderBorderColor = null;
        com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel viewModelFirstBtnGetViewModelFirstBtn = null;
        java.lang.String viewModelHeaderUrlGetViewModelHeaderUrl = null;
        long viewModelUidGetUnboxViewModelUid = 0;
        com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.BtnViewModel viewModelSecondBtnGetViewModelSecondBtn = null;
        android.view.View.OnClickListener ViewModelHeaderClickGetViewModelHeaderClick = null;

        // 0x3fff covers all fourteen bits, so this is false only when nothing is pending.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // gender, posStr and uid share the mask 0x3043 (bits 0, 1 and 6, plus 12 and 13)
            // because bindIndexLabel needs all three. For example, setting only uid gives 0x40:
            // 0x40 & 0x3043 is 0x40, so this group rereads all three values, while 0x40 & 0x3004
            // is 0, so the nickname is not touched.
            if ((dirtyFlags & 0x3043L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.gender
                        ViewModelGender = ViewModel.getGender();
                        // read ViewModel.posStr
                        ViewModelPosStr = ViewModel.getPosStr();
                        // read ViewModel.uid
                        ViewModelUid = ViewModel.getUid();
                    }
                    // Moves each slot's listener onto the field just read. This runs even when
                    // ViewModel is null, and registering null removes the listener left on the
                    // previous view model's field.
                    updateRegistration(0, ViewModelGender);
                    updateRegistration(1, ViewModelPosStr);
                    updateRegistration(6, ViewModelUid);


                    if (ViewModelGender != null) {
                        // read ViewModel.gender.get()
                        ViewModelGenderGet = ViewModelGender.get();
                    }
                    if (ViewModelPosStr != null) {
                        // read ViewModel.posStr.get()
                        ViewModelPosStrGet = ViewModelPosStr.get();
                    }
                    if (ViewModelUid != null) {
                        // read ViewModel.uid.get()
                        ViewModelUidGetViewModelUid = ViewModelUid.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.gender.get())
                    viewModelGenderGetUnboxViewModelGender = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelGenderGet);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.uid.get())
                    viewModelUidGetUnboxViewModelUid = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelUidGetViewModelUid);
            }
            // Each remaining group holds one field and follows the same steps: read the field,
            // register it, get its value. Each group's mask is its own bit plus bits 12 and 13.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.nickString
                        ViewModelNickString = ViewModel.getNickString();
                    }
                    updateRegistration(2, ViewModelNickString);


                    if (ViewModelNickString != null) {
                        // read ViewModel.nickString.get()
                        ViewModelNickStringGet = ViewModelNickString.get();
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.showPosStr
                        ViewModelShowPosStr = ViewModel.getShowPosStr();
                    }
                    updateRegistration(3, ViewModelShowPosStr);


                    if (ViewModelShowPosStr != null) {
                        // read ViewModel.showPosStr.get()
                        ViewModelShowPosStrGet = ViewModelShowPosStr.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.headerClick
                        ViewModelHeaderClick = ViewModel.getHeaderClick();
                    }
                    updateRegistration(4, ViewModelHeaderClick);


                    if (ViewModelHeaderClick != null) {
                        // read ViewModel.headerClick.get()
                        ViewModelHeaderClickGetViewModelHeaderClick = ViewModelHeaderClick.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.secondBtn
                        ViewModelSecondBtn = ViewModel.getSecondBtn();
                    }
                    updateRegistration(5, ViewModelSecondBtn);


                    if (ViewModelSecondBtn != null) {
                        // read ViewModel.secondBtn.get()
                        viewModelSecondBtnGetViewModelSecondBtn = ViewModelSecondBtn.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.headerBorderColor
                        ViewModelHeaderBorderColor = ViewModel.getHeaderBorderColor();
                    }
                    updateRegistration(7, ViewModelHeaderBorderColor);


                    if (ViewModelHeaderBorderColor != null) {
                        // read ViewModel.headerBorderColor.get()
                        viewModelHeaderBorderColorGetViewModelHeaderBorderColor = ViewModelHeaderBorderColor.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.headerBorderColor.get())
                    viewModelHeaderBorderColorGetUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHeaderBorderColorGetViewModelHeaderBorderColor);
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.bindOrientation
                        ViewModelBindOrientation = ViewModel.getBindOrientation();
                    }
                    updateRegistration(8, ViewModelBindOrientation);


                    if (ViewModelBindOrientation != null) {
                        // read ViewModel.bindOrientation.get()
                        viewModelBindOrientationGetViewModelBindOrientation = ViewModelBindOrientation.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.bindOrientation.get())
                    viewModelBindOrientationGetUnboxViewModelBindOrientation = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindOrientationGetViewModelBindOrientation);
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.userLevelIcon
                        ViewModelUserLevelIcon = ViewModel.getUserLevelIcon();
                    }
                    updateRegistration(9, ViewModelUserLevelIcon);


                    if (ViewModelUserLevelIcon != null) {
                        // read ViewModel.userLevelIcon.get()
                        viewModelUserLevelIconGetViewModelUserLevelIcon = ViewModelUserLevelIcon.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.firstBtn
                        ViewModelFirstBtn = ViewModel.getFirstBtn();
                    }
                    updateRegistration(10, ViewModelFirstBtn);


                    if (ViewModelFirstBtn != null) {
                        // read ViewModel.firstBtn.get()
                        viewModelFirstBtnGetViewModelFirstBtn = ViewModelFirstBtn.get();
                    }
            }
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (ViewModel != null) {
                        // read ViewModel.headerUrl
                        ViewModelHeaderUrl = ViewModel.getHeaderUrl();
                    }
                    updateRegistration(11, ViewModelHeaderUrl);


                    if (ViewModelHeaderUrl != null) {
                        // read ViewModel.headerUrl.get()
                        viewModelHeaderUrlGetViewModelHeaderUrl = ViewModelHeaderUrl.get();
                    }
            }
        }

        // The apply phase tests the same masks as the read phase, so a view setter runs only when
        // its values were just reread. No view model getter is called from here on.
        if ((dirtyFlags & 0x3010L) != 0) {

            // Receives null when there is no view model or no listener value, which clears any
            // listener set earlier.
            this.headerClickLayout.setOnClickListener(ViewModelHeaderClickGetViewModelHeaderClick);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // headerImage is touched by two adapters. When both are dirty in the same pass, the
            // border is applied before the image URL.
            com.tencent.jaltalor.presentation.widget.VoiceRoomSeatHeaderView.roundingBorder(this.headerImage, viewModelHeaderBorderColorGetUnbox);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // The third argument is passed as a null Boolean, so the URL adapter gets no flag
            // value from this layout.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.headerImage, viewModelHeaderUrlGetViewModelHeaderUrl, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // The position label's visibility is set before bindIndexLabel fills its content from
            // gender, posStr and uid.
            com.tencent.jaltalor.helper.util.DataBindingHelperKt.setVisible(this.posStrView, ViewModelShowPosStrGet);
        }
        if ((dirtyFlags & 0x3043L) != 0) {

            com.tencent.jaltalor.presentation.widget.AbsVoiceRoomSeatView.bindIndexLabel(this.posStrView, viewModelGenderGetUnboxViewModelGender, ViewModelPosStrGet, viewModelUidGetUnboxViewModelUid);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            // The icon list passed here is null when the view model or its value is missing.
            com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.userLevelIcon(this.userLevelLayout, viewModelUserLevelIconGetViewModelUserLevelIcon);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, ViewModelNickStringGet);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            // Both buttons share one adapter, each with its own BtnViewModel. The first rebinds on
            // 0x400 and the second on 0x20, so a change to one button leaves the other alone.
            com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.btnBind(this.firstBtnView, viewModelFirstBtnGetViewModelFirstBtn);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.btnBind(this.secondBtnView, viewModelSecondBtnGetViewModelSecondBtn);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            // voiceRoomAudienceContainer is the LinearLayout the base class received from
            // bindings[4] in the constructor.
            com.tencent.jaltalor.presentation.widget.VoiceRoomAudienceView.bindOrientation(this.voiceRoomAudienceContainer, viewModelBindOrientationGetUnboxViewModelBindOrientation);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.gender
        flag 1 (0x2L): viewModel.posStr
        flag 2 (0x4L): viewModel.nickString
        flag 3 (0x8L): viewModel.showPosStr
        flag 4 (0x10L): viewModel.headerClick
        flag 5 (0x20L): viewModel.secondBtn
        flag 6 (0x40L): viewModel.uid
        flag 7 (0x80L): viewModel.headerBorderColor
        flag 8 (0x100L): viewModel.bindOrientation
        flag 9 (0x200L): viewModel.userLevelIcon
        flag 10 (0x400L): viewModel.firstBtn
        flag 11 (0x800L): viewModel.headerUrl
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): null
    flag mapping end*/
}
