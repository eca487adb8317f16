/*
 * Binds a match_play_item row to a MatchItemViewModel. The prepare flag picks rootLayout's
 * background, the visible flag shows or hides rootLayout, and the click listener is installed on
 * rootLayout. The view model is also handed to the included round layout binding, and each pass
 * then runs that child and any stub bindings that exist. Setters and field-change callbacks only
 * set bits in mDirtyFlags and request a rebind; executeBindings clears the bits, applies the
 * changed values and then runs the child bindings.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.match.MatchItemViewModel;

public class MatchPlayItemBindingImpl extends MatchPlayItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots: 0 the root LinearLayout, 1 rootLayout, 2 the included round layout,
        // and 3 to 8 the views found by id. The include is declared on slot 0, so mapBindings puts
        // the match_play_round_layout binding at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"match_play_round_layout"},
            new int[] {2},
            new int[] {R.layout.match_play_round_layout});
        // These views are found by their resource id and stored at the index given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.vs_list_stub, 4);
        sViewsWithIds.put(R.id.prepare_stub, 5);
        sViewsWithIds.put(R.id.vs_stub, 6);
        sViewsWithIds.put(R.id.chat_stub, 7);
        sViewsWithIds.put(R.id.score_stub, 8);
    }
    // views
    @Nullable
    private final com.tencent.jaltalor.databinding.MatchPlayRoundLayoutBinding roundLayout;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MatchPlayItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MatchPlayItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable slots, for prepare, clickListener and visible, matching updateRegistration
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[6])
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[5])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[7])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[8])
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[4])
            );
        // Each stub proxy is told its parent, so a binding created when the stub inflates is tied
        // to this binding.
        this.vsStub.setContainingBinding(this);
        this.rootLayout.setTag(null);
        this.prepareStub.setContainingBinding(this);
        this.chatStub.setContainingBinding(this);
        this.scoreStub.setContainingBinding(this);
        this.vsListStub.setContainingBinding(this);
        this.roundLayout = (com.tencent.jaltalor.databinding.MatchPlayRoundLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.roundLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        // The included binding keeps its own flags, so it is invalidated too, or it would keep
        // stale values.
        roundLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here; stub bindings are not
        // asked.
        if (roundLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 101 is accepted, as the view model; any other id returns false.
        if (101 == variableId) {
            setViewModel((MatchItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MatchItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle owner as this one.
        roundLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the updateRegistration slots in executeBindings: 0 prepare, 1
        // clickListener, 2 visible.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrepare((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrepare(androidx.databinding.ObservableBoolean ViewModelPrepare, int fieldId) {
        // Only field id 0, the whole-value change an observable reports, raises a bit: 0x1 here,
        // and 0x2 and 0x4 in the two methods below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVisible(androidx.databinding.ObservableBoolean ViewModelVisible, int fieldId) {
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
        androidx.databinding.ObservableBoolean viewModelPrepare = null;
        android.view.View.OnClickListener viewModelClickListenerGet = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListener = null;
        android.graphics.drawable.Drawable viewModelPrepareGetBooleanBackground0backgroundColorTransparent1 = null;
        boolean viewModelPrepareGet = false;
        boolean viewModelVisibleGet = false;
        int viewModelVisibleInt081 = 0;
        androidx.databinding.ObservableBoolean viewModelVisible = null;

        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes during this pass set new
            // bits and trigger another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MatchItemViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 means prepare, view model or everything. A null view model or prepare
            // field reads as false, which leaves rootLayout with a null background.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.prepare
                        viewModelPrepare = viewModel.prepare;
                    }
                    updateRegistration(0, viewModelPrepare);


                    if (viewModelPrepare != null) {
                        // read viewModel.prepare.get()
                        viewModelPrepareGet = viewModelPrepare.get();
                    }
                // 0x40 or 0x20 records the prepare value on the local copy only.
                if((dirtyFlags & 0x19L) != 0) {
                    if(viewModelPrepareGet) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // read viewModel.prepare.get() ? @drawable/match_play_prepare_bg : null
                viewModelPrepareGetBooleanBackground0backgroundColorTransparent1 = (viewModelPrepareGet) ? (getDrawableFromResource(rootLayout, R.drawable.match_play_prepare_bg)) : (null);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clickListener
                        viewModelClickListener = viewModel.clickListener;
                    }
                    updateRegistration(1, viewModelClickListener);


                    if (viewModelClickListener != null) {
                        // read viewModel.clickListener.get()
                        viewModelClickListenerGet = viewModelClickListener.get();
                    }
            }
            // Example: visible true gives 0 (View.VISIBLE); false, or a missing view model or
            // field, gives 8 (View.GONE), which hides rootLayout.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.visible
                        viewModelVisible = viewModel.visible;
                    }
                    updateRegistration(2, viewModelVisible);


                    if (viewModelVisible != null) {
                        // read viewModel.visible.get()
                        viewModelVisibleGet = viewModelVisible.get();
                    }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelVisibleGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read viewModel.visible.get() ? View.VISIBLE : View.GONE
                    viewModelVisibleInt081 = (viewModelVisibleGet) ? (0) : (8);
            }
        }

        if((dirtyFlags & 0x1aL) != 0) {

            this.rootLayout.setOnClickListener(viewModelClickListenerGet);
        }
        if((dirtyFlags & 0x1cL) != 0) {

            this.rootLayout.setVisibility(viewModelVisibleInt081);
        }
        if((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, viewModelPrepareGetBooleanBackground0backgroundColorTransparent1);
        }
        // The round layout gets the view model only when the reference changed or everything was
        // invalidated (0x18), not on field changes.
        if((dirtyFlags & 0x18L) != 0) {

            this.roundLayout.setViewModel(viewModel);
        }
        // Child bindings run on every pass, after this binding's own views; a stub that has not
        // inflated has no binding and is skipped.
        executeBindingsOn(roundLayout);
        if(this.vsStub.getBinding() != null) {
            executeBindingsOn(this.vsStub.getBinding());
        }
        if(this.prepareStub.getBinding() != null) {
            executeBindingsOn(this.prepareStub.getBinding());
        }
        if(this.chatStub.getBinding() != null) {
            executeBindingsOn(this.chatStub.getBinding());
        }
        if(this.scoreStub.getBinding() != null) {
            executeBindingsOn(this.scoreStub.getBinding());
        }
        if(this.vsListStub.getBinding() != null) {
            executeBindingsOn(this.vsListStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.prepare
        flag 1 (0x2L): viewModel.clickListener
        flag 2 (0x4L): viewModel.visible
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.prepare.get() is false
        flag 6 (0x40L): viewModel.prepare.get() is true
        flag 7 (0x80L): viewModel.visible.get() is false
        flag 8 (0x100L): viewModel.visible.get() is true
    flag mapping end*/
}
