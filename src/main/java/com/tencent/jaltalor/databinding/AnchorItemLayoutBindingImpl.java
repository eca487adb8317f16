/*
 * Binds one anchor row of a search list to a SearchAnchorViewModel through the Android data
 * binding library. The constructor collects the row's views, clears their tags and marks
 * everything dirty. After that, setAnchorItem or a change in any of the model's thirteen
 * ObservableField values sets a bit in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears those bits under the lock and reads only the fields whose bits are set. It
 * turns them into visibilities, drawables, text and click listeners, then pushes them into the
 * views. OnClickListenerImpl forwards clicks on the head image to the model's onHeadClick.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;

/**
 * Views live in a 14-slot array that mapBindings fills: slots listed in sViewsWithIds are found by
 * view id, and the rest through the binding tags the layout carries. mDirtyFlags starts at -1L,
 * with every bit set, until the constructor's invalidateAll narrows it to the full-refresh bit.
 */
public class AnchorItemLayoutBindingImpl extends AnchorItemLayoutBinding  {

    /**
     * Null because this layout maps no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts item_content in slot 12 and head_layout in slot 13; both go to the superclass as
        // RelativeLayouts, but executeBindings never writes to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_content, 12);
        sViewsWithIds.put(R.id.head_layout, 13);
    }
    // views
    @NonNull
    private final View mboundView11;
    // variables
    private OnClickListenerImpl mAnchorItemOnHeadClickAndroidViewViewOnClickListener;

    /**
     * Entry point for an inflated row: mapBindings walks root and returns the 14-element array
     * that the private constructor casts into typed fields.
     */
    public AnchorItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private AnchorItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 passed up is the number of observable slots, which matches localFieldId 0 to 12
        // in onFieldChange and in the updateRegistration calls of executeBindings.
        super(bindingComponent, root, 13
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[8]
            , (com.tencent.jaltalor.presentation.widget.search.anchor.SearchAnchorLiveVodView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags that mapBindings used to locate these views, so they no longer carry
        // binding markers.
        this.enterLiveRoom.setTag(null);
        this.followInfo.setTag(null);
        this.followStatus.setTag(null);
        this.head.setTag(null);
        this.headIcon.setTag(null);
        this.itemBackground.setTag(null);
        this.liveIcon.setTag(null);
        this.liveVodLayout.setTag(null);
        // Slot 11 is the only bound view without a public field; its visibility follows
        // isShowDivision.
        this.mboundView11 = (android.view.View) bindings[11];
        this.mboundView11.setTag(null);
        this.nick.setTag(null);
        this.root.setTag(null);
        this.status.setTag(null);
        // Links root back to this binding so the binding can be looked up from the view later.
        setRootTag(root);
        // Forces the first executeBindings to run every block, so the views get their null-item
        // state (hidden sections, no listeners) even before setAnchorItem is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is the full-refresh bit that every mask in
                // executeBindings contains, for example 0x4000 & 0x6020 != 0, so the next pass
                // recomputes every view.
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is still set; bits are cleared only at the start
            // of executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 118 is the variable id used for anchorItem here and in setAnchorItem; any other id
        // leaves the binding untouched and returns false so the caller knows this layout lacks
        // that variable.
        if (118 == variableId) {
            setAnchorItem((com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnchorItem(@Nullable com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel AnchorItem) {
        // The field is stored before the dirty bit is set, so a rebind triggered by the bit sees
        // the new item.
        this.mAnchorItem = AnchorItem;
        synchronized(this) {
            // 0x2000 is part of every mask in executeBindings, so a new item refreshes all views
            // and moves every field listener onto the new item's fields.
            mDirtyFlags |= 0x2000L;
        }
        // Tells observers of this binding that variable 118 changed, then schedules the rebind.
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot to dirty bit: followStatus 0x1, isShowBackground 0x2, statusLeftId 0x4,
        // isShowEnterLive 0x8, isShowFollow 0x10, headerUrl 0x20, statusDesc 0x40, isShowDivision
        // 0x80, isAuthAnchor 0x100, inLiveIcon 0x200, nickName 0x400, isShowLiveOrVod 0x800,
        // isShowLiveIcon 0x1000. Slot numbers must match the updateRegistration calls in
        // executeBindings. An unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorItemFollowStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeAnchorItemIsShowBackground((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeAnchorItemStatusLeftId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeAnchorItemIsShowEnterLive((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeAnchorItemIsShowFollow((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeAnchorItemHeaderUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeAnchorItemStatusDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeAnchorItemIsShowDivision((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeAnchorItemIsAuthAnchor((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAnchorItemInLiveIcon((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeAnchorItemNickName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 11 :
                return onChangeAnchorItemIsShowLiveOrVod((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeAnchorItemIsShowLiveIcon((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorItemFollowStatus(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemFollowStatus, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField.set reports; any other property
        // id leaves the flags alone and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsShowBackground(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsShowBackground, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemStatusLeftId(androidx.databinding.ObservableField<java.lang.Integer> AnchorItemStatusLeftId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsShowEnterLive(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsShowEnterLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsShowFollow(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsShowFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemHeaderUrl(androidx.databinding.ObservableField<java.lang.String> AnchorItemHeaderUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemStatusDesc(androidx.databinding.ObservableField<java.lang.String> AnchorItemStatusDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsShowDivision(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsShowDivision, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsAuthAnchor(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsAuthAnchor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemInLiveIcon(androidx.databinding.ObservableField<java.lang.String> AnchorItemInLiveIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemNickName(androidx.databinding.ObservableField<java.lang.CharSequence> AnchorItemNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsShowLiveOrVod(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsShowLiveOrVod, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorItemIsShowLiveIcon(androidx.databinding.ObservableField<java.lang.Boolean> AnchorItemIsShowLiveIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a field that changes while views are
        // being set marks mDirtyFlags again and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (0, null, false) are what a block falls back to when anchorItem is null,
        // because each read below yields null and safeUnbox then turns that into false or 0.
        int anchorItemStatusLeftIdGet = 0;
        java.lang.Integer anchorItemStatusLeftIdGetAnchorItemStatusLeftId = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> anchorItemNickName = null;
        android.view.View.OnClickListener anchorItemOnHeadClickAndroidViewViewOnClickListener = null;
        int anchorItemIsShowFollowViewVISIBLEViewGONE = 0;
        boolean anchorItemFollowStatusGet = false;
        int anchorItemIsAuthAnchorViewVISIBLEViewGONE = 0;
        java.lang.String anchorItemHeaderUrlGet = null;
        java.lang.CharSequence anchorItemNickNameGet = null;
        boolean anchorItemNickNameIsEmpty = false;
        androidx.databinding.ObservableField<java.lang.String> anchorItemStatusDesc = null;
        int anchorItemIsShowEnterLiveViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsShowEnterLive = null;
        android.graphics.drawable.Drawable anchorItemIsShowBackgroundItemBackgroundViewDanmakuBadgePreviewBg = null;
        java.lang.String anchorItemStatusDescGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsAuthAnchor = null;
        androidx.databinding.ObservableField<java.lang.String> anchorItemInLiveIcon = null;
        androidx.databinding.ObservableField<java.lang.String> anchorItemHeaderUrl = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemFollowStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsShowDivision = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsShowFollow = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsShowLiveIcon = null;
        boolean anchorItemIsShowLiveIconGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsShowBackground = null;
        int anchorItemIsShowLiveIconViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> anchorItemStatusLeftId = null;
        androidx.databinding.ObservableField<java.lang.Boolean> anchorItemIsShowLiveOrVod = null;
        java.lang.Boolean anchorItemIsShowLiveIconGet1 = null;
        int anchorItemNickNameIsEmptyViewGONEViewVISIBLE = 0;
        int anchorItemIsShowDivisionViewVISIBLEViewGONE = 0;
        int anchorItemIsShowLiveOrVodViewVISIBLEViewGONE = 0;
        boolean anchorItemIsAuthAnchorGet = false;
        com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel anchorItem = mAnchorItem;
        boolean anchorItemIsShowBackgroundGetViewBooleanTrueViewBooleanFalse = false;
        android.graphics.drawable.Drawable followStatusGetViewAnchorTabFollowedViewAnchorTabFollow = null;
        java.lang.String anchorItemInLiveIconGet = null;
        java.lang.Boolean anchorItemIsShowBackgroundGet = null;
        boolean anchorItemIsShowFollowGet = false;
        java.lang.Boolean anchorItemIsAuthAnchorGet1 = null;
        boolean anchorItemIsShowLiveOrVodGet = false;
        boolean anchorItemIsShowEnterLiveGet = false;
        boolean anchorItemIsShowDivisionGet = false;
        java.lang.Boolean anchorItemFollowStatusGet1 = null;

        // Runs only when headerUrl, the item or everything changed; if only followStatus changed,
        // 0x1 & 0x6020 is 0 and this block is skipped.
        if ((dirtyFlags & 0x6020L) != 0) {
                // read AnchorItem.headerUrl
                anchorItemHeaderUrl = (anchorItem != null) ? anchorItem.headerUrl : null;
                // Moves the slot-5 listener to the current item's field; with a null field the old
                // registration is dropped, so a replaced item no longer triggers rebinds.
                updateRegistration(5, anchorItemHeaderUrl);


                if (anchorItemHeaderUrl != null) {
                    // read AnchorItem.headerUrl.get()
                    anchorItemHeaderUrlGet = anchorItemHeaderUrl.get();
                }
        }
        if ((dirtyFlags & 0x6000L) != 0) {

                // One OnClickListenerImpl is created lazily and then reused, with its target
                // swapped to the current item; when anchorItem is null the local stays null and
                // the head view loses its click listener.
                if (anchorItem != null) {
                    // read AnchorItem::onHeadClick
                    anchorItemOnHeadClickAndroidViewViewOnClickListener = (((mAnchorItemOnHeadClickAndroidViewViewOnClickListener == null) ? (mAnchorItemOnHeadClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAnchorItemOnHeadClickAndroidViewViewOnClickListener).setValue(anchorItem));
                }
        }
        // A null field or null value gives false after safeUnbox, which means no background
        // drawable.
        if ((dirtyFlags & 0x6002L) != 0) {
                // read AnchorItem.isShowBackground
                anchorItemIsShowBackground = (anchorItem != null) ? anchorItem.isShowBackground : null;
                updateRegistration(1, anchorItemIsShowBackground);


                if (anchorItemIsShowBackground != null) {
                    // read AnchorItem.isShowBackground.get()
                    anchorItemIsShowBackgroundGet = anchorItemIsShowBackground.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AnchorItem.isShowBackground.get())
                anchorItemIsShowBackgroundGetViewBooleanTrueViewBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsShowBackgroundGet);
            // These branch bits are ORed only into the local snapshot, never into mDirtyFlags, so
            // they cannot schedule another rebind. The same holds for the similar bit settings
            // below.
            if((dirtyFlags & 0x6002L) != 0) {
                if(anchorItemIsShowBackgroundGetViewBooleanTrueViewBooleanFalse) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }


            // true selects the danmaku_badge_preview_bg drawable; false or null yields a null
            // background.
            anchorItemIsShowBackgroundItemBackgroundViewDanmakuBadgePreviewBg = anchorItemIsShowBackgroundGetViewBooleanTrueViewBooleanFalse ? getDrawableFromResource(itemBackground, R.drawable.danmaku_badge_preview_bg) : null;
        }
        // A missing field or value unboxes to 0, and 0 is what setToLeftOf then receives.
        if ((dirtyFlags & 0x6004L) != 0) {
                // read AnchorItem.statusLeftId
                anchorItemStatusLeftId = (anchorItem != null) ? anchorItem.statusLeftId : null;
                updateRegistration(2, anchorItemStatusLeftId);


                if (anchorItemStatusLeftId != null) {
                    // read AnchorItem.statusLeftId.get()
                    anchorItemStatusLeftIdGetAnchorItemStatusLeftId = anchorItemStatusLeftId.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AnchorItem.statusLeftId.get())
                anchorItemStatusLeftIdGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemStatusLeftIdGetAnchorItemStatusLeftId);
        }
        // Drives only the visibility of followStatus; the drawable of that same view comes from
        // followStatus in the 0x6001 block.
        if ((dirtyFlags & 0x6010L) != 0) {
                // read AnchorItem.isShowFollow
                anchorItemIsShowFollow = (anchorItem != null) ? anchorItem.isShowFollow : null;
                updateRegistration(4, anchorItemIsShowFollow);


                if (anchorItemIsShowFollow != null) {
                    // read AnchorItem.isShowFollow.get()
                    anchorItemIsShowFollowGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsShowFollow.get());
                }
            if((dirtyFlags & 0x6010L) != 0) {
                if(anchorItemIsShowFollowGet) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // true shows the follow button; false, null or a missing field hides it with GONE, so
            // it takes no layout space.
            anchorItemIsShowFollowViewVISIBLEViewGONE = anchorItemIsShowFollowGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The description is passed through as is, so a null value reaches setText as null.
        if ((dirtyFlags & 0x6040L) != 0) {
                // read AnchorItem.statusDesc
                anchorItemStatusDesc = (anchorItem != null) ? anchorItem.statusDesc : null;
                updateRegistration(6, anchorItemStatusDesc);


                if (anchorItemStatusDesc != null) {
                    // read AnchorItem.statusDesc.get()
                    anchorItemStatusDescGet = anchorItemStatusDesc.get();
                }
        }
        // Controls the visibility of the unnamed view in slot 11, with the same true-VISIBLE,
        // otherwise-GONE rule.
        if ((dirtyFlags & 0x6080L) != 0) {
                // read AnchorItem.isShowDivision
                anchorItemIsShowDivision = (anchorItem != null) ? anchorItem.isShowDivision : null;
                updateRegistration(7, anchorItemIsShowDivision);


                if (anchorItemIsShowDivision != null) {
                    // read AnchorItem.isShowDivision.get()
                    anchorItemIsShowDivisionGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsShowDivision.get());
                }
            if((dirtyFlags & 0x6080L) != 0) {
                if(anchorItemIsShowDivisionGet) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }


            anchorItemIsShowDivisionViewVISIBLEViewGONE = anchorItemIsShowDivisionGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Controls headIcon visibility, so the icon appears only when isAuthAnchor holds true.
        if ((dirtyFlags & 0x6100L) != 0) {
                // read AnchorItem.isAuthAnchor
                anchorItemIsAuthAnchor = (anchorItem != null) ? anchorItem.isAuthAnchor : null;
                updateRegistration(8, anchorItemIsAuthAnchor);


                if (anchorItemIsAuthAnchor != null) {
                    // read AnchorItem.isAuthAnchor.get()
                    anchorItemIsAuthAnchorGet1 = anchorItemIsAuthAnchor.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AnchorItem.isAuthAnchor.get())
                anchorItemIsAuthAnchorGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsAuthAnchorGet1);
            if((dirtyFlags & 0x6100L) != 0) {
                if(anchorItemIsAuthAnchorGet) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


            anchorItemIsAuthAnchorViewVISIBLEViewGONE = anchorItemIsAuthAnchorGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The string is only read here and passed, possibly null, to setImgUrlStr for liveIcon in
        // the apply phase.
        if ((dirtyFlags & 0x6200L) != 0) {
                // read AnchorItem.inLiveIcon
                anchorItemInLiveIcon = (anchorItem != null) ? anchorItem.inLiveIcon : null;
                updateRegistration(9, anchorItemInLiveIcon);


                if (anchorItemInLiveIcon != null) {
                    // read AnchorItem.inLiveIcon.get()
                    anchorItemInLiveIconGet = anchorItemInLiveIcon.get();
                }
        }
        // nickName is a CharSequence field, so any text type set on the model passes unchanged to
        // the nick TextView.
        if ((dirtyFlags & 0x6400L) != 0) {
                // read AnchorItem.nickName
                anchorItemNickName = (anchorItem != null) ? anchorItem.nickName : null;
                updateRegistration(10, anchorItemNickName);


                if (anchorItemNickName != null) {
                    // read AnchorItem.nickName.get()
                    anchorItemNickNameGet = anchorItemNickName.get();
                }


                // read Checker.isEmpty(AnchorItem.nickName.get())
                anchorItemNickNameIsEmpty = com.tencent.jaltalor.component.utils.Checker.isEmpty(anchorItemNickNameGet);
            if((dirtyFlags & 0x6400L) != 0) {
                if(anchorItemNickNameIsEmpty) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


            // Inverted rule: an empty name hides nick with GONE, otherwise it is shown; emptiness
            // is whatever Checker.isEmpty reports for the value, null included.
            anchorItemNickNameIsEmptyViewGONEViewVISIBLE = anchorItemNickNameIsEmpty ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Shows liveVodLayout only when isShowLiveOrVod holds true.
        if ((dirtyFlags & 0x6800L) != 0) {
                // read AnchorItem.isShowLiveOrVod
                anchorItemIsShowLiveOrVod = (anchorItem != null) ? anchorItem.isShowLiveOrVod : null;
                updateRegistration(11, anchorItemIsShowLiveOrVod);


                if (anchorItemIsShowLiveOrVod != null) {
                    // read AnchorItem.isShowLiveOrVod.get()
                    anchorItemIsShowLiveOrVodGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsShowLiveOrVod.get());
                }
            if((dirtyFlags & 0x6800L) != 0) {
                if(anchorItemIsShowLiveOrVodGet) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }


            anchorItemIsShowLiveOrVodViewVISIBLEViewGONE = anchorItemIsShowLiveOrVodGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Shows enterLiveRoom only when isShowEnterLive holds true.
        if ((dirtyFlags & 0x6008L) != 0) {
                // read AnchorItem.isShowEnterLive
                anchorItemIsShowEnterLive = (anchorItem != null) ? anchorItem.isShowEnterLive : null;
                updateRegistration(3, anchorItemIsShowEnterLive);


                if (anchorItemIsShowEnterLive != null) {
                    // read AnchorItem.isShowEnterLive.get()
                    anchorItemIsShowEnterLiveGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsShowEnterLive.get());
                }
            if((dirtyFlags & 0x6008L) != 0) {
                if(anchorItemIsShowEnterLiveGet) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }


            anchorItemIsShowEnterLiveViewVISIBLEViewGONE = anchorItemIsShowEnterLiveGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x7000 is 0x4000, 0x2000 and 0x1000 combined; its visibility result is independent of
        // the inLiveIcon URL, which uses 0x6200.
        if ((dirtyFlags & 0x7000L) != 0) {
                // read AnchorItem.isShowLiveIcon
                anchorItemIsShowLiveIcon = (anchorItem != null) ? anchorItem.isShowLiveIcon : null;
                updateRegistration(12, anchorItemIsShowLiveIcon);


                if (anchorItemIsShowLiveIcon != null) {
                    // read AnchorItem.isShowLiveIcon.get()
                    anchorItemIsShowLiveIconGet1 = anchorItemIsShowLiveIcon.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AnchorItem.isShowLiveIcon.get())
                anchorItemIsShowLiveIconGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemIsShowLiveIconGet1);
            if((dirtyFlags & 0x7000L) != 0) {
                if(anchorItemIsShowLiveIconGet) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }


            anchorItemIsShowLiveIconViewVISIBLEViewGONE = anchorItemIsShowLiveIconGet ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // true selects anchor_tab_followed and false or null selects anchor_tab_follow, both
        // loaded against the followStatus view.
        if ((dirtyFlags & 0x6001L) != 0) {
                // read AnchorItem.followStatus
                anchorItemFollowStatus = (anchorItem != null) ? anchorItem.followStatus : null;
                updateRegistration(0, anchorItemFollowStatus);


                if (anchorItemFollowStatus != null) {
                    // read AnchorItem.followStatus.get()
                    anchorItemFollowStatusGet1 = anchorItemFollowStatus.get();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(AnchorItem.followStatus.get())
                anchorItemFollowStatusGet = androidx.databinding.ViewDataBinding.safeUnbox(anchorItemFollowStatusGet1);
            if((dirtyFlags & 0x6001L) != 0) {
                if(anchorItemFollowStatusGet) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }


            // read AnchorItem.followStatus.get() ? @drawable/anchor_tab_followed : @drawable/anchor_tab_follow
            followStatusGetViewAnchorTabFollowedViewAnchorTabFollow = anchorItemFollowStatusGet ? getDrawableFromResource(followStatus, R.drawable.anchor_tab_followed) : getDrawableFromResource(followStatus, R.drawable.anchor_tab_follow);
        }
        // Apply phase: all values were computed first, and each setter below is guarded by the
        // same mask as its value, so views whose inputs did not change are left untouched.
        if ((dirtyFlags & 0x6008L) != 0) {

            this.enterLiveRoom.setVisibility(anchorItemIsShowEnterLiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6000L) != 0) {

            // The view model itself serves as the click listener here, so it must implement
            // View.OnClickListener; a null item clears these three listeners and the root's.
            this.enterLiveRoom.setOnClickListener(anchorItem);
            this.followStatus.setOnClickListener(anchorItem);
            this.head.setOnClickListener(anchorItemOnHeadClickAndroidViewViewOnClickListener);
            this.root.setOnClickListener(anchorItem);
        }
        if ((dirtyFlags & 0x6004L) != 0) {

            // Positions followInfo from the integer id, which is 0 when statusLeftId is absent.
            com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel.setToLeftOf(this.followInfo, anchorItemStatusLeftIdGet);
        }
        if ((dirtyFlags & 0x6001L) != 0) {

            // followStatus is written from two masks: its drawable here under 0x6001 and its
            // visibility under 0x6010, so each can change without the other.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.followStatus, followStatusGetViewAnchorTabFollowedViewAnchorTabFollow);
        }
        if ((dirtyFlags & 0x6010L) != 0) {

            this.followStatus.setVisibility(anchorItemIsShowFollowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6020L) != 0) {

            // The head image is loaded from the URL string, with an explicit null Boolean as the
            // helper's third argument.
            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.head, anchorItemHeaderUrlGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6100L) != 0) {

            this.headIcon.setVisibility(anchorItemIsAuthAnchorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6002L) != 0) {

            // The background drawable is set first, then the margin helper gets the raw Boolean,
            // which may be null, rather than the unboxed value.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemBackground, anchorItemIsShowBackgroundItemBackgroundViewDanmakuBadgePreviewBg);
            com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel.setAnchorBgMargin(this.itemBackground, anchorItemIsShowBackgroundGet);
        }
        if ((dirtyFlags & 0x7000L) != 0) {

            // Visibility of liveIcon follows isShowLiveIcon, while its image URL is applied in the
            // next block from inLiveIcon.
            this.liveIcon.setVisibility(anchorItemIsShowLiveIconViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6200L) != 0) {

            com.tencent.jaltalor.component.gift.util.DataBindingHelperKt.setImgUrlStr(this.liveIcon, anchorItemInLiveIconGet, (java.lang.Boolean) null);
        }
        if ((dirtyFlags & 0x6800L) != 0) {

            this.liveVodLayout.setVisibility(anchorItemIsShowLiveOrVodViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6080L) != 0) {

            // Visibility of the slot-11 view follows isShowDivision.
            this.mboundView11.setVisibility(anchorItemIsShowDivisionViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6400L) != 0) {

            // Text and visibility are set together under the same mask, so an empty name also
            // hides the view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nick, anchorItemNickNameGet);
            this.nick.setVisibility(anchorItemNickNameIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x6040L) != 0) {

            // status shows the description text; its visibility is not bound here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.status, anchorItemStatusDescGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the next head click is forwarded to; it is replaced on each rebind that
         * has a non-null item.
         */
        private com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel value;
        /**
         * Returns null for a null value so the binding attaches no listener, otherwise this same
         * instance for chaining into setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.viewmodels.search.SearchAnchorViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's onHeadClick.
            this.value.onHeadClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
