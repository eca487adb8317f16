/*
 * Sets the click listener of the layout's text view from the onClickListener field of an
 * EntertainmentViewModel. Three bits in mDirtyFlags track the field, the model reference and a
 * full invalidate. setAnchorInfo and field changes OR in their bits and request a rebind.
 * executeBindings then snapshots the bits, re-registers on the current field and applies the
 * listener. The root layout and the text view are held in private fields, while the RecyclerView
 * is the one public view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class EntertainmentDelegateLayoutBindingImpl extends EntertainmentDelegateLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the list view is located by id, into slot 2; slots 0 and 1 are the root and the
        // text view, found through the tags cleared in the constructor.
        sViewsWithIds.put(R.id.entertainment_list_view, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Receives the model's click listener in executeBindings.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;

    public EntertainmentDelegateLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root, the text view and the list view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EntertainmentDelegateLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, onClickListener, is tracked under local id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; since the mask in executeBindings is 0x7, this bit alone
                // forces the full pass.
                mDirtyFlags = 0x4L;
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
        // 104 matches the id passed to notifyPropertyChanged in setAnchorInfo; other ids are not
        // handled.
        if (104 == variableId) {
            setAnchorInfo((com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorInfo(@Nullable com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentViewModel AnchorInfo) {
        this.mAnchorInfo = AnchorInfo;
        synchronized(this) {
            // Bit 0x2 marks the model reference as replaced.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorInfoOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorInfoOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> AnchorInfoOnClickListener, int fieldId) {
        // Only a whole-value change (id 0) sets bit 0x1 and triggers a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        com.tencent.jaltalor.presentation.viewmodels.entertainment.EntertainmentViewModel anchorInfo = mAnchorInfo;
        android.view.View.OnClickListener anchorInfoOnClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> anchorInfoOnClickListener = null;

        // With a single bound value, any of the three bits (0x7) leads to re-reading the listener.
        if ((dirtyFlags & 0x7L) != 0) {


                if (anchorInfo != null) {
                    // read AnchorInfo.onClickListener
                    anchorInfoOnClickListener = anchorInfo.onClickListener;
                }
                // Re-points slot 0 at the current field, or clears it when the model is null, so a
                // discarded model's field stops triggering rebinds.
                updateRegistration(0, anchorInfoOnClickListener);


                if (anchorInfoOnClickListener != null) {
                    // read AnchorInfo.onClickListener.get()
                    anchorInfoOnClickListenerGet = anchorInfoOnClickListener.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or field yields a null listener, which removes any earlier listener
            // from the text view.
            this.mboundView1.setOnClickListener(anchorInfoOnClickListenerGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): AnchorInfo.onClickListener
        flag 1 (0x2L): AnchorInfo
        flag 2 (0x4L): null
    flag mapping end*/
}
