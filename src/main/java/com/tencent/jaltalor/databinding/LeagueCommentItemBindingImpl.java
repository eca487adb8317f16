/*
 * Fills a league_comment_item row from a CommentItemViewModel. The constructor maps the inflated
 * views into an array, keeps the root FrameLayout and two TextViews, and calls invalidateAll so
 * the first pass binds everything. setViewModel and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the lock and writes
 * the nick and content texts, with bit 0x1 marking a new view model and bit 0x2 a full refresh.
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

/**
 * The row shows the comment's writer and text; the delete button is the caller's.
 */
public class LeagueCommentItemBindingImpl extends LeagueCommentItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only delete_button is looked up by id. The bound TextViews at indices 1 and 2 are found
        // by their binding tags, and the root takes index 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.delete_button, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public LeagueCommentItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 4 covers indices 0 to 3: the root, the two text views and
        // delete_button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LeagueCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // mapBindings has already used the binding tag, so it is cleared here; setRootTag below
        // records this binding on the root instead.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces every pending bit, including the all-ones start value
                // left by the field initializer.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.league.CommentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.league.CommentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // For example, right after construction the flags are 0x2. This call makes them 0x3,
            // so executeBindings sees 0x3 & 0x3 != 0 and writes both texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the local field count is 0, so no change is
        // handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter that runs during
            // binding marks a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.league.CommentItemViewModel viewModel = mViewModel;
        java.lang.String viewModelCommentUserInfoNick = null;
        java.lang.String viewModelCommentContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null view model or comment leaves both texts null. A null userInfo leaves only
                // the nick null.
                if (viewModel != null && viewModel.comment != null) {
                    // read viewModel.comment.content
                    viewModelCommentContent = viewModel.comment.content;
                    if (viewModel.comment.userInfo != null) {
                        // read viewModel.comment.userInfo.nick
                        viewModelCommentUserInfoNick = viewModel.comment.userInfo.nick;
                    }
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelCommentUserInfoNick);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCommentContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
