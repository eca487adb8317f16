/*
 * Concrete binding for the landscape posy item. It locates the item's views, passes them to the
 * base class and tracks whether a rebind is pending. The public constructor builds a four-slot
 * array with mapBindings. sViewsWithIds places the image, the description layout and the title in
 * slots 1 to 3, and slot 0 holds the root LinearLayout. Because nothing in the layout is bound to
 * data, executeBindings only clears the dirty flags.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * An implementation of {HeroPosyItemLandscapeBinding}
 */
public class HeroPosyItemLandscapeBindingImpl extends HeroPosyItemLandscapeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These slot numbers must match the casts in the private constructor: 1 is the image, 2
        // the description layout, 3 the title.
        sViewsWithIds.put(R.id.posy_img, 1);
        sViewsWithIds.put(R.id.posy_desc_layout, 2);
        sViewsWithIds.put(R.id.posy_title, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;


    public HeroPosyItemLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the size of the bindings array: the root plus the three id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeroPosyItemLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[2]
            , (JaltaLorDraweeView) bindings[1]
            , (TextView) bindings[3]
        );


        // Slot 0 is the item's root LinearLayout. Its tag is cleared after lookup.
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);


        // Associates this binding with the root view, so later lookups of a binding from that view
        // return this instance.
        setRootTag(root);

        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only one flag bit is used because there are no variables. Any nonzero value means a
            // rebind is pending.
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

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // Reads and zeroes the flags under the same lock invalidateAll uses, so a concurrent
        // invalidation is either taken here or left set for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }



}
