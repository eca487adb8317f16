/*
 * Writes the bound user name into the dialog's one text view. mDirtyFlags holds two bits, 0x1 set
 * by setUserName and 0x2 set by invalidateAll, and executeBindings takes and clears them under the
 * object's lock before calling TextViewBindingAdapter.setText if either was set. The constructor
 * maps four views, hands the cancel and submit views to the base class and calls invalidateAll
 * last, so the first pass writes the initial name.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.tencent.jaltalor.R;

public class GiftNamingJumpDialogBindingImpl extends GiftNamingJumpDialogBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Cancel and submit are found by id at slots 2 and 3 and carry no binding expressions;
        // they are only exposed as public fields.
        sViewsWithIds.put(R.id.gift_naming_jump_cancel, 2);
        sViewsWithIds.put(R.id.gift_naming_jump_submit, 3);
    }
    // all bits set: every binding is dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;

    public GiftNamingJumpDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: 0 the root layout, 1 the name text view, 2 and 3 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GiftNamingJumpDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 registration slots, because the only variable is a plain String; this is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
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
                // 0x2 is the full-invalidation bit; with 0x1 from setUserName it makes up mask 0x3
                // in executeBindings.
                mDirtyFlags = 0x2L;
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
        // 148 is the same id setUserName passes to notifyPropertyChanged; other ids return false.
        if (148 == variableId) {
            setUserName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserName(@Nullable java.lang.String UserName) {
        // Stored before the bit is set, so the pass the bit triggers reads the new name.
        this.mUserName = UserName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a name set during the pass sets 0x1 again and gets
            // its own pass.
            mDirtyFlags = 0;
        }
        java.lang.String userName = mUserName;

        // Either a new name (0x1) or a full invalidation (0x2) rewrites mboundView1; with neither
        // bit set the view is left as it is.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userName);
        }
    }
}
