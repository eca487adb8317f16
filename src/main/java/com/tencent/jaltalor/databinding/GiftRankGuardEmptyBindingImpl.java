/*
 * Binds isDialogPanel to the text color of the layout's unnamed TextView and exposes the button
 * found by id. Two dirty bits drive it: 0x1 marks a new isDialogPanel, 0x2 marks a full
 * invalidate. setIsDialogPanel or invalidateAll sets its bit and requests a rebind;
 * executeBindings then takes the bits under the lock and applies the color if either is set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GiftRankGuardEmptyBindingImpl extends GiftRankGuardEmptyBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The button gets slot 2; the TextView in slot 1 has no id and is found by its binding tag
        // because the layout sets an expression on it.
        sViewsWithIds.put(R.id.btn_open_guard_empty_rank, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public GiftRankGuardEmptyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root LinearLayout, the TextView, and the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GiftRankGuardEmptyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, so the first rebind sees both views assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit, distinct from the 0x1 variable bit; either triggers
                // the color update.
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
        // 90 is the id this binding accepts for isDialogPanel; any other id returns false and
        // changes nothing.
        if (90 == variableId) {
            setIsDialogPanel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDialogPanel(@Nullable Boolean IsDialogPanel) {
        this.mIsDialogPanel = IsDialogPanel;
        synchronized(this) {
            // ORs rather than assigns, so a pending invalidate bit 0x2 is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 90 that setVariable accepts, telling property listeners isDialogPanel
        // changed.
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean isDialogPanel = mIsDialogPanel;
        int isDialogPanelTextColor = 0;
        // 0x3 covers both bits, so a new value or a full invalidate alike leads to the color
        // write.
        if ((dirtyFlags & 0x3L) != 0) {
            // Null unboxes to false, so an unset isDialogPanel gives first_level_text_color; true
            // gives white.
            boolean isDialogPanelUnboxed = ViewDataBinding.safeUnbox(isDialogPanel);
            if ((dirtyFlags & 0x3L) != 0) {
                if(isDialogPanelUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // white text inside the dialog panel, the regular text color elsewhere
            isDialogPanelTextColor = getColorFromResource(mboundView1, isDialogPanelUnboxed ? R.color.white : R.color.first_level_text_color);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setTextColor(isDialogPanelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
