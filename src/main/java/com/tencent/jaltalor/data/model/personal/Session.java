/*
 * Stored entry of the message session list, keyed by my_uid and peer_uid and covering both system
 * categories and one-to-one user chats. The full constructor derives peer_uid from entry_type for
 * every entry that is not USER, so all entries of one category for the same my_uid share one
 * negative id, while USER entries keep the real peer uid. getTimeStr formats last_msg_ts once and
 * caches the result.
 */
package com.tencent.jaltalor.data.model.personal;

import com.tencent.jaltalor.component.db.ConflictClause;
import com.tencent.jaltalor.component.db.Entity;
import com.tencent.jaltalor.component.db.notColumn;
import com.tencent.jaltalor.component.db.uniqueConstraints;
import com.tencent.jaltalor.helper.util.TimeUtil;

import java.util.concurrent.TimeUnit;

@uniqueConstraints(clause = ConflictClause.REPLACE, columnNames = "peer_uid,my_uid")
public class Session extends Entity {

    /**
     * 系统消息
     */
    public final static int SYSTEM = 0;
    /**
     * 直播消息
     */
    public final static int ACTIVITY = 1;
    /**
     * 收件箱消息
     */
    public final static int INBOX = 3;
    /**
     * 粉丝消息
     */
    public final static int FANS = 4;
    /**
     * 赞消息
     */
    public final static int ZAN = 5;
    /**
     * 评论消息
     */
    public final static int COMMENT = 6;
    /**
     * @ 消息
     */
    public final static int AT = 7;

    /**
     * 用户私聊消息
     */
    public final static int USER = 107;


    /**
     * Base for system peer ids; adding an entry type gives ids from -1000 upward, for example FANS
     * (4) gives -996.
     */
    private final static long SYSTEM_PEER_UID_START = -1000L;

    /**
     * Cache for getTimeStr, excluded from the table by notColumn.
     */
    private
    @notColumn
    String ts_str = null;

    public long my_uid = 0;
    // peer_uid等于私信消息的对方uid，用来区分同一时刻的多个会话
    // 如果消息为系统消息peer_uid等于系统消息基准值加上消息类型值，比如type为1时peer_uid等于-999
    public long peer_uid = SYSTEM_PEER_UID_START;
    // 消息类型：0-系统消息  1-直播  3-收件箱  107-用户私聊
    public int entry_type = 0;
    public String entry_name = "";
    public String entry_icon = "";
    public int unread_msg_count = 0;
    public String last_msg_title = "";
    public long last_msg_ts = 0;
    // 系统消息跳转协议
    public String jump_key = null;

    public Session() {
    }


    /**
     * The peer_uid argument is ignored unless entry_type is USER; entry_type INBOX (3) sets
     * peer_uid to -997 whatever value was passed.
     */
    public Session(long my_uid, long peer_uid, int entry_type, String entry_name, String entry_icon, int unread_msg_count, String last_msg_title, long last_msg_ts) {
        this.my_uid = my_uid;
        this.entry_type = entry_type;
        this.entry_name = entry_name;
        this.entry_icon = entry_icon;
        this.unread_msg_count = unread_msg_count;
        this.last_msg_title = last_msg_title;
        this.last_msg_ts = last_msg_ts;
        if (entry_type != USER) {
            this.peer_uid = getSystemPeerUid(entry_type);
        } else {
            this.peer_uid = peer_uid;
        }
    }


    /**
     * Maps a category type to its fixed peer id by adding it to SYSTEM_PEER_UID_START; USER (107)
     * would give -893, but the constructor never calls this for USER.
     */
    public static long getSystemPeerUid(int type) {
        return SYSTEM_PEER_UID_START + type;
    }


    /**
     * Unlike PrivateMessage.getTimeStr, a last_msg_ts of zero or less caches the empty string, so
     * a later positive timestamp is not formatted on this instance; positive values are read as
     * seconds.
     */
    public String getTimeStr() {
        if (ts_str != null) {
            return ts_str;
        } else {
            if (last_msg_ts <= 0) {
                ts_str = "";
            } else {
                ts_str = TimeUtil.convertToDateChat(last_msg_ts, TimeUnit.SECONDS, false);
            }
            return ts_str;
        }
    }

    @Override
    public String toString() {
        return "Session: [my_uid=" + my_uid + ", \npeer_uid=" + peer_uid +
                ", \nentry_type=" + entry_type + ", \nentry_name=" + entry_name +
                ", \nentry_icon=" + entry_icon + ", \nunread_msg_count=" + unread_msg_count +
                ", \nlast_msg_title=" + last_msg_title + ", \nlast_msg_ts=" + last_msg_ts +
                ", \njump_key=" + jump_key + "]";
    }
}
