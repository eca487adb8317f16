/*
 * Binds one demand item row in the search results to a SearchDemandViewModel. It copies the item's
 * observable header and picture URLs, duration, nick name, view count, description, click listener
 * and divider flag onto the row's views. A long dirty mask, guarded by synchronizing on this
 * object, records what changed: setting the item or invalidating marks every slot, while a change
 * in one observable marks only its own bit. Each change calls requestRebind, which leads to
 * executeBindings; that method snapshots and clears the mask, re-reads only the dirty observables,
 * re-registers listeners on them and pushes the new values to the views.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

/**
 * The superclass holds header, searchDemandDesc and root; this class keeps the other five views
 * privately and works from the item stored in mDemandItem.
 */
public class SearchResultDemandItemBindingImpl extends SearchResultDemandItemBinding {

    /**
     * There are no included layouts, so mapBindings fills its array only from tagged views and the
     * single id-based entry below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // head_layout is found by its id rather than by a binding tag and goes to slot 8 of the
        // nine-slot array, the FrameLayout passed to the superclass as its first view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 8);
    }
    /**
     * These views have no public field; only executeBindings writes to them, and each one is fed
     * by a single observable of the item.
     */
    @NonNull
    private final JaltaLorDraweeView picView;
    @NonNull
    private final BaseTextView durationView;
    @NonNull
    private final BaseTextView nickView;
    @NonNull
    private final BaseTextView viewCountView;
    /**
     * Only its visibility is bound, from isShowDivision; it never gets text.
     */
    @NonNull
    private final View divisionView;

