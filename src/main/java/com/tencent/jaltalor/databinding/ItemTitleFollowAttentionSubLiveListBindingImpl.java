/*
 * Keeps a title row, made of a text and an optional right-hand icon, in step with a
 * TitleItemViewModel through Android data binding. A change arrives in one of two ways:
 * setViewmodel is called, or one of the four observable fields the row listens to fires. Either
 * way a bit is set in mDirtyFlags under a lock on this and a rebind is requested. executeBindings
 * later takes the mask and resets it to zero. It then re-reads and re-registers only the fields
 * whose bits are set, and writes only the matching views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemTitleFollowAttentionSubLiveListBindingImpl extends ItemTitleFollowAttentionSubLiveListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemTitleFollowAttentionSubLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views into the array. There are no includes and no id-only views,
        // so index 0 is the root layout, 1 the title and 2 the icon, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemTitleFollowAttentionSubLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is how many observable fields this binding can listen to. It matches local ids 0
        // to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Drops the layout tags that were used to locate these views, so the views' tags start out
        // empty.
        this.clRootTitle.setTag(null);
        this.ivRightIcon.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules the first full bind. Without it the views keep their layout defaults until
        // some field changes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing. Bit 0x20 is contained in 0x31, 0x32, 0x34 and 0x38,
                // so on its own it makes every field get read and every view get written.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change is recorded and executeBindings has not yet swapped the mask
            // out.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so the caller can tell the
        // variable was not taken.
        boolean variableSet = true;
        // 100 is the id of the viewmodel variable
        if (100 == variableId) {
            // Passing an object of another type for this id fails with ClassCastException.
            setViewmodel((com.tencent.jaltalor.presentation.viewmodels.follow.TitleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tencent.jaltalor.presentation.viewmodels.follow.TitleItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x10 is part of all four field masks. A new viewmodel, or null, therefore makes
            // every field be re-read and re-registered against the new object.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowRightIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewmodelIconRsId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowRightIcon(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowRightIcon, int fieldId) {
        // 0 is the "all properties" id that ObservableField.set notifies with. Other property ids
        // are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconRsId(androidx.databinding.ObservableField<java.lang.Integer> ViewmodelIconRsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared inside the lock. A change made while binding then
            // lands in a fresh mask and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelShowRightIcon = null;
        java.lang.String viewmodelTitle = null;
        int viewmodelShowRightIconViewVISIBLEViewGONE = 0;
        android.view.View.OnClickListener viewmodelOnClickListener = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelOnClickListener1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle1 = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewmodelIconRsId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowRightIcon1 = null;
        boolean viewmodelShowRightIconBoolean = false;
        java.lang.Integer viewmodelIconRsIdGet = null;
        int viewmodelIconRsId1 = 0;
        com.tencent.jaltalor.presentation.viewmodels.follow.TitleItemViewModel viewmodel = mViewmodel;

        // 0x3f covers bits 0 to 5. Bits 6 and 7 are only ever set on the local copy further down.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is showRightIcon (0x1), viewmodel (0x10) and invalidateAll (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.showRightIcon
                    viewmodelShowRightIcon1 = viewmodel.getShowRightIcon();
                }
                // Moves the slot-0 listener from the previous field to this one. Passing null just
                // drops it. Later sets then come back through onFieldChange case 0.
                updateRegistration(0, viewmodelShowRightIcon1);


                if (viewmodelShowRightIcon1 != null) {
                    // read viewmodel.showRightIcon.get()
                    viewmodelShowRightIcon = viewmodelShowRightIcon1.get();
                }
                // A missing viewmodel, a missing field or an unset value all unbox to false, which
                // hides the icon.
                viewmodelShowRightIconBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowRightIcon);
            // These bits record which branch was taken in the local copy only. They are never
            // written back to mDirtyFlags.
            if((dirtyFlags & 0x31L) != 0) {
                if(viewmodelShowRightIconBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read viewmodelShowRightIcon ? View.VISIBLE : View.GONE
                viewmodelShowRightIconViewVISIBLEViewGONE = ((viewmodelShowRightIconBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.iconRsId
                    viewmodelIconRsId = viewmodel.getIconRsId();
                }
                updateRegistration(1, viewmodelIconRsId);


                if (viewmodelIconRsId != null) {
                    // read viewmodel.iconRsId.get()
                    viewmodelIconRsIdGet = viewmodelIconRsId.get();
                }
                // A null id unboxes to 0, and that 0 is what gets passed to the image helper.
                viewmodelIconRsId1 = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIconRsIdGet);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle1 = viewmodel.getTitle();
                }
                updateRegistration(2, viewmodelTitle1);


                if (viewmodelTitle1 != null) {
                    // read viewmodel.title.get()
                    viewmodelTitle = viewmodelTitle1.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.onClickListener
                    viewmodelOnClickListener1 = viewmodel.getOnClickListener();
                }
                updateRegistration(3, viewmodelOnClickListener1);


                if (viewmodelOnClickListener1 != null) {
                    // read viewmodel.onClickListener.get()
                    viewmodelOnClickListener = viewmodelOnClickListener1.get();
                }
            }
        }
        // Each view is written only when its bits are set. For example, if only the title changed
        // the mask is 0x4, only the 0x34 test passes, and only setText runs.
        if ((dirtyFlags & 0x38L) != 0) {

            // A null listener removes any listener set earlier.
            this.ivRightIcon.setOnClickListener(viewmodelOnClickListener);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Delegates to a static helper on another viewmodel class, with the unboxed id.
            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.ivRightIcon, viewmodelIconRsId1);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // GONE also frees the icon's space in the layout, which INVISIBLE would not do.
            this.ivRightIcon.setVisibility(viewmodelShowRightIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, viewmodelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.showRightIcon
        flag 1 (0x2L): viewmodel.iconRsId
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.onClickListener
        flag 4 (0x10L): viewmodel
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): viewmodelShowRightIcon false
        flag 7 (0x80L): viewmodelShowRightIcon true
    flag mapping end*/
}
