/*
 * Concrete binding for activity_state_edit that looks up its views once, when it is constructed.
 * The static block maps nine view ids to slots 1 to 9 of the bindings array, and slot 0 is the
 * root. The root is kept in this class as rootFrame, because the abstract class has no field for
 * it. After wiring the views, the constructor calls invalidateAll, which marks a rebind and
 * requests it. Nothing is bound from data, so executeBindings only takes and clears the flags.
 */
package com.tencent.jaltalor.upload.compoment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings({"unchecked","deprecation"})
public class ActivityStateEditBindingImpl extends ActivityStateEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings resolves only the ids listed below.
        sIncludes = null;
        // Each value is the view's slot in the bindings array; these slots decide which cast in
        // the constructor each view receives.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.ll_root_group, 1);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.tv_group_desc, 2);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.btn_select_group, 3);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.state_edit, 4);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.pic_list, 5);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.vpc_mention_root, 6);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.mention_container, 7);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.view_divider, 8);
        sViewsWithIds.put(com.tencent.jaltalor.upload.compoment.R.id.iv_mention, 9);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public ActivityStateEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 covers the root at slot 0 plus the nine ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityStateEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds. For example, tv_group_desc was put at 2, so bindings[2]
        // becomes tvGroupDesc, and btn_select_group at 3 becomes btnSelectGroup. The literal 0
        // means no observable fields.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.mention.MentionEditText) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.view.View) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.panel.SimplePanelContainer) bindings[6]
            );
        // Slot 0 is the layout root. This cast throws ClassCastException if that root is not a
        // FrameLayout.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then records this binding on the root view.
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, because it schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets the single flag 0x1 under the lock shared with executeBindings and
        // hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // This schedules executeBindings through the data binding library rather than running it
        // now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until executeBindings resets the flags to 0.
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
        // No observable fields are tracked (the count is 0), so no id matches and this returns
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so an invalidateAll that
        // arrives later stays pending for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
