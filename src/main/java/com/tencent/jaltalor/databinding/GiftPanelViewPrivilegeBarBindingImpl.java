/*
 * Builds the concrete privilege bar binding by mapping six view ids plus the root into a
 * seven-slot array and passing the cast views to the abstract parent in its parameter order. The
 * root RelativeLayout stays in a private field here. The only mutable state is a lock-guarded
 * dirty flag: the constructor sets it through invalidateAll, and executeBindings clears it.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class GiftPanelViewPrivilegeBarBindingImpl extends GiftPanelViewPrivilegeBarBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers match the constructor's indexes. For example, progress_bar at 4 is read as
        // bindings[4], cast to ProgressBar and passed as the second view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_privilege, 1);
        sViewsWithIds.put(R.id.jump_text, 2);
        sViewsWithIds.put(R.id.progress_bar_wrapper, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
        sViewsWithIds.put(R.id.progress_text_left, 5);
        sViewsWithIds.put(R.id.progress_text_right, 6);
    }
    /**
     * All bits are set at creation, so a rebind reads as pending until executeBindings clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public GiftPanelViewPrivilegeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 7 slots: the root at 0 plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GiftPanelViewPrivilegeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The order follows the parent constructor's parameters rather than slot numbers.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[1]
            );
        // The cast requires the layout's root to be a RelativeLayout.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Raises the dirty flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Stores nothing for any id and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock makes hasPendingBindings false afterward; no view is
        // updated.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
