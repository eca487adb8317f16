/*
 * Implements the heros_view binding by locating its views and handing them to the fields of
 * HerosViewBinding. The constructor resolves 21 view slots: nine come from binding tags and twelve
 * from the view ids listed in sViewsWithIds. It then clears the tags it consumed and marks the
 * binding dirty. The layout binds no expressions and observes no fields, so a rebind only clears
 * mDirtyFlags and leaves the views as they were inflated.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class HerosViewBindingImpl extends HerosViewBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; views without a binding tag are
        // found this way and fill slots 9 through 20, after the tagged slots 0 through 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_hero_use_most, 9);
        sViewsWithIds.put(R.id.tv_use_most, 10);
        sViewsWithIds.put(R.id.iv_hero_buy_recently, 11);
        sViewsWithIds.put(R.id.tv_buy_recently, 12);
        sViewsWithIds.put(R.id.iv_hero_friends_get, 13);
        sViewsWithIds.put(R.id.tv_friends_get, 14);
        sViewsWithIds.put(R.id.iv_hero_watch_recently, 15);
        sViewsWithIds.put(R.id.tv_watch_recently, 16);
        sViewsWithIds.put(R.id.iv_hero_play_recently, 17);
        sViewsWithIds.put(R.id.tv_play_recently, 18);
        sViewsWithIds.put(R.id.iv_hero_anchor_play, 19);
        sViewsWithIds.put(R.id.tv_anchor_play, 20);
    }
    /**
     * Bit 0x1 is the only flag and means a full rebind; the -1 start value is overwritten by
     * invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1L;

    /**
     * Accepts several root views; mapBindings walks all of them into 21 slots, and the first root
     * becomes the root handed to the superclass.
     */
    public HerosViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HerosViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is watched. Each cast picks a slot by
        // index, for example slot 0 becomes heroUseMost and slot 8 becomes tvWeekReport, so each
        // index must match the layout's view of that type.
        super(bindingComponent, root[0], 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[19]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[11]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[13]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[17]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[9]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            );
        // The tagged views have been resolved into fields, so their binding tags are cleared.
        this.heroAnchorPlay.setTag(null);
        this.heroBuyRecently.setTag(null);
        this.heroFriendsGet.setTag(null);
        this.heroPlayRecently.setTag(null);
        this.heroTransparentLeft.setTag(null);
        this.heroTransparentRight.setTag(null);
        this.heroUseMost.setTag(null);
        this.heroWatchRecently.setTag(null);
        this.tvWeekReport.setTag(null);
        // Stores this binding as the tag of each root view, which lets a later lookup on the same
        // view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Written under the object lock because executeBindings reads and clears the same flags
        // under it.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so every change notification is ignored and no rebind is
        // requested.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are read and zeroed inside the lock; since the layout has no expressions,
        // dirtyFlags is not used afterwards.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
