/*
 * Concrete binding for a one-level popup row that shows the tag name of its TagViewModel in a
 * TextView. Setting the model, or changing its observable tagName, marks dirty bits and requests a
 * rebind. executeBindings then re-reads tagData.tagName, moves the field observation to the
 * current ObservableField and writes its value into the TextView.
 */
package com.tencent.jaltalor.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.widget.R;

/**
 * The row shows tagData.tagName, observed as local field 0 (dirty bit 0x1); 0x2 means the model
 * changed and 0x4 everything is invalid.
 */
public class PopupOneLevelListItemBindingImpl extends PopupOneLevelListItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public PopupOneLevelListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped: the root FrameLayout at 0 and the TextView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private PopupOneLevelListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: slot 0, for tagData.tagName.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only the tagData id is accepted; any other id returns false and changes nothing.
        if (BR.tagData == variableId) {
            setTagData((com.tencent.jaltalor.presentation.widget.tag.data.TagViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTagData(@Nullable com.tencent.jaltalor.presentation.widget.tag.data.TagViewModel TagData) {
        this.mTagData = TagData;
        synchronized(this) {
            // Marks the model as replaced so that the next executeBindings reads the new one.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.tagData);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagDataTagName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagDataTagName(androidx.databinding.ObservableField<java.lang.String> TagDataTagName, int fieldId) {
        // An ObservableField's set() notifies with BR._all, so that is the change that sets bit
        // 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared under the lock, so a change that arrives during the
            // rebind sets fresh bits that are kept for the next pass.
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> tagDataTagName = null;
        java.lang.String tagDataTagNameGet = null;
        com.tencent.jaltalor.presentation.widget.tag.data.TagViewModel tagData = mTagData;

        // 0x7 covers all three bits, so any one of them re-reads the whole chain. For example,
        // setTagData on a model whose tagName holds "A" sets 0x2, and this pass then reads and
        // shows "A". A later tagName.set("B") sets 0x1, and the next pass shows "B".
        if ((dirtyFlags & 0x7L) != 0) {

                if (tagData != null) {
                    // read tagData.tagName
                    tagDataTagName = tagData.tagName;
                }
                // Observes the current tagName field and drops any earlier one; with a null model,
                // no field is observed.
                updateRegistration(0, tagDataTagName);

                if (tagDataTagName != null) {
                    // read tagData.tagName.get()
                    tagDataTagNameGet = tagDataTagName.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null model or a null tagName, the text is set from null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagDataTagNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
