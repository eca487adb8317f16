/*
 * Concrete binding for the hero wall layout, built from an array of top-level views rather than a
 * single root. mapBindings fills a 13-slot array across all those roots. It finds the avatar and
 * its circle through the two id entries in sViewsWithIds, and the eleven views in slots 0 to 10
 * without one. The private constructor casts each slot to its field's type and passes them to the
 * base class. Nothing in the layout is bound to data, so executeBindings only clears the dirty
 * flags.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.hero.HeroWallIndicator;

/**
 * An implementation of {HeroWallLayoutBinding}
 */
public class HeroWallLayoutBindingImpl extends HeroWallLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 11 and 12 are the only lookups by id. Renumbering them requires changing the
        // matching casts in the private constructor.
        sViewsWithIds.put(R.id.avatar_circle, 11);
        sViewsWithIds.put(R.id.avatar, 12);
    }

    // dirty flag
    private long mDirtyFlags = -1L;


    public HeroWallLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 13 slots, one per view field. Slot 0 is the description TextView, not a root container.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 13, sIncludes, sViewsWithIds));
    }
    private HeroWallLayoutBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] becomes the root view held by the base class.
        super(bindingComponent, roots[0], 0
            , (JaltaLorDraweeView) bindings[12]
            , (View) bindings[11]
            , (FrameLayout) bindings[6]
            , (ViewPager) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (HeroWallIndicator) bindings[10]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[0]
        );

        // Clears the tags of the eleven views found without an id entry. The two id-mapped views
        // are left untouched.
        this.avatarFrame.setTag(null);
        this.heroViewPager.setTag(null);
        this.heroWallBgCircle1.setTag(null);
        this.heroWallBgCircle2.setTag(null);
        this.heroWallBgCircle3.setTag(null);
        this.heroWallIndicator.setTag(null);
        this.left.setTag(null);
        this.right.setTag(null);
        this.sparkLeft.setTag(null);
        this.sparkRight.setTag(null);
        this.wallDescTv.setTag(null);


        // Passes every top-level view, so each of them is associated with this binding, not only
        // roots[0].
        setRootTag(roots);

        // Sets the single flag bit and schedules a rebind. hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        // The flags are read and zeroed under the lock shared with invalidateAll. No view changes
        // follow, because no expressions are bound.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and keeps nothing.
            return variableSet;
    }



}
