/*
 * Binds one FollowItemViewModel to a follow-list row: nickname, status text, head image, a live
 * icon and live label, the view at slot 8 and a follow-status view. The model's observable fields
 * are registered under local ids 0 to 9. Each value change sets one bit in mDirtyFlags and
 * schedules a rebind, while setting a new model or invalidating everything sets 0x400 or 0x800
 * instead. executeBindings takes and clears those bits, re-reads only the fields whose masks are
 * hit, derives visibility from showType, isInLive, label and isShowLine, and writes the results to
 * the views. One reusable OnClickListenerImpl forwards head clicks to the model.
 */
package com.tencent.jaltalor.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;

public class FollowItemViewBindingImpl extends FollowItemViewBinding  {

    /**
     * No included layouts, so mapBindings has nothing to resolve through includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // follow_info is found by its id and lands in slot 9, which is the first view handed to
        // the superclass constructor.
        sViewsWithIds.put(R.id.follow_info, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout infoLayout;
    /**
     * The view at slot 8, shown or hidden by followItem.isShowLine near the end of
     * executeBindings.
     */
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    private com.tencent.jaltalor.databinding.FollowItemViewBindingImpl.OnClickListenerImpl mFollowItemHeaderClickListener;

    public FollowItemViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indexes 0 to 9, filled by mapBindings from the view tree under root; slot 0
        // is the row's root LinearLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FollowItemViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 here is the number of observables this binding can register, matching the local
        // field ids 0 to 9 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (ImageView) bindings[3]
            , (JaltaLorDraweeView) bindings[2]
            , (ImageView) bindings[5]
            , (BaseTextView) bindings[6]
            , (BaseTextView) bindings[4]
            , (BaseTextView) bindings[7]
            );
        // mapBindings has already read these views' layout tags; the tags are reset to null now
        // that the views are held in fields.
        this.followStatus.setTag(null);
        this.head.setTag(null);
        this.liveIcon.setTag(null);
        this.liveLabel.setTag(null);
        this.infoLayout = (android.widget.LinearLayout) bindings[0];
        this.infoLayout.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.nick.setTag(null);
        this.status.setTag(null);
        this.followItemContent.setTag(null);
        // Registers this binding on the root view so a later lookup from root finds it.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass, which runs later and may see a
        // model set in the meantime, fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x800 is the rebind-all bit: each group mask in executeBindings contains it, so
                // every value is re-read and every view rewritten. Plain assignment also replaces
                // the all-ones start value.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means some change has not yet reached the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 50 is the id that setFollowItem announces through notifyPropertyChanged; any other id is
        // left unset and reported with false.
        if (50 == variableId) {
            setFollowItem((com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel FollowItem) {
        this.mFollowItem = FollowItem;
        synchronized(this) {
            // 0x400 is in every group mask, so a new model, or null, recomputes all views and
            // moves each observable registration onto the new model's fields.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(50);
        // The rebind is only scheduled here; executeBindings reads mFollowItem when it actually
        // runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable in
        // executeBindings; an unknown id returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeFollowItemShowType((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeFollowItemNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeFollowItemIsMe((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeFollowItemHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeFollowItemStatusDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeFollowItemFollowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeFollowItemIsShowLine((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeFollowItemIsSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeFollowItemIsInLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeFollowItemLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFollowItemShowType(androidx.databinding.ObservableInt FollowItemShowType, int fieldId) {
        // Observable fields report a value change with field id 0; any other id is ignored.
        // Returning true lets the base class schedule a rebind for the bit just set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemNickName(androidx.databinding.ObservableField<java.lang.String> FollowItemNickName, int fieldId) {
        // Each handler sets bit 1 << localFieldId: here id 1 gives 0x2, and id 9 further down
        // gives 0x200, matching the flag mapping.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemIsMe(androidx.databinding.ObservableBoolean FollowItemIsMe, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemHeaderUrl(androidx.databinding.ObservableField<java.lang.String> FollowItemHeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemStatusDesc(androidx.databinding.ObservableField<java.lang.String> FollowItemStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemFollowStatus(androidx.databinding.ObservableField<java.lang.Boolean> FollowItemFollowStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemIsShowLine(androidx.databinding.ObservableBoolean FollowItemIsShowLine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemIsSelected(androidx.databinding.ObservableBoolean FollowItemIsSelected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemIsInLive(androidx.databinding.ObservableField<java.lang.Boolean> FollowItemIsInLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFollowItemLabel(androidx.databinding.ObservableField<java.lang.String> FollowItemLabel, int fieldId) {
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
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With a null model every field read below stays null, so strings bind as null, booleans
        // as false and showType as 0.
        FollowItemViewModel followItem = mFollowItem;
        int followItemShowTypeGet = 0;
        boolean showTypeNotOne = false;
        boolean showTypeNotZero = false;
        java.lang.String followItemNickNameGet = null;
        boolean followItemIsMeGet = false;
        boolean followItemFollowStatusGetAutoBox = false;
        boolean followItemIsSelectedGet = false;
        java.lang.String followItemHeaderUrlGet = null;
        java.lang.String followItemStatusDescGet = null;
        int showLineVisibility = 0;
        OnClickListenerImpl followItemHeaderClickListener = null;
        ObservableField<java.lang.String> followItemLabel = null;
        java.lang.String followItemLabelGet = null;
        boolean labelIsEmpty = false;
        boolean liveIconGone = false;
        // Starts as gone; only the showType == 1 path below can make the label visible.
        boolean liveLabelGone = true;
        int liveIconVisibility = 0;
        int liveLabelVisibility = 0;

        // 0xfff covers the ten field bits plus 0x400 and 0x800; the derived bits tested after this
        // block are set only inside it.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xfa5 is showType, isMe, followStatus, isSelected, isInLive, label, model and all:
            // each result built from these also needs showType, so it is re-read when any of them
            // changes.
            if ((dirtyFlags & 0xfa5L) != 0) {
                    ObservableInt followItemShowType = null;
                    if (followItem != null) {
                        // read followItem.showType
                        followItemShowType = followItem.showType;
                    }
                    // Subscribes local id 0 to the current model's showType, replacing any earlier
                    // subscription; passing null unsubscribes.
                    updateRegistration(0, followItemShowType);
                    if (followItemShowType != null) {
                        followItemShowTypeGet = followItemShowType.get();
                    }
                     if((dirtyFlags & 0xe01L) != 0) {
                         // read (followItem.showType) != 1
                         showTypeNotOne = followItemShowTypeGet != 1;
                         if((dirtyFlags & 0xe01L) != 0) {
                             // Example: showType 1 gives false and sets derived bit 0x100000,
                             // which later allows the label check; showType 2 sets 0x200000
                             // instead.
                             if(showTypeNotOne) {
                                     dirtyFlags |= 0x200000L;
                             }
                             else {
                                     dirtyFlags |= 0x100000L;
                             }
                         }
                     }
                     if((dirtyFlags & 0xd01L) != 0) {
                         // read (followItem.showType) != 0
                         showTypeNotZero = followItemShowTypeGet != 0;
                         if((dirtyFlags & 0xd01L) != 0) {
                             // showType 0 sets 0x40000, the only case in which isInLive is read
                             // below; any other value sets 0x80000.
                             if(showTypeNotZero) {
                                     dirtyFlags |= 0x80000L;
                             }
                             else {
                                     dirtyFlags |= 0x40000L;
                             }
                         }
                     }
            }
            // 0xc02 is nickName, model or all.
            if ((dirtyFlags & 0xc02L) != 0) {
                    ObservableField<java.lang.String> followItemNickName = null;
                    if (followItem != null) {
                        // read followItem.nickName
                        followItemNickName = followItem.nickName;
                    }
                    updateRegistration(1, followItemNickName);
                    if (followItemNickName != null) {
                        followItemNickNameGet = followItemNickName.get();
                    }
            }
            // 0xca5 is showType, isMe, followStatus, isSelected, model or all; these values feed
            // setGoneDepend together, so a change to any one of them re-reads the rest.
            if ((dirtyFlags & 0xca5L) != 0) {
                    ObservableBoolean followItemIsMe = null;
                    ObservableField<java.lang.Boolean> followItemFollowStatus = null;
                    ObservableBoolean followItemIsSelected = null;
                    if (followItem != null) {
                        // read followItem.isMe
                        followItemIsMe = followItem.isMe;
                        // read followItem.followStatus
                        followItemFollowStatus = followItem.followStatus;
                        // read followItem.isSelected
                        followItemIsSelected = followItem.isSelected;
                    }
                    updateRegistration(2, followItemIsMe);
                    updateRegistration(5, followItemFollowStatus);
                    updateRegistration(7, followItemIsSelected);
                    followItemIsMeGet = followItemIsMe != null ? followItemIsMe.get() : false;
                    java.lang.Boolean followItemFollowStatusGet = followItemFollowStatus != null ? followItemFollowStatus.get() : null;
                    followItemIsSelectedGet = followItemIsSelected != null ? followItemIsSelected.get() : false;
                    // safeUnbox turns a null followStatus into false, so an unset status binds the
                    // same as false.
                    followItemFollowStatusGetAutoBox = ViewDataBinding.safeUnbox(followItemFollowStatusGet);
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    ObservableField<java.lang.String> followItemHeaderUrl = null;
                    if (followItem != null) {
                        // read followItem.headerUrl
                        followItemHeaderUrl = followItem.headerUrl;
                    }
                    updateRegistration(3, followItemHeaderUrl);
                    if (followItemHeaderUrl != null) {
                        followItemHeaderUrlGet = followItemHeaderUrl.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                    ObservableField<java.lang.String> followItemStatusDesc = null;
                    if (followItem != null) {
                        // read followItem.statusDesc
                        followItemStatusDesc = followItem.statusDesc;
                    }
                    updateRegistration(4, followItemStatusDesc);
                    if (followItemStatusDesc != null) {
                        followItemStatusDescGet = followItemStatusDesc.get();
                    }
            }
            // 0xc40 is isShowLine, model or all; a missing field counts as false, which makes the
            // slot 8 view GONE.
            if ((dirtyFlags & 0xc40L) != 0) {
                    ObservableBoolean followItemIsShowLine = null;
                    if (followItem != null) {
                        // read followItem.isShowLine
                        followItemIsShowLine = followItem.isShowLine;
                    }
                    updateRegistration(6, followItemIsShowLine);
                    boolean followItemIsShowLineGet = false;
                    if (followItemIsShowLine != null) {
                        followItemIsShowLineGet = followItemIsShowLine.get();
                    }
                    if((dirtyFlags & 0xc40L) != 0) {
                        if(followItemIsShowLineGet) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }
                        // read (followItem.isShowLine) ? VISIBLE : GONE
                        showLineVisibility = followItemIsShowLineGet ? View.VISIBLE : View.GONE;
            }
            // Built only when the model or everything changed and a model exists; otherwise the
            // local stays null and the head view loses its listener below.
            if ((dirtyFlags & 0xc00L) != 0 && followItem != null) {
                    followItemHeaderClickListener = mFollowItemHeaderClickListener;
                    if (followItemHeaderClickListener == null) {
                        // One listener instance is created on first need and kept in the field;
                        // later passes only swap the model it points at.
                        followItemHeaderClickListener = new OnClickListenerImpl();
                        this.mFollowItemHeaderClickListener = followItemHeaderClickListener;
                    }
                    followItemHeaderClickListener = followItemHeaderClickListener.setValue(followItem);
            }
            // 0xe00 is label, model or all; the label text is read here for setText even when the
            // label ends up hidden.
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (followItem != null) {
                        // read followItem.label
                        followItemLabel = followItem.label;
                    }
                    updateRegistration(9, followItemLabel);
                    if (followItemLabel != null) {
                        followItemLabelGet = followItemLabel.get();
                    }
            }
        }

        // Derived bit 0x40000 means showType == 0; only then is isInLive subscribed and read, and
        // a null field unboxes to false, hiding the icon.
        if ((dirtyFlags & 0x40000L) != 0) {
                    ObservableField<java.lang.Boolean> followItemIsInLive = null;
                    if (followItem != null) {
                        // read followItem.isInLive
                        followItemIsInLive = followItem.isInLive;
                    }
                    updateRegistration(8, followItemIsInLive);
                    // Example: isInLive true gives liveIconGone false, while false or null gives
                    // true.
                    liveIconGone = !ViewDataBinding.safeUnbox(followItemIsInLive != null ? followItemIsInLive.get() : null);
        }
        // Derived bit 0x100000 means showType == 1; only then is the label's emptiness checked,
        // reading the label again for passes where the 0xe00 group did not run, such as a
        // showType-only change.
        if ((dirtyFlags & 0x100000L) != 0) {
                    if (followItem != null) {
                        // read followItem.label
                        followItemLabel = followItem.label;
                    }
                    updateRegistration(9, followItemLabel);
                    if (followItemLabel != null) {
                        followItemLabelGet = followItemLabel.get();
                    }
                        // read TextUtils.isEmpty(followItem.label)
                        labelIsEmpty = TextUtils.isEmpty(followItemLabelGet);
        }
        if ((dirtyFlags & 0xd01L) != 0) {
            // the live icon is hidden for any show type but 0, else while not live
            if (showTypeNotZero) {
                // For a non-zero showType the isInLive read never ran, so the flag is forced to
                // hidden here.
                liveIconGone = true;
            }
            if((dirtyFlags & 0xd01L) != 0) {
                if(liveIconGone) {
                        // Bits 0x2000 and 0x1000 record the outcome only in the local copy of the
                        // flags.
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Worked: showType 0 with isInLive true gives VISIBLE; showType 0 with isInLive null,
            // or showType 3, gives GONE.
            liveIconVisibility = liveIconGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xe01L) != 0) {
            // the live label shows only for show type 1 with a non-empty label
            if (!showTypeNotOne) {
                // Example: showType 1 with label "" or null stays GONE, and with label "x" becomes
                // VISIBLE; any other showType keeps the starting GONE.
                liveLabelGone = labelIsEmpty;
            }
            if((dirtyFlags & 0xe01L) != 0) {
                if(liveLabelGone) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            liveLabelVisibility = liveLabelGone ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0xc00L) != 0) {
                // The model itself serves as the click listener for the content row, so a null
                // model leaves the row with no listener.
                followItemContent.setOnClickListener(followItem);
                // The head view gets the shared OnClickListenerImpl, or null when there is no
                // model.
                this.head.setOnClickListener(followItemHeaderClickListener);
        }
        if ((dirtyFlags & 0xca5L) != 0) {
                // Follow-status visibility is left to the model's static setGoneDepend, fed isMe,
                // showType, followStatus and isSelected, with missing fields passed as 0 or false.
                FollowItemViewModel.setGoneDepend(this.followStatus, followItemIsMeGet, followItemShowTypeGet, followItemFollowStatusGetAutoBox, followItemIsSelectedGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                // The head image is loaded from headerUrl, which may be null, with a null Boolean
                // as the third argument.
                DataBindingHelperKt.setImgUrlStr(this.head, followItemHeaderUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0xd01L) != 0) {
                liveIcon.setVisibility(liveIconVisibility);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                // The text is set whenever the label group is dirty, separately from the
                // visibility set next.
                TextViewBindingAdapter.setText(this.liveLabel, followItemLabelGet);
        }
        if ((dirtyFlags & 0xe01L) != 0) {
                liveLabel.setVisibility(liveLabelVisibility);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                this.mboundView8.setVisibility(showLineVisibility);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                TextViewBindingAdapter.setText(this.nick, followItemNickNameGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                TextViewBindingAdapter.setText(this.status, followItemStatusDescGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; it changes on each rebind that has a model.
         */
        private com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel value;
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.personal.FollowItemViewModel value) {
            this.value = value;
            // Returns null for a null model, so the caller sets no listener rather than one with
            // no model to call.
            return this.value == null ? null : this;        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to onHeaderClick on the model last passed to setValue.
            this.value.onHeaderClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): followItem.showType
        flag 1 (0x2L): followItem.nickName
        flag 2 (0x4L): followItem.isMe
        flag 3 (0x8L): followItem.headerUrl
        flag 4 (0x10L): followItem.statusDesc
        flag 5 (0x20L): followItem.followStatus
        flag 6 (0x40L): followItem.isShowLine
        flag 7 (0x80L): followItem.isSelected
        flag 8 (0x100L): followItem.isInLive
        flag 9 (0x200L): followItem.label
        flag 10 (0x400L): followItem
        flag 11 (0x800L): null
        flag 12 (0x1000L): live icon visible
        flag 13 (0x2000L): live icon gone
        flag 14 (0x4000L): followItem.isShowLine is false
        flag 15 (0x8000L): followItem.isShowLine is true
        flag 16 (0x10000L): live label visible
        flag 17 (0x20000L): live label gone
        flag 18 (0x40000L): (followItem.showType) == 0
        flag 19 (0x80000L): (followItem.showType) != 0
        flag 20 (0x100000L): (followItem.showType) == 1
        flag 21 (0x200000L): (followItem.showType) != 1
    flag mapping end*/
}
