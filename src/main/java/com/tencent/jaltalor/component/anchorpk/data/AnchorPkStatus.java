/*
 * Snapshot of one PK session's state: status code, its source, timing, theme, both anchors and an
 * optional card update. Two code sets are defined, PK statuses and match statuses, and within each
 * the values rise in the order listed; only the PK code has a field here. A new object stamps
 * serverTime from the device clock in seconds.
 */
package com.tencent.jaltalor.component.anchorpk.data;

public class AnchorPkStatus {
    public static final int PK_STATUS_BEGIN = 0;//底层开始pk
    public static final int PK_STATUS_MATCHING = 10;//底层进入匹配状态
    public static final int PK_STATUS_INVITING = 20;//底层进入邀请状态（服务器返回匹配到用户）
    public static final int PK_STATUS_CONNECTING = 30;//底层进入连线状态
    /**
     * 35 sits between connecting (30) and preparing (40), so numeric comparisons place it after
     * connecting.
     */
    public static final int PK_STATUS_CONNECT_INVITING = 35;//接受/发起邀请后进入的状态
    public static final int PK_STATUS_PREPARING = 40;//底层进入开播准备状态
    public static final int PK_STATUS_UNDERWAY = 50;//底层进入pk中状态
    public static final int PK_STATUS_SETTLEMENT = 60;//底层进入pk结算状态
    public static final int PK_STATUS_SETTLEMENT_FINISH = 70;//结算后，倒计时完成状态
    public static final int PK_STATUS_PUNISHMENT_TIME = 80;//底层进入惩罚时间状态
    public static final int PK_STATUS_OVER = 90;
    public static final int EM_LR_PK_STATUS_CONNECTING_OVER = 100;

    public static final int MATCH_STATUS_BEGIN = 0;     // 开始匹配
    public static final int MATCH_STATUS_SEND_REQ = 10; // 发起匹配
    public static final int MATCH_STATUS_SUCC = 20;     // 匹配成功
    public static final int MATCH_STATUS_FAIL = 30;     // 匹配失败
    public static final int MATCH_STATUS_RECV_INVITE = 40; // 收到邀请
    public static final int MATCH_STATUS_ACCEPT_INVITE = 50; // 接受邀请非流同屏模式情况下
    public static final int MATCH_STATUS_DENY_INVITE = 60; // 拒绝邀请
    public static final int MATCH_STATUS_INVITE_TIMEOUT = 70; // 邀请等待超时
    public static final int MATCH_STATUS_MIX_SUCC = 80; // 混流成功
    public static final int MATCH_STATUS_MIX_FAIL = 90; //混流失败
    public static final int MATCH_STATUS_RECV_BREAK = 100; //收到断开请求
    public static final int MATCH_STATUS_ACCEPT_BREAK = 110; //同意断开请求
    public static final int MATCH_STATUS_DENY_BREAK = 120; //拒绝断开请求
    public static final int MATCH_STATUS_BREAK_LINE = 130; //流断开了
    public static final int MATCH_STATUS_BOTH_MIX_SUCC = 140;

    public static final String PK_STATUS_FROM_SERVER = "server";
    public static final String PK_STATUS_FROM_INTERNAL = "internal";
    public String cId = "";//直播间id
    public String pkId = "";//本次pk唯一pkId
    public long pkStatusSeq;//底层该次pk状态序号
    public String pkStatusFrom = PK_STATUS_FROM_SERVER;//pk状态刷新来源。server（服务器下发）,internal（底层自动转入）
    public int pkStatus = PK_STATUS_BEGIN;//当前pk状态码
    /**
     * pkStatusTime is in milliseconds, while the start, end, punish and server times are in
     * seconds; convert before comparing them.
     */
    public long pkStatusTime;//pk状态刷新时间戳ms
    public long pkStartTime;//pk开始时间戳s（connecting状态获取）
    public long pkEndTime;//pk结束时间戳s（connecting状态获取）
    public long pkPunishTime;//pk惩罚时间戳s（connecting状态获取）
    public long serverTime;
    public String theme = "";//pk专题
    /**
     * Both anchor references stay null until assigned, and toString then prints null for them.
     */
    public AnchorInfo hostAnchor;//房主主播信息
    public AnchorInfo guestAnchor;//客态挑战主播信息

    /**
     * Null until assigned; check it before reading the card lists.
     */
    public AnchorCardUpdateInfo cardUpdateInfo;//卡牌更新信息，目前只有连线状态有

    /**
     * The default serverTime truncates the local clock to whole seconds, e.g. 5500 ms becomes 5 s,
     * until another value replaces it.
     */
    public AnchorPkStatus() {
        serverTime = System.currentTimeMillis() / 1000;
    }

    /**
     * Omits theme and cardUpdateInfo from the output.
     */
    @Override
    public String toString() {
        return "AnchorPkStatus{" +
                "cId=" + cId +
                "pkId=" + pkId +
                "seq=" + pkStatusSeq +
                ", pkStatus=" + pkStatus +
                ", pkStatusTime=" + pkStatusTime +
                ", pkStartTime=" + pkStartTime +
                ", pkEndTime=" + pkEndTime +
                ", pkPunishTime=" + pkPunishTime +
                ", serverTime=" + serverTime +
                ", pkStatusFrom=" + pkStatusFrom +
                ", hostAnchor=" + hostAnchor +
                ", guestAnchor=" + guestAnchor +
                '}';
    }
}
