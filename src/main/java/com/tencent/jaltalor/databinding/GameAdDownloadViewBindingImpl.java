/*
 * Finds the five views of game_ad_download_view once, at construction, and hands them to the
 * parent's fields. The layout declares no bindable variables or observed fields, so onFieldChange
 * and executeBindings do no view work. The dirty mask only records that an initial pass is
 * pending.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class GameAdDownloadViewBindingImpl extends GameAdDownloadViewBinding  {

    /**
     * No included layouts are used, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is the root, which has no
        // entry, so the four ids fill slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_info_layout, 1);
        sViewsWithIds.put(R.id.game_icon, 2);
        sViewsWithIds.put(R.id.game_name, 3);
        sViewsWithIds.put(R.id.game_progress, 4);
    }

    public GameAdDownloadViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a five-slot array, one slot for each
        // id above plus the root in slot 0.
        this(component, root, mapBindings(component, root, 5, sIncludes, sViewsWithIds));
    }
    private GameAdDownloadViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order: 0 is the root
        // layout, 2 the icon, 1 the info layout, 3 the name and 4 the progress text; the local
        // field count is 0 because nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            );
        // Clears the root's tag, then setRootTag stores this binding on root so a later bind on
        // the same view can find it.
        this.downloadRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pending pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit in the flag mapping below; requestRebind is
                // called after the lock is released.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the mask under the same lock that invalidateAll and executeBindings use, so a
            // concurrent reset is seen consistently.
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
        // Takes and clears the dirty mask under the lock; with no bound expressions, the copied
        // value is not used further.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
