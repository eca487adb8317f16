/*
 * Builds the sender display state for one chat row from a Message: a team-leader flag, name and
 * avatar URL as observable fields for data binding, plus the sender's numeric uid for avatar
 * clicks. The constructor takes the sender identifier from the SDK profile, or from the logged-in
 * account for own messages without a profile. It then looks up the group member to get a team
 * name, prefixes that to the nickname, and parses the identifier into mUid.
 */
package com.tencent.jaltalor.presentation.widget.chat;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.StringAddition;
import com.tencent.jaltalor.data.model.account.UserProfile;
import com.tencent.jaltalor.data.model.chat.ChatMember;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ChatUtil;
import com.tencent.jaltalor.presentation.widget.dialog.UserCardDialog;

import java.util.HashMap;

public class MessageViewModel {
    public static final String TAG = "MessageViewModel";
    public ObservableBoolean isTeamLeader = new ObservableBoolean(false);
    public ObservableField<String> senderName = new ObservableField<String>("");
    public ObservableField<String> senderFaceUrl = new ObservableField<String>("");

    /**
     * Stays 0 when the sender id is unknown or not numeric, which makes onFaceClick do nothing.
     */
    public long mUid = 0;

    public MessageViewModel() {

    }

    public MessageViewModel(Message message) {
        isTeamLeader.set(false);
        TIMUserProfile timUserProfile = null;
        TIMGroupDetailInfo timGroupDetailInfo = null;
        HashMap<String, TIMGroupMemberInfo> memberInfoHashMap = null;
        TIMMessage timMessage = message.getMessage();
        timUserProfile = timMessage.getSenderProfile();
        timGroupDetailInfo = message.getGroupDetail();
        memberInfoHashMap = message.getGroupMemberMap();
        ChatUtil.getChatTeamMap(timGroupDetailInfo);
        ChatMember member = null;
        mUid = 0;
        String from_uid = "";
        String teamName = "";
        // Member lookup needs both group detail and member map, plus the identifier present as a
        // key; otherwise member stays null and no team name applies.
        if (timGroupDetailInfo != null && memberInfoHashMap!=null) {
            if(timUserProfile != null){
                from_uid = timUserProfile.getIdentifier();
                if (!TextUtils.isEmpty(from_uid) && memberInfoHashMap.containsKey(from_uid)) {
                    member = ChatUtil.getChatGroupMember(timUserProfile,timGroupDetailInfo,memberInfoHashMap.get(from_uid));
                }
            }else{
                // Without a sender profile, only own messages while logged in fall back to the
                // account uid.
                if(timMessage.isSelf() && AccountUtil.isLogin()){
                    from_uid = String.valueOf(AccountUtil.getUid());
                    if(!TextUtils.isEmpty(from_uid) && memberInfoHashMap.containsKey(from_uid)){
                        member = ChatUtil.getChatGroupMember(from_uid,timGroupDetailInfo,memberInfoHashMap.get(from_uid));
                    }
                }
            }
        }
        if(member != null){
            // The team name is passed through StringAddition.subString with a limit of 15 before
            // use.
            teamName = StringAddition.subString(member.teamName, 15, "", "");
            isTeamLeader.set(member.isTeamLeader());
        }else{
            isTeamLeader.set(false);
        }

        String nickName;
        if(timUserProfile != null){
            nickName = timUserProfile.getNickName();
            // Team "Red" and nick "Bob" give "Red-Bob"; an empty nick gives "Red"; an empty team
            // leaves the nick unchanged.
            if(!TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(nickName)){
                nickName = teamName + '-' + nickName;
            }else if(!TextUtils.isEmpty(teamName)){
                nickName = teamName;
            }
            senderName.set(nickName);
            senderFaceUrl.set(timUserProfile.getFaceUrl());
        }else{
            if(timMessage.isSelf() && AccountUtil.isLogin()){
                UserProfile userProfile = AccountUtil.getUserProfile();
                nickName = userProfile.nickName;
                if(!TextUtils.isEmpty(teamName) && !TextUtils.isEmpty(nickName)){
                    nickName = teamName + '-' + nickName;
                }else if(!TextUtils.isEmpty(teamName)){
                    nickName = teamName;
                }
                senderName.set(nickName);
                senderFaceUrl.set(userProfile.getDefaultFaceUrl());
            }
        }
        // A non-numeric id logs an error and leaves mUid at 0.
        if(!TextUtils.isEmpty(from_uid)){
            try{
                mUid = Long.parseLong(from_uid);
            }catch (NumberFormatException e){
                GLog.e(TAG,"parse uid error:" + e.toString());
            }
        }
    }

    /**
     * Opens the user card for the resolved uid; taps on rows with no uid are ignored.
     */
    public void onFaceClick(View v){
        if(mUid != 0) {
            UserCardDialog.startShow(v.getContext(),mUid,0,231222);
        }
    }

}
