/*
 * Binds one conversation row's views to the observable properties of a ConversationItemViewModel,
 * so that badges, the message picture, the unread count, the title, the time and the selection
 * mark follow that model. The constructor maps the inflated views into ten slots, keeps them in
 * fields and requests a full first pass through invalidateAll. Setting the item, or a change
 * reported by any of its ten observables, sets bits in the shared mDirtyFlags word and schedules a
 * rebind. executeBindings then takes and clears those bits under the instance lock, rereads only
 * the properties whose bit is set (or every property, on a new item or full refresh), re-registers
 * listeners on them and writes the results to the views. Every read falls back to null, false or
 * zero, so with no item the conditional views are GONE and the texts are set to null.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.BR;
import com.tencent.jaltalor.R;

/**
 * The bound item lives in the inherited mConversationItem field, and the named views such as
 * conversationBattleBtn and messagePic are inherited final fields filled by the super constructor.
 */
public class ConversationItemLayoutBindingImpl extends ConversationItemLayoutBinding {

    /**
     * Null here means mapBindings has no included sub-layouts to resolve for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only views that need an id lookup are listed, as resource id to slot index.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The divider is placed in slot 9 by its id; executeBindings never writes to it, so it is
        // only exposed, never updated.
        sViewsWithIds.put(R.id.conversation_battle_divider, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Slot 1; its drawable switches between select and un_selected according to isSelected.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Slot 6; both its text and its visibility come from unReadCount.
     */
    @NonNull
    private final com.tencent.jaltalor.component.common.ui.BaseTextView mboundView6;

