// Not of the old TIM IM SDK: the server side of the in-process IM service that the TIM replacement here is a client of.
// In the IM service the app's own server makes the groups (their custom fields, their members) and sets the users'
// profiles; here a run or a test calls makeGroup and setProfile in its place. The group calls (TIMGroupManager), a
// message's sending and delivery and its sender's profile read what this keeps.
package com.tencent;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class TIMServer {
    /** The IM service's errors: the group doesn't exist; the user isn't a member of the group. */
    public static final int ERR_GROUP_NOT_FOUND = 10010;
    public static final int ERR_NOT_MEMBER = 10007;
    private static final Map<String, Map<String, TIMGroupMemberInfo>> MEMBERS = new HashMap<>();
    private static final Map<String, Map<String, byte[]>> GROUP_CUSTOM = new HashMap<>();
    private static final Map<String, TIMUserProfile> PROFILES = new HashMap<>();

    private TIMServer() {
    }

    /** Makes the group, or makes it anew: its custom fields (UTF-8 text, as the service's REST API takes them) and members. */
    public static synchronized void makeGroup(String groupId, Map<String, String> custom, TIMGroupMemberInfo... members) {
        Map<String, TIMGroupMemberInfo> byUser = new LinkedHashMap<>();
        for (TIMGroupMemberInfo member : members) {
            byUser.put(member.getUser(), member);
        }
        MEMBERS.put(groupId, byUser);
        GROUP_CUSTOM.put(groupId, bytes(custom));
    }

    /** A member for makeGroup: the user, the group's name card for the user, the member's custom fields. */
    public static TIMGroupMemberInfo member(String user, String nameCard, Map<String, String> custom) {
        return new TIMGroupMemberInfo(user, nameCard, bytes(custom));
    }

    /** Sets the user's profile: nick, face picture and custom fields (such as "Tag_Profile_Custom_self_1"). */
    public static synchronized void setProfile(String user, String nickName, String faceUrl, Map<String, String> custom) {
        PROFILES.put(user, new TIMUserProfile(user, nickName, faceUrl, bytes(custom)));
    }

    private static Map<String, byte[]> bytes(Map<String, String> text) {
        Map<String, byte[]> bytes = new HashMap<>();
        text.forEach((key, value) -> bytes.put(key, value.getBytes(StandardCharsets.UTF_8)));
        return bytes;
    }

    /** 0 when the group exists and, with a user given, has that user as a member; else the service's error. */
    static synchronized int refusal(String groupId, String user) {
        Map<String, TIMGroupMemberInfo> members = MEMBERS.get(groupId);
        if (members == null) {
            return ERR_GROUP_NOT_FOUND;
        }
        return user == null || members.containsKey(user) ? 0 : ERR_NOT_MEMBER;
    }

    static String describe(int error) {
        return error == ERR_GROUP_NOT_FOUND ? "group not found" : "not a group member";
    }

    static synchronized TIMGroupDetailInfo details(String groupId) {
        return new TIMGroupDetailInfo(MEMBERS.get(groupId).size(), GROUP_CUSTOM.get(groupId));
    }

    static synchronized Map<String, TIMGroupMemberInfo> members(String groupId) {
        return MEMBERS.get(groupId);
    }

    /** The user's profile, or null while the server has set none. */
    static synchronized TIMUserProfile profile(String user) {
        return PROFILES.get(user);
    }
}
