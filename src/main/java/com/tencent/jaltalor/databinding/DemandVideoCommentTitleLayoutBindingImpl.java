/*
 * Binds the comment title layout to a DemandVideoShowSortViewModel, showing or hiding the
 * sort-type text according to the view model's isShowSort field. mDirtyFlags uses bit 0x1 for that
 * field, 0x2 for a new view model and 0x4 for invalidateAll. setShowSort and the field-change
 * handler only set bits and request a rebind. executeBindings then clears the bits and applies the
 * visibility. The indicator view is located but never written.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DemandVideoCommentTitleLayoutBindingImpl extends DemandVideoCommentTitleLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // videoCommentIndicator has no bound value, so it is found by its id and placed in slot 2
        // of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.video_comment_indicator, 2);
    }
    /**
     * The root RelativeLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public DemandVideoCommentTitleLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root (0), the sort-type text (1) and the indicator (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DemandVideoCommentTitleLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the isShowSort ObservableField, watched as slot 0.
        super(bindingComponent, root, 1
            , (com.tencent.jaltalor.presentation.widget.layout.SmartTabBarView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.videoCommentSortType.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so this forces the visibility update on the next
                // pass.
                mDirtyFlags = 0x4L;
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
        // Only variable id 158 is accepted, the id setShowSort notifies. Other ids return false.
        if (158 == variableId) {
            setShowSort((com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoShowSortViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowSort(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoShowSortViewModel ShowSort) {
        this.mShowSort = ShowSort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowSortIsShowSort((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowSortIsShowSort(androidx.databinding.ObservableField<java.lang.Boolean> ShowSortIsShowSort, int fieldId) {
        // Only a whole-value change (fieldId 0) of isShowSort sets bit 0x1 and returns true so a
        // rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving mid-pass is kept for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.video.DemandVideoShowSortViewModel showSort = mShowSort;
        boolean showSortIsShowSortGet = false;
        int showSortIsShowSortViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> showSortIsShowSort = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    // Reads the field through getIsShowSort() on every pass and re-registers it in
                    // slot 0, so replacing the view model moves the observer to the new field.
                    if (showSort != null) {
                        // read showSort.getIsShowSort()
                        showSortIsShowSort = showSort.getIsShowSort();
                    }
                    updateRegistration(0, showSortIsShowSort);


                    // Example: a null view model, a null field or a null value all give false
                    // through safeUnbox, so the sort-type text becomes GONE. Only a true value
                    // makes it VISIBLE.
                    if (showSortIsShowSort != null) {
                        // read showSort.getIsShowSort().get()
                        showSortIsShowSortGet = ViewDataBinding.safeUnbox(showSortIsShowSort.get());
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(showSortIsShowSortGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    showSortIsShowSortViewVISIBLEViewGONE = ((showSortIsShowSortGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Any of the three bits leads here, so the visibility is reapplied after a field
            // change, a new view model or a full invalidate.
            this.videoCommentSortType.setVisibility(showSortIsShowSortViewVISIBLEViewGONE);
        }
    }
}
