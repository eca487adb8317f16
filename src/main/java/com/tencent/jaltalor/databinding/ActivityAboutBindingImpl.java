/*
 * Concrete binding for activity_about that looks up every view once, at construction, and stores
 * it in the parent's final fields. A static table maps ten view ids to slots 1 to 10 of an array
 * that mapBindings fills, and slot 0 holds the root LinearLayout. The private constructor casts
 * each slot into its field. No variables or observable fields are bound. invalidateAll,
 * hasPendingBindings and executeBindings therefore only set, test and clear one dirty-flag word
 * under the object's lock.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots. Every slot must stay below the array size of
     * 11 passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.logo_img, 1);
        sViewsWithIds.put(R.id.app_info, 2);
        sViewsWithIds.put(R.id.version_update, 3);
        sViewsWithIds.put(R.id.version, 4);
        sViewsWithIds.put(R.id.version_tips, 5);
        sViewsWithIds.put(R.id.update_reddot, 6);
        sViewsWithIds.put(R.id.introduction, 7);
        sViewsWithIds.put(R.id.services, 8);
        sViewsWithIds.put(R.id.privacy, 9);
        sViewsWithIds.put(R.id.protection, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 11 is the root slot plus the ten mapped ids. For example, R.id.version maps to
        // 4, so bindings[4] becomes the version field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the parent constructor, not the slot numbers. For example,
        // appInfo takes bindings[2] and introduction takes bindings[7].
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.textview.HackyTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (com.tencent.jaltalor.reddot.SuperRedDotView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to place the view in slot 0.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so the static bind methods can find it again for
        // the same view.
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind as the last step, after every field is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already run at this point, so the flags go from all
                // ones to 0x1.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After invalidateAll the value is 0x1, so this returns
            // true until executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and value, and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // The flags are read and cleared under the same lock that invalidateAll takes. An
        // invalidate that lands after the clear therefore leaves a nonzero value for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