    /**
     * Asks mapBindings for ten slots, indexes 0 to 9, and passes the filled array to the private
     * constructor.
     */
    public ConversationItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConversationItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count: one listener slot per observable, matching ids 0 to 9
        // in onFieldChange and updateRegistration. The casts depend on the slot positions
        // mapBindings filled, so they must change together with the layout.
        super(bindingComponent, root, 10
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[4]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            );
        // Every view that executeBindings writes to has its tag cleared here; the divider in slot
        // 9 is the only mapped view left alone.
        this.conversationBattleBtn.setTag(null);
        this.conversationBattleChatAsset.setTag(null);
        this.conversationBattleMsgAsset.setTag(null);
        this.conversationTime.setTag(null);
        this.conversationTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.messagePic.setTag(null);
        // Links the root view to this binding so that the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Must come after every view field is assigned, because the first pass writes to all of
        // them. It also replaces the all-ones initial value of mDirtyFlags with the single
        // full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x800, instead of OR-ing it in, drops any earlier bits without loss,
                // because 0x800 is part of every block mask (0xc01 through 0xe00) and so rereads
                // every property.
                mDirtyFlags = 0x800L;
        }
        // Called outside the lock; it schedules executeBindings and does not run it inline here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the 0x800 left by the constructor before the first
            // pass has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 32 is accepted; any other id returns false and leaves the item and the dirty
        // bits unchanged.
        boolean variableSet = true;
        // 32 is the variable id of conversationItem
        if (32 == variableId) {
            setConversationItem((com.tencent.jaltalor.presentation.viewmodels.personal.ConversationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConversationItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.personal.ConversationItemViewModel ConversationItem) {
        // Null is accepted; the next pass then unregisters all ten listeners and shows the
        // defaults.
        this.mConversationItem = ConversationItem;
        synchronized(this) {
            // Bit 0x400 is in every block mask, so a new item rereads all ten properties and moves
            // each listener from the old item's observables to the new ones.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of this binding that the conversationItem variable (id 32) changed,
        // separately from the rebind of its own views.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration in executeBindings, and each
        // case casts to the type registered in that slot. Each handler sets bit 1 << id from the
        // flag mapping; returning true makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeConversationItemIsPicUrl((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeConversationItemPicUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeConversationItemIsOperated((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeConversationItemUnReadCount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeConversationItemConversationTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeConversationItemIsChatRoom((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeConversationItemConversationTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeConversationItemAcceptState((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeConversationItemIsBattleMsg((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeConversationItemIsSelected((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        // Ids outside 0 to 9 are never registered here, so they are ignored without marking
        // anything dirty.
        return false;
    }
    private boolean onChangeConversationItemIsPicUrl(androidx.databinding.ObservableField<java.lang.Boolean> ConversationItemIsPicUrl, int fieldId) {
        // Only whole-value change events (BR._all) mark the field; a set() on these observables
        // reports that id, and any other field id is ignored. Bit 0x1 reruns the isPicUrl block
        // (mask 0xc01) and only messagePic's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemPicUrl(androidx.databinding.ObservableField<java.lang.String> ConversationItemPicUrl, int fieldId) {
        // Bit 0x2 reruns only the picUrl read and the image load into messagePic (mask 0xc02).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemIsOperated(androidx.databinding.ObservableBoolean ConversationItemIsOperated, int fieldId) {
        // Bit 0x4 updates only the visibility of conversationBattleBtn (mask 0xc04).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemUnReadCount(androidx.databinding.ObservableField<java.lang.String> ConversationItemUnReadCount, int fieldId) {
        // Bit 0x8 updates the unread text and its visibility together (mask 0xc08).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemConversationTime(androidx.databinding.ObservableField<java.lang.String> ConversationItemConversationTime, int fieldId) {
        // Bit 0x10 rewrites only the conversationTime text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemIsChatRoom(androidx.databinding.ObservableField<java.lang.Boolean> ConversationItemIsChatRoom, int fieldId) {
        // Bit 0x20 updates only conversationBattleChatAsset visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemConversationTitle(androidx.databinding.ObservableField<java.lang.String> ConversationItemConversationTitle, int fieldId) {
        // Bit 0x40 rewrites only the conversationTitle text.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemAcceptState(androidx.databinding.ObservableInt ConversationItemAcceptState, int fieldId) {
        // Bit 0x80 reruns setMessageBtnState on conversationBattleBtn, independently of that
        // button's visibility bit 0x4.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemIsBattleMsg(androidx.databinding.ObservableField<java.lang.Boolean> ConversationItemIsBattleMsg, int fieldId) {
        // Bit 0x100 updates only conversationBattleMsgAsset visibility (mask 0xd00).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeConversationItemIsSelected(androidx.databinding.ObservableField<java.lang.Boolean> ConversationItemIsSelected, int fieldId) {
        // Bit 0x200 reloads the selection drawable on mboundView1 (mask 0xe00).
        if (fieldId == BR._all) {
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
        // Copying and clearing under the lock means that a change arriving while views are being
        // written sets new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable conversationItemIsSelectedDrawable = null;
        // These defaults never reach a view on their own: each view write below uses the same mask
        // as the block that assigns its value. That matters because 0 equals View.VISIBLE.
        int conversationItemIsChatRoomViewVISIBLEViewGONE = 0;
        int conversationItemIsOperatedViewVISIBLEViewGONE = 0;
        int conversationItemIsPicUrlViewVISIBLEViewGONE = 0;
        int conversationItemIsBattleMsgViewVISIBLEViewGONE = 0;
        int conversationItemUnReadCountViewGONEViewVISIBLE = 0;
        java.lang.String conversationItemPicUrlGet = null;
        java.lang.String conversationItemUnReadCountGet = null;
        java.lang.String conversationItemConversationTimeGet = null;
        java.lang.String conversationItemConversationTitleGet = null;
        int conversationItemAcceptStateGet = 0;
        // Read once, so the whole pass works on one item even if setConversationItem is called
        // during it.
        com.tencent.jaltalor.presentation.viewmodels.personal.ConversationItemViewModel conversationItem = mConversationItem;

        // 0xfff covers flags 0 to 11, and every view-write mask below lies inside it, so when none
        // of them is set nothing is read and nothing is written.
        if ((dirtyFlags & 0xfffL) != 0) {


            // Example: 0xc01 is 0x800 (full refresh) | 0x400 (new item) | 0x1 (isPicUrl). After
            // invalidateAll leaves 0x800, this block and every other one runs.
            if ((dirtyFlags & 0xc01L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> conversationItemIsPicUrl = null;
                    java.lang.Boolean conversationItemIsPicUrlGet = null;

                    if (conversationItem != null) {
                        // read conversationItem.isPicUrl
                        conversationItemIsPicUrl = conversationItem.isPicUrl;
                    }
                    // Moves listener slot 0 to the current observable, or clears it when that
                    // observable is null, so later set() calls return as onFieldChange(0, ...).
                    updateRegistration(0, conversationItemIsPicUrl);


                    // With a null item or field the value stays null; safeUnbox turns null into
                    // false, so messagePic becomes GONE.
                    if (conversationItemIsPicUrl != null) {
                        // read conversationItem.isPicUrl.get()
                        conversationItemIsPicUrlGet = conversationItemIsPicUrl.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isPicUrl.get())
                    boolean conversationItemIsPicUrlSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(conversationItemIsPicUrlGet);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(conversationItemIsPicUrlSafeUnbox) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isPicUrl.get())) ? (View.VISIBLE) : (View.GONE)
                    conversationItemIsPicUrlViewVISIBLEViewGONE = ((conversationItemIsPicUrlSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // With a null item or field, picUrl stays null and that null is passed on to
            // setImgUrlStr.
            if ((dirtyFlags & 0xc02L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> conversationItemPicUrl = null;

                    if (conversationItem != null) {
                        // read conversationItem.picUrl
                        conversationItemPicUrl = conversationItem.picUrl;
                    }
                    updateRegistration(1, conversationItemPicUrl);


                    if (conversationItemPicUrl != null) {
                        // read conversationItem.picUrl.get()
                        conversationItemPicUrlGet = conversationItemPicUrl.get();
                    }
            }

            // ObservableBoolean yields a primitive, so no unboxing is needed; false, or a missing
            // item, hides conversationBattleBtn.
            if ((dirtyFlags & 0xc04L) != 0) {
                    androidx.databinding.ObservableBoolean conversationItemIsOperated = null;
                    boolean conversationItemIsOperatedGet = false;

                    if (conversationItem != null) {
                        // read conversationItem.isOperated
                        conversationItemIsOperated = conversationItem.isOperated;
                    }
                    updateRegistration(2, conversationItemIsOperated);


                    if (conversationItemIsOperated != null) {
                        // read conversationItem.isOperated.get()
                        conversationItemIsOperatedGet = conversationItemIsOperated.get();
                    }
                if((dirtyFlags & 0xc04L) != 0) {
                    if(conversationItemIsOperatedGet) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }


                    // read (conversationItem.isOperated.get()) ? (View.VISIBLE) : (View.GONE)
                    conversationItemIsOperatedViewVISIBLEViewGONE = ((conversationItemIsOperatedGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // The visibility test is inverted compared with the other blocks. Example: "5" sets
            // text "5" and VISIBLE, while null or "" sets the text to that value and GONE.
            if ((dirtyFlags & 0xc08L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> conversationItemUnReadCount = null;

                    if (conversationItem != null) {
                        // read conversationItem.unReadCount
                        conversationItemUnReadCount = conversationItem.unReadCount;
                    }
                    updateRegistration(3, conversationItemUnReadCount);


                    if (conversationItemUnReadCount != null) {
                        // read conversationItem.unReadCount.get()
                        conversationItemUnReadCountGet = conversationItemUnReadCount.get();
                    }


                    // read android.text.TextUtils.isEmpty(conversationItem.unReadCount.get())
                    boolean conversationItemUnReadCountISEMPTY = android.text.TextUtils.isEmpty(conversationItemUnReadCountGet);
                if((dirtyFlags & 0xc08L) != 0) {
                    if(conversationItemUnReadCountISEMPTY) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read (android.text.TextUtils.isEmpty(conversationItem.unReadCount.get())) ? (View.GONE) : (View.VISIBLE)
                    conversationItemUnReadCountViewGONEViewVISIBLE = ((conversationItemUnReadCountISEMPTY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            // A missing item or field leaves null, which is written as the conversationTime text.
            if ((dirtyFlags & 0xc10L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> conversationItemConversationTime = null;

                    if (conversationItem != null) {
                        // read conversationItem.conversationTime
                        conversationItemConversationTime = conversationItem.conversationTime;
                    }
                    updateRegistration(4, conversationItemConversationTime);


                    if (conversationItemConversationTime != null) {
                        // read conversationItem.conversationTime.get()
                        conversationItemConversationTimeGet = conversationItemConversationTime.get();
                    }
            }

            // A null item, field or value unboxes to false and hides conversationBattleChatAsset.
            if ((dirtyFlags & 0xc20L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> conversationItemIsChatRoom = null;
                    java.lang.Boolean conversationItemIsChatRoomGet = null;

                    if (conversationItem != null) {
                        // read conversationItem.isChatRoom
                        conversationItemIsChatRoom = conversationItem.isChatRoom;
                    }
                    updateRegistration(5, conversationItemIsChatRoom);


                    if (conversationItemIsChatRoom != null) {
                        // read conversationItem.isChatRoom.get()
                        conversationItemIsChatRoomGet = conversationItemIsChatRoom.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isChatRoom.get())
                    boolean conversationItemIsChatRoomSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(conversationItemIsChatRoomGet);
                if((dirtyFlags & 0xc20L) != 0) {
                    if(conversationItemIsChatRoomSafeUnbox) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isChatRoom.get())) ? (View.VISIBLE) : (View.GONE)
                    conversationItemIsChatRoomViewVISIBLEViewGONE = ((conversationItemIsChatRoomSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A missing item or field leaves null, which is written as the conversationTitle text.
            if ((dirtyFlags & 0xc40L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> conversationItemConversationTitle = null;

                    if (conversationItem != null) {
                        // read conversationItem.conversationTitle
                        conversationItemConversationTitle = conversationItem.conversationTitle;
                    }
                    updateRegistration(6, conversationItemConversationTitle);


                    if (conversationItemConversationTitle != null) {
                        // read conversationItem.conversationTitle.get()
                        conversationItemConversationTitleGet = conversationItemConversationTitle.get();
                    }
            }

            // A missing item or field leaves 0, and that 0 is what setMessageBtnState receives.
            if ((dirtyFlags & 0xc80L) != 0) {
                    androidx.databinding.ObservableInt conversationItemAcceptState = null;

                    if (conversationItem != null) {
                        // read conversationItem.acceptState
                        conversationItemAcceptState = conversationItem.acceptState;
                    }
                    updateRegistration(7, conversationItemAcceptState);


                    if (conversationItemAcceptState != null) {
                        // read conversationItem.acceptState.get()
                        conversationItemAcceptStateGet = conversationItemAcceptState.get();
                    }
            }

            // The mask 0xd00 is 0x800 | 0x400 | 0x100, that is full refresh, new item or an
            // isBattleMsg change.
            if ((dirtyFlags & 0xd00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> conversationItemIsBattleMsg = null;
                    java.lang.Boolean conversationItemIsBattleMsgGet = null;

                    if (conversationItem != null) {
                        // read conversationItem.isBattleMsg
                        conversationItemIsBattleMsg = conversationItem.isBattleMsg;
                    }
                    updateRegistration(8, conversationItemIsBattleMsg);


                    if (conversationItemIsBattleMsg != null) {
                        // read conversationItem.isBattleMsg.get()
                        conversationItemIsBattleMsgGet = conversationItemIsBattleMsg.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isBattleMsg.get())
                    boolean conversationItemIsBattleMsgSafeUnbox = ViewDataBinding.safeUnbox(conversationItemIsBattleMsgGet);
                if((dirtyFlags & 0xd00L) != 0) {
                    if(conversationItemIsBattleMsgSafeUnbox) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isBattleMsg.get())) ? (View.VISIBLE) : (View.GONE)
                    conversationItemIsBattleMsgViewVISIBLEViewGONE = ((conversationItemIsBattleMsgSafeUnbox) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // A false or null isSelected picks un_selected, so with no item the row shows the
            // unselected mark.
            if ((dirtyFlags & 0xe00L) != 0) {
                    androidx.databinding.ObservableField<java.lang.Boolean> conversationItemIsSelected = null;
                    java.lang.Boolean conversationItemIsSelectedGet = null;

                    if (conversationItem != null) {
                        // read conversationItem.isSelected
                        conversationItemIsSelected = conversationItem.isSelected;
                    }
                    updateRegistration(9, conversationItemIsSelected);


                    if (conversationItemIsSelected != null) {
                        // read conversationItem.isSelected.get()
                        conversationItemIsSelectedGet = conversationItemIsSelected.get();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isSelected.get())
                    boolean conversationItemIsSelectedSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(conversationItemIsSelectedGet);
                if((dirtyFlags & 0xe00L) != 0) {
                    if(conversationItemIsSelectedSafeUnbox) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(conversationItem.isSelected.get()) ? @drawable/select : @drawable/un_selected
                if (conversationItemIsSelectedSafeUnbox) {
                    // mboundView1 only supplies the resources the drawable is loaded from.
                    conversationItemIsSelectedDrawable = getDrawableFromResource(mboundView1, R.drawable.select);
                } else {
                    conversationItemIsSelectedDrawable = getDrawableFromResource(mboundView1, R.drawable.un_selected);
                }
            }
        }

        // The writes below mirror the read blocks: each uses the same mask as the block that
        // computed its value, so unchanged views are not touched.
        if ((dirtyFlags & 0xc04L) != 0) {

            this.conversationBattleBtn.setVisibility(conversationItemIsOperatedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            // A static helper on the view-model class applies the raw acceptState number to the
            // button.
            com.tencent.jaltalor.presentation.viewmodels.personal.ConversationItemViewModel.setMessageBtnState(this.conversationBattleBtn, conversationItemAcceptStateGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            this.conversationBattleChatAsset.setVisibility(conversationItemIsChatRoomViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            this.conversationBattleMsgAsset.setVisibility(conversationItemIsBattleMsgViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTime, conversationItemConversationTimeGet);
        }
        if ((dirtyFlags & 0xc40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.conversationTitle, conversationItemConversationTitleGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            // Only runs under 0xe00, so the drawable is always the one just chosen and never the
            // null default.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView1, conversationItemIsSelectedDrawable);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            // Text and visibility are written together, so an empty count both clears the text and
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, conversationItemUnReadCountGet);
            this.mboundView6.setVisibility(conversationItemUnReadCountViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            this.messagePic.setVisibility(conversationItemIsPicUrlViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            // The third argument is passed as an explicit null Boolean; the URL may also be null
            // when the item or field is missing.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.messagePic, conversationItemPicUrlGet, (java.lang.Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): conversationItem.isPicUrl
        flag 1 (0x2L): conversationItem.picUrl
        flag 2 (0x4L): conversationItem.isOperated
        flag 3 (0x8L): conversationItem.unReadCount
        flag 4 (0x10L): conversationItem.conversationTime
        flag 5 (0x20L): conversationItem.isChatRoom
        flag 6 (0x40L): conversationItem.conversationTitle
        flag 7 (0x80L): conversationItem.acceptState
        flag 8 (0x100L): conversationItem.isBattleMsg
        flag 9 (0x200L): conversationItem.isSelected
        flag 10 (0x400L): conversationItem
        flag 11 (0x800L): null
        flag 12 (0x1000L): conversationItem.isBattleMsg.get() is false
        flag 13 (0x2000L): conversationItem.isBattleMsg.get() is true
        flag 14 (0x4000L): conversationItem.unReadCount.get() is not empty
        flag 15 (0x8000L): conversationItem.unReadCount.get() is empty
        flag 16 (0x10000L): conversationItem.isChatRoom.get() is false
        flag 17 (0x20000L): conversationItem.isChatRoom.get() is true
        flag 18 (0x40000L): conversationItem.isSelected.get() is false
        flag 19 (0x80000L): conversationItem.isSelected.get() is true
        flag 20 (0x100000L): conversationItem.isPicUrl.get() is false
        flag 21 (0x200000L): conversationItem.isPicUrl.get() is true
        flag 22 (0x400000L): conversationItem.isOperated.get() is false
        flag 23 (0x800000L): conversationItem.isOperated.get() is true
    flag mapping end*/
}
