/*
 * Concrete binding for the video item that feeds one StateEditPicModel into the video views the
 * same way the picture item does. A replaced model, a changed click-listener field and a changed
 * picture-URI field each set their own dirty bit, and invalidateAll sets a bit that forces all
 * work. executeBindings swaps the bits out under the lock and re-registers the observed fields it
 * needs. It then gives the single listener to the cover button, cancel view and face image, and
 * loads the URI string into the face image; the play icon is never touched.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.upload.compoment.BR;
import com.tencent.jaltalor.upload.compoment.R;

public class StateEditVideoItemBindingImpl extends StateEditVideoItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_play, 4);
    }

    public StateEditVideoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StateEditVideoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 face image, 2 cancel view, 3 cover button and 4 play icon; the 2
        // is the number of observed-field slots.
        super(bindingComponent, root, 2
            , (com.noober.background.view.BLTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.btnVideoCover.setTag(null);
        this.ivCancel.setTag(null);
        this.ivVideoFace.setTag(null);
        this.videoRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies inside both 0xd and 0xe, so a full invalidate rebinds the listeners and
                // the image.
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
        // Notifies observers of this binding's property before asking for a view rebind.
        notifyPropertyChanged(BR.stateEditPicItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the listener field and 1 the URI field, matching the slots passed to
        // updateRegistration; true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStateEditPicItemMClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeStateEditPicItemMPicUri((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStateEditPicItemMClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> StateEditPicItemMClickListener, int fieldId) {
        // Only BR._all, the whole-object notice, marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStateEditPicItemMPicUri(androidx.databinding.ObservableField<java.lang.String> StateEditPicItemMPicUri, int fieldId) {
        // The same rule applies to the URI field, which marks bit 0x2.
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
        // Copying and zeroing under the lock means a change that arrives during this pass sets
        // fresh bits and is not lost.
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


            // For example, with flags 0x2 from a URI change, 0x2 & 0xd = 0 skips this block, while
            // 0x2 & 0xe = 0x2 runs the next one, so only the image is reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (stateEditPicItem != null) {
                        // read stateEditPicItem.mClickListener
                        stateEditPicItemMClickListener = stateEditPicItem.mClickListener;
                    }
                    // Points slot 0 at the current listener field; with null it stops watching, so
                    // a replaced model's old field no longer triggers rebinds.
                    updateRegistration(0, stateEditPicItemMClickListener);


                    if (stateEditPicItemMClickListener != null) {
                        // read stateEditPicItem.mClickListener.get()
                        stateEditPicItemMClickListenerGet = stateEditPicItemMClickListener.get();
                    }
            }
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

            // All three views share one listener, and a null model leaves them with null.
            this.btnVideoCover.setOnClickListener(stateEditPicItemMClickListenerGet);
            this.ivCancel.setOnClickListener(stateEditPicItemMClickListenerGet);
            this.ivVideoFace.setOnClickListener(stateEditPicItemMClickListenerGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The URI goes only to the face image, and null is passed through when the model or
            // field is missing.
            com.tencent.jaltalor.upload.compoment.helper.DataBindingHelperKt.setImgUrlStr(this.ivVideoFace, stateEditPicItemMPicUriGet);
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
