/*
 * Binds a picture item's view model to a three-view layout made of a cancel image, a drawee icon
 * and their root. Setting the view model, or changing one of its three observable fields, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * re-reads only the fields whose branch mask matches. It then re-registers listeners on those
 * fields and writes the views. The click listener goes to both the cancel image and the icon,
 * while text and time together drive the icon's image load.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.picturepick.PicItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class StateEditPicItemBindingImpl extends StateEditPicItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public StateEditPicItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array by tag index, and the private constructor reads
        // indices 0 to 2 from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludedLayouts, sViewsWithIds));
    }
    private StateEditPicItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots: time is 0, click is 1 and text is 2, as used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (ImageView) bindings[2]
            , (JaltaLorDraweeView) bindings[1]
            , (RelativeLayout) bindings[0]
            );
        this.picCancel.setTag(null);
        this.picIcon.setTag(null);
        this.picRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass binds every view, even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-rebind bit and lies in every mask executeBindings tests, so
                // both the click branch and the image branch run.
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
        // Accepts only id 172, the id setViewModel announces through notifyPropertyChanged; any
        // other id returns false to show the variable is not part of this layout.
        if (172 == variableId) {
            setViewModel((PicItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PicItemViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            // Bit 0x8 is in both masks 0x1d and 0x1a, so a new or null view model re-reads all
            // three fields and rebinds every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(172);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId is the slot given to updateRegistration, so these casts hold only
                // while that slot numbering stays in step.
                return onChangeViewModelTime((ObservableField<Long>) object, fieldId);
            case 1 :
                return onChangeViewModelClick((ObservableField<View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewModelText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<Long> ViewModelTime, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports from set; other ids
        // return false and schedule no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClick(ObservableField<View.OnClickListener> ViewModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(ObservableField<String> ViewModelText, int fieldId) {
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
            // Taking and clearing the bits under the lock means a field change that lands mid-bind
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        long viewModelTimeGetLong = 0;
        Long viewModelTimeGet = null;
        View.OnClickListener viewModelClickGet = null;
        PicItemViewModel viewModel = this.viewModel;
        String viewModelTextGet = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x1d covers full, view model, text and time. Example: text alone changes, so flags
            // are 0x4; 0x4 & 0x1d = 0x4 runs this branch and the image load, while 0x4 & 0x1a = 0
            // leaves the click listeners untouched.
            if ((dirtyFlags & 0x1dL) != 0) {
                    ObservableField<Long> viewModelTime = null;
                    ObservableField<String> viewModelText = null;

                    if (viewModel != null) {
                        // read viewModel.time
                        viewModelTime = viewModel.time;
                        // read viewModel.text
                        viewModelText = viewModel.text;
                    }
                    // Registering even a null field drops the listener on a replaced model's
                    // field, so its later changes no longer mark this binding dirty.
                    updateRegistration(0, viewModelTime);
                    updateRegistration(2, viewModelText);


                    if (viewModelTime != null) {
                        // read viewModel.time.get()
                        viewModelTimeGet = viewModelTime.get();
                    }
                    if (viewModelText != null) {
                        // read viewModel.text.get()
                        viewModelTextGet = viewModelText.get();
                    }
                    // safeUnbox turns a null Long into 0, so a missing view model or time still
                    // loads the image with time 0.
                    viewModelTimeGetLong = ViewDataBinding.safeUnbox(viewModelTimeGet);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    ObservableField<View.OnClickListener> viewModelClick = null;

                    if (viewModel != null) {
                        // read viewModel.click
                        viewModelClick = viewModel.click;
                    }
                    updateRegistration(1, viewModelClick);


                    if (viewModelClick != null) {
                        // read viewModel.click.get()
                        viewModelClickGet = viewModelClick.get();
                    }
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // With no view model, viewModelClickGet stays null and both listeners are cleared.
            this.picCancel.setOnClickListener(viewModelClickGet);
            this.picIcon.setOnClickListener(viewModelClickGet);
        }
        if ((dirtyFlags & 0x1dL) != 0) {

            DraweeBindingAdapter.loadImage(this.picIcon, viewModelTextGet, viewModelTimeGetLong);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.time
        flag 1 (0x2L): viewModel.click
        flag 2 (0x4L): viewModel.text
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
