/*
 * Implements the binding by mapping the layout's six id-tagged views into an array once, in the
 * constructor. Each view is handed to the parent by slot number. The layout declares no variables
 * and no observable fields, so the only state is a dirty flag. invalidateAll sets the flag and
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.danmaku.view.DraweeTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class ToutiaoItemTypeGangTipBindingImpl extends ToutiaoItemTypeGangTipBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the put calls below: title 1, sender_time 2, sender_image 3,
        // gang_flag 4, gang_name 5 and content 6; slot 0 is the root.
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.sender_time, 2);
        sViewsWithIds.put(R.id.sender_image, 3);
        sViewsWithIds.put(R.id.gang_flag, 4);
        sViewsWithIds.put(R.id.gang_name, 5);
        sViewsWithIds.put(R.id.content, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ToutiaoItemTypeGangTipBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 is the six id slots plus the root in slot 0; a smaller size would leave no slot
        // for content.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ToutiaoItemTypeGangTipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are read in the parent's parameter order, so the slots jump around. For
        // example, content is the first parameter but comes from slot 6, and title is the last but
        // comes from slot 1.
        super(bindingComponent, root, 0
            , (DraweeTextView) bindings[6]
            , (JaltaLorDraweeView) bindings[4]
            , (BaseTextView) bindings[5]
            , (FrameLayout) bindings[3]
            , (BaseTextView) bindings[2]
            , (DraweeTextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings relied on for the root, now that the mapping is done.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a rebind is pending; 0x1 is the only bit this binding
                // uses.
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
        // No variables exist, so the id is ignored and true is returned for every call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock; there is nothing else to apply, so a
            // rebind ends here.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * -1 (all bits set) marks the binding pending from the start, before the constructor's
     * invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
