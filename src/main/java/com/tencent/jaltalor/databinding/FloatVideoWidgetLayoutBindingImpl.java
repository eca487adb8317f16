/*
 * Concrete binding for the float video widget layout that only looks up views, because the layout
 * declares no variables or expressions. The public constructor walks the root tree with
 * mapBindings, placing each id listed in sViewsWithIds at its slot in a 13-entry array. The
 * private constructor then casts those slots into the parent's fields. The dirty flag is still
 * raised and cleared, so hasPendingBindings reads true until the first executeBindings pass.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class FloatVideoWidgetLayoutBindingImpl extends FloatVideoWidgetLayoutBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    /**
     * Nonzero means a bind pass is pending. Only bit 0x1 is ever set after construction.
     */
    private long mDirtyFlags = -1L;

    public FloatVideoWidgetLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the slot count: slot 0 holds the tagged root view and slots 1 to 12 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private FloatVideoWidgetLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 0 means nothing observable is watched. The slot numbers match
        // sViewsWithIds; for example, closeBtn comes from slot 8 because R.id.closeBtn maps to 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.floatvideo.VerticalSeekBar) bindings[11]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[12]
            );
        // Clears the binding tag the layout put on the root view, after mapBindings has already
        // found it.
        this.rootLayout.setTag(null);
        // Links the root view back to this binding, so a later lookup on the same view can return
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is the single flag bit, since with no variables there is nothing else to
                // mark.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending.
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
        // No observable fields are registered, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only consumes the dirty bits under the lock; with no expressions, no view is updated
        // here.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    static {
        sIncludes = null;
        // Keys are view ids and values are the array slots mapBindings fills. Views whose ids are
        // not listed here are not captured.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mask_up_bg, 1);
        sViewsWithIds.put(R.id.mask_down_bg, 2);
        sViewsWithIds.put(R.id.widget_layout, 3);
        sViewsWithIds.put(R.id.head, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.subTitle, 7);
        sViewsWithIds.put(R.id.closeBtn, 8);
        sViewsWithIds.put(R.id.fullBtn, 9);
        sViewsWithIds.put(R.id.danmakuBtn, 10);
        sViewsWithIds.put(R.id.volume_bar, 11);
        sViewsWithIds.put(R.id.zoomTip, 12);
    }
}
