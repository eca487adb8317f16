/*
 * Concrete binding for the picture item that pushes one StateEditPicModel into the views. A
 * replaced model, a changed click-listener field and a changed picture-URI field each set their
 * own bit in mDirtyFlags, and invalidateAll sets a fourth bit that forces everything.
 * executeBindings swaps the bits out under the lock and re-registers only the observed fields the
 * bits call for. It then gives the listener to both image views and the URI string to the picture
 * view.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.BR;

public class StateEditPicItemBindingImpl extends StateEditPicItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public StateEditPicItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root container at 0, the picture view at 1 and the cancel view at 2,
        // all found by layout tag because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private StateEditPicItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves one observation slot each for the click-listener field and the URI field
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.picCancel.setTag(null);
        this.picIcon.setTag(null);
        this.picRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is inside every mask in executeBindings, so it forces both the listener and
                // the image to rebind.
                mDirtyFlags = 0x8L;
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
        // Any id other than the model's returns false.
        if (BR.stateEditPicItem == variableId) {
            setStateEditPicItem((com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStateEditPicItem(@Nullable com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel StateEditPicItem) {
        this.mStateEditPicItem = StateEditPicItem;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding's own stateEditPicItem property that it changed,
        // separately from the view update requested next.
        notifyPropertyChanged(BR.stateEditPicItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the first argument of updateRegistration, with 0 for the listener field and
        // 1 for the URI field; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEditPicItemMClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeStateEditPicItemMPicUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEditPicItemMClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> StateEditPicItemMClickListener, int fieldId) {
        // Only a whole-object change notice (BR._all) marks the listener bit, and any other
        // property id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditPicItemMPicUri(androidx.databinding.ObservableField<java.lang.String> StateEditPicItemMPicUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.upload.compoment.presentation.viewmodels.StateEditPicModel stateEditPicItem = mStateEditPicItem;
        android.view.View.OnClickListener stateEditPicItemMClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> stateEditPicItemMClickListener = null;
        java.lang.String stateEditPicItemMPicUriGet = null;
        androidx.databinding.ObservableField<java.lang.String> stateEditPicItemMPicUri = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is bits 0, 2 and 3: a new listener value, a new model or a full invalidate. For
            // example, after setStateEditPicItem the flags are 0x4, and 0x4 & 0xd = 0x4, so this
            // runs. After only a URI change the flags are 0x2, and 0x2 & 0xd = 0, so the listener
            // is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (stateEditPicItem != null) {
                        // read stateEditPicItem.mClickListener
                        stateEditPicItemMClickListener = stateEditPicItem.mClickListener;
                    }
                    // Points slot 0 at the current listener field, or stops watching when it is
                    // null, so later set calls on it reach onFieldChange.
                    updateRegistration(0, stateEditPicItemMClickListener);


                    if (stateEditPicItemMClickListener != null) {
                        // read stateEditPicItem.mClickListener.get()
                        stateEditPicItemMClickListenerGet = stateEditPicItemMClickListener.get();
                    }
            }
            // 0xe is bits 1, 2 and 3, the URI counterpart of the mask above.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (stateEditPicItem != null) {
                        // read stateEditPicItem.mPicUri
                        stateEditPicItemMPicUri = stateEditPicItem.mPicUri;
                    }
                    updateRegistration(1, stateEditPicItemMPicUri);


                    if (stateEditPicItemMPicUri != null) {
                        // read stateEditPicItem.mPicUri.get()
                        stateEditPicItemMPicUriGet = stateEditPicItemMPicUri.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Both views share one listener, and a null model or null field leaves them with a
            // null listener.
            this.picCancel.setOnClickListener(stateEditPicItemMClickListenerGet);
            this.picIcon.setOnClickListener(stateEditPicItemMClickListenerGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.tencent.jaltalor.upload.compoment.helper.DataBindingHelperKt.setImgUrlStr(this.picIcon, stateEditPicItemMPicUriGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stateEditPicItem.mClickListener
        flag 1 (0x2L): stateEditPicItem.mPicUri
        flag 2 (0x4L): stateEditPicItem
        flag 3 (0x8L): null
    flag mapping end*/
}
