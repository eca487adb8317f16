/*
 * Keeps the anchoritem row, which shows an avatar image, a name and a fan count, in step with an
 * AnchorItemViewModel. Setting the model, or a change in one of its three observable fields, sets
 * a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the affected fields, re-registers their observers and writes the matching views.
 * The flag mapping at the end of the class lists what each bit stands for.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AnchoritemBindingImpl extends AnchoritemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AnchoritemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for four slots: the root in 0, the image in 1, the name in 2 and the
        // fan count in 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AnchoritemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of watched observables. The arguments follow the base constructor
        // order (fans, image, name), which differs from the slot order, so each index selects its
        // own view.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the layout tags mapBindings used to find these views before the root tag is set.
        this.anchorfans.setTag(null);
        this.anchorimg.setTag(null);
        this.anchorname.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidate bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every group mask (0x19, 0x1a, 0x1c and the outer 0x1f), so this bit
                // alone forces every field to be read and every view to be written.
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
        // Only this id is accepted, and it is the id setAnchorItem notifies; any other id returns
        // false and changes nothing.
        if (118 == variableId) {
            setAnchorItem((com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorItemViewModel AnchorItem) {
        // Bit 0x8 marks the model. Every group mask contains it, so a new model, or null, re-reads
        // all three fields and moves their observers.
        this.mAnchorItem = AnchorItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 match the updateRegistration calls for fansCount, anchorName and
        // anchorFaceUrl; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorItemFansCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeAnchorItemAnchorName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAnchorItemAnchorFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, marks the field dirty and returns true. The two
     * handlers below do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeAnchorItemFansCount(androidx.databinding.ObservableField<java.lang.String> AnchorItemFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemAnchorName(androidx.databinding.ObservableField<java.lang.String> AnchorItemAnchorName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemAnchorFaceUrl(androidx.databinding.ObservableField<java.lang.String> AnchorItemAnchorFaceUrl, int fieldId) {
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags inside the lock lets changes that arrive during the
            // pass schedule another pass.
            mDirtyFlags = 0;
        }
        // A local copy keeps the same model for the whole pass.
        com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorItemViewModel anchorItem = mAnchorItem;
        java.lang.String anchorItemFansCount = null;
        java.lang.String anchorItemAnchorName = null;
        java.lang.String anchorItemAnchorFaceUrl = null;

        // 0x1f covers all five bits; if none is set, the pass reads and writes nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = fansCount 0x1 + model 0x8 + full 0x10. For example, if only fansCount
            // changed, the flags are 0x1. Then 0x1 & 0x19 is nonzero while 0x1 & 0x1a and 0x1 &
            // 0x1c are zero, so only the fan count is re-read and rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> anchorItemFansCountGet = null;
                        // The model's observables are read as fields, not through getters.
                        if (anchorItem != null) {
                            // read anchorItem.fansCount
                            anchorItemFansCountGet = anchorItem.fansCount;
                        }
                        // Runs even when the model is null, so a previous model's field stops
                        // being observed.
                        updateRegistration(0, anchorItemFansCountGet);


                        if (anchorItemFansCountGet != null) {
                            // read anchorItem.fansCount.get()
                            anchorItemFansCount = anchorItemFansCountGet.get();
                        }
            }
            // 0x1a = anchorName 0x2 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1aL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> anchorItemAnchorNameGet = null;
                        if (anchorItem != null) {
                            // read anchorItem.anchorName
                            anchorItemAnchorNameGet = anchorItem.anchorName;
                        }
                        updateRegistration(1, anchorItemAnchorNameGet);


                        if (anchorItemAnchorNameGet != null) {
                            // read anchorItem.anchorName.get()
                            anchorItemAnchorName = anchorItemAnchorNameGet.get();
                        }
            }
            // 0x1c = anchorFaceUrl 0x4 + 0x8 + 0x10.
            if ((dirtyFlags & 0x1cL) != 0) {
                        androidx.databinding.ObservableField<java.lang.String> anchorItemAnchorFaceUrlGet = null;
                        if (anchorItem != null) {
                            // read anchorItem.anchorFaceUrl
                            anchorItemAnchorFaceUrlGet = anchorItem.anchorFaceUrl;
                        }
                        updateRegistration(2, anchorItemAnchorFaceUrlGet);


                        if (anchorItemAnchorFaceUrlGet != null) {
                            // read anchorItem.anchorFaceUrl.get()
                            anchorItemAnchorFaceUrl = anchorItemAnchorFaceUrlGet.get();
                        }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives null when the model or its fansCount field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorfans, anchorItemFansCount);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the face URL, or null, to the image helper with a null third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.anchorimg, anchorItemAnchorFaceUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.anchorname, anchorItemAnchorName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): anchorItem.fansCount
        flag 1 (0x2L): anchorItem.anchorName
        flag 2 (0x4L): anchorItem.anchorFaceUrl
        flag 3 (0x8L): anchorItem
        flag 4 (0x10L): null
    flag mapping end*/
}
