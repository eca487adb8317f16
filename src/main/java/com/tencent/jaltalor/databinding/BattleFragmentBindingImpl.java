/*
 * Keeps the battle fragment's image and description text in step with a NearbyMatchViewModel.
 * setViewModel and the two slot handlers only set bits in mDirtyFlags under the lock and request a
 * rebind. executeBindings takes and clears those bits, reads the imageUrl and desc observables
 * whose bits are set, registers them in slots 0 and 1 for change callbacks, and then writes the
 * image view and the text view. The bits are 0x1 for imageUrl, 0x2 for desc, 0x4 for a new model
 * and 0x8 for everything.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;
import com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel;

public class BattleFragmentBindingImpl extends BattleFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views that have ids but no bound expression take slots 3 to 5.
        sViewsWithIds.put(R.id.tab_view, 3);
        sViewsWithIds.put(R.id.line_view, 4);
        sViewsWithIds.put(R.id.launch_battle, 5);
    }
    /**
     * The root layout and the description text view; the description text is written through
     * mboundView2.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView2;

    public BattleFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 is the root, 1 the image, 2 the text, and 3 to 5 the id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BattleFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots: 0 for imageUrl and 1 for desc.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets only 0x8, which both field masks (0xd and 0xe) include, so the next pass reloads
        // the image and the text.
        synchronized(this) {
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
        // 2 is the id this binding uses for viewModel; any other id returns false.
        if (2 == variableId) {
            setViewModel((NearbyMatchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable NearbyMatchViewModel ViewModel) {
        // With a null model the next pass loads a null image URL and sets the text to null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells listeners on this binding that the viewModel property, id 2, changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n sets bit 1<<n, the bit executeBindings tests for the observable it registered in
        // that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 handler. A whole-value change reports fieldId 0 and sets 0x1, which executeBindings
     * uses for the image URL registered in slot 0.
     */
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 sets 0x2, which executeBindings uses for the description text registered in slot 1.
     */
    private boolean onChangeViewModelImageUrl(androidx.databinding.ObservableField<java.lang.String> ViewModelImageUrl, int fieldId) {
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
        // Copies and clears the flags in one locked step, so a change that arrives during the pass
        // schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once, so the whole pass works against a single model.
        com.tencent.jaltalor.presentation.viewmodels.match.NearbyMatchViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelImageUrl = null;
        java.lang.String viewModelDescGet = null;
        java.lang.String viewModelImageUrlGet = null;

        // 0xf covers all four bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is all (0x8), viewModel (0x4) and imageUrl (0x1). If only desc changed (0x2),
            // then 0x2 & 0xd is 0, so the image is not reloaded.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.imageUrl;
                    }
                    // Registers the current imageUrl observable in slot 0 and replaces the
                    // listener on any earlier one; a null observable just empties the slot.
                    updateRegistration(0, viewModelImageUrl);


                    if (viewModelImageUrl != null) {
                        // read viewModel.imageUrl.get()
                        viewModelImageUrlGet = viewModelImageUrl.get();
                    }
            }
            // 0xe is all (0x8), viewModel (0x4) and desc (0x2).
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.desc
                        viewModelDesc = viewModel.desc;
                    }
                    updateRegistration(1, viewModelDesc);


                    if (viewModelDesc != null) {
                        // read viewModel.desc.get()
                        viewModelDescGet = viewModelDesc.get();
                    }
            }
        }
        // The image is reloaded only under the same bits that read its URL.
        if ((dirtyFlags & 0xdL) != 0) {

            DraweeBindingAdapter.loadImage(this.imageView, viewModelImageUrlGet, 0, 0, 0.0f);
        }
        // The description text is written only under the same bits that read it, and a null value
        // is passed as it is.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.imageUrl
        0x2L: viewModel.desc
        0x4L: viewModel
        0x8L: all
    flag mapping end*/
}
