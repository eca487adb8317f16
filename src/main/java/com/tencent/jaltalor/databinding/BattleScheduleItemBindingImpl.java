/*
 * Keeps one schedule row in step with its view model. The title and time texts follow two
 * observable strings, and a boolean highlight field picks the icon drawable and the text color of
 * both labels. setViewModel, invalidateAll and the three field listeners only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later copies and clears those bits, reads only
 * the fields whose bits are set, and pushes the results into the views. Bit 0x1 is highlight, 0x2
 * time, 0x4 title, 0x8 the view model itself and 0x10 a full refresh, so each view update is
 * guarded by its own bit plus 0x8 and 0x10.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;

public class BattleScheduleItemBindingImpl extends BattleScheduleItemBinding  {

    /**
     * The layout includes no other layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id alone rather than by binding tag, each mapped to its slot in the bindings
     * array after the four tagged views at 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.schedule_line, 4);
        sViewsWithIds.put(R.id.schedule_dot, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public BattleScheduleItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into an array indexed by slot: 0 root, 1 icon, 2 title and 3 time
        // come from layout tags, and 4 and 5 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BattleScheduleItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable fields this binding listens to, matching local ids 0
        // to 2 in onFieldChange. Each cast must match the view at that slot or construction throws
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the binding tags on the tagged views once they are resolved; the line and dot
        // carry ids only.
        this.scheduleIcon.setTag(null);
        this.scheduleTitle.setTag(null);
        this.scheduleTime.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind so the views show the view model state, or the no-model
        // defaults, without an explicit call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 lies in every guard mask in executeBindings, so
                // every view is rewritten and any other pending bit adds nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the all-ones start value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 182 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (182 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.battle.BattleScheduleItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.battle.BattleScheduleItemViewModel ViewModel) {
        // Stored before the flag is set so the rebind this schedules reads the new model. A null
        // model is allowed and yields null texts and the non-highlight styling.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 highlight, 1 time, 2 title.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelHighlight((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelHighlight(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelHighlight, int fieldId) {
        // ObservableField reports a new value with field id 0. Any other id is ignored and returns
        // false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(androidx.databinding.ObservableField<java.lang.String> ViewModelTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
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
            // Copy and clear under the lock, so a change that arrives while views are being
            // updated sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.battle.BattleScheduleItemViewModel viewModel = this.mViewModel;
        int viewModelIsHighlightGetColorItemTrueColor = 0;
        android.graphics.drawable.Drawable viewModelIsHighlightGetDrawableItemTrueDrawableItemFalse = null;
        int viewModelIsHighlightGetColorItemTrueColor1 = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelHighlight = null;
        java.lang.String viewModelTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTime = null;
        java.lang.String viewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        boolean viewModelIsHighlightGet = false;

        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is highlight, view model or full refresh. The icon and both colors depend on
            // highlight, so all three are recomputed together.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.highlight
                    viewModelHighlight = viewModel.highlight;
                }
                // Moves the slot 0 listener to the current highlight field, so the old field of a
                // replaced view model stops triggering rebinds. safeUnbox below turns a null field
                // or value into false, which selects the non-highlight icon and colors.
                updateRegistration(0, viewModelHighlight);

                // read viewModel.highlight.get()
                viewModelIsHighlightGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelHighlight != null ? viewModelHighlight.get() : null);
            if((dirtyFlags & 0x19L) != 0) {
                if(viewModelIsHighlightGet) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }

                // read viewModel.highlight.get() ? @color/white_bg_highlight_txt_color : @color/second_level_text_color
                viewModelIsHighlightGetColorItemTrueColor = viewModelIsHighlightGet ? getColorFromResource(scheduleTime, R.color.white_bg_highlight_txt_color) : getColorFromResource(scheduleTime, R.color.second_level_text_color);
                // read viewModel.highlight.get() ? @drawable/compete_schedule_current : @drawable/battle_schedule_point
                viewModelIsHighlightGetDrawableItemTrueDrawableItemFalse = viewModelIsHighlightGet ? getDrawableFromResource(scheduleIcon, R.drawable.compete_schedule_current) : getDrawableFromResource(scheduleIcon, R.drawable.battle_schedule_point);
                // read viewModel.highlight.get() ? @color/white_bg_highlight_txt_color : @color/second_level_text_color
                viewModelIsHighlightGetColorItemTrueColor1 = viewModelIsHighlightGet ? getColorFromResource(scheduleTitle, R.color.white_bg_highlight_txt_color) : getColorFromResource(scheduleTitle, R.color.second_level_text_color);
            }
            // Time is read when its own bit 0x2, the view model bit or a full refresh is set (mask
            // 0x1a); a missing model or field leaves the text null.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.time
                    viewModelTime = viewModel.time;
                }
                updateRegistration(1, viewModelTime);

                // read viewModel.time.get()
                viewModelTimeGet = viewModelTime != null ? viewModelTime.get() : null;
            }
            // Title is read the same way under mask 0x1c, with its own bit 0x4.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.title;
                }
                updateRegistration(2, viewModelTitle);

                // read viewModel.title.get()
                viewModelTitleGet = viewModelTitle != null ? viewModelTitle.get() : null;
            }
        }
        // Views are written only after every read, each guarded by the mask used to compute its
        // value. Example: a new time sets only 0x2, so only mask 0x1a matches and only
        // scheduleTime's text is set.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.scheduleIcon, viewModelIsHighlightGetDrawableItemTrueDrawableItemFalse);
            // Title and time each get their own color lookup, made against their own view, though
            // both choose between the same two color resources.
            com.tencent.jaltalor.presentation.viewmodels.binding.BattleTextColorBinder.setTextColor(this.scheduleTitle, viewModelIsHighlightGetColorItemTrueColor1);
            com.tencent.jaltalor.presentation.viewmodels.binding.BattleTextColorBinder.setTextColor(this.scheduleTime, viewModelIsHighlightGetColorItemTrueColor);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTitle, viewModelTitleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.scheduleTime, viewModelTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
