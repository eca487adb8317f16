/*
 * Holds the views of match_item_layout that are found by id; it has no variables and observes no
 * fields, so its binding pass only clears the dirty flag. The constructor maps the tree, hands six
 * views to the superclass, keeps the root LinearLayout and schedules one pass through
 * invalidateAll.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MatchItemLayoutBindingImpl extends MatchItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id gets a fixed slot from 1 to 6 in the array mapBindings fills. Slot 0 is the
        // root, hence the array size of 7 below.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.item_root, 1);
        viewIdMap.put(R.id.match_icon, 2);
        viewIdMap.put(R.id.right_arrow, 3);
        viewIdMap.put(R.id.item_content, 4);
        viewIdMap.put(R.id.match_title, 5);
        viewIdMap.put(R.id.match_desc, 6);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;

    public MatchItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private MatchItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches the empty onFieldChange: nothing is ever registered for
        // change tracking.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
                , (android.widget.ImageView) bindings[3]
        );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag frees the marker mapBindings used to find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag used here. It stays set until executeBindings clears it, so
            // hasPendingBindings is true only before a pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and cleared under the lock, and no view is written because nothing
        // here is bound to data.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
