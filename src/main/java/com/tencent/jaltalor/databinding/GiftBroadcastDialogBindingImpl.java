/*
 * Binds a GiftBroadcastViewModel to the views of the gift broadcast dialog, keeping eleven of its
 * observable fields in sync with text, visibility and image views. setGiftInfo and invalidateAll
 * set bits in the shared mDirtyFlags and ask for a rebind, and onFieldChange does the same when a
 * watched observable changes. executeBindings then takes and clears those bits under the lock,
 * reads only the fields whose bits are set, re-registers listeners on them with updateRegistration
 * and writes the new values to the views. Bits 0x1 to 0x400 each stand for one field, 0x800 for
 * the model itself and 0x1000 for a full refresh.
 */
package com.tencent.jaltalor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.gift.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.viewmodels.gift.GiftBroadcastViewModel;
import com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView;
import com.tencent.jaltalor.presentation.widget.video.emotion.EmocationEditText;

public class GiftBroadcastDialogBindingImpl extends GiftBroadcastDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only send_btn is found by id, and it always lands in slot 10 of the bindings array. The
     * views that carry binding expressions fill the other slots.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.send_btn, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final JaltaLorDraweeView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final JaltaLorDraweeView mboundView9;

    /**
     * mapBindings walks the root into an array of 11 slots, indexes 0 to 10, which the private
     * constructor then reads by index.
     */
    public GiftBroadcastDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private GiftBroadcastDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 7 and 10 go to the base class, and 11 is the number of observable slots that
        // updateRegistration uses, 0 to 10.
        super(bindingComponent, root, 11
            , (EmocationEditText) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            );
        // Clears the binding tag that mapBindings used to find the view. send_btn is not cleared
        // because it was found by id, not by tag.
        this.giftBroadcastEditor.setTag(null);
        this.giftName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (JaltaLorDraweeView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (JaltaLorDraweeView) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings, so the views show the
        // model's values from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        if (67 == variableId) {
            setGiftInfo((GiftBroadcastViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGiftInfo(@Nullable GiftBroadcastViewModel GiftInfo) {
        this.mGiftInfo = GiftInfo;
        synchronized(this) {
            // 0x800 is part of every field mask, so a new model, or null, makes every field be
            // read again and re-registered against the new instance.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners on this binding that variable 67 changed, on top of scheduling the
        // views' own rebind.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGiftInfoGiftUrl((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeGiftInfoBroadcastLen((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeGiftInfoIsSendForAll((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeGiftInfoGiftName((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeGiftInfoTitle((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeGiftInfoGiftNumber((ObservableField<Integer>) object, fieldId);
            case 6 :
                return onChangeGiftInfoFaceUrl((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeGiftInfoContent((ObservableField<CharSequence>) object, fieldId);
            case 8 :
                return onChangeGiftInfoTipsStr((ObservableField<CharSequence>) object, fieldId);
            case 9 :
                return onChangeGiftInfoPortrait((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeGiftInfoBroadcast((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGiftInfoGiftUrl(ObservableField<String> GiftInfoGiftUrl, int fieldId) {
        // ObservableField reports a change to its whole value with fieldId 0, so that is the only
        // id acted on. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoBroadcastLen(ObservableField<String> GiftInfoBroadcastLen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoIsSendForAll(ObservableField<Boolean> GiftInfoIsSendForAll, int fieldId) {
        // Slot 2 sets 0x4, which is in mask 0x1804, so only the visibility of mboundView8 is
        // worked out again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoGiftName(ObservableField<String> GiftInfoGiftName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoTitle(ObservableField<Integer> GiftInfoTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoGiftNumber(ObservableField<Integer> GiftInfoGiftNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoFaceUrl(ObservableField<String> GiftInfoFaceUrl, int fieldId) {
        // Slot 6 sets 0x40, which reloads only the face image in mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoContent(ObservableField<CharSequence> GiftInfoContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoTipsStr(ObservableField<CharSequence> GiftInfoTipsStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoPortrait(ObservableField<Boolean> GiftInfoPortrait, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGiftInfoBroadcast(ObservableField<String> GiftInfoBroadcast, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These locals start as null, false or 0, so when giftInfo is null every read is skipped:
        // views get null text, GONE visibility and title id 0.
        String giftInfoGiftUrlGet = null;
        String giftInfoBroadcastLenGet = null;
        ObservableField<CharSequence> giftInfoTipsStr = null;
        ObservableField<CharSequence> giftInfoContent = null;
        String giftInfoBroadcastGet = null;
        Boolean giftInfoIsSendForAllGet = null;
        boolean giftInfoIsSendForAllSafeUnbox = false;
        int giftInfoIsSendForAllVisibility = 0;
        Integer giftInfoTitleGet = null;
        int giftInfoTitleSafeUnbox = 0;
        Integer giftInfoGiftNumberGet = null;
        ObservableField<String> giftInfoFaceUrl = null;
        // The model is read once so that a setGiftInfo arriving mid-pass cannot mix fields from
        // two models.
        GiftBroadcastViewModel giftInfo = mGiftInfo;
        String giftInfoGiftNameGet = null;
        Boolean giftInfoPortraitGet = null;
        boolean giftInfoPortraitSafeUnbox = false;
        int giftInfoPortraitVisibility = 0;
        ObservableField<Boolean> giftInfoIsSendForAll = null;
        String giftInfoGiftNumberText = null;
        ObservableField<String> giftInfoGiftUrl = null;
        ObservableField<Integer> giftInfoGiftNumber = null;
        String giftInfoFaceUrlGet = null;
        CharSequence giftInfoContentGet = null;
        CharSequence giftInfoTipsStrGet = null;
        ObservableField<Boolean> giftInfoPortrait = null;
        ObservableField<Integer> giftInfoTitle = null;
        ObservableField<String> giftInfoGiftName = null;
        ObservableField<String> giftInfoBroadcastLen = null;
        ObservableField<String> giftInfoBroadcast = null;

        // 0x1fff covers bits 0 to 12: the eleven fields, the model bit and the full-refresh bit.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is giftUrl (0x1), the model (0x800) and full refresh (0x1000). A change that
            // sets only 0x80, for content, skips this block.
            if ((dirtyFlags & 0x1801L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.giftUrl
                    giftInfoGiftUrl = giftInfo.giftUrl;
                }
                // Moves the slot 0 listener onto the current observable, dropping any earlier one,
                // so fields of a replaced model stop causing rebinds. A null value leaves the slot
                // with nothing to watch.
                updateRegistration(0, giftInfoGiftUrl);
                if (giftInfoGiftUrl != null) {
                    // read giftInfo.giftUrl.get()
                    giftInfoGiftUrlGet = giftInfoGiftUrl.get();
                }
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.broadcastLen
                    giftInfoBroadcastLen = giftInfo.broadcastLen;
                }
                updateRegistration(1, giftInfoBroadcastLen);
                if (giftInfoBroadcastLen != null) {
                    // read giftInfo.broadcastLen.get()
                    giftInfoBroadcastLenGet = giftInfoBroadcastLen.get();
                }
            }
            if ((dirtyFlags & 0x1804L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.isSendForAll
                    giftInfoIsSendForAll = giftInfo.isSendForAll;
                }
                updateRegistration(2, giftInfoIsSendForAll);
                if (giftInfoIsSendForAll != null) {
                    // read giftInfo.isSendForAll.get()
                    giftInfoIsSendForAllGet = giftInfoIsSendForAll.get();
                }
                // safeUnbox turns a null Boolean into false, so a missing or null isSendForAll
                // hides mboundView8 with GONE.
                giftInfoIsSendForAllSafeUnbox = ViewDataBinding.safeUnbox(giftInfoIsSendForAllGet);
                if((dirtyFlags & 0x1804L) != 0) {
                    if(giftInfoIsSendForAllSafeUnbox) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // read giftInfo.isSendForAll.get() ? View.VISIBLE : View.GONE
                giftInfoIsSendForAllVisibility = ((giftInfoIsSendForAllSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.giftName
                    giftInfoGiftName = giftInfo.giftName;
                }
                updateRegistration(3, giftInfoGiftName);
                if (giftInfoGiftName != null) {
                    // read giftInfo.giftName.get()
                    giftInfoGiftNameGet = giftInfoGiftName.get();
                }
            }
            if ((dirtyFlags & 0x1810L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.title
                    giftInfoTitle = giftInfo.title;
                }
                updateRegistration(4, giftInfoTitle);
                if (giftInfoTitle != null) {
                    // read giftInfo.title.get()
                    giftInfoTitleGet = giftInfoTitle.get();
                }
                // A null title becomes 0 here. The int is later passed to TextView.setText(int),
                // which treats it as a string resource id.
                giftInfoTitleSafeUnbox = ViewDataBinding.safeUnbox(giftInfoTitleGet);
            }
            // The text is "x" followed by the number, so a giftNumber of 3 gives "x3" in
            // mboundView8.
            if ((dirtyFlags & 0x1820L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.giftNumber
                    giftInfoGiftNumber = giftInfo.giftNumber;
                }
                updateRegistration(5, giftInfoGiftNumber);
                if (giftInfoGiftNumber != null) {
                    // read giftInfo.giftNumber.get()
                    giftInfoGiftNumberGet = giftInfoGiftNumber.get();
                }
                    // read ("x")+(giftInfo.giftNumber.get())
                    giftInfoGiftNumberText = ("x") + (giftInfoGiftNumberGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.faceUrl
                    giftInfoFaceUrl = giftInfo.faceUrl;
                }
                updateRegistration(6, giftInfoFaceUrl);
                if (giftInfoFaceUrl != null) {
                    // read giftInfo.faceUrl.get()
                    giftInfoFaceUrlGet = giftInfoFaceUrl.get();
                }
            }
            if ((dirtyFlags & 0x1880L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.content
                    giftInfoContent = giftInfo.content;
                }
                updateRegistration(7, giftInfoContent);
                if (giftInfoContent != null) {
                    // read giftInfo.content.get()
                    giftInfoContentGet = giftInfoContent.get();
                }
            }
            if ((dirtyFlags & 0x1900L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.tipsStr
                    giftInfoTipsStr = giftInfo.tipsStr;
                }
                updateRegistration(8, giftInfoTipsStr);
                if (giftInfoTipsStr != null) {
                    // read giftInfo.tipsStr.get()
                    giftInfoTipsStrGet = giftInfoTipsStr.get();
                }
            }
            if ((dirtyFlags & 0x1a00L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.portrait
                    giftInfoPortrait = giftInfo.portrait;
                }
                updateRegistration(9, giftInfoPortrait);
                if (giftInfoPortrait != null) {
                    // read giftInfo.portrait.get()
                    giftInfoPortraitGet = giftInfoPortrait.get();
                }
                // As with isSendForAll, a null portrait becomes false, so mboundView2 is set to
                // GONE.
                giftInfoPortraitSafeUnbox = ViewDataBinding.safeUnbox(giftInfoPortraitGet);
                if((dirtyFlags & 0x1a00L) != 0) {
                    if(giftInfoPortraitSafeUnbox) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                // read giftInfo.portrait.get() ? View.VISIBLE : View.GONE
                giftInfoPortraitVisibility = ((giftInfoPortraitSafeUnbox) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1c00L) != 0) {
                if (giftInfo != null) {
                    // read giftInfo.broadcast
                    giftInfoBroadcast = giftInfo.broadcast;
                }
                updateRegistration(10, giftInfoBroadcast);
                if (giftInfoBroadcast != null) {
                    // read giftInfo.broadcast.get()
                    giftInfoBroadcastGet = giftInfoBroadcast.get();
                }
            }
        }
        // From here the views are written, each one only when its field bit, 0x800 or 0x1000 is
        // set in the copied flags.
        if ((dirtyFlags & 0x1c00L) != 0) {

            TextViewBindingAdapter.setText(this.giftBroadcastEditor, giftInfoBroadcastGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            TextViewBindingAdapter.setText(this.giftName, giftInfoGiftNameGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            this.mboundView1.setText(giftInfoTitleSafeUnbox);
        }
        // mboundView2 takes its text from tipsStr (0x100) and its visibility from portrait
        // (0x200). The two bits are separate, so one can change without the other being written.
        if ((dirtyFlags & 0x1900L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, giftInfoTipsStrGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            this.mboundView2.setVisibility(giftInfoPortraitVisibility);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            // Hands the face URL to the project's image helper for the drawee view, with null as
            // the third argument.
            DataBindingHelperKt.setImgUrlStr(this.mboundView3, giftInfoFaceUrlGet, (Boolean) null);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, giftInfoContentGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, giftInfoBroadcastLenGet);
        }
        // mboundView8 is written by two independent blocks: visibility from isSendForAll (0x4) and
        // text from giftNumber (0x20).
        if ((dirtyFlags & 0x1804L) != 0) {

            this.mboundView8.setVisibility(giftInfoIsSendForAllVisibility);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, giftInfoGiftNumberText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // The gift image in mboundView9 follows giftUrl, bit 0x1.
            DataBindingHelperKt.setImgUrlStr(this.mboundView9, giftInfoGiftUrlGet, (Boolean) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
