/*
 * Concrete binding that turns the isPortrait variable into the title's text color and the
 * attribute grid's column count. Setting the variable through setIsPortrait, or through
 * setVariable with id 123, sets dirty bit 0x1 and requests a rebind. invalidateAll sets bit 0x2
 * instead. executeBindings takes the flags under the lock and, when either bit is set, recomputes
 * both values and applies them to heroPosyAttrs and heroPosyTitle. heroPosyList is located but
 * never changed here.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.hero.HeroPosyAttrGridView;

/**
 * An implementation of {HeroPosyViewBinding}
 */
public class HeroPosyViewBindingImpl extends HeroPosyViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list grid is found by id. The root, title and attribute grid fill slots 0, 2
        // and 1 without an entry here.
        sViewsWithIds.put(R.id.hero_posy_list, 3);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;

    // dirty flag
    private long mDirtyFlags = -1L;


    public HeroPosyViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private HeroPosyViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to heroPosyAttrs, slot 3 to heroPosyList and slot 1 to heroPosyTitle,
        // matching the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (HeroPosyAttrGridView) bindings[2]
            , (HeroPosyAttrGridView) bindings[3]
            , (TextView) bindings[1]
        );

        // Clears the tags of the two views that have no id mapping.
        this.heroPosyAttrs.setTag(null);
        this.heroPosyTitle.setTag(null);

        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);


        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 lies inside the 0x3 mask tested in executeBindings, so the first rebind applies
            // color and columns even if isPortrait was never set.
            mDirtyFlags = 0x2L;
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
        // 123 is the binding id of isPortrait
        if (123 == variableId) {
            // A value that is not a Boolean fails this cast with ClassCastException.
            setIsPortrait((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsPortrait(@Nullable Boolean isPortrait) {
        // The field is written before the flag and rebind request, so the next executeBindings
        // reads the new value.
        this.mIsPortrait = isPortrait;
        synchronized(this) {
            // ORs in the variable's bit instead of overwriting, so a pending 0x2 from
            // invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers about id 123 before the rebind is scheduled.
        notifyPropertyChanged(123);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the color and the column count come from the same snapshot.
        Boolean isPortrait = mIsPortrait;
        int colorGetColorFromResourceHeroPosyTitle = 0;
        int integerNumColumns = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // safeUnbox turns null into false.
            boolean isPortraitBoolean = ViewDataBinding.safeUnbox(isPortrait);
            if ((dirtyFlags & 0x3L) != 0) {
                if (isPortraitBoolean) {
                    // Records which branch was chosen in the local flag copy. Only the 0x3 mask is
                    // tested afterwards.
                    dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                    dirtyFlags |= 0x4L | 0x10L;
                }
            }
            // portrait uses the regular text color and three columns, landscape white text and two columns
            colorGetColorFromResourceHeroPosyTitle = getColorFromResource(heroPosyTitle,
                    isPortraitBoolean ? R.color.first_level_text_color : R.color.white);
            // Trace for isPortrait null: isPortraitBoolean is false, so this gives 2, and the
            // color is R.color.white resolved for the title view.
            integerNumColumns = isPortraitBoolean ? 3 : 2;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Runs only when bit 0x1 or 0x2 was taken. Otherwise both views keep their current
            // color and columns.
            this.heroPosyAttrs.setNumColumns(integerNumColumns);
            this.heroPosyTitle.setTextColor(colorGetColorFromResourceHeroPosyTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
