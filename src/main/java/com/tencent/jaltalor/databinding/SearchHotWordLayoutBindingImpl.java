/*
 * Implements the hot-word row as a thin parent: it has no data-driven views of its own and
 * forwards leftHotWord and rightHotWord into the two included item bindings. invalidateAll and
 * lifecycle-owner changes flow down to both children, and hasPendingBindings also checks them.
 * executeBindings hands a view model to a child only when that child's bit or invalidateAll is
 * set. It then runs each child's pending bindings in the same pass.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressWarnings("unchecked")
public class SearchHotWordLayoutBindingImpl extends SearchHotWordLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root, layout index 0, includes search_hot_word_item twice, landing in binding slots
        // 1 and 2. mapBindings creates a child binding for each, and 3 is the total slot count:
        // the root plus the two includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"search_hot_word_item", "search_hot_word_item"},
            new int[] {1, 2},
            new int[] {com.tencent.jaltalor.R.layout.search_hot_word_item, com.tencent.jaltalor.R.layout.search_hot_word_item});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchHotWordLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SearchHotWordLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: id 0 is the right child binding and id 1 is the left, as dispatched in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (com.tencent.jaltalor.databinding.SearchHotWordItemBinding) bindings[1]
            , (com.tencent.jaltalor.databinding.SearchHotWordItemBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets this binding to only bit 0x10 and also invalidates both children, so
                // their own views are fully rebuilt, not just their hotWord.
                mDirtyFlags = 0x10L;
        }
        searchHotWordLeft.invalidateAll();
        searchHotWordRight.invalidateAll();
        requestRebind();
    }

    /**
     * Also true while either child has pending work, even when this binding's own flags are clear.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (searchHotWordLeft.hasPendingBindings()) {
            return true;
        }
        if (searchHotWordRight.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 87 goes to the left item and id 40 to the right, the same ids the setters pass to
     * notifyPropertyChanged. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (87 == variableId) {
            setLeftHotWord((com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel) variable);
        }
        else if (40 == variableId) {
            setRightHotWord((com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLeftHotWord(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel LeftHotWord) {
        this.mLeftHotWord = LeftHotWord;
        synchronized(this) {
            // Bit 0x4 is tested only together with 0x10, so a new left view model reaches the left
            // child alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setRightHotWord(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel RightHotWord) {
        this.mRightHotWord = RightHotWord;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    /**
     * Passes the same owner to both children, so they observe under the same lifecycle as this
     * binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        searchHotWordLeft.setLifecycleOwner(lifecycleOwner);
        searchHotWordRight.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches a child binding's change by local field id. Only BR._all marks the matching bit
     * (0x1 right, 0x2 left); other ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchHotWordRight((com.tencent.jaltalor.databinding.SearchHotWordItemBinding) object, fieldId);
            case 1 :
                return onChangeSearchHotWordLeft((com.tencent.jaltalor.databinding.SearchHotWordItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchHotWordRight(com.tencent.jaltalor.databinding.SearchHotWordItemBinding SearchHotWordRight, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchHotWordLeft(com.tencent.jaltalor.databinding.SearchHotWordItemBinding SearchHotWordLeft, int fieldId) {
        if (fieldId == com.tencent.jaltalor.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both view models are read before the masks are tested, so each child gets the instance
        // that was current when this pass began.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel leftHotWord = mLeftHotWord;
        com.tencent.jaltalor.presentation.viewmodels.search.SearchHotWordViewModel rightHotWord = mRightHotWord;
        // 0x14 is invalidateAll plus leftHotWord. Example: setRightHotWord alone leaves 0x8, which
        // misses 0x14, so the left child keeps its model while 0x8 & 0x18 passes the new one to
        // the right child.
        if ((dirtyFlags & 0x14L) != 0) {
                // read leftHotWord
                searchHotWordLeft.setHotWord(leftHotWord);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read rightHotWord
                searchHotWordRight.setHotWord(rightHotWord);
        }
        // Runs each child's pending bindings now, whether or not anything above changed, so values
        // just handed down are drawn in this same pass instead of waiting for the child's own
        // rebind.
        executeBindingsOn(searchHotWordLeft);
        executeBindingsOn(searchHotWordRight);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchHotWordRight
        flag 1 (0x2L): searchHotWordLeft
        flag 2 (0x4L): leftHotWord
        flag 3 (0x8L): rightHotWord
        flag 4 (0x10L): invalidateAll
    flag mapping end*/
}
