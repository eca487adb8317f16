/*
 * Keeps a member list row in step with a LeagueMemberViewModel by pushing its brief line, name
 * text, header image URL and header click into the row's views. setMemberItem and the three
 * ObservableField listeners only set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the object lock, reads just the values whose bits are
 * set, re-registers listeners on the current fields, and writes only the matching views. The
 * constructor ends with invalidateAll so that the first pass writes every view.
 */
package com.tencent.jaltalor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.presentation.viewmodels.league.LeagueMemberViewModel;

public class MemberItemViewBindingImpl extends MemberItemViewBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry an id but no bound expression get fixed slots after the tagged ones, so
     * member_brief_info takes slot 4 of five while slots 0 to 3 hold the four tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.member_brief_info, 4);
    }
    /**
     * Holds one listener instance across rebinds; executeBindings creates it on first need and
     * afterwards only swaps the view model held inside it.
     */
    private OnClickListenerImpl mMemberItemOnHeaderClickAndroidViewViewOnClickListener;

    public MemberItemViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for five slots: the four tagged views plus the one id-only view listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MemberItemViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable slots, which matches local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find these views; setRootTag then ties the root
        // view to this binding.
        this.brief.setTag(null);
        this.memberHeader.setTag(null);
        this.memberView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // Seeds the dirty bits so the first executeBindings writes every bound view, even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because bit 0x10 on its own matches every mask tested in
                // executeBindings (0x1f, 0x19, 0x1a, 0x1c, 0x18), so older bits would add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do; since it clears the
            // field, this turns false after a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 121 is the id this binding accepts for memberItem; any other id returns false, so the
        // caller knows nothing was set here.
        if (121 == variableId) {
            setMemberItem((LeagueMemberViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMemberItem(@Nullable LeagueMemberViewModel MemberItem) {
        // The field is stored before the bit is set, so the rebind reads the new model. Bit 0x8
        // lies in 0x19, 0x1a, 0x1c and 0x18, so a new model re-reads all three fields and rebuilds
        // the click listener.
        this.mMemberItem = MemberItem;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Tells property observers of this binding that memberItem changed, using the same id 121
        // that setVariable accepts.
        notifyPropertyChanged(121);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration (0 for brief info, 1 for name, 2
        // for header URL); unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeMemberItemBriefInfo((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMemberItemName((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMemberItemHeaderUrl((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMemberItemBriefInfo(ObservableField<java.lang.String> MemberItemBriefInfo, int fieldId) {
        // ObservableField.set notifies with field id 0, the whole-value id, and only that marks
        // bit 0x1; any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberItemName(ObservableField<java.lang.String> MemberItemName, int fieldId) {
        // Works the same way as the brief handler; bit 0x2 later matches only mask 0x1a, so only
        // the name text is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMemberItemHeaderUrl(ObservableField<java.lang.String> MemberItemHeaderUrl, int fieldId) {
        // Bit 0x4 matches only mask 0x1c, so a new URL reloads just the header image.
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
        // Takes the snapshot and clears the field in one locked step, so a change that arrives
        // while views are being written sets fresh bits and triggers another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberItemBriefInfoGet = null;
        ObservableField<java.lang.String> memberItemBriefInfo = null;
        // Reads the model once so that every block below works on the same view model.
        LeagueMemberViewModel memberItem = mMemberItem;
        java.lang.String memberItemHeaderUrlGet = null;
        ObservableField<java.lang.String> memberItemHeaderUrl = null;
        ObservableField<java.lang.String> memberItemName = null;
        java.lang.String memberItemNameGet = null;
        com.tencent.jaltalor.databinding.MemberItemViewBindingImpl.OnClickListenerImpl memberItemOnHeaderClickAndroidViewViewOnClickListener = null;

        // 0x1f is the union of all five bits; when none is set, nothing is read and every write
        // below is skipped.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a brief info change sets 0x1, and 0x1 & 0x19 is nonzero while 0x1 & 0x1a,
            // 0x1c and 0x18 are all zero, so only the brief text is read and written.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read memberItem != null

                    if (memberItem != null) {
                        // read memberItem.briefInfo
                        memberItemBriefInfo = memberItem.briefInfo;
                    }
                    // Runs even when the field is null: with a new model it moves the slot 0
                    // listener to the new field, and with null it drops the old listener so stale
                    // changes stop arriving.
                    updateRegistration(0, memberItemBriefInfo);


                    // With no model or no field the local text stays null, and brief is set to
                    // null below.
                    if (memberItemBriefInfo != null) {
                        // read memberItem.briefInfo.get()
                        memberItemBriefInfoGet = memberItemBriefInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read memberItem != null

                    if (memberItem != null) {
                        // read memberItem.name
                        memberItemName = memberItem.name;
                    }
                    updateRegistration(1, memberItemName);


                    if (memberItemName != null) {
                        // read memberItem.name.get()
                        memberItemNameGet = memberItemName.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read memberItem != null

                    if (memberItem != null) {
                        // read memberItem.headerUrl
                        memberItemHeaderUrl = memberItem.headerUrl;
                    }
                    updateRegistration(2, memberItemHeaderUrl);


                    if (memberItemHeaderUrl != null) {
                        // read memberItem.headerUrl.get()
                        memberItemHeaderUrlGet = memberItemHeaderUrl.get();
                    }
            }
            // The click listener depends only on the view model itself, so only bits 0x8 and 0x10
            // rebuild it.
            if ((dirtyFlags & 0x18L) != 0) {

                    // read memberItem != null
                    if (memberItem != null) {
                        // read (memberItem)::onHeaderClick
                        if (mMemberItemOnHeaderClickAndroidViewViewOnClickListener == null) {
                        mMemberItemOnHeaderClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }

                        // Points the reused instance at the current model. When memberItem is null
                        // this block is skipped and the local stays null, so setOnClickListener
                        // below clears the header's listener.
                        memberItemOnHeaderClickAndroidViewViewOnClickListener = mMemberItemOnHeaderClickAndroidViewViewOnClickListener.setValue(memberItem);
                    }
            }
        }
        // Each view write is guarded by the same mask that read its value, so a view whose input
        // did not change is left untouched.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brief, memberItemBriefInfoGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.memberHeader.setOnClickListener(memberItemOnHeaderClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Passes the header URL, which may be null, together with a null Boolean as the
            // helper's third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.memberHeader, memberItemHeaderUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, memberItemNameGet);
        }
    }
    /**
     * Being static, it keeps no reference to the binding, only to the view model it was last
     * given.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LeagueMemberViewModel value;
        public OnClickListenerImpl setValue(LeagueMemberViewModel value) {
            this.value = value;
            // Returns null for a null model, so the view gets no listener rather than one whose
            // onClick would dereference a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onHeaderClick of the model last given by setValue.
            this.value.onHeaderClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberItem.briefInfo
        flag 1 (0x2L): memberItem.name
        flag 2 (0x4L): memberItem.headerUrl
        flag 3 (0x8L): memberItem
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
