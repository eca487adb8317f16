/*
 * Turns IM group data into the app's chat models and wraps IM callbacks in RxJava Observables. The
 * custom helper decodes custom fields, getChatTeamMap parses the teams field, and the member,
 * team-name and context methods build on both. The load methods each emit one value and complete,
 * or fail with a RuntimeException carrying the IM error code and text.
 */
package com.tencent.jaltalor.helper.util;

import android.text.TextUtils;

import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMGroupDetailInfo;
import com.tencent.TIMGroupManager;
import com.tencent.TIMGroupMemberInfo;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMUserProfile;
import com.tencent.TIMValueCallBack;
import com.tencent.jaltalor.data.model.chat.ChatConstant;
import com.tencent.jaltalor.data.model.chat.ChatContext;
import com.tencent.jaltalor.data.model.chat.ChatMember;
import com.tencent.jaltalor.data.model.chat.ChatTeam;
import com.tencent.jaltalor.data.model.message.Conversation;
import com.tencent.jaltalor.presentation.widget.chat.TextMessage;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;

/**
 * Chat room helpers over the IM groups: the teams and battle info kept in a group's custom fields
 * ("id#,name" items joined by "{|}"), the member's team, and the group loads.
 */
public class ChatUtil {

    /**
     * Shared-preference key under which setMessageNotifyTime stores a time in milliseconds.
     */
    private static final String KEY_MESSAGE_NOTIFY_TIME = "message_notify_time";

    /**
     * A null map or a missing key gives "", never null, so callers can split or parse the result
     * directly.
     */
    private static String custom(Map<String, byte[]> custom, String key) {
        byte[] value = custom == null ? null : custom.get(key);
        return value == null ? "" : new String(value, StandardCharsets.UTF_8);
    }

    /** The group's teams by team id, in the order the group lists them. */
    public static HashMap<String, ChatTeam> getChatTeamMap(TIMGroupDetailInfo info) {
        // The LinkedHashMap keeps field order. A repeated id takes the later name but keeps its
        // first position. A null info gives an empty map.
        HashMap<String, ChatTeam> teams = new LinkedHashMap<>();
        if (info == null) {
            return teams;
        }
        // An absent teams field reads as "", which is one empty item that the check below drops,
        // so the map is empty.
        for (String item : custom(info.getCustom(), ChatConstant.CHAT_GROUP_KEY_TEAMS).split(ChatConstant.CHAT_GROUP_SEPARATOR)) {
            String[] parts = item.split(ChatConstant.CHAT_GROUP_ITEM_SEPARATOR);
            // String.split drops trailing empty parts, so an item ending right at the item
            // separator yields only the id and is skipped. An item with an empty id is skipped
            // too.
            if (parts.length >= 2 && !TextUtils.isEmpty(parts[0])) {
                ChatTeam team = new ChatTeam();
                team.teamId = parts[0];
                team.teamName = parts[1];
                teams.put(team.teamId, team);
            }
        }
        return teams;
    }

    /**
     * profile must not be null; the uid comes from its identifier.
     */
    public static ChatMember getChatGroupMember(TIMUserProfile profile, TIMGroupDetailInfo info, TIMGroupMemberInfo memberInfo) {
        ChatMember member = getChatGroupMember(profile.getIdentifier(), info, memberInfo);
        member.nickName = profile.getNickName();
        member.faceUrl = profile.getFaceUrl();
        try {
            // A missing role reads as "", which fails to parse and becomes 0; " 2 " is trimmed and
            // gives 2.
            member.teamRole = Integer.parseInt(custom(profile.getCustomInfo(), ChatConstant.CHAT_USER_KEY_TEAM_ROLE).trim());
        } catch (NumberFormatException e) {
            member.teamRole = 0;
        }
        return member;
    }

    /**
     * Without memberInfo only uid is set. With it, teamId comes from the member's custom field (""
     * when absent), and teamName is that team's name, or "" when the group lists no such team.
     */
    public static ChatMember getChatGroupMember(String uid, TIMGroupDetailInfo info, TIMGroupMemberInfo memberInfo) {
        ChatMember member = new ChatMember();
        member.uid = uid;
        if (memberInfo != null) {
            member.teamId = custom(memberInfo.getCustomInfo(), ChatConstant.CHAT_GROUP_MEMBER_KEY_TEAM);
            ChatTeam team = getChatTeamMap(info).get(member.teamId);
            member.teamName = team != null ? team.teamName : "";
        }
        return member;
    }

    /** The name of the team that uid plays in, or "". */
    public static String getBattleTeamName(String uid, TIMGroupDetailInfo info, TIMGroupMemberInfo memberInfo) {
        String name = getChatGroupMember(uid, info, memberInfo).teamName;
        // teamName stays unset without memberInfo, so a null becomes "" here.
        return name == null ? "" : name;
    }

