/*
 * Binds a chat message view model to a chat row with left and right avatars, team-leader badges
 * and two name text views, and keeps the row in step with three observables of the message: the
 * team-leader flag, the face URL and the sender name. setMessage, or a change in one of those
 * observables, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the bits and updates only the views whose inputs they cover: 0x1 leader flag, 0x2 face
 * URL, 0x4 name, 0x8 new message, 0x10 full invalidation. Avatar taps reach the message through
 * one reused OnClickListenerImpl.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;
import com.tencent.jaltalor.presentation.widget.chat.MessageViewModel;

public class BattleChatItemBindingImpl extends BattleChatItemBinding {

    /**
     * No included sub-layouts, so mapBindings creates no child bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding expression are found by id and take slots 7 to 16 of the
        // bindings array; slots 0 to 6 hold the root and the six bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.systemMessage, 7);
        sViewsWithIds.put(R.id.leftPanel, 8);
        sViewsWithIds.put(R.id.leftMessage, 9);
        sViewsWithIds.put(R.id.rightPanel, 10);
        sViewsWithIds.put(R.id.rightBody, 11);
        sViewsWithIds.put(R.id.rightMessage, 12);
        sViewsWithIds.put(R.id.rightDesc, 13);
        sViewsWithIds.put(R.id.sendStatus, 14);
        sViewsWithIds.put(R.id.sending, 15);
        sViewsWithIds.put(R.id.sendError, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mMessageOnFaceClickAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = -1L;

    public BattleChatItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the total slot count, indexes 0 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private BattleChatItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables watched through updateRegistration, local ids 0 to 2,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[6]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[7]
            );
        // Clears the lookup tags once the bound views have been mapped.
        this.leftAvatar.setTag(null);
        this.leftTeamLeader.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rightAvatar.setTag(null);
        this.rightTeamLeader.setTag(null);
        this.selfName.setTag(null);
        this.sender.setTag(null);
        // Stores this binding on the root view, so a later bind of the same view returns this
        // instance.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 instead of OR-ing loses nothing, because every mask tested in
                // executeBindings includes 0x10.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so pending work is only the dirty bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 147 is accepted; any other id returns false, so callers can tell that the
        // variable does not belong to this layout.
        if (147 == variableId) {
            setMessage((com.tencent.jaltalor.presentation.widget.chat.MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable com.tencent.jaltalor.presentation.widget.chat.MessageViewModel Message) {
        this.mMessage = Message;
        synchronized(this) {
            // Bit 0x8 is in every view mask (0x1b, 0x19, 0x18, 0x1c), so a new message rebinds the
            // whole row.
            mDirtyFlags |= 0x8L;
        }
        // Notifies property listeners under the same id 147 that setVariable accepts, then
        // schedules executeBindings.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 isTeamLeader, 1 senderFaceUrl,
        // 2 senderName. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeMessageIsTeamLeader((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeMessageSenderFaceUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMessageSenderName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMessageIsTeamLeader(androidx.databinding.ObservableBoolean MessageIsTeamLeader, int fieldId) {
        // ObservableBoolean and ObservableField report set() with field id 0, so only that id
        // marks the row dirty. Bit 0x1 falls in masks 0x1b and 0x19, which covers the avatar
        // overlays and the badges.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSenderFaceUrl(androidx.databinding.ObservableField<java.lang.String> MessageSenderFaceUrl, int fieldId) {
        // Bit 0x2 is only in mask 0x1b, so a new URL reloads the two avatars and nothing else.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMessageSenderName(androidx.databinding.ObservableField<java.lang.String> MessageSenderName, int fieldId) {
        // Bit 0x4 is only in mask 0x1c, so a name change resets the two text views and leaves the
        // images alone.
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
        // The bits are copied and cleared under the lock, so a change that arrives while the views
        // are being set marks fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel message = mMessage;
        boolean messageIsTeamLeaderGet = false;
        // 0 equals View.VISIBLE; this value is kept only when the sender is a team leader.
        int teamLeaderVisibility = 0;
        ObservableBoolean messageIsTeamLeader = null;
        java.lang.String messageSenderFaceUrlGet = null;
        Drawable leftAvatarOverlay = null;
        Drawable rightAvatarOverlay = null;
        ObservableField<String> messageSenderFaceUrl = null;
        java.lang.String messageSenderNameGet = null;
        OnClickListenerImpl messageOnFaceClickListener = null;
        ObservableField<String> messageSenderName = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b covers the leader flag, face URL, new message and full invalidation, which are
            // the inputs of both avatar images.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (message != null) {
                        // read message.isTeamLeader
                        messageIsTeamLeader = message.isTeamLeader;
                        // read message.senderFaceUrl
                        messageSenderFaceUrl = message.senderFaceUrl;
                    }
                    // Moves the change listeners for slots 0 and 1 onto the current message's
                    // observables and drops those of a replaced message. With a null message the
                    // slots are unregistered.
                    updateRegistration(0, messageIsTeamLeader);
                    updateRegistration(1, messageSenderFaceUrl);


                    // The leader flag feeds both the overlays and the badges, which is why the
                    // 0x19 work sits inside the 0x1b block.
                    if (messageIsTeamLeader != null) {
                        // read message.isTeamLeader.get()
                        messageIsTeamLeaderGet = messageIsTeamLeader.get();
                    }
                if((dirtyFlags & 0x1bL) != 0) {
                    if(messageIsTeamLeaderGet) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x19L) != 0) {
                    if(messageIsTeamLeaderGet) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if (messageSenderFaceUrl != null) {
                    // read message.senderFaceUrl.get()
                    messageSenderFaceUrlGet = messageSenderFaceUrl.get();
                }
                // team leaders get no circle overlay on their avatar
                leftAvatarOverlay = messageIsTeamLeaderGet ? null : getDrawableFromResource(this.leftAvatar, R.drawable.live_circle);
                rightAvatarOverlay = messageIsTeamLeaderGet ? null : getDrawableFromResource(this.rightAvatar, R.drawable.live_circle);
                // Example: isTeamLeader true leaves visibility at 0 (VISIBLE) and both overlays
                // null. false, or a null message, gives GONE and the circle overlay on both
                // avatars.
                if ((dirtyFlags & 0x19L) != 0 && !messageIsTeamLeaderGet) {
                    teamLeaderVisibility = View.GONE;
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {
                    // The listener is created once and re-pointed at each new message. With a null
                    // message it stays null, and the null listener removes the avatar click
                    // handlers below.
                    if (message != null) {
                        // read MessageOnFaceClick
                        messageOnFaceClickListener = (((mMessageOnFaceClickAndroidViewViewOnClickListener == null) ? (mMessageOnFaceClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mMessageOnFaceClickAndroidViewViewOnClickListener).setValue(message));
                    }
            }
            // 0x1c covers a name change, a new message or a full invalidation.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (message != null) {
                        // read message.senderName
                        messageSenderName = message.senderName;
                    }
                    // Refreshing slot 2 here makes a later senderName.set() come back through case
                    // 2 of onFieldChange.
                    updateRegistration(2, messageSenderName);


                    if (messageSenderName != null) {
                        // read message.senderName.get()
                        messageSenderNameGet = messageSenderName.get();
                    }
            }
        }
        // Each view is written only if one of its input bits was set. For example, a face URL
        // change (0x2) runs only the 0x1b block and leaves the listeners, badges and names
        // untouched.
        if ((dirtyFlags & 0x18L) != 0) {
            this.leftAvatar.setOnClickListener(messageOnFaceClickListener);
            this.rightAvatar.setOnClickListener(messageOnFaceClickListener);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Both avatars get the same URL, each with its own overlay.
            DataBindingHelperKt.loadImageWithOverlay(this.leftAvatar, messageSenderFaceUrlGet, leftAvatarOverlay);
            DataBindingHelperKt.loadImageWithOverlay(this.rightAvatar, messageSenderFaceUrlGet, rightAvatarOverlay);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.leftTeamLeader.setVisibility(teamLeaderVisibility);
            this.rightTeamLeader.setVisibility(teamLeaderVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // selfName and sender both show the sender name.
            TextViewBindingAdapter.setText(this.selfName, messageSenderNameGet);
            TextViewBindingAdapter.setText(this.sender, messageSenderNameGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The message that taps are forwarded to, replaced whenever a rebind sees a new message.
         */
        private com.tencent.jaltalor.presentation.widget.chat.MessageViewModel value;
        /**
         * Returns this only for a non-null value, so a caller that installs the result sets no
         * listener for a null message.
         */
        public OnClickListenerImpl setValue(com.tencent.jaltalor.presentation.widget.chat.MessageViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Depends on value being non-null; the instance is handed out only when setValue
            // received a message.
            this.value.onFaceClick(view); 
        }
    }
}
