/*
 * Wires AnchorItemViewModel's six observable fields to the anchor grid item's views through a bit
 * set of dirty flags. Bits 0x1 through 0x20 each mark one observable: anchor name, right-top icon
 * URL, click listener, face URL, slogan and face pendant URL. Bit 0x40 marks a new view model and
 * 0x80 a full invalidation. Change callbacks and setViewModel set bits under the instance lock.
 * executeBindings takes and clears the bits in one step, re-registers listeners, reads current
 * values and pushes them to the views. The constructor calls invalidateAll, so the first pass
 * updates every view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ItemGridListFollowAttentionSubLiveAnchorBindingImpl extends ItemGridListFollowAttentionSubLiveAnchorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of the views that have no binding expression to their slots in the bindings
        // array: header to 6, space_authentication to 7 and iv_authentication to 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 6);
        sViewsWithIds.put(R.id.space_authentication, 7);
        sViewsWithIds.put(R.id.iv_authentication, 8);
    }
    /**
     * The view in slot 2, which receives the face pendant image. It has no public field in the
     * parent class.
     */
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView2;

    public ItemGridListFollowAttentionSubLiveAnchorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots are scanned. Slots 0 to 5 hold the views with expressions, and slots 6 to 8
        // hold the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemGridListFollowAttentionSubLiveAnchorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observable slots, one for each ObservableField that
        // executeBindings registers as 0 to 5. The casts map slots to parent fields: 3 is ivFire,
        // 4 is tvAnchorName and 5 is tvSlogan.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.widget.Space) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the layout tags that mapBindings used to locate these views.
        this.clRecommHotAnchor.setTag(null);
        this.face.setTag(null);
        this.ivFire.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvAnchorName.setTag(null);
        this.tvSlogan.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can look the binding up from the
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x80 is enough, because every mask in executeBindings includes it.
                // For example, 0xc1 is 0x80 | 0x40 | 0x1, so each view branch runs.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a change is waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the id of the viewModel variable
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.follow.AnchorItemViewModel) variable);
        }
        else {
            // Returns false for an unknown id, so the caller can tell that the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.follow.AnchorItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every mask, so a new view model rereads all six observables and
            // moves all six registrations.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners that observe this binding's viewModel property, whose id is 9.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must match that slot order. A true result makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelRightTopIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSlogan((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelFacePendantUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means the whole observable changed
    private boolean onChangeViewModelAnchorName(androidx.databinding.ObservableField<java.lang.String> ViewModelAnchorName, int fieldId) {
        // Any other fieldId is ignored, so only a whole-value change marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the anchor name handler, with bit 0x2 for the right-top icon URL. The
     * handlers below use 0x4, 0x8, 0x10 and 0x20.
     */
    private boolean onChangeViewModelRightTopIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelRightTopIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFaceUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSlogan(androidx.databinding.ObservableField<java.lang.String> ViewModelSlogan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFacePendantUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelFacePendantUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local stays null unless its branch runs. A null view model therefore yields null
        // observables and null values.
        java.lang.String viewModelAnchorNameGet = null;
        android.view.View.OnClickListener viewModelOnClickListenerGet = null;
        java.lang.String viewModelSloganGet = null;
        java.lang.String viewModelFaceUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAnchorName = null;
        com.tencent.jaltalor.presentation.viewmodels.follow.AnchorItemViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFacePendantUrl = null;
        java.lang.String viewModelFacePendantUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSlogan = null;
        java.lang.String viewModelRightTopIconUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRightTopIconUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFaceUrl = null;

        // 0xff covers every defined bit. When none is set, all the reads are skipped.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1, so the name is reread on a full invalidation, a new view
            // model or a change to anchorName. With dirtyFlags 0x10 (slogan only), 0x10 & 0xc1 is
            // 0 and this block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.anchorName
                        viewModelAnchorName = viewModel.getAnchorName();
                    }
                    // Registering even a null observable drops the listener on whatever was
                    // previously in slot 0, so an old model's field no longer triggers rebinds.
                    updateRegistration(0, viewModelAnchorName);


                    if (viewModelAnchorName != null) {
                        // read viewModel.anchorName.get()
                        viewModelAnchorNameGet = viewModelAnchorName.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rightTopIconUrl
                        viewModelRightTopIconUrl = viewModel.getRightTopIconUrl();
                    }
                    updateRegistration(1, viewModelRightTopIconUrl);


                    if (viewModelRightTopIconUrl != null) {
                        // read viewModel.rightTopIconUrl.get()
                        viewModelRightTopIconUrlGet = viewModelRightTopIconUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClickListener
                        viewModelOnClickListener = viewModel.getOnClickListener();
                    }
                    updateRegistration(2, viewModelOnClickListener);


                    if (viewModelOnClickListener != null) {
                        // read viewModel.onClickListener.get()
                        viewModelOnClickListenerGet = viewModelOnClickListener.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.faceUrl
                        viewModelFaceUrl = viewModel.getFaceUrl();
                    }
                    updateRegistration(3, viewModelFaceUrl);


                    if (viewModelFaceUrl != null) {
                        // read viewModel.faceUrl.get()
                        viewModelFaceUrlGet = viewModelFaceUrl.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.slogan
                        viewModelSlogan = viewModel.getSlogan();
                    }
                    updateRegistration(4, viewModelSlogan);


                    if (viewModelSlogan != null) {
                        // read viewModel.slogan.get()
                        viewModelSloganGet = viewModelSlogan.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.facePendantUrl
                        viewModelFacePendantUrl = viewModel.getFacePendantUrl();
                    }
                    updateRegistration(5, viewModelFacePendantUrl);


                    if (viewModelFacePendantUrl != null) {
                        // read viewModel.facePendantUrl.get()
                        viewModelFacePendantUrlGet = viewModelFacePendantUrl.get();
                    }
            }
        }
        // Each view update uses the same mask as its read block, so a view changes only when its
        // value was read in this pass. A null listener removes the click handler.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.clRecommHotAnchor.setOnClickListener(viewModelOnClickListenerGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Image URLs go through DataBindingHelperKt.setImgUrlStr with a null Boolean as the
            // third argument. face gets faceUrl, ivFire gets rightTopIconUrl and mboundView2 gets
            // facePendantUrl.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.face, viewModelFaceUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.ivFire, viewModelRightTopIconUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView2, viewModelFacePendantUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, so
            // repeated passes do not reset the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAnchorName, viewModelAnchorNameGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSlogan, viewModelSloganGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
