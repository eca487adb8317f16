/*
 * Keeps the picture-pick buttons in step with a MultiPicPickModel through three ObservableFields
 * on the model. One field drives the confirm button's text, one drives the confirm button's
 * enabled state and the preview button's color, and one holds the click listener shared by both
 * buttons. setPicPick and changes on each registered field set bits in mDirtyFlags and request a
 * rebind. executeBindings then snapshots those bits, re-registers the fields it reads and updates
 * only the views whose bits are set. Flags 0 to 2 track the three fields, flag 3 the model itself
 * and flag 4 a full invalidate.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.MultiPicPickModel;

public class ActivityMultipicPickBindingImpl extends ActivityMultipicPickBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only picture_list is found by id; slots 0 to 2 (root, previewBtn, confirmBtn) carry
        // bound expressions and are filled from the views' own tags.
        sViewsWithIds.put(R.id.picture_list, 3);
    }

    public ActivityMultipicPickBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Four slots: root 0, previewBtn 1, confirmBtn 2, pictureList 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMultipicPickBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 3 reserves registration slots 0, 1 and 2 for the btnListener,
        // confirmEnable and confirmText fields read in executeBindings.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        // Clears the lookup tags on the three tagged views once they are mapped.
        this.confirmBtn.setTag(null);
        this.multiPicPickRoot.setTag(null);
        this.previewBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, and every mask in executeBindings includes it, so a full
                // invalidate re-reads all three fields and updates every bound view.
                mDirtyFlags = 0x10L;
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
        // 108 is the variable id for picPick, the same id passed to notifyPropertyChanged; any
        // other id returns false to show the variable was not accepted.
        if (108 == variableId) {
            setPicPick((MultiPicPickModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPicPick(@Nullable MultiPicPickModel PicPick) {
        this.mPicPick = PicPick;
        synchronized(this) {
            // Flag 3 (0x8) is in all three masks 0x19, 0x1a and 0x1c, so swapping the model
            // refreshes the text, the enabled state and the listeners together.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property-change callbacks registered on this binding that picPick was replaced.
        notifyPropertyChanged(108);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for btnListener, 1 for
        // confirmEnable, 2 for confirmText.
        switch (localFieldId) {
            case 0 :
                return onChangePicPickBtnListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangePicPickConfirmEnable((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangePicPickConfirmText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangePicPickBtnListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> PicPickBtnListener, int fieldId) {
        // ObservableField reports a set() with field id 0; returning true makes the base class
        // request a rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicPickConfirmEnable(androidx.databinding.ObservableField<java.lang.Boolean> PicPickConfirmEnable, int fieldId) {
        // Sets flag 1, which executeBindings checks through mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePicPickConfirmText(androidx.databinding.ObservableField<java.lang.String> PicPickConfirmText, int fieldId) {
        // Sets flag 2, which executeBindings checks through mask 0x1c.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String picPickConfirmText = null;
        android.view.View.OnClickListener picPickBtnListener = null;
        // The model is read once, so all three branches see the same instance even if setPicPick
        // runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.picturepick.MultiPicPickModel picPick = mPicPick;
        // These defaults apply when the model or a field is null: the text becomes null, the
        // listener null and enabled false.
        boolean picPickConfirmEnable = false;
        androidx.databinding.ObservableField<java.lang.String> picPickConfirmText1 = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> picPickBtnListener1 = null;
        androidx.databinding.ObservableField<java.lang.Boolean> picPickConfirmEnable1 = null;

        // 0x1f is the union of all five flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 covers flags 0, 3 and 4. For example, if only confirmText changed, the flags
            // are 0x4; 0x4 & 0x19 is 0 and 0x4 & 0x1a is 0, so only the 0x1c branch runs.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (picPick != null) {
                        // read picPick.btnListener
                        picPickBtnListener1 = picPick.btnListener;
                    }
                    // Moves slot 0's listener onto the current field, or drops it when the field
                    // is null, so set() calls on a replaced model's field no longer reach this
                    // binding.
                    updateRegistration(0, picPickBtnListener1);


                    if (picPickBtnListener1 != null) {
                        // read picPick.btnListener.get()
                        picPickBtnListener = picPickBtnListener1.get();
                    }
            }
            // 0x1a covers flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (picPick != null) {
                        // read picPick.confirmEnable
                        picPickConfirmEnable1 = picPick.confirmEnable;
                    }
                    updateRegistration(1, picPickConfirmEnable1);


                    // safeUnbox turns a null Boolean into false, which disables the confirm
                    // button.
                    if (picPickConfirmEnable1 != null) {
                        // read picPick.confirmEnable.get()
                        picPickConfirmEnable = ViewDataBinding.safeUnbox(picPickConfirmEnable1.get());
                    }
            }
            // 0x1c covers flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (picPick != null) {
                        // read picPick.confirmText
                        picPickConfirmText1 = picPick.confirmText;
                    }
                    updateRegistration(2, picPickConfirmText1);


                    if (picPickConfirmText1 != null) {
                        // read picPick.confirmText.get()
                        picPickConfirmText = picPickConfirmText1.get();
                    }
            }
        }
        // Runs only when the text, the model or a full invalidate is dirty; a null text is passed
        // straight to setText.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmBtn, picPickConfirmText);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The preview button's text color tracks the same value as the confirm button's
            // enabled state, through a static helper on MultiPicPickModel.
            this.confirmBtn.setEnabled(picPickConfirmEnable);
            com.tencent.jaltalor.presentation.viewmodels.picturepick.MultiPicPickModel.setTextColor(this.previewBtn, picPickConfirmEnable);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Both buttons share one listener; a null listener replaces any earlier one.
            this.confirmBtn.setOnClickListener(picPickBtnListener);
            this.previewBtn.setOnClickListener(picPickBtnListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): picPick.btnListener
        flag 1 (0x2L): picPick.confirmEnable
        flag 2 (0x4L): picPick.confirmText
        flag 3 (0x8L): picPick
        flag 4 (0x10L): null
    flag mapping end*/
}
