/*
 * Binds a header row to a MatchPlayHeaderViewModel. The view model's name and description fields
 * become text, its click listener goes on the left icon and the subtitle, and its integer rank
 * picks the drawable for the right icon. Setting the view model, or a change notice from one of
 * its four observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock, re-reads only the fields whose bits are set and
 * pushes the values to the views. After construction, every read and write of mDirtyFlags is
 * synchronized on the binding.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchPlayHeaderViewModel;

public class MatchPlayHeaderItemBindingImpl extends MatchPlayHeaderItemBinding  {

    /**
     * With no includes and no id-only views, mapBindings finds every view here by its binding tag
     * alone.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView descriptionView;

    /**
     * mapBindings walks root and fills a six-slot array (0 root LinearLayout, 1 title, 2 right
     * icon, 3 left icon, 4 description, 5 subtitle), which the private constructor unpacks by
     * those indexes.
     */
    public MatchPlayHeaderItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MatchPlayHeaderItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots this binding listens on, matching
        // updateRegistration ids 0 to 3 for rank, name, clickListener and description.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            );
        // Clears the tags mapBindings used to find each view, then tags the root with this binding
        // so the binding can be looked up from the view.
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.descriptionView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4];
        this.descriptionView.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the views are filled even before
        // a view model is set; with a null view model that means empty text, no listener and no
        // right icon.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough: 0x20 is in every mask executeBindings tests
                // (0x3f, 0x31, 0x32, 0x34, 0x38), so it alone refreshes every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, since it has no included layouts to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 166 is accepted, as the view model; any other id returns false so the
        // caller knows the variable is not for this layout.
        if (166 == variableId) {
            setViewModel((MatchPlayHeaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchPlayHeaderViewModel ViewModel) {
        // The reference is stored before bit 0x10 is raised, so the next pass reads the new view
        // model and re-registers all four observed fields against it.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding's view model
        // property are told it changed.
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so these cases
        // must stay in step with those calls. A true result lets the base class schedule a rebind;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRank((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewModelDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 is what an ObservableField reports when its value is replaced; only that raises
     * 0x1 here. Name, clickListener and description below raise 0x2, 0x4 and 0x8 the same way.
     */
    private boolean onChangeViewModelRank(androidx.databinding.ObservableField<java.lang.Integer> ViewModelRank, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDescription(androidx.databinding.ObservableField<java.lang.String> ViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Worked rank cases: 0, or a null rank (safeUnbox turns null into 0), leaves the right icon
     * empty; 1 shows icon_champion_label; 2 shows icon_win_label; any other value, such as 5,
     * shows icon_failure_label.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        boolean ViewModelRankInt0defaultInt0Boolean1 = false;
        androidx.databinding.ObservableField<java.lang.Integer> ViewModelRank = null;
        boolean ViewModelRankInt0defaultInt0Boolean0 = false;
        android.graphics.drawable.Drawable colorRaceScoreColor1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
        boolean ViewModelRankInt0default = false;
        int ViewModelRankInt0 = 0;
        java.lang.String viewModelNameGet = null;
        android.graphics.drawable.Drawable viewModelDynamicPropsChampionBooleanViewColorGreenViewColorBlueboolean0boolean1 = null;
        android.graphics.drawable.Drawable viewModelDynamicPropsChampionBoolean = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDescription = null;
        java.lang.String viewModelDescriptionGet = null;
        java.lang.Integer viewModelRankGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListener = null;
        android.view.View.OnClickListener viewModelClickListenerGet = null;

        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchPlayHeaderViewModel viewModel = mViewModel;

        // 0x3f covers the four field bits, the view-model bit 0x10 and the all-dirty bit 0x20; the
        // derived bits 0x40 and up are set only on the local copy below.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.rank
                        ViewModelRank = viewModel.rank;
                    }
                    // Registering slot 0 even with null drops the listener on a previous view
                    // model's rank, so a replaced view model no longer triggers rebinds.
                    updateRegistration(0, ViewModelRank);


                    if (ViewModelRank != null) {
                        // read viewModel.rank.get()
                        viewModelRankGet = ViewModelRank.get();
                    }


                    // read safeUnbox(viewModel.rank.get())
                    ViewModelRankInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRankGet);
                    // read safeUnbox(viewModel.rank.get()) == 0
                    ViewModelRankInt0default = (ViewModelRankInt0) == (0);
                // Records on the local copy whether the rank is zero, 0x80 for zero and 0x40
                // otherwise; only the non-zero branch goes on to choose a label drawable.
                if((dirtyFlags & 0x31L) != 0) {
                    if(ViewModelRankInt0default) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.name;
                    }
                    updateRegistration(1, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.get()
                        viewModelNameGet = viewModelName.get();
                    }
            }
            // The click listener is read once here, possibly null, and later set on both the left
            // icon and the subtitle.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
                    updateRegistration(2, viewModelClickListener);


                    if (viewModelClickListener != null) {
                        // read viewModel.clickListener.get()
                        viewModelClickListenerGet = viewModelClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.description
                        viewModelDescription = viewModel.description;
                    }
                    updateRegistration(3, viewModelDescription);


                    if (viewModelDescription != null) {
                        // read viewModel.description.get()
                        viewModelDescriptionGet = viewModelDescription.get();
                    }
            }
        }

        // Reached only for a non-zero rank. Rank is read and registered again so the test against
        // 1 uses the same field; 0x200 marks rank 1 and 0x100 any other non-zero value.
        if ((dirtyFlags & 0x40L) != 0) {

                if (viewModel != null) {
                    // read viewModel.rank
                    ViewModelRank = viewModel.rank;
                }
                updateRegistration(0, ViewModelRank);


                if (ViewModelRank != null) {
                    // read viewModel.rank.get()
                    viewModelRankGet = ViewModelRank.get();
                }


                // read safeUnbox(viewModel.rank.get())
                ViewModelRankInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelRankGet);
                // read safeUnbox(viewModel.rank.get()) == 1
                ViewModelRankInt0defaultInt0Boolean1 = (ViewModelRankInt0) == (1);
            if((dirtyFlags & 0x40L) != 0) {
                if(ViewModelRankInt0defaultInt0Boolean1) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }

        // For non-zero ranks other than 1, rank 2 picks the win label and any other value the
        // failure label; for rank 1 this block is skipped and colorRaceScoreColor1 stays null.
        if ((dirtyFlags & 0x100L) != 0) {

                // read safeUnbox(viewModel.rank.get()) == 2
                ViewModelRankInt0defaultInt0Boolean0 = (ViewModelRankInt0) == (2);
            if((dirtyFlags & 0x100L) != 0) {
                if(ViewModelRankInt0defaultInt0Boolean0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read safeUnbox(viewModel.rank.get()) == 2 ? @drawable/icon_win_label : @drawable/icon_failure_label
                colorRaceScoreColor1 = ((ViewModelRankInt0defaultInt0Boolean0) ? (getDrawableFromResource(rightIcon, R.drawable.icon_win_label)) : (getDrawableFromResource(rightIcon, R.drawable.icon_failure_label)));
        }
        // Rank 1 gives the champion label; otherwise the win-or-failure drawable from the block
        // above is used.
        if ((dirtyFlags & 0x40L) != 0) {

                // read safeUnbox(viewModel.rank.get()) == 1 ? @drawable/icon_champion_label : win or failure label
                viewModelDynamicPropsChampionBoolean = ((ViewModelRankInt0defaultInt0Boolean1) ? (getDrawableFromResource(rightIcon, R.drawable.icon_champion_label)) : (colorRaceScoreColor1));
        }
        // Final right-icon drawable: null for rank zero, else the label chosen above. Example:
        // rank 2 sets 0x40 and then 0x100, yielding icon_win_label.
        if((dirtyFlags & 0x31L) != 0) {

                // read safeUnbox(viewModel.rank.get()) == 0 ? null : rank label
                viewModelDynamicPropsChampionBooleanViewColorGreenViewColorBlueboolean0boolean1 = (ViewModelRankInt0default) ? (null) : (viewModelDynamicPropsChampionBoolean);
        }

        // Runs only when the listener, the view model or everything changed; a null listener
        // removes any earlier one from both views.
        if((dirtyFlags & 0x34L) != 0) {

            this.leftIcon.setOnClickListener(viewModelClickListenerGet);
            // subtitleView gets only this listener; no step in this pass sets its text.
            this.subtitleView.setOnClickListener(viewModelClickListenerGet);
        }
        if((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightIcon, viewModelDynamicPropsChampionBooleanViewColorGreenViewColorBlueboolean0boolean1);
        }
        if((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelNameGet);
        }
        if((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionView, viewModelDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.rank
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel.clickListener
        flag 3 (0x8L): viewModel.description
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(viewModel.rank.get()) == 0 is false
        flag 7 (0x80L): safeUnbox(viewModel.rank.get()) == 0 is true
        flag 8 (0x100L): safeUnbox(viewModel.rank.get()) == 1 is false
        flag 9 (0x200L): safeUnbox(viewModel.rank.get()) == 1 is true
        flag 10 (0x400L): safeUnbox(viewModel.rank.get()) == 2 is false
        flag 11 (0x800L): safeUnbox(viewModel.rank.get()) == 2 is true
    flag mapping end*/
}
