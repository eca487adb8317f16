/*
 * Pushes FooterViewModel's five observable fields into the footer views. The click listener goes
 * to the root RelativeLayout, the drawable and the secondVisible flag go to the icon, the text
 * goes to the title, and firstVisible drives both the inner LinearLayout and the badge.
 * setViewModel and observable changes only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes the flags, rereads and re-registers only the fields whose bits are
 * set, and writes only the affected views. Slot n of the observables maps to bit 1<<n, 0x20 means
 * the view model changed, and 0x40 means a full rebind.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.presentation.viewmodels.battle.FooterViewModel;

public class MyBattleFooterBindingImpl extends MyBattleFooterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No table is needed, because every view used here is located through its layout tag.
        sViewsWithIds = null;
    }
    // dirty bits: 0x1-0x10 observable fields, 0x20 view model, 0x40 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    public MyBattleFooterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root RelativeLayout, 1 the inner LinearLayout, 2 the title, 3 the
        // icon and 4 the badge.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MyBattleFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 5 matches the five observable slots (0 to 4) registered in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        // Clears the tags the runtime used to locate these views during mapping.
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.badgeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed in. 0x40 is part of every mask used in executeBindings
                // (0x61, 0x62, 0x64, 0x68, 0x70), so a full rebind refreshes every view.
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
        // 129 is the same id setViewModel passes to notifyPropertyChanged. Any other id leaves the
        // binding untouched and returns false.
        if (129 == variableId) {
            setViewModel((FooterViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FooterViewModel ViewModel) {
        // Bit 0x20 is also in all five masks, so a new model, or null, causes every field to be
        // reread and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Observers of the binding's own viewModel property are told before the rebind is
        // scheduled.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration, so it says which observable
        // fired. Returning true tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeViewModelDrawable((androidx.databinding.ObservableField<android.graphics.drawable.Drawable>) object, fieldId);
            case 2 :
                return onChangeViewModelText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelFirstVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewModelOnClickListener, int fieldId) {
        // ObservableField reports a value change with fieldId 0; any other id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches only mask 0x61, so only the root's click listener is
                    // rebound.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDrawable(androidx.databinding.ObservableField<android.graphics.drawable.Drawable> ViewModelDrawable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 matches only mask 0x62, so only the icon drawable is reset.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelText(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 matches only mask 0x64, so only the title text is reset.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFirstVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 matches only mask 0x68, which updates both the inner layout and the
                    // badge visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondVisible(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSecondVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 matches only mask 0x70, so only the icon visibility is reset.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a change that arrives while views are being
            // written sets fresh bits and schedules another pass, rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int ViewModelSecondVisibleViewVISIBLEViewGONE = 0;
        int ViewModelFirstVisibleViewGONE = 0;
        View.OnClickListener ViewModelOnClickListener = null;
        Drawable ViewModelDrawable = null;
        ObservableField<Boolean> ViewModelFirstVisible = null;
        String ViewModelText = null;
        ObservableField<View.OnClickListener> ViewModelOnClickListener1 = null;
        ObservableField<Boolean> ViewModelSecondVisible = null;
        ObservableField<Drawable> ViewModelDrawable1 = null;
        ObservableField<String> ViewModelText1 = null;
        // Read once into a local, so the whole pass uses a single view model even if setViewModel
        // runs concurrently.
        FooterViewModel viewModel = mViewModel;
        Boolean viewModelFirstVisibleGet = null;
        Boolean viewModelSecondVisibleGet = null;
        boolean viewModelFirstVisibleGetBoolean = false;
        int ViewModelFirstVisibleViewVISIBLEViewGONE = 0;
        boolean viewModelSecondVisibleGetBoolean = false;

        // 0x7f covers bits 0x1 to 0x40. If none is set, no field is read and every later mask test
        // fails as well.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onClickListener
                            ViewModelOnClickListener1 = viewModel.onClickListener;
                        }
                        // Called even when the field is null. This rebinds slot 0 to the current
                        // ObservableField, so changes to a replaced or removed field no longer
                        // reach this binding.
                        updateRegistration(0, ViewModelOnClickListener1);
                        if (ViewModelOnClickListener1 != null) {
                            // read viewModel.onClickListener.get()
                            ViewModelOnClickListener = ViewModelOnClickListener1.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.drawable
                            ViewModelDrawable1 = viewModel.drawable;
                        }
                        updateRegistration(1, ViewModelDrawable1);
                        if (ViewModelDrawable1 != null) {
                            // read viewModel.drawable.get()
                            ViewModelDrawable = ViewModelDrawable1.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.text
                            ViewModelText1 = viewModel.text;
                        }
                        updateRegistration(2, ViewModelText1);
                        if (ViewModelText1 != null) {
                            // read viewModel.text.get()
                            ViewModelText = ViewModelText1.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.firstVisible
                            ViewModelFirstVisible = viewModel.firstVisible;
                        }
                        updateRegistration(3, ViewModelFirstVisible);
                        if (ViewModelFirstVisible != null) {
                            // read viewModel.firstVisible.get()
                            viewModelFirstVisibleGet = ViewModelFirstVisible.get();
                        }

                        // safeUnbox turns a missing model, field or value into false.
                        viewModelFirstVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelFirstVisibleGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelFirstVisibleGetBoolean) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }

                        // Example: when firstVisible is true, the inner layout becomes VISIBLE;
                        // when it is false or null, the inner layout becomes GONE.
                        ViewModelFirstVisibleViewVISIBLEViewGONE = ((viewModelFirstVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
                        // Reuses the same variable for the negation; from here on it holds
                        // !firstVisible.
                        viewModelFirstVisibleGetBoolean = !ViewDataBinding.safeUnbox(viewModelFirstVisibleGet);
                    if((dirtyFlags & 0x68L) != 0) {
                        if(viewModelFirstVisibleGetBoolean) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }

                        // The opposite of the inner layout: with firstVisible false or null the
                        // badge is VISIBLE, with true it is GONE.
                        ViewModelFirstVisibleViewGONE = ((viewModelFirstVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.secondVisible
                            ViewModelSecondVisible = viewModel.secondVisible;
                        }
                        updateRegistration(4, ViewModelSecondVisible);
                        if (ViewModelSecondVisible != null) {
                            // read viewModel.secondVisible.get()
                            viewModelSecondVisibleGet = ViewModelSecondVisible.get();
                        }

                        // A null secondVisible also unboxes to false, which hides the icon.
                        viewModelSecondVisibleGetBoolean = ViewDataBinding.safeUnbox(viewModelSecondVisibleGet);
                    if((dirtyFlags & 0x70L) != 0) {
                        if(viewModelSecondVisibleGetBoolean) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        ViewModelSecondVisibleViewVISIBLEViewGONE = ((viewModelSecondVisibleGetBoolean) ? (View.VISIBLE) : (View.GONE));
                }
        }
        // Each write is guarded by its own mask. Example: with only 0x4 set, only mask 0x64
        // matches, so setText runs and every other view is left alone.
        if ((dirtyFlags & 0x70L) != 0) {
            this.iconImage.setVisibility(ViewModelSecondVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // A null drawable clears the icon's image.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, ViewModelDrawable);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, ViewModelText);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            // A null listener is passed straight through to the root view.
            this.mboundView0.setOnClickListener(ViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Both views follow firstVisible in opposite directions, so exactly one of them is
            // shown.
            this.mboundView1.setVisibility(ViewModelFirstVisibleViewVISIBLEViewGONE);
            this.badgeImage.setVisibility(ViewModelFirstVisibleViewGONE);
        }
    }
}