    /** The room of the message's group with the group's battle info, or null without a group. */
    public static ChatContext getChatContext(TIMMessage message, TIMGroupDetailInfo info, String chatFrom) {
        // A null message, a missing conversation or an empty peer gives null; the peer, the group
        // id, becomes chatRoomId.
        TIMConversation conversation = message == null ? null : message.getConversation();
        if (conversation == null || TextUtils.isEmpty(conversation.getPeer())) {
            return null;
        }
        ChatContext context = new ChatContext();
        context.chatRoomId = conversation.getPeer();
        context.chatFrom = chatFrom;
        if (info != null) {
            // The parts are, in order, battle id, app id and secret key. Missing later parts
            // become "", so a field holding only an id gives an empty app id and key.
            String[] battle = custom(info.getCustom(), ChatConstant.CHAT_GROUP_KEY_BATTLE_INFO).split(ChatConstant.CHAT_GROUP_ITEM_SEPARATOR);
            context.battleId = battle[0];
            context.appId = battle.length > 1 ? battle[1] : "";
            context.battleSecretKey = battle.length > 2 ? battle[2] : "";
        }
        return context;
    }

    /**
     * Observable.create is lazy: each subscription sends its own request for this one group.
     */
    public static Observable<TIMGroupDetailInfo> initGroupInfo(String groupId) {
        return Observable.create(emitter -> TIMGroupManager.getInstance().getGroupDetailInfo(Collections.singletonList(groupId),
                new TIMValueCallBack<List<TIMGroupDetailInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        emitter.onError(new RuntimeException("getGroupDetailInfo " + code + ":" + desc));
                    }

                    @Override
                    public void onSuccess(List<TIMGroupDetailInfo> infos) {
                        // An empty answer becomes onError, so subscribers get exactly one info or
                        // an error.
                        if (infos == null || infos.isEmpty()) {
                            emitter.onError(new RuntimeException("no group " + groupId));
                            return;
                        }
                        emitter.onNext(infos.get(0));
                        emitter.onComplete();
                    }
                }));
    }

    /** The group's members by user id. */
    public static Observable<HashMap<String, TIMGroupMemberInfo>> initGroupMembers(String groupId) {
        return Observable.create(emitter -> TIMGroupManager.getInstance().getGroupMembers(groupId,
                new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
                    @Override
                    public void onError(int code, String desc) {
                        emitter.onError(new RuntimeException("getGroupMembers " + code + ":" + desc));
                    }

                    @Override
                    public void onSuccess(List<TIMGroupMemberInfo> members) {
                        HashMap<String, TIMGroupMemberInfo> map = new HashMap<>();
                        if (members != null) {
                            for (TIMGroupMemberInfo member : members) {
                                // A user listed twice keeps the later entry; a null list emits an
                                // empty map.
                                map.put(member.getUser(), member);
                            }
                        }
                        emitter.onNext(map);
                        emitter.onComplete();
                    }
                }));
    }

    /**
     * The group conversations, each with its last message and, where they load, the group's details, whose teams name
     * the conversation.
     */
    public static Observable<List<Conversation>> getConversationsWithGroupDetail() {
        // The conversation list is read when this method is called, not at subscription. concatMap
        // handles one conversation at a time and keeps the list's order.
        return Observable.fromIterable(TIMManager.getInstance().getConversationList())
                .filter(c -> c.getType() == TIMConversationType.Group)
                .concatMap(c -> Observable.<Conversation>create(emitter -> c.getMessage(1, null, new TIMValueCallBack<List<TIMMessage>>() {
                    @Override
                    public void onError(int code, String desc) {
                        // A failed message load still emits the conversation without lastMsg, so
                        // it stays in the result.
                        Conversation conversation = new Conversation();
                        conversation.conversation = c;
                        emitter.onNext(conversation);
                        emitter.onComplete();
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> messages) {
                        Conversation conversation = new Conversation();
                        conversation.conversation = c;
                        if (messages != null && !messages.isEmpty()) {
                            conversation.lastMsg = new TextMessage(messages.get(0));
                        }
                        emitter.onNext(conversation);
                        emitter.onComplete();
                    }
                })).concatMap(conversation -> initGroupInfo(c.getPeer()).map(info -> {
                    conversation.groupDetailInfo = info;
                    Map<String, String> teamNames = new LinkedHashMap<>();
                    getChatTeamMap(info).forEach((id, team) -> teamNames.put(id, team.teamName));
                    conversation.setGroupDisplayName(teamNames);
                    return conversation;
                }).onErrorReturnItem(conversation)))
                .toList().toObservable();
    }

    /** Marks now as the time the user last saw the message notices. */
    public static void setMessageNotifyTime() {
        SharedUtil.putSharedLong(true, KEY_MESSAGE_NOTIFY_TIME, System.currentTimeMillis());
    }
}
