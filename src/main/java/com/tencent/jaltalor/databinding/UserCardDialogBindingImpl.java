/*
 * Connects the user card dialog layout to a card view model. The constructor maps 31 views out of
 * the inflated tree, and executeBindings copies the model's observable fields into those views.
 * Changes come in through setCardViewModel, or through onFieldChange when one of twelve registered
 * observable fields is set. Each of these sets a bit in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears the bits under the lock, then refreshes only the views whose
 * bits were set. Bits 0x1000 (new model) and 0x4000 (full refresh) are part of every view's apply
 * mask, so either one refreshes everything.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;

/**
 * Concrete binding for the user card dialog layout. The view fields live in the superclass; this
 * class writes mCardViewModel and mLevel and keeps the pending-change bits.
 */
public class UserCardDialogBindingImpl extends UserCardDialogBinding {

    /**
     * Null because this layout pulls in no other binding layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view ids to slots 17 to 30 of the bindings array, for views that have no binding
     * expression. Slots 0 to 16 hold the views that have expressions, which mapBindings finds by
     * their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits. Bits 0x1 to 0x800 are one per observable field, in the order of
     * onFieldChange; 0x1000 means a new view model and 0x4000 means a full refresh. The field
     * starts as all ones until the constructor's invalidateAll replaces it with 0x4000.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.border_layout, 17);
        sViewsWithIds.put(R.id.white_bg, 18);
        sViewsWithIds.put(R.id.user_info_layout, 19);
        sViewsWithIds.put(R.id.header_content, 20);
        sViewsWithIds.put(R.id.live_icon, 21);
        sViewsWithIds.put(R.id.user_badges, 22);
        sViewsWithIds.put(R.id.user_info, 23);
        sViewsWithIds.put(R.id.medal_and_zuoqis_container, 24);
        sViewsWithIds.put(R.id.dialogDivider, 25);
        sViewsWithIds.put(R.id.btnLayout, 26);
        sViewsWithIds.put(R.id.btnDivider, 27);
        sViewsWithIds.put(R.id.dialog_right, 28);
        sViewsWithIds.put(R.id.blank_view, 29);
        sViewsWithIds.put(R.id.animatedPathView, 30);
    }

    public UserCardDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 31-slot array, placing each view
        // at the index given by its binding tag or by sViewsWithIds. The private constructor then
        // reads every view out of those slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }

    private UserCardDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable slots this binding can register, matching local ids 0 to
        // 11 in onFieldChange. Each cast slot must line up with the superclass constructor's
        // parameter order, or the wrong view reaches a field or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 12
                , (com.tencent.jaltalor.presentation.widget.CommonLoadingView) bindings[30]
                , (android.widget.ImageView) bindings[1]
                , (com.tencent.jaltalor.presentation.widget.layout.BlankPlaceView) bindings[29]
                , (android.widget.FrameLayout) bindings[17]
                , (android.view.View) bindings[27]
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.view.View) bindings[25]
                , (android.widget.LinearLayout) bindings[28]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[9]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.ImageView) bindings[12]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
                , (android.widget.RelativeLayout) bindings[20]
                , (com.tencent.jaltalor.component.gift.widget.gift.CustomGifImageView) bindings[21]
                , (android.widget.LinearLayout) bindings[24]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[10]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.FrameLayout) bindings[0]
                , (com.tencent.jaltalor.presentation.widget.priviledge.PrivilegeView) bindings[22]
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[3]
                , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[19]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[5]
                , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[8]
                , (android.view.View) bindings[18]
        );
        // These seventeen views, slots 0 to 16, were located by their binding tags. After mapping,
        // their tags are reset to null.
        this.background.setTag(null);
        this.closeBtn.setTag(null);
        this.contentRootLayout.setTag(null);
        this.enterUserCard.setTag(null);
        this.fansBrand.setTag(null);
        this.followLayout.setTag(null);
        this.followPlus.setTag(null);
        this.followUser.setTag(null);
        this.privateMessage.setTag(null);
        this.reportOrManager.setTag(null);
        this.rootLayout.setTag(null);
        this.userFace.setTag(null);
        this.userFacePendant.setTag(null);
        this.userFans.setTag(null);
        this.userFollow.setTag(null);
        this.userName.setTag(null);
        this.userUnion.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first executeBindings pass, so every bound view gets its initial value.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs because 0x4000 alone already passes every read and apply mask, which
     * makes any other pending bit redundant. requestRebind then schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including right after construction. No nested bindings exist, so
     * nothing else needs checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its numeric id: 69 goes to setCardViewModel, the same id that setter
     * notifies, and 101 goes to setLevel. Any other id returns false so the caller can tell the
     * variable is not part of this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (69 == variableId) {
            setCardViewModel((com.tencent.jaltalor.mvp.view.UserCardView) variable);
        } else if (101 == variableId) {
            setLevel((com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail.BIG_LEVEL) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCardViewModel(@Nullable com.tencent.jaltalor.mvp.view.UserCardView CardViewModel) {
        // Setting a model, even null, sets bit 0x1000, so the next pass re-reads every field it
        // needs from the new model. Each updateRegistration call then moves its slot's listener to
        // the new model's observable. With null, those slots are unregistered and the views
        // receive null, false or 0 values.
        this.mCardViewModel = CardViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that variable 69 changed before the rebind is requested.
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void setLevel(@Nullable com.tencent.jaltalor.component.danmaku.business.entity.PrivilegeDetail.BIG_LEVEL Level) {
        this.mLevel = Level;
    }

    /**
     * Called when a registered observable notifies. localFieldId is the slot passed to
     * updateRegistration, 0 to 11, one per field of the card view model. A true result makes the
     * base class schedule a rebind, and an unknown slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCardViewModelShowReportOrManage((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeCardViewModelIsFollowBlack((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeCardViewModelUserFaceUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 3:
                return onChangeCardViewModelUserFollow((androidx.databinding.ObservableField<String>) object, fieldId);
            case 4:
                return onChangeCardViewModelUserUnion((androidx.databinding.ObservableField<String>) object, fieldId);
            case 5:
                return onChangeCardViewModelIsFollowed((androidx.databinding.ObservableField<Boolean>) object, fieldId);
            case 6:
                return onChangeCardViewModelUserFans((androidx.databinding.ObservableField<String>) object, fieldId);
            case 7:
                return onChangeCardViewModelUserName((androidx.databinding.ObservableField<String>) object, fieldId);
            case 8:
                return onChangeCardViewModelFollowColor((androidx.databinding.ObservableField<Integer>) object, fieldId);
            case 9:
                return onChangeCardViewModelUserFacePendantUrl((androidx.databinding.ObservableField<String>) object, fieldId);
            case 10:
                return onChangeCardViewModelOnClickListener((androidx.databinding.ObservableField<android.view.View.OnClickListener>) object, fieldId);
            case 11:
                return onChangeCardViewModelCanManage((androidx.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * An ObservableField notifies with fieldId 0 when its whole value is set, so only that id
     * marks bit 0x1; any other id is ignored and returns false. The handlers below follow the same
     * pattern, each with its own bit from 0x2 up to 0x800.
     */
    private boolean onChangeCardViewModelShowReportOrManage(androidx.databinding.ObservableField<Boolean> CardViewModelShowReportOrManage
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 is part of mask 0x5022. A change here therefore also makes the pass re-read
     * isFollowed and recompute the plus icon's visibility.
     */
    private boolean onChangeCardViewModelIsFollowBlack(androidx.databinding.ObservableField<Boolean> CardViewModelIsFollowBlack
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelUserFaceUrl(androidx.databinding.ObservableField<String> CardViewModelUserFaceUrl
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelUserFollow(androidx.databinding.ObservableField<String> CardViewModelUserFollow
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelUserUnion(androidx.databinding.ObservableField<String> CardViewModelUserUnion
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 feeds two outputs: the follow button text under mask 0x5020, and, together with bit
     * 0x2, the plus icon visibility under mask 0x5022.
     */
    private boolean onChangeCardViewModelIsFollowed(androidx.databinding.ObservableField<Boolean> CardViewModelIsFollowed
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelUserFans(androidx.databinding.ObservableField<String> CardViewModelUserFans
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelUserName(androidx.databinding.ObservableField<String> CardViewModelUserName
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelFollowColor(androidx.databinding.ObservableField<Integer> CardViewModelFollowColor
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardViewModelUserFacePendantUrl(androidx.databinding.ObservableField<String> CardViewModelUserFacePendantUrl
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x400 re-applies one listener to ten views at once.
     */
    private boolean onChangeCardViewModelOnClickListener(androidx.databinding.ObservableField<android.view.View.OnClickListener> CardViewModelOnClickListener
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x800 only changes which icon reportOrManager shows. That view's visibility comes from
     * bit 0x1.
     */
    private boolean onChangeCardViewModelCanManage(androidx.databinding.ObservableField<Boolean> CardViewModelCanManage
            , int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads only the model fields whose bits are pending, then writes only the views those fields
     * drive. Derived bits from 0x8000 upward are set on the local copy alone, to pass a branch
     * outcome from a read block to a later block.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the pending bits in one locked step. A change that arrives during the
        // pass then sets fresh bits and schedules another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default (null, false or 0) when its read block is skipped. That is
        // harmless because every apply block below uses the same mask as the read that fills it.
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManageGetCardViewModelCanManageGetViewReportOrManagerAndroidDrawableIconReport = null;
        java.lang.String cardViewModelUserFollowJavaLangString = null;
        java.lang.String cardViewModelUserUnionJavaLangString = null;
        android.view.View.OnClickListener cardViewModelOnClickListener = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManage = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardViewModelCanManage = false;
        java.lang.String cardViewModelUserFansJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed = false;
        java.lang.String followUserText = null;
        java.lang.String cardViewModelUserFaceUrlJavaLangString = null;
        java.lang.String cardViewModelUserNameJavaLangString = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowBlack = false;
        java.lang.String cardViewModelUserFacePendantUrlJavaLangString = null;
        int androidxDatabindingViewDataBindingSafeUnboxCardViewModelFollowColor = 0;


        // 0x5fff covers the twelve field bits plus 0x1000 and 0x4000. If none of them is set, the
        // derived bit 0x20000 cannot be set either, so the pass touches no view.
        if ((dirtyFlags & 0x5fffL) != 0) {


            if ((dirtyFlags & 0x5001L) != 0) {
                // read CardViewModel.showReportOrManage
                androidx.databinding.ObservableField<Boolean> CardViewModelShowReportOrManage = null;
                if (mCardViewModel != null) {
                    CardViewModelShowReportOrManage = mCardViewModel.showReportOrManage;
                }
                // updateRegistration points slot 0's listener at the current observable, or drops
                // it when that observable is null. Later set calls on the observable then reach
                // onFieldChange with slot 0.
                updateRegistration(0, CardViewModelShowReportOrManage);

                // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.showReportOrManage.get())
                androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManage = androidx.databinding.ViewDataBinding.safeUnbox(CardViewModelShowReportOrManage != null ? CardViewModelShowReportOrManage.get() : null);
                if ((dirtyFlags & 0x5001L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManage) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
            }


            // Face URL, bit 0x4. If the model or its field is missing, the URL stays null and is
            // still passed to setImgUrlStr below.
            if ((dirtyFlags & 0x5004L) != 0) {
                // read CardViewModel.userFaceUrl
                androidx.databinding.ObservableField<String> CardViewModelUserFaceUrl = null;
                if (mCardViewModel != null) {
                    CardViewModelUserFaceUrl = mCardViewModel.userFaceUrl;
                }
                updateRegistration(2, CardViewModelUserFaceUrl);

                if (CardViewModelUserFaceUrl != null) {
                    // read CardViewModel.userFaceUrl.get()
                    cardViewModelUserFaceUrlJavaLangString = CardViewModelUserFaceUrl.get();
                }
            }


            // Follow count text, bit 0x8; a missing field leaves the text null.
            if ((dirtyFlags & 0x5008L) != 0) {
                // read CardViewModel.userFollow
                androidx.databinding.ObservableField<String> CardViewModelUserFollow = null;
                if (mCardViewModel != null) {
                    CardViewModelUserFollow = mCardViewModel.userFollow;
                }
                updateRegistration(3, CardViewModelUserFollow);

                if (CardViewModelUserFollow != null) {
                    // read CardViewModel.userFollow.get()
                    cardViewModelUserFollowJavaLangString = CardViewModelUserFollow.get();
                }
            }


            // Union text, bit 0x10; a missing field leaves the text null.
            if ((dirtyFlags & 0x5010L) != 0) {
                // read CardViewModel.userUnion
                androidx.databinding.ObservableField<String> CardViewModelUserUnion = null;
                if (mCardViewModel != null) {
                    CardViewModelUserUnion = mCardViewModel.userUnion;
                }
                updateRegistration(4, CardViewModelUserUnion);

                if (CardViewModelUserUnion != null) {
                    // read CardViewModel.userUnion.get()
                    cardViewModelUserUnionJavaLangString = CardViewModelUserUnion.get();
                }
            }


            // Entered for isFollowed (0x20) and also for isFollowBlack (0x2), because the plus
            // icon's visibility needs isFollowed first.
            if ((dirtyFlags & 0x5022L) != 0) {
                // read CardViewModel.isFollowed
                androidx.databinding.ObservableField<Boolean> CardViewModelIsFollowed = null;
                if (mCardViewModel != null) {
                    CardViewModelIsFollowed = mCardViewModel.isFollowed;
                }
                updateRegistration(5, CardViewModelIsFollowed);


                // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowed.get())
                androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed = androidx.databinding.ViewDataBinding.safeUnbox(CardViewModelIsFollowed != null ? CardViewModelIsFollowed.get() : null);
                if ((dirtyFlags & 0x5020L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // Bit 0x20000, meaning not followed, is the one tested after this block to decide
                // whether isFollowBlack is read.
                if ((dirtyFlags & 0x5022L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }

                // Example: if isFollowed.get() returns TRUE, the text is R.string.followed. FALSE
                // or null unboxes to false and gives R.string.follow. Both strings are read from
                // followUser's resources.
                if ((dirtyFlags & 0x5020L) != 0) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowed.get()) ? @string/followed : @string/follow
                    followUserText = ((androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed) ? followUser.getResources().getString(R.string.followed) : followUser.getResources().getString(R.string.follow));
                }
            }


            // Fan count text, bit 0x40; a missing field leaves the text null.
            if ((dirtyFlags & 0x5040L) != 0) {
                // read CardViewModel.userFans
                androidx.databinding.ObservableField<String> CardViewModelUserFans = null;
                if (mCardViewModel != null) {
                    CardViewModelUserFans = mCardViewModel.userFans;
                }
                updateRegistration(6, CardViewModelUserFans);

                if (CardViewModelUserFans != null) {
                    // read CardViewModel.userFans.get()
                    cardViewModelUserFansJavaLangString = CardViewModelUserFans.get();
                }
            }


            // User name text, bit 0x80; a missing field leaves the text null.
            if ((dirtyFlags & 0x5080L) != 0) {
                // read CardViewModel.userName
                androidx.databinding.ObservableField<String> CardViewModelUserName = null;
                if (mCardViewModel != null) {
                    CardViewModelUserName = mCardViewModel.userName;
                }
                updateRegistration(7, CardViewModelUserName);

                if (CardViewModelUserName != null) {
                    // read CardViewModel.userName.get()
                    cardViewModelUserNameJavaLangString = CardViewModelUserName.get();
                }
            }


            // Follow text color, bit 0x100. A null field or model unboxes to 0, and that 0 is
            // still passed to setTextColor below.
            if ((dirtyFlags & 0x5100L) != 0) {
                // read CardViewModel.followColor
                androidx.databinding.ObservableField<Integer> CardViewModelFollowColor = null;
                if (mCardViewModel != null) {
                    CardViewModelFollowColor = mCardViewModel.followColor;
                }
                updateRegistration(8, CardViewModelFollowColor);


                // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.followColor.get())
                androidxDatabindingViewDataBindingSafeUnboxCardViewModelFollowColor = androidx.databinding.ViewDataBinding.safeUnbox(CardViewModelFollowColor != null ? CardViewModelFollowColor.get() : null);
            }


            // Pendant URL, bit 0x200. It is read and applied on its own, separately from the face
            // URL.
            if ((dirtyFlags & 0x5200L) != 0) {
                // read CardViewModel.userFacePendantUrl
                androidx.databinding.ObservableField<String> CardViewModelUserFacePendantUrl = null;
                if (mCardViewModel != null) {
                    CardViewModelUserFacePendantUrl = mCardViewModel.userFacePendantUrl;
                }
                updateRegistration(9, CardViewModelUserFacePendantUrl);

                if (CardViewModelUserFacePendantUrl != null) {
                    // read CardViewModel.userFacePendantUrl.get()
                    cardViewModelUserFacePendantUrlJavaLangString = CardViewModelUserFacePendantUrl.get();
                }
            }


            // The listener is null when there is no model or the field holds nothing, and it is
            // applied as is.
            if ((dirtyFlags & 0x5400L) != 0) {
                // read CardViewModel.onClickListener
                androidx.databinding.ObservableField<android.view.View.OnClickListener> CardViewModelOnClickListener = null;
                if (mCardViewModel != null) {
                    CardViewModelOnClickListener = mCardViewModel.onClickListener;
                }
                updateRegistration(10, CardViewModelOnClickListener);

                if (CardViewModelOnClickListener != null) {
                    // read CardViewModel.onClickListener.get()
                    cardViewModelOnClickListener = CardViewModelOnClickListener.get();
                }
            }


            // canManage picks the drawable: true gives icon_manage, while false or null gives
            // icon_report. getDrawableFromResource resolves it against reportOrManager.
            if ((dirtyFlags & 0x5800L) != 0) {
                // read CardViewModel.canManage
                androidx.databinding.ObservableField<Boolean> CardViewModelCanManage = null;
                if (mCardViewModel != null) {
                    CardViewModelCanManage = mCardViewModel.canManage;
                }
                updateRegistration(11, CardViewModelCanManage);


                // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.canManage.get())
                androidxDatabindingViewDataBindingSafeUnboxCardViewModelCanManage = androidx.databinding.ViewDataBinding.safeUnbox(CardViewModelCanManage != null ? CardViewModelCanManage.get() : null);
                if ((dirtyFlags & 0x5800L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxCardViewModelCanManage) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.canManage.get()) ? @drawable/icon_manage : @drawable/icon_report
                androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManageGetCardViewModelCanManageGetViewReportOrManagerAndroidDrawableIconReport = getDrawableFromResource(this.reportOrManager, androidxDatabindingViewDataBindingSafeUnboxCardViewModelCanManage ? R.drawable.icon_manage : R.drawable.icon_report);
            }
        }
        // isFollowBlack is only read when the user is not followed
        if ((dirtyFlags & 0x20000L) != 0) {
            // read CardViewModel.isFollowBlack
            androidx.databinding.ObservableField<Boolean> CardViewModelIsFollowBlack = null;
            if (mCardViewModel != null) {
                CardViewModelIsFollowBlack = mCardViewModel.isFollowBlack;
            }
            // When the user is followed, this block is skipped and the flag stays false. That is
            // enough because isFollowed alone already decides the result below.
            updateRegistration(1, CardViewModelIsFollowBlack);

            // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowBlack.get())
            androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowBlack = androidx.databinding.ViewDataBinding.safeUnbox(CardViewModelIsFollowBlack != null ? CardViewModelIsFollowBlack.get() : null);
        }

        // The default 0 equals View.VISIBLE, but it is only applied under the same 0x5022 mask
        // that computes it.
        int followPlusVisibility = 0;
        // Worked cases: followed gives GONE whatever isFollowBlack holds; not followed with
        // isFollowBlack true gives GONE; both false or null gives VISIBLE.
        if ((dirtyFlags & 0x5022L) != 0) {

            // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowBlack.get()) || androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowed.get()) ? View.GONE : View.VISIBLE
            boolean androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowBlackAndroidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed = androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowBlack || androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed;
            if ((dirtyFlags & 0x5022L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowBlackAndroidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowBlack.get()) || androidx.databinding.ViewDataBinding.safeUnbox(CardViewModel.isFollowed.get()) ? View.GONE : View.VISIBLE
            followPlusVisibility = (androidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowBlackAndroidxDatabindingViewDataBindingSafeUnboxCardViewModelIsFollowed) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // One listener instance serves ten views, including rootLayout and contentRootLayout. A
        // null listener is set on all of them as is.
        if ((dirtyFlags & 0x5400L) != 0) {

            this.background.setOnClickListener(cardViewModelOnClickListener);
            this.closeBtn.setOnClickListener(cardViewModelOnClickListener);
            this.contentRootLayout.setOnClickListener(cardViewModelOnClickListener);
            this.enterUserCard.setOnClickListener(cardViewModelOnClickListener);
            this.fansBrand.setOnClickListener(cardViewModelOnClickListener);
            this.followLayout.setOnClickListener(cardViewModelOnClickListener);
            this.privateMessage.setOnClickListener(cardViewModelOnClickListener);
            this.reportOrManager.setOnClickListener(cardViewModelOnClickListener);
            this.rootLayout.setOnClickListener(cardViewModelOnClickListener);
            this.userFace.setOnClickListener(cardViewModelOnClickListener);
        }
        if ((dirtyFlags & 0x5022L) != 0) {

            this.followPlus.setVisibility(followPlusVisibility);
        }
        // The follow text is rewritten only under 0x5020, so a change to isFollowBlack alone
        // leaves it untouched.
        if ((dirtyFlags & 0x5020L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followUser, followUserText);
        }
        // The color comes through GuardMedalItemViewModel.setTextColor and is applied to the same
        // followUser view as the text above.
        if ((dirtyFlags & 0x5100L) != 0) {

            com.tencent.jaltalor.presentation.viewmodels.guardian.GuardMedalItemViewModel.setTextColor(this.followUser, androidxDatabindingViewDataBindingSafeUnboxCardViewModelFollowColor);
        }
        if ((dirtyFlags & 0x5800L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.reportOrManager, androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManageGetCardViewModelCanManageGetViewReportOrManagerAndroidDrawableIconReport);
        }
        // showReportOrManage true shows the icon; false or null hides it with GONE, which also
        // removes it from layout.
        if ((dirtyFlags & 0x5001L) != 0) {

            this.reportOrManager.setVisibility(androidxDatabindingViewDataBindingSafeUnboxCardViewModelShowReportOrManage ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        // Face image and pendant image are loaded separately, each with its own URL and a null
        // third argument.
        if ((dirtyFlags & 0x5004L) != 0) {

            DataBindingHelperKt.setImgUrlStr(this.userFace, cardViewModelUserFaceUrlJavaLangString, null);
        }
        if ((dirtyFlags & 0x5200L) != 0) {

            DataBindingHelperKt.setImgUrlStr(this.userFacePendant, cardViewModelUserFacePendantUrlJavaLangString, null);
        }
        if ((dirtyFlags & 0x5040L) != 0) {

            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // current one, so a refresh with unchanged values avoids extra text updates.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFans, cardViewModelUserFansJavaLangString);
        }
        if ((dirtyFlags & 0x5008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userFollow, cardViewModelUserFollowJavaLangString);
        }
        if ((dirtyFlags & 0x5080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, cardViewModelUserNameJavaLangString);
        }
        if ((dirtyFlags & 0x5010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userUnion, cardViewModelUserUnionJavaLangString);
        }
    }

}
