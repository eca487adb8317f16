/*
 * Wraps one inflated match detail screen. The constructor collects its views into a fourteen-slot
 * array, passes slots 1 to 13 to the parent binding and keeps slot 0, the root FrameLayout, for
 * itself. No variable is bound and no observable is watched, so the only state is mDirtyFlags.
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it, each under the
 * same lock.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

public class ActivityMatchIndividualDetailBindingImpl extends ActivityMatchIndividualDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. The slot numbers must
        // match the cast indexes in the private constructor, so toolbar, stored at 13, is the view
        // cast to CollapsingToolbarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animated_path_view, 1);
        sViewsWithIds.put(R.id.base_background, 2);
        sViewsWithIds.put(R.id.blank_view, 3);
        sViewsWithIds.put(R.id.content_list, 4);
        sViewsWithIds.put(R.id.match_header, 5);
        sViewsWithIds.put(R.id.match_show_top1, 6);
        sViewsWithIds.put(R.id.match_show_top1_layout, 7);
        sViewsWithIds.put(R.id.match_sign_btn, 8);
        sViewsWithIds.put(R.id.match_sign_btn_layout, 9);
        sViewsWithIds.put(R.id.match_team_home_more_head_content, 10);
        sViewsWithIds.put(R.id.match_tip, 11);
        sViewsWithIds.put(R.id.match_tip_close, 12);
        sViewsWithIds.put(R.id.toolbar, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityMatchIndividualDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size: slot 0 for the root plus the 13 views with ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMatchIndividualDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered for change callbacks. Each cast
        // throws ClassCastException if the layout's view at that id has another type.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.AnimatedPathView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.match.MatchTeamHeaderView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer, with all bits set, has already run once super returned.
        // invalidateAll now replaces that value with 0x1 and schedules a rebind, so
        // hasPendingBindings is true until the first executeBindings.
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
        // The layout has no variables, so every id is accepted and the value is dropped.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Reading and zeroing the flags inside the lock means a concurrent invalidateAll
            // either lands before this and is cleared, or after it and stays pending.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
