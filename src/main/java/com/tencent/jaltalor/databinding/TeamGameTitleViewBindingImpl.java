/*
 * Keeps a two-team title row in step with a BattleTeamMatchViewModel. The first and second team
 * names are bound from the model's firstName and secondName observable fields. The symbol view,
 * the vs text and both member grids are only looked up and exposed. Setting the model or changing
 * either name sets a dirty bit; executeBindings clears the bits, re-reads only the affected names,
 * re-registers their listeners and sets the text views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.viewmodels.battle.BattleTeamMatchViewModel;
import com.tencent.jaltalor.presentation.widget.PlayerMemberGridView;

public class TeamGameTitleViewBindingImpl extends TeamGameTitleViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.symbol_view, 3);
        sViewsWithIds.put(R.id.battle_vs_text, 4);
        sViewsWithIds.put(R.id.first_team_grid_view, 5);
        sViewsWithIds.put(R.id.second_team_grid_view, 6);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public TeamGameTitleViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots in all: the root at 0, the two names at 1 and 2, and the four id-only views
        // at 3 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludedLayouts, sViewsWithIds));
    }
    private TeamGameTitleViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for secondName and 1 for firstName, matching updateRegistration
        // and onFieldChange.
        super(bindingComponent, root, 2
            , (BaseTextView) bindings[4]
            , (PlayerMemberGridView) bindings[5]
            , (BaseTextView) bindings[1]
            , (PlayerMemberGridView) bindings[6]
            , (BaseTextView) bindings[2]
            , (View) bindings[3]
            );
        this.firstTeamName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.secondTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit and lies in both masks 0xd and 0xe, so each name is
                // set on the first pass.
                mDirtyFlags = 0x8L;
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
        // Only id 97, the id setViewModel announces, is accepted; any other id returns false.
        if (97 == variableId) {
            setViewModel((BattleTeamMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BattleTeamMatchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 sits in both masks, so a new or null model refreshes both names.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondName((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFirstName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondName(ObservableField<String> ViewModelSecondName, int fieldId) {
        // Reacts only to fieldId 0, the whole-value change an ObservableField reports on set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstName(ObservableField<String> ViewModelFirstName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a change that arrives mid-bind set new bits
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        String viewModelFirstNameGet = null;
        String viewModelSecondNameGet = null;
        BattleTeamMatchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers full, view model and secondName. Example: firstName alone changes, so
            // flags are 0x2; 0x2 & 0xd = 0 skips this branch, and 0x2 & 0xe = 0x2 runs the other,
            // so only firstTeamName is reset.
            if ((dirtyFlags & 0xdL) != 0) {
                    ObservableField<String> viewModelSecondName = null;

                    if (viewModel != null) {
                        // read viewModel.secondName
                        viewModelSecondName = viewModel.secondName;
                    }
                    // Registering a null field drops the listener left on the previous model's
                    // field.
                    updateRegistration(0, viewModelSecondName);


                    if (viewModelSecondName != null) {
                        // read viewModel.secondName.get()
                        viewModelSecondNameGet = viewModelSecondName.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                    ObservableField<String> viewModelFirstName = null;

                    if (viewModel != null) {
                        // read viewModel.firstName
                        viewModelFirstName = viewModel.firstName;
                    }
                    updateRegistration(1, viewModelFirstName);


                    if (viewModelFirstName != null) {
                        // read viewModel.firstName.get()
                        viewModelFirstNameGet = viewModelFirstName.get();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, both names are set to null text.
            TextViewBindingAdapter.setText(this.firstTeamName, viewModelFirstNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.secondTeamName, viewModelSecondNameGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.secondName
        flag 1 (0x2L): viewModel.firstName
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
