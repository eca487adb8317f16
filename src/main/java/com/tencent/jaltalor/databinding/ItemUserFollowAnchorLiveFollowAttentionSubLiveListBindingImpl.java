/*
 * Implements the live-list item binding by keeping a bit set of pending changes. On each rebind,
 * it reads four observable fields from UserFollowAnchorLiveViewModel to drive the expand/collapse
 * row and the empty-state swap. setViewmodel and invalidateAll mark bits and request a rebind.
 * Observable changes arrive through onFieldChange, which sets one bit per field. executeBindings
 * takes and clears the bits under the lock, then recomputes and applies only the affected views.
 * Each pass re-registers listeners on whichever ObservableField instances the current view model
 * returns, so replacing the view model moves observation onto the new model's fields.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class ItemUserFollowAnchorLiveFollowAttentionSubLiveListBindingImpl extends ItemUserFollowAnchorLiveFollowAttentionSubLiveListBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Only the RecyclerView is located by id, and it
     * lands in slot 6; the other six slots come from the layout's binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rcv_user_follow_anchor_live, 6);
    }

    /**
     * Fills all seven slots (0-5 from tags, 6 from the id map) in one walk of the view tree, then
     * passes the array to the private constructor.
     */
    public ItemUserFollowAnchorLiveFollowAttentionSubLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemUserFollowAnchorLiveFollowAttentionSubLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of tracked observables, matching registration ids 0 to 3 in
        // executeBindings and onFieldChange. The slot-to-field order must match the layout's tag
        // numbering; for example, slot 0 is flUserFollowAnchorLiveContent and slot 1 is
        // tvNoFollow.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these six views. The RecyclerView was
        // found by id, so its tag is left as it was.
        this.clExpandOrDraw.setTag(null);
        this.flUserFollowAnchorLiveContent.setTag(null);
        this.ivExpandOrDraw.setTag(null);
        this.llUserFollowAnchorLive.setTag(null);
        this.tvExpandOrDraw.setTag(null);
        this.tvNoFollow.setTag(null);
        // Stores this binding on the root so that a later bind on the same view can return it
        // instead of mapping the views again.
        setRootTag(root);
        // Schedules the first full pass. The views show nothing from the view model until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. It is still complete, because 0x20 is included in
                // every block's mask, so the next pass refreshes all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction until the first pass clears the bits, and again after any
        // change sets one.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than 100, so a caller can tell that the variable is not
     * declared in this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 100 is the binding id of the "viewmodel" variable
        if (100 == variableId) {
            setViewmodel((com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowAnchorLiveViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowAnchorLiveViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x10 marks that the view-model reference changed. Every block's mask includes it, so
            // all values are re-read from the new model.
            mDirtyFlags |= 0x10L;
        }
        // Notifies observers of this binding's own viewmodel property (id 100) before the rebind
        // is requested.
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    /**
     * localFieldId is the registration slot given to updateRegistration (0-3). Returning true
     * schedules a rebind; returning false ignores the event.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelOnExpandOrDrawClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewmodelExpandOrDraw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelShowExpandOrDraw((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelShowEmpty((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnExpandOrDrawClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelOnExpandOrDrawClickListener, int fieldId) {
        // fieldId 0 is the whole-value id that ObservableField reports when set is called. Any
        // other property id leaves the bits unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelExpandOrDraw(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelExpandOrDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowExpandOrDraw(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowExpandOrDraw, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmpty(androidx.databinding.ObservableField<java.lang.Boolean> ViewmodelShowEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked case: if only showEmpty changes, onFieldChange sets 0x8, so only the 0x38 blocks run.
     * With showEmpty true, tvNoFollow becomes VISIBLE and llUserFollowAnchorLive becomes GONE. The
     * arrow, text, click listener and expand-row visibility keep their previous values.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change that arrives while the views are
        // updating then sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewmodelExpandOrDrawGet = null;
        java.lang.String viewmodelExpandOrDrawViewIvExpandOrDrawAndroidStringFollowAttentionSubLiveExpandViewTvExpandOrDrawAndroidStringFollowAttentionSubLiveDraw = null;
        int viewmodelShowExpandOrDrawViewClExpandOrDrawAndroidViewGONEViewClExpandOrDrawAndroidViewVISIBLE = 0;
        int viewmodelShowEmptyViewTvNoFollowAndroidViewVISIBLEViewTvNoFollowAndroidViewGONE = 0;
        int viewmodelShowEmptyViewTvNoFollowAndroidViewVISIBLEViewLlUserFollowAnchorLiveAndroidViewGONEViewLlUserFollowAnchorLiveAndroidViewVISIBLE = 0;
        java.lang.Boolean viewmodelShowExpandOrDraw = null;
        com.tencent.jaltalor.presentation.viewmodels.follow.UserFollowAnchorLiveViewModel viewmodel = mViewmodel;
        android.graphics.drawable.Drawable viewmodelExpandOrDrawIvExpandOrDrawAndroidDrawableCommonArrowUpViewmodelExpandOrDrawIvExpandOrDrawAndroidDrawableCommonArrowDown = null;
        android.view.View.OnClickListener viewmodelOnExpandOrDrawClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelOnExpandOrDrawClickListener = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelExpandOrDrawField = null;
        java.lang.Boolean viewmodelShowEmptyGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowExpandOrDrawField = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmptyField = null;

        // Mask 0x31 covers a click-listener field change, a new view model, or a full invalidate.
        if ((dirtyFlags & 0x31L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.onExpandOrDrawClickListener
                    viewmodelOnExpandOrDrawClickListener = viewmodel.getOnExpandOrDrawClickListener();
                }
                // Points slot 0's listener at the current field, replacing any listener on a
                // previous field. Passing null only removes the listener.
                updateRegistration(0, viewmodelOnExpandOrDrawClickListener);

                if (viewmodelOnExpandOrDrawClickListener != null) {
                    // read viewmodel.onExpandOrDrawClickListener.get()
                    viewmodelOnExpandOrDrawClickListenerGet = viewmodelOnExpandOrDrawClickListener.get();
                }
        }
        // Mask 0x32 covers expandOrDraw. A null model, field or value unboxes to false. Example:
        // true gives follow_attention_sub_live_expand text with common_arrow_down, while false
        // gives follow_attention_sub_live_draw with common_arrow_up.
        if ((dirtyFlags & 0x32L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.expandOrDraw
                    viewmodelExpandOrDrawField = viewmodel.getExpandOrDraw();
                }
                updateRegistration(1, viewmodelExpandOrDrawField);

                if (viewmodelExpandOrDrawField != null) {
                    // read viewmodel.expandOrDraw.get()
                    viewmodelExpandOrDrawGet = viewmodelExpandOrDrawField.get();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.expandOrDraw.get())
                boolean viewmodelExpandOrDrawSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelExpandOrDrawGet);
            if((dirtyFlags & 0x32L) != 0) {
                if(viewmodelExpandOrDrawSafeUnbox) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x1000L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.expandOrDraw.get()) ? @string/follow_attention_sub_live_expand : @string/follow_attention_sub_live_draw
                viewmodelExpandOrDrawViewIvExpandOrDrawAndroidStringFollowAttentionSubLiveExpandViewTvExpandOrDrawAndroidStringFollowAttentionSubLiveDraw = ((viewmodelExpandOrDrawSafeUnbox) ? (tvExpandOrDraw.getResources().getString(R.string.follow_attention_sub_live_expand)) : (tvExpandOrDraw.getResources().getString(R.string.follow_attention_sub_live_draw)));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.expandOrDraw.get()) ? @drawable/common_arrow_down : @drawable/common_arrow_up
                viewmodelExpandOrDrawIvExpandOrDrawAndroidDrawableCommonArrowUpViewmodelExpandOrDrawIvExpandOrDrawAndroidDrawableCommonArrowDown = ((viewmodelExpandOrDrawSafeUnbox) ? (getDrawableFromResource(ivExpandOrDraw, R.drawable.common_arrow_down)) : (getDrawableFromResource(ivExpandOrDraw, R.drawable.common_arrow_up)));
        }
        // Mask 0x34 covers showExpandOrDraw. clExpandOrDraw is VISIBLE only when the value is
        // true; otherwise it is GONE, so the row releases its space.
        if ((dirtyFlags & 0x34L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showExpandOrDraw
                    viewmodelShowExpandOrDrawField = viewmodel.getShowExpandOrDraw();
                }
                updateRegistration(2, viewmodelShowExpandOrDrawField);

                if (viewmodelShowExpandOrDrawField != null) {
                    // read viewmodel.showExpandOrDraw.get()
                    viewmodelShowExpandOrDraw = viewmodelShowExpandOrDrawField.get();
                }
            if((dirtyFlags & 0x34L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowExpandOrDraw)) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showExpandOrDraw.get()) ? View.VISIBLE : View.GONE
                viewmodelShowExpandOrDrawViewClExpandOrDrawAndroidViewGONEViewClExpandOrDrawAndroidViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowExpandOrDraw)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x38 covers showEmpty. One value sets both the placeholder and the list container,
        // so exactly one of them is VISIBLE and the other is GONE.
        if ((dirtyFlags & 0x38L) != 0) {
                if (viewmodel != null) {
                    // read viewmodel.showEmpty
                    viewmodelShowEmptyField = viewmodel.getShowEmpty();
                }
                updateRegistration(3, viewmodelShowEmptyField);

                if (viewmodelShowEmptyField != null) {
                    // read viewmodel.showEmpty.get()
                    viewmodelShowEmptyGet = viewmodelShowEmptyField.get();
                }
            if((dirtyFlags & 0x38L) != 0) {
                if(androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet)) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get()) ? View.VISIBLE : View.GONE
                viewmodelShowEmptyViewTvNoFollowAndroidViewVISIBLEViewTvNoFollowAndroidViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewmodel.showEmpty.get()) ? View.GONE : View.VISIBLE
                viewmodelShowEmptyViewTvNoFollowAndroidViewVISIBLEViewLlUserFollowAnchorLiveAndroidViewGONEViewLlUserFollowAnchorLiveAndroidViewVISIBLE = ((androidx.databinding.ViewDataBinding.safeUnbox(viewmodelShowEmptyGet)) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are updated only after every value is computed. Each update is guarded by the same
        // mask that produced its value, so a view is touched only when one of its inputs changed.
        if ((dirtyFlags & 0x31L) != 0) {
            // A null listener removes any click handler from the expand row.
            this.clExpandOrDraw.setOnClickListener(viewmodelOnExpandOrDrawClickListenerGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.clExpandOrDraw.setVisibility(viewmodelShowExpandOrDrawViewClExpandOrDrawAndroidViewGONEViewClExpandOrDrawAndroidViewVISIBLE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivExpandOrDraw, viewmodelExpandOrDrawIvExpandOrDrawAndroidDrawableCommonArrowUpViewmodelExpandOrDrawIvExpandOrDrawAndroidDrawableCommonArrowDown);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExpandOrDraw, viewmodelExpandOrDrawViewIvExpandOrDrawAndroidStringFollowAttentionSubLiveExpandViewTvExpandOrDrawAndroidStringFollowAttentionSubLiveDraw);
        }
        // Both visibilities are set in the same step, so the list and the placeholder are never
        // left showing together after a pass.
        if ((dirtyFlags & 0x38L) != 0) {
            this.llUserFollowAnchorLive.setVisibility(viewmodelShowEmptyViewTvNoFollowAndroidViewVISIBLEViewLlUserFollowAnchorLiveAndroidViewGONEViewLlUserFollowAnchorLiveAndroidViewVISIBLE);
            this.tvNoFollow.setVisibility(viewmodelShowEmptyViewTvNoFollowAndroidViewVISIBLEViewTvNoFollowAndroidViewGONE);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x20 before any
     * pass. Bits: 0x1 click listener, 0x2 expandOrDraw, 0x4 showExpandOrDraw, 0x8 showEmpty, 0x10
     * view model replaced, 0x20 full invalidate. Every later read and write happens under
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
