/*
 * Binds one AchievementItem to a single achievement row: the name goes into a text view, the big
 * image URL is loaded into an image view, and the needMore, isNew and wear values pick
 * visibilities and drawables. setAchieve stores the item, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * object lock. If either bit is set, it reads every field of the item once and pushes all derived
 * values to the six bound views in a single pass.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DanmakuBadgeAchieveItemBindingImpl extends DanmakuBadgeAchieveItemBinding {

    /**
     * No included layouts and no id-to-slot map, so mapBindings fills all six slots from the bound
     * views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Two views the super constructor does not take: the TextView in slot 3, shown only when
     * needMore is true, and the image in slot 5, shown only when isNew is true.
     */
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView5;

    public DanmakuBadgeAchieveItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a six-element array. Indexes 0 to 5 must match the
        // casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DanmakuBadgeAchieveItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable fields are tracked, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags on the mapped views are cleared once the views have been located, so they do
        // not stay on the views.
        this.achieveDesc.setTag(null);
        this.achieveImage.setTag(null);
        this.achieveItem.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.selectStatus.setTag(null);
        // Links the root view to this binding so a later bind call on the same view can find it.
        setRootTag(root);
        // Runs last, after every view field is set, so the first scheduled pass binds all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Plain assignment replaces the initial all-ones value. 0x2 still falls inside the 0x3
        // mask that executeBindings tests, so the next pass is a full bind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones start value that exists before
            // invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 46 is accepted, the same id that setAchieve reports. Any other id returns false,
        // and a value that is not an AchievementItem under 46 throws ClassCastException.
        if (46 == variableId) {
            setAchieve((com.tencent.jaltalor.data.model.achievement.AchievementItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAchieve(@Nullable com.tencent.jaltalor.data.model.achievement.AchievementItem Achieve) {
        // The field is written before the flag, so a pass that sees bit 0x1 also sees the new
        // item. notifyPropertyChanged(46) tells listeners, then requestRebind schedules
        // executeBindings.
        this.mAchieve = Achieve;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setAchieve that lands during this pass
        // sets 0x1 again and schedules another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String achieveBigImgUrl = null;
        boolean achieveNeedMore = false;
        java.lang.String achieveName = null;
        boolean achieveWear = false;
        boolean achieveIsNew = false;
        // The item is read once into a local so the whole pass works from one reference even if
        // setAchieve runs meanwhile.
        com.tencent.jaltalor.data.model.achievement.AchievementItem achieve = mAchieve;

        int mboundView5Achieve_new_1int_achieve_new_io_8int_0int_achieveNewInt8r0r = 0;
        int achieveNeedMoreInt8r0r = 0;
        android.graphics.drawable.Drawable achieveItemAchieveWearSelectedDrawableAchieveWearDanmaku_badge_border_selectDanmaku_badge_border_unselect = null;
        android.graphics.drawable.Drawable selectStatusAchieveWearSelectedDrawableAchieveWearDanmaku_badge_selectedDanmaku_badge_add = null;
        int achieveNeedMore1int8r0 = 0;

        // 0x3 covers both the setAchieve bit (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults apply. The name and URL are null and the booleans
                // are false, so achieveImage and selectStatus are VISIBLE, mboundView3 and
                // mboundView5 are GONE, and the drawables are danmaku_badge_border_unselect and
                // danmaku_badge_add.
                if (achieve != null) {
                    // read achieve.bigImgUrl
                    achieveBigImgUrl = achieve.getBigImgUrl();
                    // read achieve.name
                    achieveName = achieve.getName();
                    // read achieve.isNew
                    achieveIsNew = achieve.isNew();
                    // read achieve.needMore
                    achieveNeedMore = achieve.getNeedMore();
                    // read achieve.wear
                    achieveWear = achieve.isWear();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(achieveIsNew) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(achieveNeedMore) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(achieveWear) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read achieve.isNew ? View.VISIBLE : View.GONE
                mboundView5Achieve_new_1int_achieve_new_io_8int_0int_achieveNewInt8r0r = ((achieveIsNew) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read achieve.needMore ? View.VISIBLE : View.GONE
                achieveNeedMoreInt8r0r = ((achieveNeedMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read achieve.needMore ? View.GONE : View.VISIBLE
                achieveNeedMore1int8r0 = ((achieveNeedMore) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read achieve.wear ? @drawable/danmaku_badge_border_select : @drawable/danmaku_badge_border_unselect
                achieveItemAchieveWearSelectedDrawableAchieveWearDanmaku_badge_border_selectDanmaku_badge_border_unselect = getDrawableFromResource(achieveItem, achieveWear ? 
                        R.drawable.danmaku_badge_border_select : 
                        R.drawable.danmaku_badge_border_unselect);
                // read achieve.wear ? @drawable/danmaku_badge_selected : @drawable/danmaku_badge_add
                selectStatusAchieveWearSelectedDrawableAchieveWearDanmaku_badge_selectedDanmaku_badge_add = getDrawableFromResource(selectStatus, achieveWear ? 
                        R.drawable.danmaku_badge_selected : 
                        R.drawable.danmaku_badge_add);
        }
        // needMore splits the row. If true, achieveImage and selectStatus are GONE and mboundView3
        // is VISIBLE; if false, the reverse, so only one of the two groups shows.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achieveDesc, achieveName);
            this.achieveImage.setVisibility(achieveNeedMore1int8r0);
            // Loads achieveBigImgUrl into the drawee view through the app's helper, passing null
            // for its Boolean argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.achieveImage, achieveBigImgUrl, (java.lang.Boolean) null);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.achieveItem, achieveItemAchieveWearSelectedDrawableAchieveWearDanmaku_badge_border_selectDanmaku_badge_border_unselect);
            this.mboundView3.setVisibility(achieveNeedMoreInt8r0r);
            this.mboundView5.setVisibility(mboundView5Achieve_new_1int_achieve_new_io_8int_0int_achieveNewInt8r0r);
            this.selectStatus.setVisibility(achieveNeedMore1int8r0);
            // selectStatus shows danmaku_badge_selected when wear is true, otherwise
            // danmaku_badge_add. The row border uses the same test with the select and unselect
            // drawables.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectStatus, selectStatusAchieveWearSelectedDrawableAchieveWearDanmaku_badge_selectedDanmaku_badge_add);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
