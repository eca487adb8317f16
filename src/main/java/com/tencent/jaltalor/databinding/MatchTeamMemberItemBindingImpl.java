/*
 * Concrete binding for match_team_member_item. It finds all six views through binding tags and
 * otherwise keeps only a pending-rebind flag. Each tag is cleared once its view is held in a
 * field. Rebinds carry no data, so executeBindings only resets the flag.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class MatchTeamMemberItemBindingImpl extends MatchTeamMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map because every one of the six slots is filled from a view's binding
        // tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;

    public MatchTeamMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Six slots, indices 0 to 5, one per tagged view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private MatchTeamMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Slot numbers come from the view tags. The avatar at slot 0 is the fourth argument, and
        // levelText at slot 5 is the last.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        // Clears each binding tag now that its view is held in a field.
        this.icon.setTag(null);
        this.nameText.setTag(null);
        this.badgeIcon.setTag(null);
        this.avatar.setTag(null);
        this.statusIcon.setTag(null);
        this.levelText.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x1, the single flag meaning a full rebind is pending.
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
            // Returns true for any id and stores nothing.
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
            // Clears the flags under the lock, so hasPendingBindings turns false once a rebind has
            // run.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
