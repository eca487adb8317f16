/*
 * Concrete binding for the small send-gift button layout, created from an array of root views. The
 * constructor maps the three views, clears their tags, stores itself on the roots and invalidates.
 * Since nothing is bound or observed, each executeBindings pass just resets the dirty flags and
 * leaves the views as they are.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class HighlightSendGiftBtnSmallBindingImpl extends HighlightSendGiftBtnSmallBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null, so the views are located only through their binding tags and no nested
        // bindings exist.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public HighlightSendGiftBtnSmallBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The three slots hold the background view at 0, the image at 1 and the ProgressBar at 2.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private HighlightSendGiftBtnSmallBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Uses the first root as the binding's root and reserves no observable slots.
        super(bindingComponent, roots[0], 0
            , (com.tencent.jaltalor.presentation.widget.LazyImageView) bindings[1]
            , (android.view.View) bindings[0]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.hlBtn.setTag(null);
        this.hlBtnBg.setTag(null);
        this.hlBtnCircle.setTag(null);
        // Stores this binding on every root so bind() finds it again.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until the next pass resets it.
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
        // Reports every id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always returns false.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flags is all this pass does, after which no binding is pending.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
