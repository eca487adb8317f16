/*
 * Builds the club album binding by letting mapBindings gather the tree's views into a five-slot
 * array and casting each slot onto the parent's fields. The root FrameLayout sits in slot 0 and
 * doubles as the clubAlbumRoot field, so no separate root field is needed. Invalidation, pending
 * checks and executeBindings only move a dirty flag, because nothing in the layout is bound to
 * data.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityClubAlbumBindingImpl extends ActivityClubAlbumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers start at 1 because mapBindings places the root in slot 0; for example,
        // R.id.top_rect maps to 3, which becomes topRect.
        sViewsWithIds.put(R.id.club_album_background, 1);
        sViewsWithIds.put(R.id.club_album_vp, 2);
        sViewsWithIds.put(R.id.top_rect, 3);
        sViewsWithIds.put(R.id.bottom_rect, 4);
    }

    public ActivityClubAlbumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityClubAlbumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not slot order: bottomRect comes
        // first from slot 4, and clubAlbumRoot comes from slot 0.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.viewpager.FixedViewPager) bindings[2]
            , (android.view.View) bindings[3]
            );
        // clubAlbumRoot already holds the root, so its layout tag is cleared through the field
        // before setRootTag links this binding to root.
        this.clubAlbumRoot.setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the binding reports pending work until the first
        // executeBindings.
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
            // Any nonzero flag counts as pending, including the all-ones value from the field
            // initializer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id without keeping it, as no binding expression reads one.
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
        // Swaps the flags for zero inside the lock shared with invalidateAll, so
        // hasPendingBindings turns false afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
