/*
 * Binds one RecommendHeroListViewModel to a small layout: the root RelativeLayout gets a right
 * margin and the image view gets an icon URL. Setting the view model, or a change in either of its
 * two observed values, ORs a bit into mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the object lock and pushes only the affected values to the
 * views. Bits 0x1 and 0x2 track the margin and icon observables, 0x4 a replaced view model and 0x8
 * a full invalidation. Each view update is therefore keyed on its own bit plus 0x4 and 0x8.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

/**
 * 推荐英雄页logo部分
 */
public class RecommendHeroBrandBindingImpl extends RecommendHeroBrandBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id, and these ids put them at indexes 2
        // and 3 of the bindings array. The root is at 0 and the icon at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 2);
        sViewsWithIds.put(R.id.brand, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView iconView;

    /**
     * 4 is the size of the bindings array that mapBindings fills, indexes 0 to 3.
     */
    public RecommendHeroBrandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RecommendHeroBrandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots this binding can register, matching localFieldId 0
        // and 1 in onFieldChange. Indexes 3 and 2 are handed to the base class as the brand text
        // and the plain view.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[2]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root and icon tags are reset to null once these views have been taken from the
        // bindings array.
        this.rootLayout.setTag(null);
        this.iconView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.iconView.setTag(null);
        setRootTag(root);
        // Schedules the first bind with only 0x8 set. That bit passes both the 0xd and 0xe masks,
        // so the margin and the icon are each applied once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: earlier bits can be dropped because 0x8 alone
                // already selects every view update.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means at least one view is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 80 is the only variable id this binding accepts, and it is also the id sent by
        // notifyPropertyChanged in the setter. Any other id returns false, so the caller knows the
        // variable was not taken.
        if (80 == variableId) {
            setRecommendHeroListItemViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecommendHeroListItemViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel RecommendHeroListItemViewModel) {
        // Bit 0x4 makes the next pass re-read both observables from the new model and move both
        // listener registrations to them. Null is accepted, and the views then get margin 0 and a
        // null icon.
        this.mRecommendHeroListItemViewModel = RecommendHeroListItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration in executeBindings: 0 for the
        // margin ObservableInt, 1 for the icon ObservableField. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRecommendHeroListItemViewModelClassfiedListItemRightMargin((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeRecommendHeroListItemViewModelIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelClassfiedListItemRightMargin(androidx.databinding.ObservableInt RecommendHeroListItemViewModelClassfiedListItemRightMargin, int fieldId) {
        // fieldId 0 is the whole-value notification that set() on an ObservableInt or
        // ObservableField sends. Only that id marks the bit; other ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRecommendHeroListItemViewModelIcon(androidx.databinding.ObservableField<java.lang.String> RecommendHeroListItemViewModelIcon, int fieldId) {
        if (fieldId == 0) {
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
            // Copying and zeroing the flags in one locked step matters: a change that arrives
            // during this pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel recommendHeroListItemViewModel = mRecommendHeroListItemViewModel;
        int recommendHeroListItemViewModelClassfiedListItemRightMargin = 0;
        java.lang.String recommendHeroListItemViewModelIcon = null;
        androidx.databinding.ObservableInt recommendHeroListItemViewModelClassfiedListItemRightMarginInt0 = null;
        androidx.databinding.ObservableField<java.lang.String> recommendHeroListItemViewModelIconAndroidxDatabindingObservableFieldJavaLangString = null;

        // 0xf is the union of the four bits, so a pass with no bits set reads nothing.
        if ((dirtyFlags & 0xfL) != 0) {

                // Example: if only the icon changed, the flags are 0x2. 0x2 & 0xd is 0, so the
                // margin is not re-read, while 0x2 & 0xe is nonzero, so the icon is.
                if((dirtyFlags & 0xdL) != 0) {
                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.classfiedListItemRightMargin
                        recommendHeroListItemViewModelClassfiedListItemRightMarginInt0 = recommendHeroListItemViewModel.classfiedListItemRightMargin;
                    }
                    // Points listener slot 0 at the current margin observable. With a null model
                    // this passes null, and the margin stays at its default of 0.
                    updateRegistration(0, recommendHeroListItemViewModelClassfiedListItemRightMarginInt0);

                    if(recommendHeroListItemViewModelClassfiedListItemRightMarginInt0 != null) {
                        // read recommendHeroListItemViewModel.classfiedListItemRightMargin.get()
                        recommendHeroListItemViewModelClassfiedListItemRightMargin = recommendHeroListItemViewModelClassfiedListItemRightMarginInt0.get();
                    }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                    if (recommendHeroListItemViewModel != null) {
                        // read recommendHeroListItemViewModel.icon
                        recommendHeroListItemViewModelIconAndroidxDatabindingObservableFieldJavaLangString = recommendHeroListItemViewModel.icon;
                    }
                    // Slot 1 follows the icon observable the same way, so later icon set() calls
                    // return through onFieldChange with localFieldId 1.
                    updateRegistration(1, recommendHeroListItemViewModelIconAndroidxDatabindingObservableFieldJavaLangString);

                    if (recommendHeroListItemViewModelIconAndroidxDatabindingObservableFieldJavaLangString != null) {
                        // read recommendHeroListItemViewModel.icon.get()
                        recommendHeroListItemViewModelIcon = recommendHeroListItemViewModelIconAndroidxDatabindingObservableFieldJavaLangString.get();
                    }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The margin is applied even when the model or its observable is null, in which case
            // it is 0.
            com.tencent.jaltalor.presentation.viewmodels.hero.RecommendHeroListViewModel.setMarginRight(this.rootLayout, recommendHeroListItemViewModelClassfiedListItemRightMargin);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null model or a null icon field passes a null URL; the last argument is always a
            // null Boolean.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.iconView, recommendHeroListItemViewModelIcon, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recommendHeroListItemViewModel.classfiedListItemRightMargin
        flag 1 (0x2L): recommendHeroListItemViewModel.icon
        flag 2 (0x4L): recommendHeroListItemViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
