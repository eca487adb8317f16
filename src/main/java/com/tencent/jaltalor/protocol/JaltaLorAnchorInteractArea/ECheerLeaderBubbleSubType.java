/*
 * Defines int codes for the sub-types of a secondary interact-area bubble. They are plain static
 * final ints in a class rather than an enum, so they compare directly with int fields. The codes
 * run without gaps from 0 to 10, and 0 stands for no sub-type.
 */
package com.tencent.jaltalor.protocol.JaltaLorAnchorInteractArea;

import java.io.Serializable;

//互动区二级气泡类型

public final class ECheerLeaderBubbleSubType implements Serializable {
    /**
     * Zero matches the default of an unset int field, so such a field reads as this code.
     */
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_NONE = 0;
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_SHARE = 1;//无观有礼分享气泡
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_INVITE_REWARD = 2;//无观有礼助力气泡
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_COUNTDOWN = 3;//无观有礼倒计时气泡
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_TIMEOUT = 4;//无观有礼已到期气泡
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_WITHDRAW_REMIND = 5;//无观有礼好友领奖提醒渠道
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_WITHDRAW_EXPIRE = 6;//无观有礼好友领奖过期渠道
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_NEW_COMER_REDPACKET = 7;//[新手]任务 新人礼 大气泡
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_FIRST_INVITEE_REWARD = 8;//新手任务-首位被邀请成功
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_RECIPROCAL_SECOND_EINVITEE_REWARD = 9;//新手任务-互邀时的跳第二个被邀请
    public static final int _E_CHEER_LEADER_BUBBLE_TYPE_NEED_BIND_MOBILE = 10;//新手任务-需要绑定手机
}
