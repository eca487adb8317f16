/*
 * Fills an award panel of three award slots, a title and a money row from a compete detail view
 * model, and sends clicks on five of those views to a header view. The setters and the list-change
 * callback only record which inputs changed as bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock and rewrites only the
 * views tied to them. The awards list is observed, so a change in its contents refreshes texts and
 * images without the model being set again. List indices 0, 1 and 2 feed the first, second and
 * third award slots.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView;

/**
 * Concrete binding for the award layout: the inherited fields hold the named views and the two
 * variables, while this class adds the views reached only by index and the update logic.
 */
public class CompeteAwardLayoutBindingImpl extends CompeteAwardLayoutBinding  {

    /**
     * Null because the layout includes no other layouts for mapBindings to descend into.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lists views that are tracked by id rather than by a binding marker; the money icon lands
        // in slot 15 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.compete_award_money_icon, 15);
    }
    /**
     * Root and image views found only by their index in the bindings array: 0 is the root, and 6,
     * 10 and 14 show the images of award slots 0, 1 and 2, as executeBindings shows.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView10;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView14;
    @NonNull
    private final com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView mboundView6;
    /**
     * Cached click listener, created on first need and re-pointed at the current header view on
     * each bind, so a new header view does not allocate a new listener.
     */
    private OnClickListenerImpl mCompeteHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener;

