/*
 * Binds a wireless-display device search panel to a WirelessDisplayViewModel. It listens to four
 * observable fields of the view model and records what changed as bits in mDirtyFlags. On the next
 * rebind it pushes only the affected values into the views. Bits 0x1, 0x2, 0x4 and 0x8 mark the
 * click-listener, dark-background, searching-state and landscape fields, 0x20 a new view model and
 * 0x40 a full invalidation. executeBindings reads the fields, re-registers listeners on the field
 * objects it finds, derives colors and visibilities, then applies each group under the same mask
 * it was computed with.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel;

public class WirelessDisplayDeviceSearchListBindingImpl extends WirelessDisplayDeviceSearchListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have ids but no bound expressions; mapBindings places them at slots 12 to 14
        // of the bindings array so the base class can still expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.device_list, 12);
        sViewsWithIds.put(R.id.searching_state_root, 13);
        sViewsWithIds.put(R.id.searching_fail_icon, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * All bits start set, so a binding that has not yet been invalidated still reports pending
     * work; the constructor then narrows this to 0x40 through invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public WirelessDisplayDeviceSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout holds 15 views; mapBindings fills an array indexed by each view's binding tag
        // or by its sViewsWithIds entry, and the private constructor casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private WirelessDisplayDeviceSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 in onFieldChange and updateRegistration.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clearing the tags removes the binding markers that mapBindings used to locate views, so
        // they do not stay on the views as tags.
        this.close.setTag(null);
        this.divider.setTag(null);
        this.help.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.research.setTag(null);
        this.searchFail.setTag(null);
        this.searching.setTag(null);
        this.searchingFailGroup.setTag(null);
        this.searchingGroup.setTag(null);
        this.searchingIcon.setTag(null);
        this.selectDeviceTitle.setTag(null);
        this.title.setTag(null);
        // setRootTag attaches this binding to the root view so it can be looked up from it;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x40 alone is inside every mask in executeBindings
                // (0x61, 0x62, 0x64, 0x68), so every view group is rebound.
                mDirtyFlags = 0x40L;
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
        // Variable ids come from the generated BR table; any other id returns false so the caller
        // can tell this layout has no such variable.
        if (31 == variableId) {
            setState((com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState) variable);
        }
        else if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setState(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState State) {
        this.mState = State;
    }
    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside every mask in executeBindings, so a new view model makes the binding
            // reread all four fields and move each listener registration to the new field objects.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that the view model variable changed; requestRebind
        // then schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 listener, 1
        // dark background, 2 searching state, 3 landscape. Returning true tells the base class a
        // rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSearchListClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelIsDarkBackground((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelSearchingState((androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState>) object, fieldId);
            case 3 :
                return onChangeViewModelIsLandscape((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSearchListClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelSearchListClickListener, int fieldId) {
        // ObservableField reports a change of its value with field id 0; any other id sets no bit
        // and causes no rebind. The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDarkBackground(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsDarkBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSearchingState(androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState> ViewModelSearchingState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLandscape(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelIsLandscape, int fieldId) {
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
        // Snapshot and clear under the lock, so a field change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelSearchListClickListener = null;
        android.view.View.OnClickListener viewModelSearchListClickListenerGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsDarkBackground = null;
        java.lang.Boolean viewModelIsDarkBackgroundGet = null;
        boolean safeUnboxViewModelIsDarkBackground = false;
        int helpTextColor = 0;
        int selectDeviceTitleTextColor = 0;
        int searchingTextColor = 0;
        int searchFailTextColor = 0;
        int titleTextColor = 0;
        androidx.databinding.ObservableField<com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState> viewModelSearchingState = null;
        com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState viewModelSearchingStateGet = null;
        boolean viewModelSearchingStateFail = false;
        boolean viewModelSearchingStateSearching = false;
        int searchingFailGroupVisibility = 0;
        int searchingGroupVisibility = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelIsLandscape = null;
        java.lang.Boolean viewModelIsLandscapeGet = null;
        boolean safeUnboxViewModelIsLandscape = false;
        int closeVisibility = 0;

        // 0x6f is the union of the four masks below. Example: toggling landscape sets only 0x8, so
        // only the 0x68 block runs and only the close button's visibility is reapplied.
        if ((dirtyFlags & 0x6fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchListClickListener
                        viewModelSearchListClickListener = viewModel.getSearchListClickListener();
                    }
                    // Registering a null field drops the old listener in slot 0, and a non-null
                    // one replaces it, so a swapped-out view model's field no longer triggers
                    // rebinds here.
                    updateRegistration(0, viewModelSearchListClickListener);


                    // A null view model or field leaves the listener null, which clears the click
                    // listeners on close, help and research below.
                    if (viewModelSearchListClickListener != null) {
                        // read viewModel.searchListClickListener.get()
                        viewModelSearchListClickListenerGet = viewModelSearchListClickListener.get();
                    }
            }
            // Each color is resolved against its own view's resources; dark background gives white
            // title and help text and a muted color for the status lines.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isDarkBackground
                        viewModelIsDarkBackground = viewModel.isDarkBackground();
                    }
                    updateRegistration(1, viewModelIsDarkBackground);


                    if (viewModelIsDarkBackground != null) {
                        // read viewModel.isDarkBackground.get()
                        viewModelIsDarkBackgroundGet = viewModelIsDarkBackground.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isDarkBackground.get())
                safeUnboxViewModelIsDarkBackground = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsDarkBackgroundGet);
                // safeUnbox turns a missing Boolean into false, so a null view model or field
                // yields the light-background colors. The high bits set here go into the local
                // copy only and never reach mDirtyFlags.
                if((dirtyFlags & 0x62L) != 0) {
                    if(safeUnboxViewModelIsDarkBackground) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                    }
                }


                // dark background ? @color/white : @color/first_level_text_color
                helpTextColor = ((safeUnboxViewModelIsDarkBackground) ? (getColorFromResource(help, R.color.white)) : (getColorFromResource(help, R.color.first_level_text_color)));
                selectDeviceTitleTextColor = ((safeUnboxViewModelIsDarkBackground) ? (getColorFromResource(selectDeviceTitle, R.color.white)) : (getColorFromResource(selectDeviceTitle, R.color.first_level_text_color)));
                // dark background ? @color/hero_wall_indicator_unselected : @color/hero_wall_top_text
                searchingTextColor = ((safeUnboxViewModelIsDarkBackground) ? (getColorFromResource(searching, R.color.hero_wall_indicator_unselected)) : (getColorFromResource(searching, R.color.hero_wall_top_text)));
                searchFailTextColor = ((safeUnboxViewModelIsDarkBackground) ? (getColorFromResource(searchFail, R.color.hero_wall_indicator_unselected)) : (getColorFromResource(searchFail, R.color.hero_wall_top_text)));
                // dark background ? @color/white : @color/first_level_text_color
                titleTextColor = ((safeUnboxViewModelIsDarkBackground) ? (getColorFromResource(title, R.color.white)) : (getColorFromResource(title, R.color.first_level_text_color)));
            }
            // Slot 2 holds the searching-state field; the visibilities and icon computed here are
            // applied at the end under the same 0x64 mask.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.searchingState
                        viewModelSearchingState = viewModel.getSearchingState();
                    }
                    updateRegistration(2, viewModelSearchingState);


                    if (viewModelSearchingState != null) {
                        // read viewModel.searchingState.get()
                        viewModelSearchingStateGet = viewModelSearchingState.get();
                    }


                    // read viewModel.searchingState.get() == WirelessDisplayViewModel.SearchingState.FAIL
                    viewModelSearchingStateFail = (viewModelSearchingStateGet) == (com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState.FAIL);
                    // read viewModel.searchingState.get() == WirelessDisplayViewModel.SearchingState.SEARCHING
                    viewModelSearchingStateSearching = (viewModelSearchingStateGet) == (com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.SearchingState.SEARCHING);
                    // A null state, from a null view model or field, matches neither FAIL nor
                    // SEARCHING, so both groups end up GONE.
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelSearchingStateFail) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    if((dirtyFlags & 0x64L) != 0) {
                        if(viewModelSearchingStateSearching) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }


                    // FAIL ? View.VISIBLE : View.GONE
                    searchingFailGroupVisibility = ((viewModelSearchingStateFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // SEARCHING ? View.VISIBLE : View.GONE
                    searchingGroupVisibility = ((viewModelSearchingStateSearching) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLandscape
                        viewModelIsLandscape = viewModel.isLandscape();
                    }
                    updateRegistration(3, viewModelIsLandscape);


                    if (viewModelIsLandscape != null) {
                        // read viewModel.isLandscape.get()
                        viewModelIsLandscapeGet = viewModelIsLandscape.get();
                    }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLandscape.get())
                safeUnboxViewModelIsLandscape = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLandscapeGet);
                if((dirtyFlags & 0x68L) != 0) {
                    if(safeUnboxViewModelIsLandscape) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isLandscape.get()) ? View.GONE : View.VISIBLE
                closeVisibility = ((safeUnboxViewModelIsLandscape) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // One listener serves close, help and research; it receives the clicked view, which is
            // how it can tell the three apart.
            this.close.setOnClickListener(viewModelSearchListClickListenerGet);
            this.help.setOnClickListener(viewModelSearchListClickListenerGet);
            this.research.setOnClickListener(viewModelSearchListClickListenerGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.close.setVisibility(closeVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Divider and root background get a dark and a light color plus the raw, possibly
            // null, Boolean, and the helper chooses between them, unlike the text colors resolved
            // above.
            DataBindingHelperKt.setBackgroundResourceBranch(this.divider, getColorFromResource(divider, R.color.alpha_22_white), getColorFromResource(divider, R.color.common_item_divider_color), viewModelIsDarkBackgroundGet);
            GuardMedalItemViewModel.setTextColor(this.help, helpTextColor);
            DataBindingHelperKt.setBackgroundResourceBranch(this.mboundView0, getColorFromResource(mboundView0, R.color.alpha_cc_black), getColorFromResource(mboundView0, R.color.white), viewModelIsDarkBackgroundGet);
            GuardMedalItemViewModel.setTextColor(this.searchFail, searchFailTextColor);
            GuardMedalItemViewModel.setTextColor(this.searching, searchingTextColor);
            GuardMedalItemViewModel.setTextColor(this.selectDeviceTitle, selectDeviceTitleTextColor);
            GuardMedalItemViewModel.setTextColor(this.title, titleTextColor);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.searchingFailGroup.setVisibility(searchingFailGroupVisibility);
            this.searchingGroup.setVisibility(searchingGroupVisibility);
            // The icon is set from the raw state, null included, by a static helper on the view
            // model class.
            com.tencent.jaltalor.presentation.viewmodels.video.videoTab.WirelessDisplayViewModel.searchingIcon(this.searchingIcon, viewModelSearchingStateGet);
        }
    }
}
