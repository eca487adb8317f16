/*
 * Binds one guardian medal entry to a row of four views. A FansGuardianMedal arrives through
 * setGuardian or setVariable, which marks the binding dirty and asks for a rebind. executeBindings
 * later copies the medal's name into the text view, hands the whole medal to the medal view, and
 * picks the row border and status icon from its isWore flag. mDirtyFlags is the state these
 * methods share; it is only read or written under the instance lock, and executeBindings snapshots
 * and clears it before touching any view.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;

public class DanmakuBadgeGuardianItemBindingImpl extends DanmakuBadgeGuardianItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DanmakuBadgeGuardianItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects four views into slots 0 to 3; with no included layouts and no id
        // map, each view is located through its binding tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DanmakuBadgeGuardianItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are root RelativeLayout 0, medal view 1, text 2 and status image 3; the casts
        // reorder them to match the superclass constructor parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.video.guardian.GuardianMedalView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            );
        this.guardianDesc.setTag(null);
        this.guardianImage.setTag(null);
        this.guardianItem.setTag(null);
        this.selectStatus.setTag(null);
        setRootTag(root);
        // The first invalidateAll schedules the initial bind, so with no medal set the row shows
        // no text, the unselected border and the add icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, replacing the all-ones start value with bit 0x2
                // alone; that bit lies inside the 0x3 mask tested in executeBindings, so a full
                // invalidation rebinds all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and true again after
            // any setGuardian or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is accepted, the same id setGuardian reports through notifyPropertyChanged;
        // any other id leaves the binding untouched and returns false.
        if (63 == variableId) {
            setGuardian((com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGuardian(@Nullable com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal Guardian) {
        // The field is written outside the lock and only the flag update is synchronized, so
        // executeBindings binds whatever mGuardian holds when it runs.
        this.mGuardian = Guardian;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding hear that id 63 changed before the rebind is requested.
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setGuardian that arrives while views are
            // being updated sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String guardianName = null;
        com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal guardian = mGuardian;
        android.graphics.drawable.Drawable statusBg = null;
        boolean guardianIsWore = false;
        android.graphics.drawable.Drawable itemBg = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null guardian leaves the name null and isWore false. For example, a null medal
                // gives empty text, border_unselect and the add icon, while a medal with isWore
                // true gives its name, border_select and the selected icon.
                if (guardian != null) {
                    // read guardian.name
                    guardianName = guardian.name;
                    // read guardian.isWore
                    guardianIsWore = guardian.isWore;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(guardianIsWore) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }

                // read guardian.isWore ? @drawable/danmaku_badge_selected : @drawable/danmaku_badge_add
                statusBg = guardianIsWore ? getDrawableFromResource(selectStatus, R.drawable.danmaku_badge_selected) : getDrawableFromResource(selectStatus, R.drawable.danmaku_badge_add);
                // read guardian.isWore ? @drawable/danmaku_badge_border_select : @drawable/danmaku_badge_border_unselect
                itemBg = guardianIsWore ? getDrawableFromResource(guardianItem, R.drawable.danmaku_badge_border_select) : getDrawableFromResource(guardianItem, R.drawable.danmaku_badge_border_unselect);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.guardianDesc, guardianName);
            // The medal view receives the object itself, null included, so it must handle the
            // no-medal case on its own.
            this.guardianImage.setMedal(guardian);
            ViewBindingAdapter.setBackground(this.guardianItem, itemBg);
            ImageViewBindingAdapter.setImageDrawable(this.selectStatus, statusBg);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guardian
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): guardian.isWore branches
    flag mapping end*/
}
