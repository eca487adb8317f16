/*
 * Binds one selectable badge row: it pulls eight views out of the inflated layout, holds a
 * DanmakuBadgeSelectedItem, and on each rebind uses the item's type to choose which view is shown.
 * setItem and invalidateAll raise a bit in mDirtyFlags and ask for a rebind. executeBindings later
 * copies and clears those bits under the object lock, and applies visibilities only when bit 0x1
 * (item changed) or 0x2 (full invalidation) is set. For types 0 to 5 exactly one of the six type
 * views is visible, and the delete icon shows for every type except 0.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DanmakuBadgeSelectedItemBindingImpl extends DanmakuBadgeSelectedItemBinding {

    /**
     * Both tables are null, so mapBindings finds all eight views through the binding tags in the
     * layout rather than by view id.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Eight is the number of binding slots; the array filled here is indexed 0 to 7 and handed to
     * the private constructor.
     */
    public DanmakuBadgeSelectedItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot index must match the tag number of that view in the layout; a mismatch makes a
     * cast below throw ClassCastException or wires the wrong view to a field.
     */
    private DanmakuBadgeSelectedItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.tencent.jaltalor.presentation.widget.GangFlagView) bindings[5]
            , (com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // The binding tags were only needed to locate the views; clearing them frees each view's
        // tag for other use.
        this.danmakuBadgeAchieve.setTag(null);
        this.danmakuBadgeDelete.setTag(null);
        this.danmakuBadgeGang.setTag(null);
        this.danmakuBadgeGuardian.setTag(null);
        this.danmakuBadgeLevel.setTag(null);
        this.danmakuBadgeNoble.setTag(null);
        this.danmakuBadgeNone.setTag(null);
        this.danmakuItem.setTag(null);
        // Stores this binding on the root so it can be looked up again from that view.
        setRootTag(root);
        // Marks everything dirty so the first rebind sets every visibility even before setItem is
        // called; with no item the type reads as 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation; it replaces any pending bits, which is enough
                // because executeBindings treats 0x1 and 0x2 alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to clear it.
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
        // 33 is the item variable's id, the same id setItem passes to notifyPropertyChanged; any
        // other id stores nothing and returns false.
        if (33 == variableId) {
            setItem((com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeSelectedItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeSelectedItem Item) {
        // The field is written before the dirty bit is raised and the rebind requested, so the
        // next pass reads the new item.
        this.mItem = Item;
        synchronized(this) {
            // OR-ing keeps a pending full invalidation (0x2) alongside the item bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and zeroing mDirtyFlags in one locked block means a setItem arriving mid-pass
        // raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Captured once so the whole pass works on one item even if setItem swaps mItem meanwhile.
        com.tencent.jaltalor.presentation.widget.danmaku.DanmakuBadgeSelectedItem item = mItem;
        int itemItemType = 0;
        boolean itemItemTypeBadgeTypeNoble = false;
        boolean itemItemTypeBadgeTypeNone = false;
        boolean itemItemTypeBadgeTypeGang = false;
        boolean itemItemTypeBadgeTypeGuardian = false;
        boolean itemItemTypeBadgeTypeLevel = false;
        boolean itemItemTypeBadgeTypeAchieve = false;
        int viewNobleAndroidVisibilityVISIBLEViewNobleAndroidVisibilityGONE = 0;
        int viewNoneAndroidVisibilityVISIBLEViewNoneAndroidVisibilityGONE = 0;
        int itemItemTypeBadgeTypeDeleteViewDanmakuBadgeDeleteAndroidVisibilityVISIBLEViewDanmakuBadgeDeleteAndroidVisibilityGONE = 0;
        int viewGangAndroidVisibilityVISIBLEViewGangAndroidVisibilityGONE = 0;
        int viewGuardianAndroidVisibilityVISIBLEViewGuardianAndroidVisibilityGONE = 0;
        int viewLevelAndroidVisibilityVISIBLEViewLevelAndroidVisibilityGONE = 0;
        int viewAchieveAndroidVisibilityVISIBLEViewAchieveAndroidVisibilityGONE = 0;

        // 0x3 covers both the item bit and the invalidate bit; when neither is set the views keep
        // their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves itemType at 0, so it is shown as the none case:
                // danmakuBadgeNone visible, delete icon gone.
                if (item != null) {
                    // read item.itemType
                    itemItemType = item.getItemType();
                }


                // item types: 0 none, 1 noble, 2 guardian, 3 gang, 4 achieve, 5 level
                itemItemTypeBadgeTypeNoble = (itemItemType) == (1);
                itemItemTypeBadgeTypeNone = (itemItemType) == (0);
                itemItemTypeBadgeTypeGang = (itemItemType) == (3);
                itemItemTypeBadgeTypeGuardian = (itemItemType) == (2);
                itemItemTypeBadgeTypeLevel = (itemItemType) == (5);
                itemItemTypeBadgeTypeAchieve = (itemItemType) == (4);
            // The bits OR-ed in below go only into the local copy; the visibility choices further
            // down read the booleans directly.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeBadgeTypeNoble) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeBadgeTypeNone) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeBadgeTypeGang) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeBadgeTypeGuardian) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeBadgeTypeLevel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemItemTypeBadgeTypeAchieve) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Each view is VISIBLE only when the type equals its own value: for itemType 3 the
                // gang view is VISIBLE and noble, none, guardian, level and achieve are GONE; a
                // type outside 0 to 5, say 7, leaves all six GONE.
                if (itemItemTypeBadgeTypeNoble) {
                    viewNobleAndroidVisibilityVISIBLEViewNobleAndroidVisibilityGONE = View.VISIBLE;
                } else {
                    viewNobleAndroidVisibilityVISIBLEViewNobleAndroidVisibilityGONE = View.GONE;
                }
                if (itemItemTypeBadgeTypeNone) {
                    viewNoneAndroidVisibilityVISIBLEViewNoneAndroidVisibilityGONE = View.VISIBLE;
                } else {
                    viewNoneAndroidVisibilityVISIBLEViewNoneAndroidVisibilityGONE = View.GONE;
                }
                // The delete icon is the inverse of the none case: type 0 hides it, and any other
                // value, including 7, shows it.
                if (itemItemTypeBadgeTypeNone) {
                    itemItemTypeBadgeTypeDeleteViewDanmakuBadgeDeleteAndroidVisibilityVISIBLEViewDanmakuBadgeDeleteAndroidVisibilityGONE = View.GONE;
                } else {
                    itemItemTypeBadgeTypeDeleteViewDanmakuBadgeDeleteAndroidVisibilityVISIBLEViewDanmakuBadgeDeleteAndroidVisibilityGONE = View.VISIBLE;
                }
                if (itemItemTypeBadgeTypeGang) {
                    viewGangAndroidVisibilityVISIBLEViewGangAndroidVisibilityGONE = View.VISIBLE;
                } else {
                    viewGangAndroidVisibilityVISIBLEViewGangAndroidVisibilityGONE = View.GONE;
                }
                if (itemItemTypeBadgeTypeGuardian) {
                    viewGuardianAndroidVisibilityVISIBLEViewGuardianAndroidVisibilityGONE = View.VISIBLE;
                } else {
                    viewGuardianAndroidVisibilityVISIBLEViewGuardianAndroidVisibilityGONE = View.GONE;
                }
                if (itemItemTypeBadgeTypeLevel) {
                    viewLevelAndroidVisibilityVISIBLEViewLevelAndroidVisibilityGONE = View.VISIBLE;
                } else {
                    viewLevelAndroidVisibilityVISIBLEViewLevelAndroidVisibilityGONE = View.GONE;
                }
                if (itemItemTypeBadgeTypeAchieve) {
                    viewAchieveAndroidVisibilityVISIBLEViewAchieveAndroidVisibilityGONE = View.VISIBLE;
                } else {
                    viewAchieveAndroidVisibilityVISIBLEViewAchieveAndroidVisibilityGONE = View.GONE;
                }
        }
        // Same 0x3 test as above, so views are written only when the values were just computed;
        // otherwise the default 0, which equals View.VISIBLE, would show every view.
        if ((dirtyFlags & 0x3L) != 0) {

            this.danmakuBadgeAchieve.setVisibility(viewAchieveAndroidVisibilityVISIBLEViewAchieveAndroidVisibilityGONE);
            this.danmakuBadgeDelete.setVisibility(itemItemTypeBadgeTypeDeleteViewDanmakuBadgeDeleteAndroidVisibilityVISIBLEViewDanmakuBadgeDeleteAndroidVisibilityGONE);
            this.danmakuBadgeGang.setVisibility(viewGangAndroidVisibilityVISIBLEViewGangAndroidVisibilityGONE);
            this.danmakuBadgeGuardian.setVisibility(viewGuardianAndroidVisibilityVISIBLEViewGuardianAndroidVisibilityGONE);
            this.danmakuBadgeLevel.setVisibility(viewLevelAndroidVisibilityVISIBLEViewLevelAndroidVisibilityGONE);
            this.danmakuBadgeNoble.setVisibility(viewNobleAndroidVisibilityVISIBLEViewNobleAndroidVisibilityGONE);
            this.danmakuBadgeNone.setVisibility(viewNoneAndroidVisibilityVISIBLEViewNoneAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
