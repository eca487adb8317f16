/*
 * Finds the fans-tips views by resource id and hands them to the parent class; it binds no data to
 * them. The static table maps five view ids to array slots 1 to 5 for mapBindings, and the root
 * relative layout takes slot 0. With no variables or observed fields, executeBindings only clears
 * the dirty flag. So a binding is pending only from construction or invalidateAll until the next
 * pass.
 */
package com.tencent.jaltalor.component.danmaku.business.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.component.danmaku.business.R;

public class VideoFansTipsItemBindingImpl extends VideoFansTipsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slot numbers must match the indices the constructor reads: image one at 1, texts one and
        // two at 2 and 3, image two at 4, text three at 5.
        sViewsWithIds.put(R.id.fans_img1, 1);
        sViewsWithIds.put(R.id.fans_tv1, 2);
        sViewsWithIds.put(R.id.fans_tv2, 3);
        sViewsWithIds.put(R.id.fans_img2, 4);
        sViewsWithIds.put(R.id.fans_tv3, 5);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public VideoFansTipsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VideoFansTipsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields, which matches onFieldChange never handling any.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's binding tag once the root has been found, leaving the tag free.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        boolean variableSet = true;
            return variableSet;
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
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
