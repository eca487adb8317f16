/*
 * Binds an AnchorCardViewModel to an anchor card layout: nickname, avatar URL, profile text,
 * follow and fans counts, and a follow button, together with their click listeners. Setting the
 * model, or a change in one of its thirteen observable fields, sets one bit in mDirtyFlags and
 * requests a rebind. executeBindings later snapshots and clears those bits, re-reads only the
 * fields whose bits are set, re-registers listeners on them and writes the values into the views.
 * Each slot number used in updateRegistration must match its case in onFieldChange, and each slot
 * owns one dirty bit, with 0x2000 for the model itself and 0x4000 for a full invalidation.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.common.ui.BaseTextView;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.anchor.AnchorCardViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.textview.ExpandableTextView;
import com.tencent.jaltalor.presentation.widget.textview.JaltalorTextView;

/**
 * Concrete binding for AnchorCardInfoBinding; the superclass holds the public view fields and
 * mAnchorData, which this class fills in and keeps current.
 */
public class AnchorCardInfoBindingImpl extends AnchorCardInfoBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // anchor_info_line has an id but no expression; it still gets index 9 so that the
        // superclass receives it as a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.anchor_info_line, 9);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView3 and mboundView6 have no id and are reachable only through these private fields;
     * mboundView3 takes the follow-count listener, and mboundView6 takes the fans text and the
     * fans listener.
     */
    @NonNull
    private final BaseTextView mboundView3;
    @NonNull
    private final JaltalorTextView mboundView6;

    /**
     * Scans root into a 10-slot array, indices 0 to 9, before delegating; a view's index in that
     * array decides which field it becomes below.
     */
    public AnchorCardInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private AnchorCardInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 13 is the number of observable slots, matching cases 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13
            , (BaseTextView) bindings[5]
            , (JaltalorTextView) bindings[4]
            , (BaseTextView) bindings[9]
            , (ExpandableTextView) bindings[8]
            , (Button) bindings[7]
            , (JaltaLorDraweeView) bindings[1]
            , (BaseTextView) bindings[2]
            );
        // mapBindings located these views through their layout tags; clearing the tags afterwards
        // leaves each view's tag null for other code.
        this.anchorFansHint.setTag(null);
        this.anchorInfoFollowCount.setTag(null);
        this.anchorProfile.setTag(null);
        this.btnFollow.setTag(null);
        this.imAnchorimg.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (BaseTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (JaltalorTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.txNickName.setTag(null);
        // Stores this binding on the root, so a later bind() on the same view can find it.
        setRootTag(root);
        // Sets the full-refresh bit, so the first executeBindings reads every field and registers
        // every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs; 0x4000 is part of every mask tested in executeBindings, so
        // every view is rewritten on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, whether from a new model, a field change or invalidateAll, means the views
        // may lag the model.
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
        // Only id 60, the same id notified by setAnchorData, is accepted; any other id returns
        // false, telling the caller the variable does not belong to this layout.
        if (60 == variableId) {
            setAnchorData((AnchorCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnchorData(@Nullable AnchorCardViewModel AnchorData) {
        // The model is stored before the bit is set; 0x2000 is in every mask, so a new model or
        // null refreshes every view and moves each listener registration to the new object's
        // fields.
        this.mAnchorData = AnchorData;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(60);
        // requestRebind schedules executeBindings instead of running it immediately, so several
        // changes in a row collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. For example,
        // a change to isHide arrives as slot 9 and sets bit 0x200. An unknown slot returns false,
        // which requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAnchorDataFollowClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 1 :
                return onChangeAnchorDataIsMe((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeAnchorDataFollowCount((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeAnchorDataProfile((ObservableField<CharSequence>) object, fieldId);
            case 4 :
                return onChangeAnchorDataFaceUrl((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeAnchorDataIsFollow((ObservableInt) object, fieldId);
            case 6 :
                return onChangeAnchorDataNick((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeAnchorDataFollowCntClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 8 :
                return onChangeAnchorDataIsEmpty((ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeAnchorDataIsHide((ObservableBoolean) object, fieldId);
            case 10 :
                return onChangeAnchorDataFansCount((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeAnchorDataEditClickListener((ObservableField<View.OnClickListener>) object, fieldId);
            case 12 :
                return onChangeAnchorDataFansCntClickListener((ObservableField<View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnchorDataFollowClickListener(ObservableField<View.OnClickListener> AnchorDataFollowClickListener, int fieldId) {
        // Only fieldId 0, the id for a change to the whole value, marks the bit; any other id
        // returns false. Each handler below follows the same pattern and owns one bit, from 0x1 up
        // to 0x1000.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataIsMe(ObservableBoolean AnchorDataIsMe, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataFollowCount(ObservableField<String> AnchorDataFollowCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataProfile(ObservableField<CharSequence> AnchorDataProfile, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataFaceUrl(ObservableField<String> AnchorDataFaceUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataIsFollow(ObservableInt AnchorDataIsFollow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataNick(ObservableField<String> AnchorDataNick, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataFollowCntClickListener(ObservableField<View.OnClickListener> AnchorDataFollowCntClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 is tested by mask 0x6900, which also decides whether the edit listener is read and
     * applied.
     */
    private boolean onChangeAnchorDataIsEmpty(ObservableBoolean AnchorDataIsEmpty, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataIsHide(ObservableBoolean AnchorDataIsHide, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataFansCount(ObservableField<String> AnchorDataFansCount, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 sits inside mask 0x6900, so a new edit listener makes the isEmpty block run again,
     * and that block decides whether the listener is used.
     */
    private boolean onChangeAnchorDataEditClickListener(ObservableField<View.OnClickListener> AnchorDataEditClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAnchorDataFansCntClickListener(ObservableField<View.OnClickListener> AnchorDataFansCntClickListener, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on a rebind request: each block below reads one model field when its bit, or the model
     * or full-refresh bit, is set, and each view setter at the end runs under the same mask.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under the lock; a change arriving during this pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String anchorDataFollowCount = null;
        String anchorDataFansCount = null;
        View.OnClickListener anchorDataFollowCntClickListener = null;
        Drawable anchorDataIsFollowBtnFollowAndroidDrawableAnchor_tab_followedBtnFollowAndroidDrawableAnchor_tab_follow = null;
        String anchorDataNick = null;
        View.OnClickListener anchorDataEditClickListener = null;
        CharSequence anchorDataProfile = null;
        boolean anchorDataIsEmpty = false;
        View.OnClickListener anchorDataFollowClickListener = null;
        String anchorDataFaceUrl = null;
        int anchorDataIsHideProfileVISIBLEGONE = 0;
        View.OnClickListener anchorDataFansCntClickListener = null;
        boolean anchorDataIsFollowInt1 = false;
        int anchorDataIsMeBtnFollowVISIBLEGONE = 0;
        boolean anchorDataIsHide = false;
        boolean anchorDataIsMe1 = false;
        // Read once, so the whole pass uses a single model even if setAnchorData runs meanwhile.
        AnchorCardViewModel anchorData = mAnchorData;

        // 0x7fff covers bits 0x1 through 0x4000; bits 0x8000 and above are only added locally in
        // this method to record which way a condition went.
        if ((dirtyFlags & 0x7fffL) != 0) {

            if ((dirtyFlags & 0x6001L) != 0) {
                ObservableField<View.OnClickListener> followClickListener = null;
                if (anchorData != null) {
                    // read AnchorData.followClickListener
                    followClickListener = anchorData.followClickListener;
                }
                // Re-registers slot 0 on the current field, or drops it when the model or field is
                // null, so later changes reach onFieldChange with slot 0.
                updateRegistration(0, followClickListener);
                if (followClickListener != null) {
                    anchorDataFollowClickListener = followClickListener.get();
                }
            }

            if ((dirtyFlags & 0x6002L) != 0) {
                ObservableBoolean isMe = null;
                if (anchorData != null) {
                    // read AnchorData.isMe
                    isMe = anchorData.isMe;
                }
                updateRegistration(1, isMe);
                if (isMe != null) {
                    // A null model or field leaves this false, which makes the follow button GONE.
                    anchorDataIsMe1 = isMe.get();
                }
                if ((dirtyFlags & 0x6002L) != 0) {
                    if(anchorDataIsMe1) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }

                // read AnchorData.isMe ? View.VISIBLE : View.GONE
                anchorDataIsMeBtnFollowVISIBLEGONE = ((anchorDataIsMe1) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6004L) != 0) {
                ObservableField<String> followCount = null;
                if (anchorData != null) {
                    // read AnchorData.followCount
                    followCount = anchorData.followCount;
                }
                updateRegistration(2, followCount);
                if (followCount != null) {
                    anchorDataFollowCount = followCount.get();
                }
            }

            if ((dirtyFlags & 0x6008L) != 0) {
                ObservableField<CharSequence> profile = null;
                if (anchorData != null) {
                    // read AnchorData.profile
                    profile = anchorData.profile;
                }
                updateRegistration(3, profile);
                if (profile != null) {
                    anchorDataProfile = profile.get();
                }
            }

            if ((dirtyFlags & 0x6010L) != 0) {
                ObservableField<String> faceUrl = null;
                if (anchorData != null) {
                    // read AnchorData.faceUrl
                    faceUrl = anchorData.faceUrl;
                }
                updateRegistration(4, faceUrl);
                if (faceUrl != null) {
                    anchorDataFaceUrl = faceUrl.get();
                }
            }

            if ((dirtyFlags & 0x6020L) != 0) {
                ObservableInt isFollow = null;
                if (anchorData != null) {
                    // read AnchorData.isFollow
                    isFollow = anchorData.isFollow;
                }
                updateRegistration(5, isFollow);
                // A null model or field counts as 0; only exactly 1 selects anchor_tab_followed,
                // so both 0 and 2 give anchor_tab_follow.
                int isFollowValue = isFollow != null ? isFollow.get() : 0;
                anchorDataIsFollowInt1 = isFollowValue == 1;
                if ((dirtyFlags & 0x6020L) != 0) {
                    if(anchorDataIsFollowInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read AnchorData.isFollow == 1 ? @drawable/anchor_tab_followed : @drawable/anchor_tab_follow
                anchorDataIsFollowBtnFollowAndroidDrawableAnchor_tab_followedBtnFollowAndroidDrawableAnchor_tab_follow = ((anchorDataIsFollowInt1) ? (getDrawableFromResource(btnFollow, R.drawable.anchor_tab_followed)) : (getDrawableFromResource(btnFollow, R.drawable.anchor_tab_follow)));
            }

            if ((dirtyFlags & 0x6040L) != 0) {
                ObservableField<String> nick = null;
                if (anchorData != null) {
                    // read AnchorData.nick
                    nick = anchorData.nick;
                }
                updateRegistration(6, nick);
                if (nick != null) {
                    anchorDataNick = nick.get();
                }
            }

            if ((dirtyFlags & 0x6080L) != 0) {
                ObservableField<View.OnClickListener> followCntClickListener = null;
                if (anchorData != null) {
                    // read AnchorData.followCntClickListener
                    followCntClickListener = anchorData.followCntClickListener;
                }
                updateRegistration(7, followCntClickListener);
                if (followCntClickListener != null) {
                    anchorDataFollowCntClickListener = followCntClickListener.get();
                }
            }

            // 0x6900 combines isEmpty's 0x100 with the edit-listener bit 0x800, so a change to
            // either one re-reads isEmpty.
            if ((dirtyFlags & 0x6900L) != 0) {
                ObservableBoolean isEmpty = null;
                if (anchorData != null) {
                    // read AnchorData.isEmpty
                    isEmpty = anchorData.isEmpty;
                }
                updateRegistration(8, isEmpty);
                if (isEmpty != null) {
                    anchorDataIsEmpty = isEmpty.get();
                }
                if ((dirtyFlags & 0x6900L) != 0) {
                    if(anchorDataIsEmpty) {
                            // This local bit is what allows editClickListener to be read after the
                            // main block; 0x20000 leaves it unread.
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
            }

            // isHide true makes the profile VISIBLE and false makes it GONE; a null model or field
            // also gives GONE.
            if ((dirtyFlags & 0x6200L) != 0) {
                ObservableBoolean isHide = null;
                if (anchorData != null) {
                    // read AnchorData.isHide
                    isHide = anchorData.isHide;
                }
                updateRegistration(9, isHide);
                if (isHide != null) {
                    anchorDataIsHide = isHide.get();
                }
                if ((dirtyFlags & 0x6200L) != 0) {
                    if(anchorDataIsHide) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // read AnchorData.isHide ? View.VISIBLE : View.GONE
                anchorDataIsHideProfileVISIBLEGONE = ((anchorDataIsHide) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x6400L) != 0) {
                ObservableField<String> fansCount = null;
                if (anchorData != null) {
                    // read AnchorData.fansCount
                    fansCount = anchorData.fansCount;
                }
                updateRegistration(10, fansCount);
                if (fansCount != null) {
                    anchorDataFansCount = fansCount.get();
                }
            }

            // Mask 0x7000 holds the fans listener bit 0x1000; this listener uses slot 12 because
            // slot 11 belongs to editClickListener.
            if ((dirtyFlags & 0x7000L) != 0) {
                ObservableField<View.OnClickListener> fansCntClickListener = null;
                if (anchorData != null) {
                    // read AnchorData.fansCntClickListener
                    fansCntClickListener = anchorData.fansCntClickListener;
                }
                updateRegistration(12, fansCntClickListener);
                if (fansCntClickListener != null) {
                    anchorDataFansCntClickListener = fansCntClickListener.get();
                }
            }
        }
        // Sits outside the 0x7fff block because it depends only on the local bit set when isEmpty
        // was true; when isEmpty is false, slot 11 is not re-registered in this pass.
        if ((dirtyFlags & 0x40000L) != 0) {
            ObservableField<View.OnClickListener> editClickListener = null;
            if (anchorData != null) {
                // read AnchorData.editClickListener
                editClickListener = anchorData.editClickListener;
            }
            updateRegistration(11, editClickListener);
            if (editClickListener != null) {
                anchorDataEditClickListener = editClickListener.get();
            }
        }
        // read AnchorData.isEmpty ? AnchorData.editClickListener : null
        if ((dirtyFlags & 0x6900L) == 0 || !anchorDataIsEmpty) {
            anchorDataEditClickListener = null;
        }
        // Each view is written only when a bit it depends on is dirty; both fans views share one
        // listener.
        if ((dirtyFlags & 0x7000L) != 0) {
            this.anchorFansHint.setOnClickListener(anchorDataFansCntClickListener);
            this.mboundView6.setOnClickListener(anchorDataFansCntClickListener);
        }
        if ((dirtyFlags & 0x6004L) != 0) {
            TextViewBindingAdapter.setText(this.anchorInfoFollowCount, anchorDataFollowCount);
        }
        // The follow-count text and mboundView3 share the follow-count listener.
        if ((dirtyFlags & 0x6080L) != 0) {
            this.anchorInfoFollowCount.setOnClickListener(anchorDataFollowCntClickListener);
            this.mboundView3.setOnClickListener(anchorDataFollowCntClickListener);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            TextViewBindingAdapter.setText(this.anchorProfile, anchorDataProfile);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.anchorProfile.setVisibility(anchorDataIsHideProfileVISIBLEGONE);
        }
        // The profile is clickable only while isEmpty is true; otherwise its listener is set to
        // null.
        if ((dirtyFlags & 0x6900L) != 0) {
            this.anchorProfile.setOnClickListener(anchorDataEditClickListener);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // The background switches between the followed and follow drawables chosen in the
            // isFollow block.
            ViewBindingAdapter.setBackground(this.btnFollow, anchorDataIsFollowBtnFollowAndroidDrawableAnchor_tab_followedBtnFollowAndroidDrawableAnchor_tab_follow);
        }
        if ((dirtyFlags & 0x6002L) != 0) {
            this.btnFollow.setVisibility(anchorDataIsMeBtnFollowVISIBLEGONE);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            this.btnFollow.setOnClickListener(anchorDataFollowClickListener);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            // The face URL, which is null when the model or field is null, is passed to the shared
            // image helper with a null Boolean as its last argument.
            DataBindingHelperKt.setImgUrlStr(this.imAnchorimg, anchorDataFaceUrl, (Boolean) null);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView6, anchorDataFansCount);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            TextViewBindingAdapter.setText(this.txNickName, anchorDataNick);
        }
    }
    // dirty flag
    private long mDirtyFlags = -1L;
}
