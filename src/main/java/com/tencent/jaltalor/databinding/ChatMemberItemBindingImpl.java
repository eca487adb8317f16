/*
 * Fills a chat member row from a plain ChatMember: an avatar image with an optional circle
 * overlay, the nickname text and a team-leader badge. setChatMember sets bit 0x1 and invalidateAll
 * sets bit 0x2. When either bit is pending, executeBindings rewrites all three views together. The
 * member's fields are read directly and not observed, so a change inside the same ChatMember
 * object shows only after setChatMember or invalidateAll is called again.
 */
package com.tencent.jaltalor.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.helper.util.DataBindingHelperKt;

public class ChatMemberItemBindingImpl extends ChatMemberItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all four slots come from binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ChatMemberItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root RelativeLayout, the avatar, the badge and the nickname.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ChatMemberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing is registered for change events, so onFieldChange returns
        // false.
        super(bindingComponent, root, 0
            , (com.tencent.jaltalor.presentation.widget.fresco.drawee.JaltaLorDraweeView) bindings[1]
            , (com.tencent.jaltalor.component.common.ui.BaseTextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.faceUrl.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nickName.setTag(null);
        this.teamLeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation; 0x1 marks a new member.
                mDirtyFlags = 0x2L;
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
        if (22 == variableId) {
            setChatMember((com.tencent.jaltalor.data.model.chat.ChatMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChatMember(@Nullable com.tencent.jaltalor.data.model.chat.ChatMember ChatMember) {
        this.mChatMember = ChatMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 22 is the id that setVariable accepts for the member; property listeners on this binding
        // are told under that id.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tencent.jaltalor.data.model.chat.ChatMember chatMember = mChatMember;
        boolean chatMemberIsTeamLeader = false;
        java.lang.String chatMemberFaceUrl = null;
        java.lang.String chatMemberNickName = null;
        Drawable faceUrlOverlay = null;
        int teamLeaderVisibility = 0;

        // 0x3 covers both bits, so any pending change rebinds every view at once.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null member leaves the defaults in place: not a leader, null face URL and
            // nickname. That yields the circle overlay and a GONE badge.
            if (chatMember != null) {
                // read chatMember.isTeamLeader
                chatMemberIsTeamLeader = chatMember.isTeamLeader();
                // read chatMember.faceUrl
                chatMemberFaceUrl = chatMember.faceUrl;
                // read chatMember.nickName
                chatMemberNickName = chatMember.nickName;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(chatMemberIsTeamLeader) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
            // team leaders get no circle overlay on their avatar
            if (!chatMemberIsTeamLeader) {
                faceUrlOverlay = getDrawableFromResource(this.faceUrl, R.drawable.live_circle);
            }
            // Example: isTeamLeader() true gives a VISIBLE badge and a null overlay; false gives
            // GONE and the circle.
            if(chatMemberIsTeamLeader) {
                    teamLeaderVisibility = android.view.View.VISIBLE;
            } else {
                    teamLeaderVisibility = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The face URL and its overlay are passed together, so the image and overlay always
            // come from the same member.
            DataBindingHelperKt.loadImageWithOverlay(this.faceUrl, chatMemberFaceUrl, faceUrlOverlay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickName, chatMemberNickName);
            this.teamLeader.setVisibility(teamLeaderVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