    public CompeteAwardLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills an array of 16 entries, indices 0 to 15, which
        // the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private CompeteAwardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here just the awards list under id 0.
        // Array slots go in the parent's parameter order, not index order, and slot 15 is passed
        // on without a tag reset.
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[12]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[1]
            );
        // Tags are cleared once each view has been captured in a field.
        this.competeAwardFirst.setTag(null);
        this.competeAwardFirstDesc.setTag(null);
        this.competeAwardFirstTitle.setTag(null);
        this.competeAwardMoney.setTag(null);
        this.competeAwardSecond.setTag(null);
        this.competeAwardSecondDesc.setTag(null);
        this.competeAwardSecondTitle.setTag(null);
        this.competeAwardThird.setTag(null);
        this.competeAwardThirdDesc.setTag(null);
        this.competeAwardThirdTitle.setTag(null);
        this.competeAwardTitle.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[6];
        this.mboundView6.setTag(null);
        // Links the root view back to this binding so later lookups of the binding for that view
        // find this object.
        setRootTag(root);
        // Schedules the first full bind; without it the views would keep layout defaults until a
        // setter ran.
        invalidateAll();
    }

    /**
     * Sets only bit 3. Both update masks in executeBindings, 0xa and 0xd, contain it, so every
     * bound view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do.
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
        if (135 == variableId) {
            setCompeteHeaderView((CompeteDetailHeaderView) variable);
        }
        else if (143 == variableId) {
            setCompeteDetailModel((com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the header view, sets bit 1 so that only the click listeners are refreshed, and
     * requests a rebind. A null header view removes the listeners on the next bind.
     */
    @Override
    public void setCompeteHeaderView(@Nullable CompeteDetailHeaderView CompeteHeaderView) {
        this.mCompeteHeaderView = CompeteHeaderView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(135);
        super.requestRebind();
    }
    /**
     * Sets bit 2, so the next bind rewrites the texts and images and moves the list observer to
     * the new model's awards list.
     */
    @Override
    public void setCompeteDetailModel(@Nullable com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel CompeteDetailModel) {
        this.mCompeteDetailModel = CompeteDetailModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(143);
        super.requestRebind();
    }

    /**
     * Called when an observed object reports a change. Local field 0 is the awards list registered
     * in executeBindings, and a true result makes the base class schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCompeteDetailModelCompeteAwards((androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0 and returns true; any other field id is ignored and returns false,
     * so no rebind follows.
     */
    private boolean onChangeCompeteDetailModelCompeteAwards(androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward> CompeteDetailModelCompeteAwards, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during this bind
        // then sets fresh bits and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts null, so a missing header view, model, list or award writes null to
        // its views.
        java.lang.String competeDetailModelCompeteAwardsField2CompeteAwardGetName = null;
        com.tencent.jaltalor.presentation.widget.compete.CompeteDetailHeaderView competeHeaderView = mCompeteHeaderView;
        java.lang.String competeDetailModelCompeteAwardsField0CompeteAwardGetName = null;
        java.lang.String competeDetailModelCompeteAwardsField1CompeteAwardGetImgurl = null;
        java.lang.String competeDetailModelCompeteAwardsField2CompeteAwardGetImgurl = null;
        java.lang.String competeDetailModelCompeteAwardsField1CompeteAwardGetName = null;
        android.view.View.OnClickListener competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener = null;
        java.lang.String competeDetailModelCompeteAwardsField0CompeteAwardGetDesc = null;
        com.tencent.jaltalor.data.model.compete.CompeteAward competeDetailModelCompeteAwardsField0 = null;
        java.lang.String competeDetailModelCompeteAwardsField1CompeteAwardGetDesc = null;
        java.lang.String competeDetailModelCompeteAwardsField2CompeteAwardGetDesc = null;
        com.tencent.jaltalor.data.model.compete.CompeteAward competeDetailModelCompeteAwardsField2 = null;
        com.tencent.jaltalor.data.model.compete.CompeteAward competeDetailModelCompeteAwardsField1 = null;
        java.lang.String competeDetailModelCompeteAwardsField0CompeteAwardGetImgurl = null;
        com.tencent.jaltalor.presentation.viewmodels.compete.CompeteDetailViewModel competeDetailModel = mCompeteDetailModel;
        androidx.databinding.ObservableArrayList<com.tencent.jaltalor.data.model.compete.CompeteAward> competeDetailModelCompeteAwards = null;

        // 0xa is bit 1 (header view) or bit 3 (full invalidate). If there is no header view the
        // listener stays null, and the block further down clears the click handlers.
        if ((dirtyFlags & 0xaL) != 0) {



                // setValue returns the cached listener, creating it first if needed, now aimed at
                // this header view.
                if (competeHeaderView != null) {
                    // read competeHeaderView::onClickAwardTitleView
                    competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener = (((mCompeteHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener == null) ? (mCompeteHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCompeteHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener).setValue(competeHeaderView));
                }
        }
        // 0xd covers bit 0 (list contents), bit 2 (model) and bit 3. Example: a list change sets
        // 0x1; 0x1 & 0xd is nonzero, so this block runs, while 0x1 & 0xa is zero and the listener
        // block is skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                if (competeDetailModel != null) {
                    // read competeDetailModel.competeAwards
                    competeDetailModelCompeteAwards = competeDetailModel.competeAwards;
                }
                // Registers the list as observed field 0 and drops any earlier list. When the
                // model is null, the null argument removes the observer.
                updateRegistration(0, competeDetailModelCompeteAwards);


                // getFromList yields null for an index past the end, so a list of two awards
                // leaves slot 2 null, and its texts and image are set to null.
                if (competeDetailModelCompeteAwards != null) {
                    // read getFromList(competeDetailModel.competeAwards, 1)
                    competeDetailModelCompeteAwardsField1 = getFromList(competeDetailModelCompeteAwards, 1);
                    // read getFromList(competeDetailModel.competeAwards, 2)
                    competeDetailModelCompeteAwardsField2 = getFromList(competeDetailModelCompeteAwards, 2);
                    // read getFromList(competeDetailModel.competeAwards, 0)
                    competeDetailModelCompeteAwardsField0 = getFromList(competeDetailModelCompeteAwards, 0);
                }


                if (competeDetailModelCompeteAwardsField1 != null) {
                    // read getFromList(competeDetailModel.competeAwards, 1).name
                    competeDetailModelCompeteAwardsField1CompeteAwardGetName = competeDetailModelCompeteAwardsField1.name;
                    // read getFromList(competeDetailModel.competeAwards, 1).imgurl
                    competeDetailModelCompeteAwardsField1CompeteAwardGetImgurl = competeDetailModelCompeteAwardsField1.imgurl;
                    // read getFromList(competeDetailModel.competeAwards, 1).desc
                    competeDetailModelCompeteAwardsField1CompeteAwardGetDesc = competeDetailModelCompeteAwardsField1.desc;
                }
                if (competeDetailModelCompeteAwardsField2 != null) {
                    // read getFromList(competeDetailModel.competeAwards, 2).name
                    competeDetailModelCompeteAwardsField2CompeteAwardGetName = competeDetailModelCompeteAwardsField2.name;
                    // read getFromList(competeDetailModel.competeAwards, 2).desc
                    competeDetailModelCompeteAwardsField2CompeteAwardGetDesc = competeDetailModelCompeteAwardsField2.desc;
                    // read getFromList(competeDetailModel.competeAwards, 2).imgurl
                    competeDetailModelCompeteAwardsField2CompeteAwardGetImgurl = competeDetailModelCompeteAwardsField2.imgurl;
                }
                if (competeDetailModelCompeteAwardsField0 != null) {
                    // read getFromList(competeDetailModel.competeAwards, 0).name
                    competeDetailModelCompeteAwardsField0CompeteAwardGetName = competeDetailModelCompeteAwardsField0.name;
                    // read getFromList(competeDetailModel.competeAwards, 0).desc
                    competeDetailModelCompeteAwardsField0CompeteAwardGetDesc = competeDetailModelCompeteAwardsField0.desc;
                    // read getFromList(competeDetailModel.competeAwards, 0).imgurl
                    competeDetailModelCompeteAwardsField0CompeteAwardGetImgurl = competeDetailModelCompeteAwardsField0.imgurl;
                }
        }
        // All five views get the same listener, so a tap on any of them calls
        // onClickAwardTitleView on the header view.
        if ((dirtyFlags & 0xaL) != 0) {

            this.competeAwardFirst.setOnClickListener(competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener);
            this.competeAwardMoney.setOnClickListener(competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener);
            this.competeAwardSecond.setOnClickListener(competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener);
            this.competeAwardThird.setOnClickListener(competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener);
            this.competeAwardTitle.setOnClickListener(competeHeaderViewOnClickAwardTitleViewAndroidViewViewOnClickListener);
        }
        // Award 0 fills the first title, description and image view 6. Award 1 fills the second
        // slot and view 10, and award 2 fills the third slot and view 14.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeAwardFirstDesc, competeDetailModelCompeteAwardsField0CompeteAwardGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeAwardFirstTitle, competeDetailModelCompeteAwardsField0CompeteAwardGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeAwardSecondDesc, competeDetailModelCompeteAwardsField1CompeteAwardGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeAwardSecondTitle, competeDetailModelCompeteAwardsField1CompeteAwardGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeAwardThirdDesc, competeDetailModelCompeteAwardsField2CompeteAwardGetDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.competeAwardThirdTitle, competeDetailModelCompeteAwardsField2CompeteAwardGetName);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView10, competeDetailModelCompeteAwardsField1CompeteAwardGetImgurl, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView14, competeDetailModelCompeteAwardsField2CompeteAwardGetImgurl, (java.lang.Boolean) null);
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.mboundView6, competeDetailModelCompeteAwardsField0CompeteAwardGetImgurl, (java.lang.Boolean) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Header view that clicks are forwarded to; it is replaced on each bind.
         */
        private CompeteDetailHeaderView value;
        /**
         * Returns null for a null header view, so the views get no listener instead of one with no
         * target.
         */
        public OnClickListenerImpl setValue(CompeteDetailHeaderView value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) { 
            // Passes the clicked view along to the header view.
            this.value.onClickAwardTitleView(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): competeDetailModel.competeAwards
        flag 1 (0x2L): competeHeaderView
        flag 2 (0x4L): competeDetailModel
        flag 3 (0x8L): null
    flag mapping end*/
}
