/*
 * Binds a replay-match row to its ReplayMatchItemViewModel. An observable click listener goes on
 * the row layout and an observable content string goes into the text view. An ObservableBoolean
 * selection flag picks both the row background and the text color. The view-model setter and the
 * three field callbacks only set bits in mDirtyFlags and request a rebind. executeBindings
 * snapshots and clears the mask, re-registers each observable under its local id (0 click, 1
 * selection, 2 content), and writes only the views whose group of bits is set.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel;

public class ItemReplayMatchBindingImpl extends ItemReplayMatchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemReplayMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots from the layout's tags: the root row at 0 and the text view at
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReplayMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observables are tracked, matching the ids 0 to 2 used in updateRegistration.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.FlexibleBaseTextView) bindings[1]
            );
        this.llReplayMatchItem.setTag(null);
        this.tvReplayMatchItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask tested in executeBindings, so this one bit redoes
                // all views.
                mDirtyFlags = 0x10L;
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
        // 9 is the id this binding uses for its view model; any other id returns false.
        if (9 == variableId) {
            setViewModel((ReplayMatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ReplayMatchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 belongs to masks 0x19, 0x1a and 0x1c, so a new model refreshes the listener, the
            // selection styling and the text.
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers that this binding's property 9 changed.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnClick((ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                // The selection flag is an ObservableBoolean rather than an ObservableField, so
                // its get yields a primitive boolean.
                return onChangeViewModelIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelContent((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClick(ObservableField<android.view.View.OnClickListener> ViewModelOnClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelected(androidx.databinding.ObservableBoolean ViewModelIsSelected, int fieldId) {
        // fieldId 0 is a whole-value change. Returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContent(ObservableField<java.lang.String> ViewModelContent, int fieldId) {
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
            // Reading and zeroing the mask together keeps changes that arrive mid-pass for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<android.view.View.OnClickListener> viewModelOnClick = null;
        android.view.View.OnClickListener viewModelOnClickGet = null;
        ObservableField<java.lang.String> viewModelContent = null;
        java.lang.String viewModelContentGet = null;
        android.graphics.drawable.Drawable itemBackground = null;
        androidx.databinding.ObservableBoolean viewModelIsSelected = null;
        int itemTextColor = 0;
        boolean viewModelIsSelectedGet = false;
        com.tencent.jaltalor.presentation.viewmodels.match.ReplayMatchItemViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
                    // Registering a null value drops the observer on a previous model's field.
                    updateRegistration(0, viewModelOnClick);


                    if (viewModelOnClick != null) {
                        // read viewModel.onClick.get()
                        viewModelOnClickGet = viewModelOnClick.get();
                    }
            }
            // Example: toggling isSelected sets 0x2. 0x2 & 0x1a is nonzero, while 0x2 & 0x19 and
            // 0x2 & 0x1c are 0, so only the background and text color are redone.
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSelected
                        viewModelIsSelected = viewModel.isSelected();
                    }
                    // Re-registering here keeps selection changes on the current model flowing
                    // into onFieldChange under id 1.
                    updateRegistration(1, viewModelIsSelected);


                    // With a null model or field the flag stays false, which gives the unselected
                    // background and black text.
                    if (viewModelIsSelected != null) {
                        // read viewModel.isSelected.get()
                        viewModelIsSelectedGet = viewModelIsSelected.get();
                    }


                    if((dirtyFlags & 0x1aL) != 0) {
                        if(viewModelIsSelectedGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                        }
                    }
                    // background depends on the selection state
                    itemBackground = ((viewModelIsSelectedGet) ? (getDrawableFromResource(this.llReplayMatchItem, R.drawable.bg_selected_item_replay_match)) : (getDrawableFromResource(this.llReplayMatchItem, R.drawable.bg_unselected_item_replay_match)));
                    // text color depends on the selection state
                    itemTextColor = ((viewModelIsSelectedGet) ? (getColorFromResource(this.tvReplayMatchItem, R.color.white_bg_highlight_txt_color)) : (getColorFromResource(this.tvReplayMatchItem, R.color.black)));
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.content
                        viewModelContent = viewModel.getContent();
                    }
                    // Registers the content field under id 2; a null value unregisters the
                    // previous one.
                    updateRegistration(2, viewModelContent);


                    if (viewModelContent != null) {
                        // read viewModel.content.get()
                        viewModelContentGet = viewModelContent.get();
                    }
            }
        }
        // Background and text color share the mask 0x1a, so they are always updated in the same
        // pass from the same selection value.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llReplayMatchItem, itemBackground);
            // A static helper on another view-model class, given the resolved color value rather
            // than a resource id.
            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.tvReplayMatchItem, itemTextColor);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null listener removes any earlier one from the row.
            this.llReplayMatchItem.setOnClickListener(viewModelOnClickGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The text is set only when a content-related bit (0x1c) is pending.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplayMatchItem, viewModelContentGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onClick
        flag 1 (0x2L): viewModel.isSelected
        flag 2 (0x4L): viewModel.content
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
        flag 5 (0x20L): unselected background
        flag 6 (0x40L): selected background
        flag 7 (0x80L): unselected text color
        flag 8 (0x100L): selected text color
    flag mapping end*/
}
