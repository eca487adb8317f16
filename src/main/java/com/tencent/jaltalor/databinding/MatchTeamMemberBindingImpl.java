/*
 * Concrete binding for the match_team_member layout. It locates the layout's views once, hands
 * them to the parent constructor, and otherwise only tracks whether a rebind is pending. No
 * variables or observable fields are bound, so a rebind pass just clears the dirty flag.
 * mapBindings has to run before the super call, which is why the public constructor delegates to a
 * private one that receives the resolved array.
 */
package com.tencent.jaltalor.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class MatchTeamMemberBindingImpl extends MatchTeamMemberBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 are absent because
        // the root view and the root LinearLayout are found by their binding tags rather than by
        // id. For example, R.id.close goes to slot 4, which the constructor passes as the close
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.team_name, 2);
        sViewsWithIds.put(R.id.edit_name, 3);
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.seat_remain_text, 5);
        sViewsWithIds.put(R.id.member_head0, 6);
        sViewsWithIds.put(R.id.member_head1, 7);
        sViewsWithIds.put(R.id.member_head2, 8);
        sViewsWithIds.put(R.id.member_head3, 9);
        sViewsWithIds.put(R.id.member_head4, 10);
        sViewsWithIds.put(R.id.member_head5, 11);
        sViewsWithIds.put(R.id.member_head6, 12);
        sViewsWithIds.put(R.id.sign_in_button, 13);
        sViewsWithIds.put(R.id.invite_frame, 14);
        sViewsWithIds.put(R.id.invite_reject, 15);
        sViewsWithIds.put(R.id.invite_accept, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor narrows
     * the flags to 0x1.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.view.View rootView;
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MatchTeamMemberBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View[] roots) {
        // Allocates 17 slots, one more than the highest index (16) in sViewsWithIds; adding a view
        // needs both a new entry and a larger count.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private MatchTeamMemberBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View[] roots, Object[] bindings) {
        // Passes 0 local fields, so this binding tracks no observable fields.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.Button) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[15]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[10]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.match.view.TeamMemberHeadItemView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (android.widget.Button) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find the root view.
        this.rootView = (android.view.View) bindings[0];
        this.rootView.setTag(null);
        // The root LinearLayout occupies slot 1 and is kept only in this private field, not
        // exposed to callers.
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Records this binding on the root views so DataBindingUtil.getBinding can find it later.
        setRootTag(roots);
        // Marks a full rebind and schedules it, so executeBindings runs after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, so a change made on another thread
        // is seen consistently.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and keeps nothing.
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
        // Takes and clears the flags in one locked step, so hasPendingBindings returns false
        // afterwards until a later invalidateAll starts a new pending cycle.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
