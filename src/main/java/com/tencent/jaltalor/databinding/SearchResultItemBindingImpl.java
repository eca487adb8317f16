/*
 * Binds one search result row to a SearchResultViewModel. A call to setSearchResultItem, or a
 * change in one of its four observable fields, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes and clears those bits and updates only the affected views. The status
 * and nick text views get strings, head gets the header URL through setImgUrlStr, and liveIcon is
 * shown or hidden from the isInLive Boolean. All reads and writes of mDirtyFlags happen under
 * synchronized(this), so the copy-and-clear in executeBindings does not drop a bit set at the same
 * moment.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class SearchResultItemBindingImpl extends SearchResultItemBinding  {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only result_info is looked up by id, in slot 5; slots 0 to 4 hold the tagged views.
        sViewsWithIds.put(R.id.result_info, 5);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    /**
     * Six slots, matching the largest index 5 used below.
     */
    public SearchResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local fields, the slots 0 to 3 handled in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (JaltaLorDraweeView) bindings[1]
            , (ImageView) bindings[3]
            , (BaseTextView) bindings[2]
            , (LinearLayout) bindings[5]
            , (BaseTextView) bindings[4]
            );
        this.head.setTag(null);
        this.liveIcon.setTag(null);
        // The RelativeLayout in slot 0 is kept in a private field; its tag is cleared like the
        // other tagged views, but no value is bound to it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nick.setTag(null);
        this.status.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x20, which is in every mask, so
        // the first pass sets all four views.
        invalidateAll();
    }

    /**
     * Bit 0x20 stands for everything: each mask in executeBindings (0x31, 0x32, 0x34, 0x38 and
     * 0x3f) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit remains, including right after construction, until executeBindings
     * zeroes the flags.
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

    /**
     * Only variable id 57 is accepted and routed to setSearchResultItem; any other id changes
     * nothing and returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (57 == variableId) {
            setSearchResultItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is in each field mask, so a new model, or null, makes every field be reread and
     * re-registered on the next pass.
     */
    @Override
    public void setSearchResultItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchResultViewModel SearchResultItem) {
        this.mSearchResultItem = SearchResultItem;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    /**
     * Slots match the updateRegistration calls: 0 statusDesc, 1 nickName, 2 isInLive, 3 headerUrl.
     * An unknown slot returns false and requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchResultItemStatusDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeSearchResultItemNickName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeSearchResultItemIsInLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeSearchResultItemHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true. The three methods below do the same with 0x2,
     * 0x4 and 0x8.
     */
    private boolean onChangeSearchResultItemStatusDesc(androidx.databinding.ObservableField<java.lang.String> SearchResultItemStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultItemNickName(androidx.databinding.ObservableField<java.lang.CharSequence> SearchResultItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultItemIsInLive(androidx.databinding.ObservableField<java.lang.Boolean> SearchResultItemIsInLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearchResultItemHeaderUrl(androidx.databinding.ObservableField<java.lang.String> SearchResultItemHeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Example: binding a model whose isInLive holds true sets 0x10. The 0x34 test passes,
     * safeUnbox returns true, and liveIcon becomes VISIBLE. A null model, or an isInLive holding
     * null, unboxes to false and hides the icon with GONE.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy then zero under the lock, so bits set during this pass survive for the next rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String searchResultItemStatusDescGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchResultItemStatusDesc = null;
        java.lang.CharSequence searchResultItemNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> searchResultItemNickName = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchResultItemIsInLiveGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> searchResultItemIsInLive = null;
        int searchResultItemIsInLiveViewVISIBLEViewGONE = 0;
        java.lang.String searchResultItemHeaderUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> searchResultItemHeaderUrl = null;
        com.tencent.jaltalor.presentation.viewmodels.search.SearchResultViewModel searchResultItem = mSearchResultItem
;

        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (searchResultItem != null) {
                        // read searchResultItem.statusDesc
                        searchResultItemStatusDesc = searchResultItem.statusDesc;
                    }
                    // Registers slot 0 on the current model's statusDesc, so later changes to it
                    // arrive in onFieldChange as localFieldId 0.
                    updateRegistration(0, searchResultItemStatusDesc);


                    if (searchResultItemStatusDesc != null) {
                        // read searchResultItem.statusDesc.get()
                        searchResultItemStatusDescGet = searchResultItemStatusDesc.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (searchResultItem != null) {
                        // read searchResultItem.nickName
                        searchResultItemNickName = searchResultItem.nickName;
                    }
                    updateRegistration(1, searchResultItemNickName);


                    if (searchResultItemNickName != null) {
                        // read searchResultItem.nickName.get()
                        searchResultItemNickNameGet = searchResultItemNickName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (searchResultItem != null) {
                        // read searchResultItem.isInLive
                        searchResultItemIsInLive = searchResultItem.isInLive;
                    }
                    // safeUnbox turns a null Boolean, from a missing field or a field holding
                    // null, into false instead of throwing on unboxing.
                    updateRegistration(2, searchResultItemIsInLive);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(searchResultItem.isInLive.get())
                    androidxDatabindingViewDataBindingSafeUnboxSearchResultItemIsInLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(searchResultItemIsInLive != null ? searchResultItemIsInLive.get() : null);
                if((dirtyFlags & 0x34L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxSearchResultItemIsInLiveGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                    // GONE rather than INVISIBLE, so a row that is not live gives up the icon's
                    // space in the layout.
                    searchResultItemIsInLiveViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchResultItemIsInLiveGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (searchResultItem != null) {
                        // read searchResultItem.headerUrl
                        searchResultItemHeaderUrl = searchResultItem.headerUrl;
                    }
                    updateRegistration(3, searchResultItemHeaderUrl);


                    if (searchResultItemHeaderUrl != null) {
                        // read searchResultItem.headerUrl.get()
                        searchResultItemHeaderUrlGet = searchResultItemHeaderUrl.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {

            // The head image gets the URL string, null when the model or field is missing, with an
            // explicit null Boolean as the third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.head, searchResultItemHeaderUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Uses the visibility computed above; the same 0x34 mask guarantees it was set in this
            // pass.
            this.liveIcon.setVisibility(searchResultItemIsInLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Nick and status texts receive null when their model or field is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, searchResultItemNickNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, searchResultItemStatusDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchResultItem.statusDesc
        flag 1 (0x2L): searchResultItem.nickName
        flag 2 (0x4L): searchResultItem.isInLive
        flag 3 (0x8L): searchResultItem.headerUrl
        flag 4 (0x10L): searchResultItem
        flag 5 (0x20L): null
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(searchResultItem.isInLive.get())?android.view.View.VISIBLE:android.view.View.GONE
        flag 7 (0x80L): androidx.databinding.ViewDataBinding.safeUnbox(searchResultItem.isInLive.get())?android.view.View.VISIBLE:android.view.View.GONE
    flag mapping end*/
}
