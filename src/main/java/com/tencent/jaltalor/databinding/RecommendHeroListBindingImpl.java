/*
 * Binds a title TextView and a RecyclerView to a HeroListTitleViewModel. Setting the model, or a
 * change to its heroTitle field, sets a dirty bit and schedules a rebind. executeBindings then
 * takes the bits under the lock, re-reads the title, moves the observer registration to the
 * current heroTitle object and writes the text. Only heroTitle is observed as a local field; the
 * model reference changes only through the setter.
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
 * Shows the list's title, HeroLisTitleViewModel.heroTitle, above the recommended heroes. The title
 * is observed as local field 0 (dirty bit 0x1); 0x2 means the model changed and 0x4 everything is
 * invalid.
 */
public class RecommendHeroListBindingImpl extends RecommendHeroListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the list has an id; the title view at slot 1 is found through its binding tag
        // instead. That gives slots 0 root, 1 title and 2 list, for an array size of 3.
        sViewsWithIds.put(R.id.recommend_list, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public RecommendHeroListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RecommendHeroListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observer slot used for heroTitle.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the binding tag on the title view, as is done for the root.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first rebind writes the title even if no model is ever set; in that case
        // the text is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a full invalidate covers every bit; the 0x7
                // mask in executeBindings treats all three bits the same.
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
        // Only the heroLisTitleViewModel id is accepted, and an object of another type for that id
        // throws ClassCastException. Any other id returns false.
        if (BR.heroLisTitleViewModel == variableId) {
            setHeroLisTitleViewModel((com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHeroLisTitleViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel HeroLisTitleViewModel) {
        // Null is accepted; the next rebind then drops the heroTitle observer and passes null
        // text.
        this.mHeroLisTitleViewModel = HeroLisTitleViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that the variable changed; the view update itself waits
        // for the scheduled rebind.
        notifyPropertyChanged(BR.heroLisTitleViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast is unchecked, but slot 0 is only ever registered with an
                // ObservableField of String in executeBindings.
                return onChangeHeroLisTitleViewModelHeroTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeroLisTitleViewModelHeroTitle(androidx.databinding.ObservableField<java.lang.String> HeroLisTitleViewModelHeroTitle, int fieldId) {
        // ObservableField reports a set through the _all id, so only that id marks the title
        // dirty. Other ids return false and cause no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Because the bits are taken and cleared under one lock, a change that arrives during
            // the rest of this method sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heroLisTitleViewModelHeroTitleGet = null;
        com.tencent.jaltalor.presentation.viewmodels.hero.HeroListTitleViewModel heroLisTitleViewModel = mHeroLisTitleViewModel;
        androidx.databinding.ObservableField<java.lang.String> heroLisTitleViewModelHeroTitle = null;

        // Any of the three bits forces a full re-read. For example, flags of 0x2 after
        // setHeroLisTitleViewModel give 0x2 & 0x7 = 0x2, which is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (heroLisTitleViewModel != null) {
                    // read HeroLisTitleViewModel.heroTitle
                    heroLisTitleViewModelHeroTitle = heroLisTitleViewModel.heroTitle;
                }
                // Called even when heroTitle is null, so a listener on a previous model's field is
                // dropped; otherwise an old field could still mark this binding dirty.
                updateRegistration(0, heroLisTitleViewModelHeroTitle);

                if (heroLisTitleViewModelHeroTitle != null) {
                    // read HeroLisTitleViewModel.heroTitle.get()
                    heroLisTitleViewModelHeroTitleGet = heroLisTitleViewModelHeroTitle.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The adapter receives null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, heroLisTitleViewModelHeroTitleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
