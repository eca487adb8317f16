/*
 * Binds a GameLiveAnchorItemViewModel to a grid cell made of an icon, a name text, a watch-count
 * text and a clickable root layout. Calling setViewModel, or a change in one of the model's four
 * ObservableFields, sets a bit in mDirtyFlags and asks for a rebind. executeBindings then takes
 * and clears those bits under the lock. It reads only the fields whose bits are set, moves the
 * change listeners onto them and writes the values into the views. Each observable has a fixed
 * listener slot from 0 to 3, and that slot number is also the position of its dirty bit.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class GameGridItemBindingImpl extends GameGridItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no views looked up by id, mapBindings finds all four views
        // through their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout contentRoot;

    public GameGridItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns a 4-entry array indexed by tag number:
        // 0 is the root RelativeLayout, 1 the icon, 2 the name text and 3 the watch-count text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GameGridItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 passed here is the number of observable listener slots, one each for url, click,
        // name and desc, matching slots 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // The views are already held in the bindings array, so their lookup tags are cleared.
        this.gameIcon.setTag(null);
        this.gameName.setTag(null);
        this.gameWatchNum.setTag(null);
        this.contentRoot = (android.widget.RelativeLayout) bindings[0];
        this.contentRoot.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of mapping the tree again.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, yet it forces a full pass because every view mask (0x31,
                // 0x32, 0x34, 0x38) contains it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 9 is accepted, and the value must be a GameLiveAnchorItemViewModel or
        // the cast throws ClassCastException. Any other id returns false so the caller knows this
        // binding does not hold that variable.
        if (9 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.widget.video.index.data.GameLiveAnchorItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.widget.video.index.data.GameLiveAnchorItemViewModel ViewModel) {
        // Bit 0x10 is part of every view mask, so a new model, or null, makes the next pass
        // re-read all four fields and re-register the listeners on that model's observables.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. Unknown slots
        // return false and request no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelUrl, int fieldId) {
        // Only field id 0, the id an ObservableField reports when its value is set, marks bit 0x1,
        // and the true result makes the base class schedule a rebind. The click, name and desc
        // handlers below work the same way with bits 0x2, 0x4 and 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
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
        // The bits are copied and reset under the lock, so a change that arrives while the views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelUrlGet = null;
        android.view.View.OnClickListener ViewModelClickGet = null;
        com.tencent.jaltalor.presentation.widget.video.index.data.GameLiveAnchorItemViewModel viewModel = mViewModel;
        java.lang.String viewModelName = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelName = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClick = null;
        java.lang.String viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelUrl = null;

        // 0x3f covers all six flags; when none is set, every read is skipped.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a url change sets 0x1. Since 0x1 & 0x31 is nonzero but 0x1 & 0x32, 0x34 and
            // 0x38 are all zero, only the icon is reloaded.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.url
                        ViewModelUrl = viewModel.getUrl();
                    }
                    // Moves the slot-0 listener onto this observable. With a null model it passes
                    // null, which drops the old listener so the previous model's url no longer
                    // triggers rebinds.
                    updateRegistration(0, ViewModelUrl);


                    // A null model or a null field leaves the value null, and that null is written
                    // to the view below.
                    if (ViewModelUrl != null) {
                        // read viewModel.url.get()
                        ViewModelUrlGet = ViewModelUrl.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.click
                        ViewModelClick = viewModel.getClick();
                    }
                    updateRegistration(1, ViewModelClick);


                    if (ViewModelClick != null) {
                        // read viewModel.click.get()
                        ViewModelClickGet = ViewModelClick.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        ViewModelName = viewModel.getName();
                    }
                    updateRegistration(2, ViewModelName);


                    if (ViewModelName != null) {
                        // read viewModel.name.get()
                        viewModelName = ViewModelName.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        ViewModelDesc = viewModel.getDesc();
                    }
                    updateRegistration(3, ViewModelDesc);


                    if (ViewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDesc = ViewModelDesc.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is only touched when its
        // value was recomputed in this pass.
        if ((dirtyFlags & 0x31L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.gameIcon, ViewModelUrlGet, (java.lang.Boolean)null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameName, viewModelName);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameWatchNum, viewModelDesc);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // A null listener, from a null model or field, is passed through and removes any
            // earlier click handler from the root.
            this.contentRoot.setOnClickListener(ViewModelClickGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.url
        flag 1 (0x2L): viewModel.click
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.desc
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
