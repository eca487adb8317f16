/*
 * Implements the map entrance binding by tracking which inputs changed in a bit set and copying
 * only those into the views. Bits 0x1, 0x2 and 0x4 mark changes to the model's click listener,
 * secondary text and primary text, 0x8 marks a new model, and 0x10 marks a full invalidation.
 * setViewModel and the onChange handlers set bits under the lock and ask for a rebind, and
 * executeBindings later takes the bits, re-registers listeners on the observable fields it reads
 * and updates only the views whose mask matches.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.headmatch.MapEntranceViewModel;

public class MapEntranceLayoutBindingImpl extends MapEntranceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without data bindings are listed here, at slots 4 to 7. The root and the
        // three bound views, clickArea, primaryText and secondaryText, take slots 0 to 3, so
        // mapBindings is sized 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_mp, 4);
        sViewsWithIds.put(R.id.wave_layout, 5);
        sViewsWithIds.put(R.id.center_icon, 6);
        sViewsWithIds.put(R.id.wave_view, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Starts with all bits set until the constructor's invalidateAll replaces it with 0x10.
     */
    private long dirtyFlags = -1L;

    public MapEntranceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MapEntranceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 reserves local field ids 0 to 2, the same ids used by updateRegistration and by
        // the switch in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.battle.WaveView) bindings[7]
            );
        // These bound views are found through their layout tags, because sViewsWithIds has no
        // entry for them; the tags are cleared once the views are mapped.
        this.clickArea.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so a full invalidation rereads
                // all three model fields and rewrites every bound view.
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The same id is passed to notifyPropertyChanged in setViewModel. Any other id leaves the
        // binding unchanged and returns false.
        if (161 == variableId) {
            setViewModel((MapEntranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MapEntranceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // A new model sets 0x8, which is also part of all three masks, because each of its
            // observable fields may now be a different object.
            dirtyFlags |= 0x8L;
        }
        // The notification is sent before the rebind is requested, so anything observing this
        // binding hears of the change straight away.
        notifyPropertyChanged(161);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered ObservableField reports a change; the local id selects the
        // handler, and an id outside 0 to 2 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPrimaryText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClickListener, int fieldId) {
        // Only a field id of 0 marks the click listener bit; any other id returns false and leaves
        // the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryText, int fieldId) {
        // Same rule as for the click listener, but it sets the secondary text bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryText(androidx.databinding.ObservableField<java.lang.String> ViewModelPrimaryText, int fieldId) {
        // Same rule again, setting the primary text bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // rest of the pass sets new bits and is handled by a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelSecondaryTextGet = null;
        android.view.View.OnClickListener viewModelClickListenerGet = null;
        java.lang.String viewModelPrimaryTextGet = null;
        com.tencent.jaltalor.presentation.viewmodels.headmatch.MapEntranceViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryText = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrimaryText = null;

        // 0x1f covers all five bits. For example, if only the secondary text changed, the flags
        // are 0x2: 0x2 & 0x19 and 0x2 & 0x1c are zero, while 0x2 & 0x1a is not, so only the
        // secondary text is reread and only secondaryText is written.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read viewModel != null ? viewModel.clickListener : null
                    viewModelClickListener = (((viewModel) != null) ? viewModel.clickListener : null);
                    // Moves the listener in slot 0 to the current field; when the model is null
                    // the field is null and the listener is dropped.
                    updateRegistration(0, viewModelClickListener);


                    // A missing model or field leaves the local value null, and that null is what
                    // gets written to the view below.
                    if (viewModelClickListener != null) {
                        // read ViewModel.clickListener.get()
                        viewModelClickListenerGet = viewModelClickListener.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    // read viewModel != null ? viewModel.secondaryText : null
                    viewModelSecondaryText = (((viewModel) != null) ? viewModel.secondaryText : null);
                    updateRegistration(1, viewModelSecondaryText);


                    if (viewModelSecondaryText != null) {
                        // read ViewModel.secondaryText.get()
                        viewModelSecondaryTextGet = viewModelSecondaryText.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    // read viewModel != null ? viewModel.primaryText : null
                    viewModelPrimaryText = (((viewModel) != null) ? viewModel.primaryText : null);
                    updateRegistration(2, viewModelPrimaryText);


                    if (viewModelPrimaryText != null) {
                        // read ViewModel.primaryText.get()
                        viewModelPrimaryTextGet = viewModelPrimaryText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A null listener removes click handling from clickArea.
            this.clickArea.setOnClickListener(viewModelClickListenerGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The masks here are the same as in the read phase above, so each view is written only
            // in a pass that also reread its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelPrimaryTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelSecondaryTextGet);
        }
    }
}
