/*
 * Binds one coupon-style card row to a TouTiaoDetailItemViewModel, which exposes seven observable
 * fields. Those fields are count, type icon URL, title, validity, divider URL, click listener and
 * description. setViewmodel, or a field firing through onFieldChange, ORs a bit into mDirtyFlags
 * under a lock on this and requests a rebind. executeBindings swaps the mask to zero and re-reads
 * and re-registers only the fields whose bits are set. It then writes just the matching views:
 * text through TextViewBindingAdapter, images through setImgUrlStr, and the button's click
 * listener.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class ItemToutiaoDetailListBindingImpl extends ItemToutiaoDetailListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // view_divider has no binding expression, so it is found by its id. This entry makes
        // mapBindings place it at index 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_divider, 8);
    }

    public ItemToutiaoDetailListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: eight tag-located views plus the id-located divider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemToutiaoDetailListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 matches local field slots 0 to 6. The array indices are not in parameter order: title
        // is 3, desc 4, button 5, count 6 and validity 7.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (com.noober.background.view.BLTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // viewDivider is left out of the tag clearing because it was located by id, not by a
        // binding tag.
        this.clToutiaoCard.setTag(null);
        this.qgdvDivider.setTag(null);
        this.qgdvTypeIcon.setTag(null);
        this.tvBtnToUse.setTag(null);
        this.tvCount.setTag(null);
        this.tvToutiaoCardDesc.setTag(null);
        this.tvToutiaoCardTitle.setTag(null);
        this.tvValidity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every field mask (0x181 through 0x1c0), so all seven fields are
                // read and all bound views are written.
                mDirtyFlags = 0x100L;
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
        // 100 is the id of the viewmodel variable
        if (100 == variableId) {
            // An object of the wrong type for id 100 throws ClassCastException here.
            setViewmodel((com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 is in every field mask. Swapping the viewmodel, including to null, re-reads all
            // seven fields and re-registers listeners on the new object's fields.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateRegistration calls in executeBindings. Unknown slots report no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelCountStr((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelTypeIconUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewmodelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewmodelValidity((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewmodelDividerUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewmodelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeViewmodelDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelCountStr(androidx.databinding.ObservableField<java.lang.String> ViewmodelCountStr, int fieldId) {
        // Only the whole-value notification (id 0, sent by ObservableField.set) marks the field
        // dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTypeIconUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelTypeIconUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelTitle(androidx.databinding.ObservableField<java.lang.String> ViewmodelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelValidity(androidx.databinding.ObservableField<java.lang.String> ViewmodelValidity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDividerUrl(androidx.databinding.ObservableField<java.lang.String> ViewmodelDividerUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> ViewmodelOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelDesc(androidx.databinding.ObservableField<java.lang.String> ViewmodelDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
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
            // Copy and clear under the lock. A set() arriving mid-bind then marks the fresh mask
            // and schedules another pass.
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCountStr = null;
        java.lang.String viewmodelTypeIconUrl = null;
        java.lang.String viewmodelTitle = null;
        android.view.View.OnClickListener viewmodelOnClickListener = null;
        java.lang.String viewmodelDividerUrl = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelCountStr1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelValidity = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> viewmodelOnClickListener1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDividerUrl1 = null;
        java.lang.String viewmodelValidity1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelDesc = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTypeIconUrl1 = null;
        java.lang.String viewmodelDesc1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewmodelTitle1 = null;
        com.tencent.jaltalor.presentation.viewmodels.toutiao.TouTiaoDetailItemViewModel viewmodel = mViewmodel;

        // 0x1ff covers field bits 0 to 6 plus viewmodel (0x80) and invalidateAll (0x100).
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block tests its own bit plus 0x180. For example, if only validity fired the
            // mask is 0x8, only the 0x188 block runs, and only tvValidity is written.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.countStr
                        viewmodelCountStr1 = viewmodel.getCountStr();
                    }
                    // Moves the slot-0 listener onto the current countStr field, or drops it when
                    // the field or viewmodel is null. Later changes then reach onFieldChange case
                    // 0.
                    updateRegistration(0, viewmodelCountStr1);


                    if (viewmodelCountStr1 != null) {
                        // read viewmodel.countStr.get()
                        viewmodelCountStr = viewmodelCountStr1.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.typeIconUrl
                        viewmodelTypeIconUrl1 = viewmodel.getTypeIconUrl();
                    }
                    updateRegistration(1, viewmodelTypeIconUrl1);


                    if (viewmodelTypeIconUrl1 != null) {
                        // read viewmodel.typeIconUrl.get()
                        viewmodelTypeIconUrl = viewmodelTypeIconUrl1.get();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.title
                        viewmodelTitle1 = viewmodel.getTitle();
                    }
                    updateRegistration(2, viewmodelTitle1);


                    if (viewmodelTitle1 != null) {
                        // read viewmodel.title.get()
                        viewmodelTitle = viewmodelTitle1.get();
                    }
            }
            // validity and desc keep their ObservableField in the unsuffixed local and put the
            // read value in the "1" local. The other fields do the opposite.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.validity
                        viewmodelValidity = viewmodel.getValidity();
                    }
                    updateRegistration(3, viewmodelValidity);


                    if (viewmodelValidity != null) {
                        // read viewmodel.validity.get()
                        viewmodelValidity1 = viewmodelValidity.get();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.dividerUrl
                        viewmodelDividerUrl1 = viewmodel.getDividerUrl();
                    }
                    updateRegistration(4, viewmodelDividerUrl1);


                    if (viewmodelDividerUrl1 != null) {
                        // read viewmodel.dividerUrl.get()
                        viewmodelDividerUrl = viewmodelDividerUrl1.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.onClickListener
                        viewmodelOnClickListener1 = viewmodel.getOnClickListener();
                    }
                    updateRegistration(5, viewmodelOnClickListener1);


                    if (viewmodelOnClickListener1 != null) {
                        // read viewmodel.onClickListener.get()
                        viewmodelOnClickListener = viewmodelOnClickListener1.get();
                    }
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewmodel != null) {
                        // read viewmodel.desc
                        viewmodelDesc = viewmodel.getDesc();
                    }
                    updateRegistration(6, viewmodelDesc);


                    if (viewmodelDesc != null) {
                        // read viewmodel.desc.get()
                        viewmodelDesc1 = viewmodelDesc.get();
                    }
            }
        }
        // The view writes are independent of each other, so their order here does not matter. Each
        // runs only when its own mask matched above.
        if ((dirtyFlags & 0x190L) != 0) {

            // Passes null for the helper's optional Boolean argument. With no viewmodel the URL is
            // null too. viewDivider itself is never written by this binding.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.qgdvDivider, viewmodelDividerUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.qgdvTypeIcon, viewmodelTypeIconUrl, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // A null listener removes any click handler set before.
            this.tvBtnToUse.setOnClickListener(viewmodelOnClickListener);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // All text values stay null when the viewmodel or field is null, and are passed on to
            // setText as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCount, viewmodelCountStr);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToutiaoCardDesc, viewmodelDesc1);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvToutiaoCardTitle, viewmodelTitle);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidity, viewmodelValidity1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel.countStr
        flag 1 (0x2L): viewmodel.typeIconUrl
        flag 2 (0x4L): viewmodel.title
        flag 3 (0x8L): viewmodel.validity
        flag 4 (0x10L): viewmodel.dividerUrl
        flag 5 (0x20L): viewmodel.onClickListener
        flag 6 (0x40L): viewmodel.desc
        flag 7 (0x80L): viewmodel
        flag 8 (0x100L): invalidateAll
    flag mapping end*/
}
