/*
 * Connects a guardian medal dialog layout to a GuardianMedalDialogView model and keeps four of its
 * views in step with the model's observable strings. The constructor gathers the inflated views
 * into nine slots, hands them to the superclass and schedules a first full bind. Replacing the
 * model, or a change in its faceUrl, desc, anchorName or gameName field, sets bits in mDirtyFlags
 * and asks for a rebind. executeBindings then takes and clears those bits, re-reads only the
 * fields whose bits are set, moves the listeners onto those fields and writes the values into the
 * desc, face, gameName and name views. Every read and write of mDirtyFlags happens under the
 * instance lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GuardianMedalDialogLayoutBindingImpl extends GuardianMedalDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id rather than by binding tag get slots 5 to 8, so the id-less tagged
        // views keep slots 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.root_layout, 5);
        sViewsWithIds.put(R.id.face_layout, 6);
        sViewsWithIds.put(R.id.live_anim_view, 7);
        sViewsWithIds.put(R.id.desc_layout, 8);
    }

    public GuardianMedalDialogLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indexes 0 to 8, the five tagged views plus the four views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GuardianMedalDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can watch, matching local ids 0 to
        // 3 in onFieldChange; each bindings index must line up with the superclass parameter in
        // that position.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.FrameLayout) bindings[5]
            );
        // These views were found through their tags by mapBindings; the tags are cleared once each
        // view is held in a field.
        this.desc.setTag(null);
        this.face.setTag(null);
        this.fullLayout.setTag(null);
        this.gameName.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to take every branch, since no field has been read
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask in executeBindings (for example 0x20 & 0x31 is
                // non-zero), so this one bit makes the next pass re-read and re-set all four
                // views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from the model, a field change or invalidateAll, means a pass
            // is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the model variable; any other id returns false so the caller learns it was not
        // taken.
        if (10 == variableId) {
            setGuardianMedalViewModel((com.tencent.jaltalor.mvp.view.GuardianMedalDialogView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuardianMedalViewModel(@Nullable com.tencent.jaltalor.mvp.view.GuardianMedalDialogView GuardianMedalViewModel) {
        // The field is stored before the bit is set, so a pass started by that bit already sees
        // the new model.
        this.mGuardianMedalViewModel = GuardianMedalViewModel;
        synchronized(this) {
            // 0x10 is in all four masks, so a new model re-reads faceUrl, desc, anchorName and
            // gameName together.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 faceUrl, 1
        // desc, 2 anchorName, 3 gameName. Returning true marks the binding dirty; an unknown slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeGuardianMedalViewModelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGuardianMedalViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeGuardianMedalViewModelAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeGuardianMedalViewModelGameName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGuardianMedalViewModelFaceUrl(androidx.databinding.ObservableField<java.lang.String> GuardianMedalViewModelFaceUrl, int fieldId) {
        // Only a change reported with property id 0, which is how an ObservableField signals a new
        // value, marks the face image as stale.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 only meets mask 0x31, so a new face URL reloads the image and leaves
                    // the three text views untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuardianMedalViewModelDesc(androidx.databinding.ObservableField<java.lang.String> GuardianMedalViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuardianMedalViewModelAnchorName(androidx.databinding.ObservableField<java.lang.String> GuardianMedalViewModelAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGuardianMedalViewModelGameName(androidx.databinding.ObservableField<java.lang.String> GuardianMedalViewModelGameName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared in one locked step; a change arriving mid-pass sets
        // fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values start as null, so a null model or a null field writes null into its view
        // rather than keeping the old value.
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxFaceUrlGet = null;
        // The model is read once into a local so all four branches in this pass use the same
        // instance.
        com.tencent.jaltalor.mvp.view.GuardianMedalDialogView guardianMedalViewModel = mGuardianMedalViewModel;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxDescGet = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxAnchorNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> guardianMedalViewModelFaceUrl = null;
        androidx.databinding.ObservableField<java.lang.String> guardianMedalViewModelDesc = null;
        java.lang.String androidXDatabindingViewDataBindingSafeUnboxGameNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> guardianMedalViewModelAnchorName = null;
        androidx.databinding.ObservableField<java.lang.String> guardianMedalViewModelGameName = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 joins the faceUrl bit 0x1, the model bit 0x10 and the full-refresh bit 0x20;
            // any of them makes the face URL stale.
            if ((dirtyFlags & 0x31L) != 0) {
                if (guardianMedalViewModel != null) {
                    // read GuardianMedalViewModel.faceUrl
                    guardianMedalViewModelFaceUrl = guardianMedalViewModel.getFaceUrl();
                }
                // Registering slot 0 again moves the change listener from the previous faceUrl
                // field to the current one, or drops it when the field is null.
                updateRegistration(0, guardianMedalViewModelFaceUrl);

                if (guardianMedalViewModelFaceUrl != null) {
                    // read GuardianMedalViewModel.faceUrl.get()
                    androidXDatabindingViewDataBindingSafeUnboxFaceUrlGet = guardianMedalViewModelFaceUrl.get();
                }
            }
            // 0x32 is the desc bit 0x2 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x32L) != 0) {
                if (guardianMedalViewModel != null) {
                    // read GuardianMedalViewModel.desc
                    guardianMedalViewModelDesc = guardianMedalViewModel.getDesc();
                }
                updateRegistration(1, guardianMedalViewModelDesc);

                if (guardianMedalViewModelDesc != null) {
                    // read GuardianMedalViewModel.desc.get()
                    androidXDatabindingViewDataBindingSafeUnboxDescGet = guardianMedalViewModelDesc.get();
                }
            }
            // 0x34 is the anchorName bit 0x4 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                if (guardianMedalViewModel != null) {
                    // read GuardianMedalViewModel.anchorName
                    guardianMedalViewModelAnchorName = guardianMedalViewModel.getAnchorName();
                }
                updateRegistration(2, guardianMedalViewModelAnchorName);

                if (guardianMedalViewModelAnchorName != null) {
                    // read GuardianMedalViewModel.anchorName.get()
                    androidXDatabindingViewDataBindingSafeUnboxAnchorNameGet = guardianMedalViewModelAnchorName.get();
                }
            }
            // 0x38 is the gameName bit 0x8 plus 0x10 and 0x20.
            if ((dirtyFlags & 0x38L) != 0) {
                if (guardianMedalViewModel != null) {
                    // read GuardianMedalViewModel.gameName
                    guardianMedalViewModelGameName = guardianMedalViewModel.getGameName();
                }
                updateRegistration(3, guardianMedalViewModelGameName);

                if (guardianMedalViewModelGameName != null) {
                    // read GuardianMedalViewModel.gameName.get()
                    androidXDatabindingViewDataBindingSafeUnboxGameNameGet = guardianMedalViewModelGameName.get();
                }
            }
        }
        // Each view is written under the same mask as its read, so a view is only touched when its
        // value was read in this pass.
        if ((dirtyFlags & 0x32L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.desc, androidXDatabindingViewDataBindingSafeUnboxDescGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

                // The face image goes through the project helper setImgUrlStr with its third
                // argument passed as a null Boolean.
                com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.face, androidXDatabindingViewDataBindingSafeUnboxFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x38L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, androidXDatabindingViewDataBindingSafeUnboxGameNameGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidXDatabindingViewDataBindingSafeUnboxAnchorNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guardianMedalViewModel.faceUrl
        flag 1 (0x2L): guardianMedalViewModel.desc
        flag 2 (0x4L): guardianMedalViewModel.anchorName
        flag 3 (0x8L): guardianMedalViewModel.gameName
        flag 4 (0x10L): guardianMedalViewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
