/*
 * Binds GiftPkCardDetailViewModel to the PK card detail dialog, where the title and description
 * views show the view model's observable pkCardTitle and pkCardDesc strings. The setter and the
 * two field listeners set separate bits in mDirtyFlags and schedule a rebind. executeBindings
 * takes and clears the bits, refreshes only the text whose mask matches and re-registers listeners
 * on the current fields. The other views are only located and cached.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

public class DialogPkCardDetailLayoutBindingImpl extends DialogPkCardDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views with ids occupy slots 3 to 6. Slots 0 to 2 (rootLayout, pkCardTitle, pkCardDesc)
        // are matched by layout tags instead, which is why those tags are cleared after mapping.
        sViewsWithIds.put(R.id.close_btn, 3);
        sViewsWithIds.put(R.id.root_layout1, 4);
        sViewsWithIds.put(R.id.pk_card_list, 5);
        sViewsWithIds.put(R.id.duobao_btn, 6);
    }

    public DialogPkCardDetailLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: index 0 is the root and 1 to 6 are child views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DialogPkCardDetailLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for pkCardDesc and 1 for pkCardTitle. The casts follow the
        // parent order closeBtn, duobaoBtn, pkCardDesc, pkCardList, pkCardTitle, rootLayout,
        // rootLayout1.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // These tags only served to locate the bound views and are cleared once mapping is done.
        this.pkCardDesc.setTag(null);
        this.pkCardTitle.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The initial 0x8 bit matches both the 0xd and 0xe masks, so the first pass sets both
        // texts even when there is no view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Only id 153 maps to the view model; any other id returns false and changes nothing.
        if (153 == variableId) {
            setGiftPkCardDetailViewModel((com.tencent.jaltalor.presentation.viewmodels.gift.GiftPkCardDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftPkCardDetailViewModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.gift.GiftPkCardDetailViewModel GiftPkCardDetailViewModel) {
        this.mGiftPkCardDetailViewModel = GiftPkCardDetailViewModel;
        synchronized(this) {
            // Bit 0x4 lies in both 0xd and 0xe, so a new view model refreshes both the title and
            // the description.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These slot ids must match the updateRegistration calls: 0 for the description and 1 for
        // the title.
        switch (localFieldId) {
            case 0 :
                return onChangeGiftPkCardDetailViewModelPkCardDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeGiftPkCardDetailViewModelPkCardTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftPkCardDetailViewModelPkCardDesc(androidx.databinding.ObservableField<java.lang.String> GiftPkCardDetailViewModelPkCardDesc, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports on set; only that change
        // sets 0x1 and requests a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftPkCardDetailViewModelPkCardTitle(androidx.databinding.ObservableField<java.lang.String> GiftPkCardDetailViewModelPkCardTitle, int fieldId) {
        // Same rule for the title field, which sets 0x2.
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
            // Take-and-clear under the lock; changes made during the pass set new bits and cause
            // another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pkCardDescGiftPkCardDetailViewModelPkCardDesc = null;
        java.lang.String pkCardTitleGiftPkCardDetailViewModelPkCardTitle = null;
        androidx.databinding.ObservableField<java.lang.String> giftPkCardDetailViewModelPkCardTitle = null;
        com.tencent.jaltalor.presentation.viewmodels.gift.GiftPkCardDetailViewModel giftPkCardDetailViewModel = mGiftPkCardDetailViewModel;
        androidx.databinding.ObservableField<java.lang.String> giftPkCardDetailViewModelPkCardDesc = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8, so a description change, a new view model or a full invalidate
            // all reach this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (giftPkCardDetailViewModel != null) {
                        // read giftPkCardDetailViewModel.pkCardDesc
                        giftPkCardDetailViewModelPkCardDesc = giftPkCardDetailViewModel.getPk_card_desc();
                    }
                    // Moves slot 0's listener to the current description field, or unregisters it
                    // when there is no view model.
                    updateRegistration(0, giftPkCardDetailViewModelPkCardDesc);


                    if (giftPkCardDetailViewModelPkCardDesc != null) {
                        // read giftPkCardDetailViewModel.pkCardDesc.get()
                        pkCardDescGiftPkCardDetailViewModelPkCardDesc = giftPkCardDetailViewModelPkCardDesc.get();
                    }
            }
            // 0xe is 0x2|0x4|0x8. Example: a title change alone leaves dirtyFlags at 0x2, so 0x2 &
            // 0xd is 0 and the description is skipped, while 0x2 & 0xe is 2 and the title is
            // reread.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (giftPkCardDetailViewModel != null) {
                        // read giftPkCardDetailViewModel.pkCardTitle
                        giftPkCardDetailViewModelPkCardTitle = giftPkCardDetailViewModel.getPk_card_title();
                    }
                    // Moves slot 1's listener to the current title field; a null field just
                    // unregisters.
                    updateRegistration(1, giftPkCardDetailViewModelPkCardTitle);


                    if (giftPkCardDetailViewModelPkCardTitle != null) {
                        // read giftPkCardDetailViewModel.pkCardTitle.get()
                        pkCardTitleGiftPkCardDetailViewModelPkCardTitle = giftPkCardDetailViewModelPkCardTitle.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A missing view model or an unset value reaches the view as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkCardDesc, pkCardDescGiftPkCardDetailViewModelPkCardDesc);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkCardTitle, pkCardTitleGiftPkCardDetailViewModelPkCardTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): giftPkCardDetailViewModel.pkCardDesc
        flag 1 (0x2L): giftPkCardDetailViewModel.pkCardTitle
        flag 2 (0x4L): giftPkCardDetailViewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
