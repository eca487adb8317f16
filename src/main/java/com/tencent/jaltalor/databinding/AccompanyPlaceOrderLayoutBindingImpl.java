/*
 * Keeps the views of the place-order layout in step with an AccompanyPlaceOrderViewModel held by
 * this binding. Each of the model's ten observable fields owns one bit of mDirtyFlags. The model
 * reference owns bit 10 and a full invalidation owns bit 11. setViewModel and the
 * onChangeViewModel* callbacks only set bits and ask for a rebind. executeBindings then takes and
 * clears the bits under the object lock, re-registers listeners on the fields it reads, and writes
 * only to views whose bits were set. The constructor wires up the inflated views and calls
 * invalidateAll, so the first pass fills every view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.DraweeBindingAdapter;

/**
 * Keeps six bound text views as private mboundView fields, and passes the other bound views to the
 * superclass through its constructor.
 */
public class AccompanyPlaceOrderLayoutBindingImpl extends AccompanyPlaceOrderLayoutBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the resource ids of views that have no bound expression to their slots in the bindings
     * array. Slots 13 to 15 come after the bound slots 0 to 12, which is why the array has 16
     * entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.game_layout, 13);
        sViewsWithIds.put(R.id.total_coin_layout, 14);
        sViewsWithIds.put(R.id.coin_icon, 15);
    }
    // views
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView1;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView10;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView11;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView3;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView5;
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView7;

    /**
     * Builds a 16-slot bindings array from the inflated tree, covering indices 0 to 15, and hands
     * it to the private constructor.
     */
    public AccompanyPlaceOrderLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 10 as the local field count, one for each observable field that executeBindings
     * registers through updateRegistration at indices 0 to 9. The casts pass the array slots to
     * the superclass in the order of its parameters.
     */
    private AccompanyPlaceOrderLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 10
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[14]
            );
        // Clears the tag of each bound view once the reference to it has been stored.
        this.draweeView.setTag(null);
        this.rootLayout.setTag(null);
        // The field names and the slots do not match by number: mboundView1 is slot 11 and
        // mboundView10 is slot 2. The slot decides which view is meant.
        this.mboundView1 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[11];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3];
        this.mboundView11.setTag(null);
        this.mboundView3 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.mboundView3.setTag(null);
        this.mboundView5 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7];
        this.mboundView5.setTag(null);
        this.mboundView7 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9];
        this.mboundView7.setTag(null);
        this.numDecrease.setTag(null);
        this.numIncrease.setTag(null);
        this.placeOrder.setTag(null);
        this.skillSelectView.setTag(null);
        this.subtitleText.setTag(null);
        // setRootTag links the root view back to this binding, and invalidateAll then schedules
        // the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORs. Bit 11 alone is enough because every mask in
                // executeBindings includes 0x800, so every view block runs.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, which is the time between a change being recorded and
     * executeBindings zeroing the mask.
     */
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
        // Only variable id 181 is accepted, and it goes to setViewModel. A non-null object of
        // another type makes the cast throw ClassCastException.
        if (181 == variableId) {
            setViewModel((com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyPlaceOrderViewModel) variable);
        }
        else {
            // Any other id leaves the binding untouched and returns false, so the caller can see
            // that the variable was not used.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and sets bit 10 (0x400), which every read mask includes, so all views
     * re-read from the new model. With a null model those reads give null texts, null click
     * listeners and a disabled placeOrder.
     */
    @Override
    public void setViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyPlaceOrderViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Raises a change for id 181, the same id that setVariable routes here, before requesting
        // the rebind.
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    /**
     * localFieldId is the index passed to updateRegistration in executeBindings, from 0 for name
     * up to 9 for amount. Each case casts the object back to the field type registered at that
     * index, and any other index returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelClick((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 4 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelTotal((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeViewModel* handler reacts only to fieldId 0, the id an ObservableField reports
     * when its value is set. It ORs its own bit into mDirtyFlags under the lock and returns true
     * to report a change. Any other fieldId is ignored and returns false.
     */
    private boolean onChangeViewModelName(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * count sets bit 2 (0x4), which is read by the block that writes both mboundView11 and
     * skillSelectView.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableField<java.lang.String> ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * click sets bit 3 (0x8), and a single listener change reaches four views.
     */
    private boolean onChangeViewModelClick(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelClick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * enabled sets bit 4 (0x10), which is the only bit that toggles placeOrder.
     */
    private boolean onChangeViewModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTotal(androidx.databinding.ObservableField<java.lang.String> ViewModelTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDesc(androidx.databinding.ObservableField<java.lang.String> ViewModelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * hint uses bit 8 (0x100), which is why its mask is 0xd00 and not in the 0xcNN form the lower
     * bits give.
     */
    private boolean onChangeViewModelHint(androidx.databinding.ObservableField<java.lang.String> ViewModelHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * amount uses bit 9 (0x200), which gives the mask 0xe00.
     */
    private boolean onChangeViewModelAmount(androidx.databinding.ObservableField<java.lang.String> ViewModelAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the pending bits and zeroes them in one locked step. A field change that arrives
        // while views are being written then sets a fresh bit and schedules another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        java.lang.String viewModelCount = null;
        android.view.View.OnClickListener viewModelClick = null;
        java.lang.Boolean viewModelEnabled = null;
        java.lang.String viewModelTotal = null;
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelDesc = null;
        java.lang.String viewModelHint = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelName1 = null;
        java.lang.String viewModelName2 = null;
        boolean viewModelEnabledBoolean = false;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewModelClick1 = null;
        // The model is read into a local once, so the whole pass works against a single model even
        // if setViewModel runs meanwhile.
        com.tencent.jaltalor.presentation.viewmodels.accompany.AccompanyPlaceOrderViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPrice1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmount = null;
        java.lang.String viewModelAmountGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotal1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCount1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDesc1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelHint1 = null;

        // Every flag lies inside 0xfff, so this guard passes for any nonzero snapshot. Each inner
        // block tests its own field bit together with 0xc00, which covers a changed model or a
        // full invalidation.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: a change to name alone leaves dirtyFlags at 0x1. Since 0x1 & 0xc01 is
            // nonzero this block runs, while 0x1 & 0xc02 is zero, so price is neither re-read nor
            // rewritten.
            if ((dirtyFlags & 0xc01L) != 0) {

                    // read ViewModel != null ? ViewModel.name : null
                    viewModelName1 = (viewModel != null) ? viewModel.name : null;

                    // Moves the listener at slot 0 onto the field just read, or drops it when the
                    // model or the field is null, so later sets on name reach
                    // onChangeViewModelName.
                    updateRegistration(0, viewModelName1);


                    // A null field leaves viewModelName2 null, so the text view is cleared rather
                    // than skipped.
                    if (viewModelName1 != null) {
                        // read ViewModel.name.get()
                        viewModelName2 = viewModelName1.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    // read ViewModel != null ? ViewModel.price : null
                    viewModelPrice1 = (viewModel != null) ? viewModel.price : null;

                    updateRegistration(1, viewModelPrice1);


                    if (viewModelPrice1 != null) {
                        // read ViewModel.price.get()
                        viewModelPrice = viewModelPrice1.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    // read ViewModel != null ? ViewModel.count : null
                    viewModelCount1 = (viewModel != null) ? viewModel.count : null;

                    updateRegistration(2, viewModelCount1);


                    if (viewModelCount1 != null) {
                        // read ViewModel.count.get()
                        viewModelCount = viewModelCount1.get();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    // read ViewModel != null ? ViewModel.click : null
                    viewModelClick1 = (viewModel != null) ? viewModel.click : null;

                    updateRegistration(3, viewModelClick1);


                    if (viewModelClick1 != null) {
                        // read ViewModel.click.get()
                        viewModelClick = viewModelClick1.get();
                    }
            }
            // Registers slot 4 and unboxes in the same block, so viewModelEnabledBoolean is
            // assigned only in passes where this mask is set, and the write below uses the same
            // mask.
            if ((dirtyFlags & 0xc10L) != 0) {

                    // read ViewModel != null ? ViewModel.enabled : null
                    viewModelEnabled1 = (viewModel != null) ? viewModel.enabled : null;

                    updateRegistration(4, viewModelEnabled1);


                    if (viewModelEnabled1 != null) {
                        // read ViewModel.enabled.get()
                        viewModelEnabled = viewModelEnabled1.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModel.enabled.get())
                    viewModelEnabledBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelEnabled);
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    // read ViewModel != null ? ViewModel.total : null
                    viewModelTotal1 = (viewModel != null) ? viewModel.total : null;

                    updateRegistration(5, viewModelTotal1);


                    if (viewModelTotal1 != null) {
                        // read ViewModel.total.get()
                        viewModelTotal = viewModelTotal1.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    // read ViewModel != null ? ViewModel.subtitle : null
                    viewModelSubtitle1 = (viewModel != null) ? viewModel.subtitle : null;

                    updateRegistration(6, viewModelSubtitle1);


                    if (viewModelSubtitle1 != null) {
                        // read ViewModel.subtitle.get()
                        viewModelSubtitle = viewModelSubtitle1.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    // read ViewModel != null ? ViewModel.desc : null
                    viewModelDesc1 = (viewModel != null) ? viewModel.desc : null;

                    updateRegistration(7, viewModelDesc1);


                    if (viewModelDesc1 != null) {
                        // read ViewModel.desc.get()
                        viewModelDesc = viewModelDesc1.get();
                    }
            }
            // 0xd00 is 0x800 | 0x400 | 0x100, the same rule as the other blocks applied to hint's
            // bit 8.
            if ((dirtyFlags & 0xd00L) != 0) {

                    // read ViewModel != null ? ViewModel.hint : null
                    viewModelHint1 = (viewModel != null) ? viewModel.hint : null;

                    updateRegistration(8, viewModelHint1);


                    if (viewModelHint1 != null) {
                        // read ViewModel.hint.get()
                        viewModelHint = viewModelHint1.get();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                    // read ViewModel != null ? ViewModel.amount : null
                    viewModelAmount = (viewModel != null) ? viewModel.amount : null;

                    updateRegistration(9, viewModelAmount);


                    if (viewModelAmount != null) {
                        // read ViewModel.amount.get()
                        viewModelAmountGet = viewModelAmount.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a local is applied only in a pass
        // that assigned it. Without that, its null default would overwrite the view.
        if ((dirtyFlags & 0xc80L) != 0) {

                // The image source comes from desc, and the three trailing constants are passed
                // unchanged to DraweeBindingAdapter.setImageUri.
                DraweeBindingAdapter.setImageUri(this.draweeView, viewModelDesc, 0, 0, 0.0F);
        }
        // price is shown in mboundView1, which is bindings slot 11.
        if ((dirtyFlags & 0xc02L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelPrice);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelTotal);
        }
        // count feeds two views, mboundView11 and skillSelectView, so both change together.
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelCount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.skillSelectView, viewModelCount);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelName2);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelHint);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelAmountGet);
        }
        // The same listener instance is set on all four views, and a null listener from the model
        // removes theirs.
        if ((dirtyFlags & 0xc08L) != 0) {

            this.numDecrease.setOnClickListener(viewModelClick);
            this.numIncrease.setOnClickListener(viewModelClick);
            this.placeOrder.setOnClickListener(viewModelClick);
            this.skillSelectView.setOnClickListener(viewModelClick);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            // safeUnbox turns a null Boolean or a missing model into false, which disables
            // placeOrder.
            this.placeOrder.setEnabled(viewModelEnabledBoolean);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitle);
        }
    }
    /**
     * Starts with every bit set, until invalidateAll in the constructor replaces it with 0x800.
     * The mapping below shows which source each bit stands for.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewModel.name
        flag 1 (0x2L): ViewModel.price
        flag 2 (0x4L): ViewModel.count
        flag 3 (0x8L): ViewModel.click
        flag 4 (0x10L): ViewModel.enabled
        flag 5 (0x20L): ViewModel.total
        flag 6 (0x40L): ViewModel.subtitle
        flag 7 (0x80L): ViewModel.desc
        flag 8 (0x100L): ViewModel.hint
        flag 9 (0x200L): ViewModel.amount
        flag 10 (0x400L): ViewModel
        flag 11 (0x800L): null
    flag mapping end*/
}
