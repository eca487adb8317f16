/*
 * Binds an item view (a constraint-layout root, an image and a text view) to a
 * NewLiveMoreViewModel, using three observable fields on it: a click listener, an icon resource id
 * and a content string. Setting the view model, or a change in any of those fields, only ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later takes and clears the mask under
 * the lock and pushes to the views only the values whose bits are set. Each observable is
 * re-registered during binding under a fixed local id (0 listener, 1 icon, 2 content), and
 * onFieldChange maps those ids back to their dirty bits.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.follow.NewLiveMoreViewModel;

public class ItemNewLiveMoreFollowAttentionSubLiveListBindingImpl extends ItemNewLiveMoreFollowAttentionSubLiveListBinding  {

    /**
     * Both maps are null because the layout has no included layouts and no id-only views, so
     * mapBindings finds the three views through the tags the layout gives bound views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemNewLiveMoreFollowAttentionSubLiveListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the size of the array mapBindings fills: slot 0 is the root layout, 1 the text view
        // and 2 the image, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemNewLiveMoreFollowAttentionSubLiveListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // This 3 is the number of observable fields the base class tracks, one for each local id
        // later passed to updateRegistration.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        // Clears the tags mapBindings used to find these views, now that the views are held in
        // fields.
        this.clRootNewLiveMore.setTag(null);
        this.ivNewLiveMore.setTag(null);
        this.tvNewLiveMore.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than ORing loses nothing, because the 0x10 bit alone matches
                // every mask tested in executeBindings.
                mDirtyFlags = 0x10L;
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
        // 100 is the id this binding accepts for its view model; any other id is refused by
        // returning false.
        if (100 == variableId) {
            setViewmodel((NewLiveMoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable NewLiveMoreViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x8 is part of every group mask (0x19, 0x1a, 0x1c), so a new view model makes the
            // listener, the icon and the text all be read again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the id given in updateRegistration, so each cast matches the
                // observable registered under that id.
                return onChangeViewmodelOnNewLiveMoreClickListener((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewmodelIconRsId((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewmodelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelOnNewLiveMoreClickListener(ObservableField<android.view.View.OnClickListener> ViewmodelOnNewLiveMoreClickListener, int fieldId) {
        // fieldId 0 means the whole observable value changed. Returning true is what lets the base
        // class schedule a rebind; any other property id returns false and changes nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIconRsId(ObservableField<java.lang.Integer> ViewmodelIconRsId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelContent(ObservableField<java.lang.String> ViewmodelContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step means a change that arrives during
            // this pass sets fresh bits for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.String> viewmodelContent = null;
        java.lang.String viewmodelContentGet = null;
        ObservableField<android.view.View.OnClickListener> viewmodelOnNewLiveMoreClickListener = null;
        android.view.View.OnClickListener viewmodelOnNewLiveMoreClickListenerGet = null;
        ObservableField<java.lang.Integer> viewmodelIconRsId = null;
        int iconResId = 0;
        com.tencent.jaltalor.presentation.viewmodels.follow.NewLiveMoreViewModel viewmodel = mViewmodel;

        // 0x1f is the union of all five flags, so any pending change enters this block.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a content-only change leaves 0x4. Since 0x4 & 0x19 and 0x4 & 0x1a are both
            // 0, only the 0x1c branch runs and only the text is reset.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onNewLiveMoreClickListener
                        viewmodelOnNewLiveMoreClickListener = viewmodel.getOnNewLiveMoreClickListener();
                    }
                    // Registering even a null value drops the observer on the previous view
                    // model's field, so that old field no longer marks this binding dirty.
                    updateRegistration(0, viewmodelOnNewLiveMoreClickListener);


                    if (viewmodelOnNewLiveMoreClickListener != null) {
                        // read viewmodel.onNewLiveMoreClickListener.get()
                        viewmodelOnNewLiveMoreClickListenerGet = viewmodelOnNewLiveMoreClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.iconRsId
                        viewmodelIconRsId = viewmodel.getIconRsId();
                    }
                    updateRegistration(1, viewmodelIconRsId);


                    // read viewmodel.iconRsId.get()
                    iconResId = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelIconRsId != null ? viewmodelIconRsId.get() : null);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.content
                        viewmodelContent = viewmodel.getContent();
                    }
                    updateRegistration(2, viewmodelContent);


                    if (viewmodelContent != null) {
                        // read viewmodel.content.get()
                        viewmodelContentGet = viewmodelContent.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null listener here removes any earlier listener from the root layout.
            this.clRootNewLiveMore.setOnClickListener(viewmodelOnNewLiveMoreClickListenerGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // setImageResource is a static helper on another class; it receives 0 when no icon id
            // is available.
            com.tencent.jaltalor.presentation.viewmodels.index.GameManagerContentViewModel.setImageResource(this.ivNewLiveMore, iconResId);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNewLiveMore, viewmodelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.onNewLiveMoreClickListener
        flag 1 (0x2L): viewmodel.iconRsId
        flag 2 (0x4L): viewmodel.content
        flag 3 (0x8L): viewmodel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
