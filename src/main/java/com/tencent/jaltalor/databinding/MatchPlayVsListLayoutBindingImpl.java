/*
 * Binds an observable list of match item view models onto four included item layouts, and shows or
 * hides three Space views from the visible flags of the first three items. A long bitmask records
 * what changed. Bits 0x1, 0x4 and 0x8 mark the visible fields of list items 2, 0 and 1, bit 0x2
 * marks the list itself, and bit 0x10 marks a full invalidation. Setters and change callbacks only
 * set bits and ask for a rebind. executeBindings later reads and clears the mask, reads the items,
 * re-registers listeners on their visible fields, updates the views and then runs the four child
 * bindings.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayVsItemViewModel;

public class MatchPlayVsListLayoutBindingImpl extends MatchPlayVsListLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are eight binding slots: 0 is the root LinearLayout, 1 to 3 are the Space views,
        // and 4 to 7 are the four included item layouts, all under slot 0 as parent.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"match_play_vs_list_item_layout", "match_play_vs_list_item_layout", "match_play_vs_list_item_layout", "match_play_vs_list_item_layout"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.match_play_vs_list_item_layout, R.layout.match_play_vs_list_item_layout,
                R.layout.match_play_vs_list_item_layout, R.layout.match_play_vs_list_item_layout});
        // No view here is looked up by id, so mapBindings fills every slot from the layout's
        // binding tags.
        sViewsWithIds = null;
    }
    /**
     * Every bit starts set, so nothing counts as clean before the constructor's invalidateAll
     * replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @Nullable
    private final MatchPlayVsListItemLayoutBinding itemBinding4;
    @Nullable
    private final MatchPlayVsListItemLayoutBinding itemBinding5;
    @Nullable
    private final MatchPlayVsListItemLayoutBinding itemBinding6;
    @Nullable
    private final MatchPlayVsListItemLayoutBinding itemBinding7;
    @NonNull
    private final Space spaceOne;
    @NonNull
    private final Space spaceTwo;
    @NonNull
    private final Space spaceThree;

    public MatchPlayVsListLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MatchPlayVsListLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are four local observable fields: ids 0, 2 and 3 hold the visible fields of items
        // 2, 0 and 1, and id 1 holds the list.
        super(bindingComponent, root, 4);
        this.itemBinding4 = (MatchPlayVsListItemLayoutBinding) bindings[4];
        // Each include is linked to this binding as its container, and executeBindings later
        // drives it with executeBindingsOn.
        setContainedBinding(this.itemBinding4);
        this.rootLayout = (LinearLayout) bindings[0];
        // The tags on the root and Space views only served slot lookup in mapBindings and are
        // cleared once the views are captured.
        this.rootLayout.setTag(null);
        this.itemBinding5 = (MatchPlayVsListItemLayoutBinding) bindings[5];
        setContainedBinding(this.itemBinding5);
        this.itemBinding6 = (MatchPlayVsListItemLayoutBinding) bindings[6];
        setContainedBinding(this.itemBinding6);
        this.itemBinding7 = (MatchPlayVsListItemLayoutBinding) bindings[7];
        setContainedBinding(this.itemBinding7);
        this.spaceOne = (Space) bindings[1];
        this.spaceOne.setTag(null);
        this.spaceTwo = (Space) bindings[2];
        this.spaceTwo.setTag(null);
        this.spaceThree = (Space) bindings[3];
        this.spaceThree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x12, 0x13, 0x16, 0x1a and
                // 0x1f), so one invalidation rebinds all views.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated separately, because their own flags are not part of this
        // mask.
        itemBinding4.invalidateAll();
        itemBinding5.invalidateAll();
        itemBinding6.invalidateAll();
        itemBinding7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work is reported if this mask is nonzero or if any of the four includes still
        // has pending bindings; the lock guards only the mask, not the child checks.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (itemBinding4.hasPendingBindings()) {
            return true;
        }
        if (itemBinding5.hasPendingBindings()) {
            return true;
        }
        if (itemBinding6.hasPendingBindings()) {
            return true;
        }
        if (itemBinding7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 110 is accepted, and its value is cast to an ObservableList of item
        // view models; any other id returns false.
        if (110 == variableId) {
            setViewModels((ObservableList<MatchPlayVsItemViewModel>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModels(@Nullable ObservableList<MatchPlayVsItemViewModel> ViewModels) {
        // Registering the list as local field 1 means later edits to the list call onFieldChange
        // and set bit 0x2 again; passing null drops the listener.
        updateRegistration(1, ViewModels);
        this.viewModels = ViewModels;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread all four items and recompute all three Space
            // visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to all four includes, so they share this binding's lifecycle
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        itemBinding4.setLifecycleOwner(lifecycleOwner);
        itemBinding5.setLifecycleOwner(lifecycleOwner);
        itemBinding6.setLifecycleOwner(lifecycleOwner);
        itemBinding7.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each local field id goes to the handler that sets the matching dirty bit; true tells the
        // framework a rebind is needed, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onFirstFlagChange((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onListChange((ObservableList<MatchPlayVsItemViewModel>) object, fieldId);
            case 2 :
                return onSecondFlagChange((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onThirdFlagChange((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0 is registered in executeBindings with the visible field of list item 2, so its
     * bit 0x1 drives spaceThree.
     */
    private boolean onFirstFlagChange(ObservableField<Boolean> visibleField, int fieldId) {
        // 0 is the "all properties" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * List edits also arrive with field id 0, so any change to the list sets 0x2 and refreshes
     * every item and Space.
     */
    private boolean onListChange(ObservableList<MatchPlayVsItemViewModel> ViewModels, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2 watches the visible field of list item 0, and its bit 0x4 drives spaceOne.
     */
    private boolean onSecondFlagChange(ObservableField<Boolean> visibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3 watches the visible field of list item 1, and its bit 0x8 drives spaceTwo.
     */
    private boolean onThirdFlagChange(ObservableField<Boolean> visibleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a change that lands during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableList<MatchPlayVsItemViewModel> ViewModels = this.viewModels;
        MatchPlayVsItemViewModel firstItem = null;
        MatchPlayVsItemViewModel secondItem = null;
        MatchPlayVsItemViewModel thirdItem = null;
        MatchPlayVsItemViewModel fourthItem = null;
        ObservableField<Boolean> firstItemVisible = null;
        ObservableField<Boolean> secondItemVisible = null;
        ObservableField<Boolean> thirdItemVisible = null;
        boolean firstItemVisibleGet = false;
        boolean secondItemVisibleGet = false;
        boolean thirdItemVisibleGet = false;
        int spaceOneVisibility = 0;
        int spaceTwoVisibility = 0;
        int spaceThreeVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x16 covers item 0's visible field (0x4), the list (0x2) and invalidation
                // (0x10).
                if ((dirtyFlags & 0x16L) != 0) {

                        // When the list is shorter than the index, getFromList yields null, the
                        // visible field stays null, safeUnbox turns the null into false and the
                        // Space becomes GONE. For example, a two-item list hides spaceThree and
                        // gives itemBinding6 and itemBinding7 null models.
                        if (ViewModels != null) {
                            // read ViewModels.get(0)
                            firstItem = getFromList(ViewModels, 0);
                        }

                        if (firstItem != null) {
                            // read ViewModels.get(0).visible
                            firstItemVisible = firstItem.visible;
                        }
                        // Field 2 is re-pointed at the current item's visible field, so the
                        // listener follows list changes; with no item it is registered with null
                        // and stops listening.
                        updateRegistration(2, firstItemVisible);


                        // read ViewModels.get(0).visible.get()
                        firstItemVisibleGet = ViewDataBinding.safeUnbox(firstItemVisible != null ? firstItemVisible.get() : null);
                    if((dirtyFlags & 0x16L) != 0) {
                        if(firstItemVisibleGet) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read ViewModels.get(0).visible.get() ? View.VISIBLE : View.GONE
                        spaceOneVisibility = ((firstItemVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }


                // 0x13 covers item 2's visible field (0x1), the list and invalidation, so
                // spaceThree is recomputed only in those cases.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (ViewModels != null) {
                            // read ViewModels.get(2)
                            thirdItem = getFromList(ViewModels, 2);
                        }

                        if (thirdItem != null) {
                            // read ViewModels.get(2).visible
                            thirdItemVisible = thirdItem.visible;
                        }
                        updateRegistration(0, thirdItemVisible);


                        // read ViewModels.get(2).visible.get()
                        thirdItemVisibleGet = ViewDataBinding.safeUnbox(thirdItemVisible != null ? thirdItemVisible.get() : null);
                    if((dirtyFlags & 0x13L) != 0) {
                        if(thirdItemVisibleGet) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read ViewModels.get(2).visible.get() ? View.VISIBLE : View.GONE
                        spaceThreeVisibility = ((thirdItemVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }


                // 0x1a covers item 1's visible field (0x8), the list and invalidation.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (ViewModels != null) {
                            // read ViewModels.get(1)
                            secondItem = getFromList(ViewModels, 1);
                        }

                        if (secondItem != null) {
                            // read ViewModels.get(1).visible
                            secondItemVisible = secondItem.visible;
                        }
                        updateRegistration(3, secondItemVisible);


                        // read ViewModels.get(1).visible.get()
                        secondItemVisibleGet = ViewDataBinding.safeUnbox(secondItemVisible != null ? secondItemVisible.get() : null);
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(secondItemVisibleGet) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read ViewModels.get(1).visible.get() ? View.VISIBLE : View.GONE
                        spaceTwoVisibility = ((secondItemVisibleGet) ? (View.VISIBLE) : (View.GONE));
                }


                // Item 3 has no visible flag here, so it is only reread when the list changes or
                // everything is invalidated (0x12).
                if ((dirtyFlags & 0x12L) != 0) {

                        if (ViewModels != null) {
                            // read ViewModels.get(3)
                            fourthItem = getFromList(ViewModels, 3);
                        }
                }
        }
        // Models are handed to the includes only on a list change or a full invalidation; a change
        // to a visible flag alone leaves them as they are. For example, items [A visible, B
        // hidden, C visible] give spaceOne VISIBLE, spaceTwo GONE, spaceThree VISIBLE, and a null
        // model for itemBinding7.
        if ((dirtyFlags & 0x12L) != 0) {

            this.itemBinding4.setViewModel(firstItem);
            this.itemBinding5.setViewModel(secondItem);
            this.itemBinding6.setViewModel(thirdItem);
            this.itemBinding7.setViewModel(fourthItem);
        }
        if ((dirtyFlags & 0x16L) != 0) {

            this.spaceOne.setVisibility(spaceOneVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.spaceTwo.setVisibility(spaceTwoVisibility);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            this.spaceThree.setVisibility(spaceThreeVisibility);
        }
        // The includes run their own pending bindings last, after they have received their new
        // models in this pass.
        executeBindingsOn(itemBinding4);
        executeBindingsOn(itemBinding5);
        executeBindingsOn(itemBinding6);
        executeBindingsOn(itemBinding7);
    }
}