    /**
     * mapBindings walks root and fills a nine-entry array: indices 0 to 7 come from view tags and
     * index 8 from sViewsWithIds. The private constructor below unpacks that array.
     */
    public SearchResultDemandItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SearchResultDemandItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable listener slots, matching ids 0 to 7 in onFieldChange
        // and updateRegistration; array slots 8, 4, 0 and 3 become the superclass views.
        super(bindingComponent, root, 8
            , (android.widget.FrameLayout) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            );
        // Clears the tag each mapped view carried so the layout markers are not left on the views
        // once mapping is done.
        this.header.setTag(null);
        this.picView = (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1];
        this.picView.setTag(null);
        this.durationView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2];
        this.durationView.setTag(null);
        this.nickView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5];
        this.nickView.setTag(null);
        this.viewCountView = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.viewCountView.setTag(null);
        this.divisionView = (View) bindings[7];
        this.divisionView.setTag(null);
        this.root.setTag(null);
        this.searchDemandDesc.setTag(null);
        // Links this binding to the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full bind; this overwrites the all-ones start value of the mask with
        // 0x200.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. Bit 9 (0x200) alone is enough because
                // every update mask in executeBindings includes it, so every view is refreshed.
                // Any pending field bits are dropped, which does no harm since everything is
                // re-read anyway.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by a change not yet bound, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 136 is handled; the value must be a SearchDemandViewModel or null, or the cast
        // throws ClassCastException. Other ids return false, telling the caller the variable does
        // not belong to this layout.
        if (136 == variableId) {
            setDemandItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchDemandViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDemandItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchDemandViewModel DemandItem) {
        // The item is stored before the mask is marked, so the rebind reads the new item.
        this.mDemandItem = DemandItem;
        synchronized(this) {
            // Bit 8 appears in every update mask, so a new item re-reads all eight observables and
            // moves every listener registration from the old item's fields to the new one's.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding using the same id 136 that setVariable accepts.
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration in executeBindings, and the
        // cast in each case matches the type registered in that slot. Unknown slots return false
        // and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDemandItemHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDemandItemPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDemandItemDuration((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDemandItemIsShowDivision((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeDemandItemNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDemandItemOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 6 :
                return onChangeDemandItemDesc((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeDemandItemViewCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDemandItemHeaderUrl(androidx.databinding.ObservableField<java.lang.String> DemandItemHeaderUrl, int fieldId) {
        // Only fieldId 0 counts as a change of the held value; any other id returns false, so no
        // rebind is scheduled. The seven handlers below follow the same pattern, each with its own
        // bit.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 pairs with mask 0x301 in executeBindings, so only the header image is
                    // reloaded.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemPicUrl(androidx.databinding.ObservableField<java.lang.String> DemandItemPicUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemDuration(androidx.databinding.ObservableField<java.lang.String> DemandItemDuration, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemIsShowDivision(androidx.databinding.ObservableBoolean DemandItemIsShowDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 pairs with mask 0x308, which recomputes the divider's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemNickName(androidx.databinding.ObservableField<java.lang.String> DemandItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> DemandItemOnClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 pairs with mask 0x320, so the root click listener is replaced without
                    // touching any text.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemDesc(androidx.databinding.ObservableField<java.lang.CharSequence> DemandItemDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDemandItemViewCount(androidx.databinding.ObservableField<java.lang.String> DemandItemViewCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so a field change that arrives while
            // views are being updated sets a fresh bit in mDirtyFlags and gets its own later pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int demandItemIsShowDivisionViewVISIBLEViewGONE = 0;
        java.lang.String demandItemHeaderUrlGet = null;
        // The item is read once into a local so that one pass works from a single item even if
        // setDemandItem runs at the same time.
        com.tencent.jaltalor.presentation.viewmodels.search.SearchDemandViewModel demandItem = mDemandItem;
        java.lang.String demandItemPicUrlGet = null;
        android.view.View.OnClickListener demandItemOnClickListenerGet = null;
        java.lang.String demandItemViewCountGet = null;
        java.lang.String demandItemDurationGet = null;
        java.lang.String demandItemNickNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> demandItemHeaderUrl = null;
        androidx.databinding.ObservableField<java.lang.String> demandItemDuration = null;
        androidx.databinding.ObservableField<android.view.View.OnClickListener> demandItemOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> demandItemPicUrl = null;
        androidx.databinding.ObservableField<java.lang.String> demandItemNickName = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> demandItemDesc = null;
        androidx.databinding.ObservableField<java.lang.String> demandItemViewCount = null;
        java.lang.CharSequence demandItemDescGet = null;
        androidx.databinding.ObservableBoolean demandItemIsShowDivision = null;
        boolean demandItemIsShowDivisionGet = false;

        // 0x3ff covers bits 0 to 9. Each inner mask is one field bit plus 0x100 (item replaced)
        // and 0x200 (invalidateAll). For example, a nickName change alone gives dirtyFlags 0x10:
        // 0x10 & 0x310 is nonzero, so nickName is re-read, while 0x10 & 0x301 is 0, so the header
        // URL is skipped.
        if ((dirtyFlags & 0x3ffL) != 0) {
                if ((dirtyFlags & 0x301L) != 0) {
                        // With a null item the observable stays null, its value stays null, and
                        // the matching view below receives null text, a null URL or a null
                        // listener.
                        if (demandItem != null) {
                            // read DemandItem.headerUrl
                            demandItemHeaderUrl = demandItem.headerUrl;
                        }
                        // Re-registers slot 0 on the current observable, which may differ from the
                        // last pass if a new item was set; a later change to it comes back through
                        // onFieldChange with localFieldId 0.
                        updateRegistration(0, demandItemHeaderUrl);
                        if (demandItemHeaderUrl != null) {
                            // read DemandItem.headerUrl.get()
                            demandItemHeaderUrlGet = demandItemHeaderUrl.get();
                        }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.duration
                            demandItemDuration = demandItem.duration;
                        }
                        updateRegistration(2, demandItemDuration);
                        if (demandItemDuration != null) {
                            // read DemandItem.duration.get()
                            demandItemDurationGet = demandItemDuration.get();
                        }
                }
                if ((dirtyFlags & 0x302L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.picUrl
                            demandItemPicUrl = demandItem.picUrl;
                        }
                        updateRegistration(1, demandItemPicUrl);
                        if (demandItemPicUrl != null) {
                            // read DemandItem.picUrl.get()
                            demandItemPicUrlGet = demandItemPicUrl.get();
                        }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.nickName
                            demandItemNickName = demandItem.nickName;
                        }
                        updateRegistration(4, demandItemNickName);
                        if (demandItemNickName != null) {
                            // read DemandItem.nickName.get()
                            demandItemNickNameGet = demandItemNickName.get();
                        }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.onClickListener
                            demandItemOnClickListener = demandItem.onClickListener;
                        }
                        updateRegistration(5, demandItemOnClickListener);
                        if (demandItemOnClickListener != null) {
                            // read DemandItem.onClickListener.get()
                            demandItemOnClickListenerGet = demandItemOnClickListener.get();
                        }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.desc
                            demandItemDesc = demandItem.desc;
                        }
                        updateRegistration(6, demandItemDesc);
                        if (demandItemDesc != null) {
                            // read DemandItem.desc.get()
                            demandItemDescGet = demandItemDesc.get();
                        }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.viewCount
                            demandItemViewCount = demandItem.viewCount;
                        }
                        updateRegistration(7, demandItemViewCount);
                        if (demandItemViewCount != null) {
                            // read DemandItem.viewCount.get()
                            demandItemViewCountGet = demandItemViewCount.get();
                        }
                }
                // When the item or isShowDivision is null the flag stays false, so the divider
                // becomes GONE rather than VISIBLE.
                if ((dirtyFlags & 0x308L) != 0) {
                        if (demandItem != null) {
                            // read DemandItem.isShowDivision
                            demandItemIsShowDivision = demandItem.isShowDivision;
                        }
                        updateRegistration(3, demandItemIsShowDivision);
                        if (demandItemIsShowDivision != null) {
                            // read DemandItem.isShowDivision.get()
                            demandItemIsShowDivisionGet = demandItemIsShowDivision.get();
                        }
                    if((dirtyFlags & 0x308L) != 0) {
                        if(demandItemIsShowDivisionGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read DemandItem.isShowDivision.get() ? View.VISIBLE : View.GONE
                        demandItemIsShowDivisionViewVISIBLEViewGONE = ((demandItemIsShowDivisionGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each write uses the same mask as its read, so a view changes only when its value was
        // just read; otherwise the local would still be null and would clear the view.
        if ((dirtyFlags & 0x301L) != 0) {
            // header is a superclass field; the helper receives the URL string, which may be null,
            // and a null Boolean argument.
            DataBindingHelperKt.setImgUrlStr(this.header, demandItemHeaderUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            DataBindingHelperKt.setImgUrlStr(this.picView, demandItemPicUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.durationView, demandItemDurationGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickView, demandItemNickNameGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewCountView, demandItemViewCountGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            this.divisionView.setVisibility(demandItemIsShowDivisionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The listener is set on the root view, so the whole row responds to clicks; a null
            // listener from a null item or an empty observable is passed through as is.
            this.root.setOnClickListener(demandItemOnClickListenerGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // desc is a CharSequence, so styled text reaches searchDemandDesc unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchDemandDesc, demandItemDescGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): DemandItem.headerUrl
        flag 1 (0x2L): DemandItem.picUrl
        flag 2 (0x4L): DemandItem.duration
        flag 3 (0x8L): DemandItem.isShowDivision
        flag 4 (0x10L): DemandItem.nickName
        flag 5 (0x20L): DemandItem.onClickListener
        flag 6 (0x40L): DemandItem.desc
        flag 7 (0x80L): DemandItem.viewCount
        flag 8 (0x100L): DemandItem
        flag 9 (0x200L): null
        flag 10 (0x400L): DemandItem.isShowDivision ? View.VISIBLE : View.GONE
        flag 11 (0x800L): DemandItem.isShowDivision ? View.VISIBLE : View.GONE
    flag mapping end*/
}
