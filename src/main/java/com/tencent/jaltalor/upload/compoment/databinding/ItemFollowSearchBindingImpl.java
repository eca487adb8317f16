/*
 * Keeps the follow-search row in step with a FollowSearchItemViewModel through one dirty-bit word,
 * mDirtyFlags. Each of the model's seven ObservableFields has a local id from 0 to 6 and a bit
 * from 0x1 to 0x40. setViewModel sets 0x80, invalidateAll sets 0x100, and a change callback from a
 * registered field sets that field's own bit. Each of these paths calls requestRebind, which
 * schedules executeBindings. That pass snapshots and clears the bits, re-reads and re-registers
 * only the flagged fields, and then updates only the matching views. mDirtyFlags is only read or
 * written inside synchronized(this).
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.upload.compoment.BR;
import com.tencent.jaltalor.upload.compoment.R;

public class ItemFollowSearchBindingImpl extends ItemFollowSearchBinding  {

    /**
     * No layouts are included, so sIncludes is null; sViewsWithIds lists the views mapBindings
     * must find by id rather than by binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The spacer and authentication icon have no bound values; mapBindings stores them at
        // indices 6 and 7 of the bindings array, which the private constructor reads.
        sViewsWithIds.put(R.id.space_authentication, 6);
        sViewsWithIds.put(R.id.iv_authentication, 7);
    }

    public ItemFollowSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and returns an 8-slot array with one entry per view,
        // indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemFollowSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observable fields tracked, matching local ids 0 to 6 in
        // onFieldChange. The array indices map to views as follows: 0 container, 1 divider, 2
        // checkbox, 3 header, 4 nickname, 5 noble icon, 6 spacer, 7 authentication icon.
        super(bindingComponent, root, 7
            , (CheckBox) bindings[2]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[1]
            , (JaltaLorDraweeView) bindings[3]
            , (ImageView) bindings[7]
            , (JaltaLorDraweeView) bindings[5]
            , (Space) bindings[6]
            , (BaseTextView) bindings[4]
            );
        // Clears the tags mapBindings used to locate bound views; the two views found by id are
        // skipped because their tags were never used that way.
        this.cbIsChecked.setTag(null);
        this.clFollowSearchItem.setTag(null);
        this.divider.setTag(null);
        this.header.setTag(null);
        this.nobleIcon.setTag(null);
        this.tvNickName.setTag(null);
        // Records this binding on the root view so DataBindingUtil.getBinding can retrieve it
        // later.
        setRootTag(root);
        // Forces the first pass to fill every view before any field has reported a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask tested in executeBindings (0x181 through 0x1c0) contains 0x100, so
                // this one bit refreshes all views; plain assignment is enough because no other
                // bit adds work beyond it.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.FollowSearchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.FollowSearchItemViewModel ViewModel) {
        // Accepts null; the next pass then drops all field registrations and binds unchecked,
        // hidden, empty and listener-free defaults.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 appears in every mask, so replacing the model re-reads all seven fields and
            // moves the listeners to the new model's field objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class calls this with the local id passed to updateRegistration; each case
        // casts to the field type registered under that id, and an unknown id returns false, which
        // requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCheckedObF((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelNobleIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDividerShow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelOnItemClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 5 :
                return onChangeViewModelOnCheckedChangeListener((androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener>) object, fieldId);
            case 6 :
                return onChangeViewModelNickName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so a call such as faceUrl.set(url) sets bit
        // 0x1, returns true to request a rebind, and the next pass touches only the header.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCheckedObF(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelCheckedObF, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNobleIcon(androidx.databinding.ObservableField<java.lang.String> ViewModelNobleIcon, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDividerShow(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelDividerShow, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnItemClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnItemClickListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnCheckedChangeListener(androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> ViewModelOnCheckedChangeListener, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickName(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelNickName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelDividerShowViewVISIBLEViewGONE = 0;
        java.lang.String viewModelNobleIconGetValue1 = null;
        java.lang.String viewModelFaceUrlGetValue = null;
        int viewModelNobleIconIsEmpty6ViewGONEViewVISIBLE = 0;
        java.lang.CharSequence viewModelNickNameGetValue = null;
        android.widget.CompoundButton.OnCheckedChangeListener viewModelOnCheckedChangeListenerGetValue = null;
        java.lang.Boolean viewModelDividerShowGetValue = null;
        boolean viewModelDividerShowSafeUnbox = false;
        java.lang.Boolean viewModelCheckedObFGetValue = null;
        boolean viewModelCheckedObFSafeUnbox = false;
        androidx.databinding.ObservableField<android.widget.CompoundButton.OnCheckedChangeListener> viewModelOnCheckedChangeListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNobleIcon = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> viewModelNickName = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceUrl = null;
        java.lang.String viewModelNobleIconGetValue = null;
        android.view.View.OnClickListener viewModelOnItemClickListenerGetValue = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnItemClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelDividerShow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelCheckedObF = null;
        boolean viewModelNobleIconIsEmpty = false;
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.FollowSearchItemViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0 to 8, the only bits stored in mDirtyFlags; this test skips every
        // read when nothing is pending.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // If viewModel is null, the field stays null, updateRegistration drops any
                    // listener held for id 0, and the header receives a null URL.
                    if (viewModel != null) {
                        // read viewModel.faceUrl
                        viewModelFaceUrl = viewModel.getFaceUrl();
                    }
                    // Registering again on each pass keeps the listener on whatever field object
                    // the current model returns, so a model that hands out a new ObservableField
                    // is still observed.
                    updateRegistration(0, viewModelFaceUrl);


                    if (viewModelFaceUrl != null) {
                        // read viewModel.faceUrl.get()
                        viewModelFaceUrlGetValue = viewModelFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.checkedObF
                        viewModelCheckedObF = viewModel.getCheckedObF();
                    }
                    updateRegistration(1, viewModelCheckedObF);


                    if (viewModelCheckedObF != null) {
                        // read viewModel.checkedObF.get()
                        viewModelCheckedObFGetValue = viewModelCheckedObF.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.checkedObF.get())
                    viewModelCheckedObFSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelCheckedObFGetValue);
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nobleIcon
                        viewModelNobleIcon = viewModel.getNobleIcon();
                    }
                    updateRegistration(2, viewModelNobleIcon);


                    if (viewModelNobleIcon != null) {
                        // read viewModel.nobleIcon.get()
                        viewModelNobleIconGetValue = viewModelNobleIcon.get();
                    }


                    // read Checker.isEmpty(viewModel.nobleIcon.get())
                    viewModelNobleIconIsEmpty = com.tencent.jaltalor.component.utils.Checker.isEmpty(viewModelNobleIconGetValue);
                if((dirtyFlags & 0x184L) != 0) {
                    if(viewModelNobleIconIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read Checker.isEmpty(viewModel.nobleIcon.get()) ? View.GONE : View.VISIBLE
                    viewModelNobleIconIsEmpty6ViewGONEViewVISIBLE = ((viewModelNobleIconIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModel.nobleIcon.get()
                    viewModelNobleIconGetValue1 = viewModelNobleIconGetValue;
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dividerShow
                        viewModelDividerShow = viewModel.getDividerShow();
                    }
                    updateRegistration(3, viewModelDividerShow);


                    if (viewModelDividerShow != null) {
                        // read viewModel.dividerShow.get()
                        viewModelDividerShowGetValue = viewModelDividerShow.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dividerShow.get())
                    viewModelDividerShowSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelDividerShowGetValue);
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelDividerShowSafeUnbox) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dividerShow.get()) ? View.VISIBLE : View.GONE
                    viewModelDividerShowViewVISIBLEViewGONE = ((viewModelDividerShowSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onItemClickListener
                        viewModelOnItemClickListener = viewModel.getOnItemClickListener();
                    }
                    // Id 4 ties change callbacks for this field to
                    // onChangeViewModelOnItemClickListener and bit 0x10.
                    updateRegistration(4, viewModelOnItemClickListener);


                    // With no field or model, the listener stays null and the container's click
                    // listener is cleared below.
                    if (viewModelOnItemClickListener != null) {
                        // read viewModel.onItemClickListener.get()
                        viewModelOnItemClickListenerGetValue = viewModelOnItemClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onCheckedChangeListener
                        viewModelOnCheckedChangeListener = viewModel.getOnCheckedChangeListener();
                    }
                    updateRegistration(5, viewModelOnCheckedChangeListener);


                    if (viewModelOnCheckedChangeListener != null) {
                        // read viewModel.onCheckedChangeListener.get()
                        viewModelOnCheckedChangeListenerGetValue = viewModelOnCheckedChangeListener.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nickName
                        viewModelNickName = viewModel.getNickName();
                    }
                    updateRegistration(6, viewModelNickName);


                    if (viewModelNickName != null) {
                        // read viewModel.nickName.get()
                        viewModelNickNameGetValue = viewModelNickName.get();
                    }
            }
        }
        // All values are read first, and each view update uses the same mask as its read block, so
        // views whose inputs did not change are left as they are.
        if ((dirtyFlags & 0x182L) != 0) {

            // Runs on mask 0x182, so a change to checkedObF alone re-applies only the checked
            // state and leaves the listener untouched.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbIsChecked, viewModelCheckedObFSafeUnbox);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Only the model's listener is installed; passing a null InverseBindingListener means
            // user taps do not write the checked state back into checkedObF.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbIsChecked, viewModelOnCheckedChangeListenerGetValue, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            // Clicks on the whole row container go to the model's onItemClickListener.
            this.clFollowSearchItem.setOnClickListener(viewModelOnItemClickListenerGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.divider.setVisibility(viewModelDividerShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // The header image takes the face URL read above, which is null when there is no model
            // or field.
            com.tencent.jaltalor.upload.compoment.helper.DataBindingHelperKt.setImgUrlStr(this.header, viewModelFaceUrlGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Visibility is set before the image call, and the URL is still passed when it is
            // empty, with the view then GONE.
            this.nobleIcon.setVisibility(viewModelNobleIconIsEmpty6ViewGONEViewVISIBLE);
            com.tencent.jaltalor.upload.compoment.helper.DataBindingHelperKt.setImgUrlStr(this.nobleIcon, viewModelNobleIconGetValue1);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Nickname is a CharSequence, so styled text reaches the BaseTextView unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickName, viewModelNickNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.faceUrl
        flag 1 (0x2L): viewModel.checkedObF
        flag 2 (0x4L): viewModel.nobleIcon
        flag 3 (0x8L): viewModel.dividerShow
        flag 4 (0x10L): viewModel.onItemClickListener
        flag 5 (0x20L): viewModel.onCheckedChangeListener
        flag 6 (0x40L): viewModel.nickName
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
        flag 9 (0x200L): Checker.isEmpty(viewModel.nobleIcon.get()) ? View.GONE : View.VISIBLE
        flag 10 (0x400L): Checker.isEmpty(viewModel.nobleIcon.get()) ? View.GONE : View.VISIBLE
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dividerShow.get()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.dividerShow.get()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
