/*
 * Defines the names of heartbeat push events as string constants, plus one map key and one locally
 * raised notification name. Each value is a const val, so it is inlined at compile time and can be
 * used in when branches. Matching an incoming name against these values is exact and
 * case-sensitive, so changing one character in a value stops every match on it.
 */
package com.tencent.jaltalor.decorators.room

object GlobalBeatDefine{

    /**
     * This is a key for an argument map, not an event name, so it has none of the heartbeat
     * prefixes used below.
     */
    const val MAP_ARGS_STATUS = "status"
    
    /**
     * This and the next constant name the same interact-button event in two forms, per their
     * values: one pushed to this room and one sent across a cluster.
     */
    const val PLAYING_ENTRANCE_LOCAL_EVENT_NAME = "QG_HEARTBEAT_EVENT_LIVE_ROOM_PUSH_INTERACT_BUTTON"
    const val PLAYING_ENTRANCE_GLOBAL_EVENT_NAME = "QG_HEARTBEAT_EVENT_LIVE_ROOM_CLUSTER_SENT_INTERACT_BUTTON"

    /**
     * The value ends in ANCHOR_RECOMM, so matching uses that exact spelling, whatever the constant
     * is called.
     */
    const val EVENT_ANCHOR_RECOMMOND = "QG_HEARTBEAT_EVENT_LIVE_ROOM_PUSH_ANCHOR_RECOMM"
    //主播升级事件
    const val EVENT_ANCHOR_UPGRADE_ACTION = "QG_HEARTBEAT_EVENT_ANCHOR_LEVEL_UPGRADE"
    //主播设置发言
    const val EVENT_ANCHOR_SET_SPEAK = "QG_HEARTBEAT_EVENT_ANCHOR_SET_SPEAK"

    //公屏事件
    const val EVENT_HEARTBEAT_DANMAKU = "QG_HEARTBEAT_EVENT_DANMU"

    /**
     * Its value names both the live status and the online info under a single event.
     */
    const val EVENT_LIVEROOM_STATUS_INFO = "QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_STATUS_AND_ONLINE_INFO"

    //支付行为推送
    const val EVENT_LIVE_PAY_ACTION = "QG_HEARTBEAT_EVENT_LIVE_PAY_ACTION"
    //推流信息改变
    const val EVENT_LIVE_ROOM_LIVE_PUSH_FLOW_INFO = "QG_HEARTBEAT_EVENT_LIVE_ROOM_LIVE_PUSH_FLOW_INFO"

    //H5前端调用方法事件
    const val EVENT_JS_HANDLER = "QG_HEARTBEAT_EVENT_FOR_FRONTEND"

    /**
     * Unlike the heartbeat names, it uses a mixed-case event_ prefix rather than
     * QG_HEARTBEAT_EVENT_.
     */
    const val NOTIFY_EVENT_ENTER_LIVE_ROOM = "event_EnterLiveRoom"

    // 多人连线房间信息
    const val EVENT_MULTI_JIE_LONG = "QG_HEARTBEAT_EVENT_MULTI_PK_ROOM_INFO"

    // 多人连线主播列表
    const val EVENT_MULTI_CHAT_ANCHOR_LIST = "QG_HEARTBEAT_EVENT_MULTI_PK_ANCHOR_LIST"

    //直播间等级变化信息
    const val EVENT_LIVE_ROOM_PARTY_LEVEL_INFO = "QG_HEARTBEAT_EVENT_LIVE_ROOM_PARTY_LEVEL_INFO"

    // 房间轮播
    const val EVENT_ROOM_CAROUSEL = "QG_HEARTBEAT_EVENT_ROTATION_ANCHOR"

     // VIP 界面刷新数量通知
     const val EVENT_VIP_TAB_REFRESH_NUM = "QG_HEARTBEAT_EVENT_NOBLE_NUM_NOTIFY"
     // 贵族隐身状态变化通知
     const val EVENT_NOBLE_INVISIBLE_CHANGE = "QG_HEARTBEAT_EVENT_NOBLE_INVISIBLE_CHANGE"

    //cfm状态变化通知
    const val EVENT_CFM_STATUS_CHANGE = "AG_HEARTBEAT_EVENT_CFM_AID_INFO"

    //礼物日榜变化推送
    const val EVENT_GIFT_DAY_RANK_CHANGE = "QG_HEARTBEAT_EVENT_GIFT_DAY_RANK_CHANGE"

    //全屏特效v2
    const val EVENT_FULL_SCREEN_EFFECT_V2 = "QG_HEARTBEAT_EVENT_FULL_SCREEN_EFFECT_V2"

    /**
     * The value is the constant's name with QG_HEARTBEAT_ in front of it.
     */
    const val EVENT_MGAME_OPEN_GAME = "QG_HEARTBEAT_EVENT_MGAME_OPEN_GAME"

    // 直播间广告
    const val EVENT_GIFT_LIVEROOM_AD_MOMENT = "QG_HEARTBEAT_EVENT_LIVEROOM_AD_MOMENT"

    // 红包
    const val EVENT_RED_PACKET = "QG_HEARTBEAT_EVENT_GIFT_RED_PACKET"
    // AI礼物识别
    const val EVENT_SEND_AI_GIFT_RECOG = "QG_HEARTBEAT_EVENT_SEND_AI_GIFT"
    // AI礼物通知
    const val EVENT_SEND_AI_GIFT_INFORM = "QG_HEARTBEAT_EVENT_SEND_AI_GIFT_INFORM"

    // 礼物贵重特效
    const val EVENT_GIFT_PRICE_LUX_ANIM = "QG_HEARTBEAT_EVENT_LIVEROOM_PRIZE"

    // 游戏礼物信息
    const val EVENT_GIFT_GAME_GIFT_INFO = "QG_HEARTBEAT_EVENT_GAME_GIFT_INFO"

    // 用户身份标识
    // 付费身份标识变化
    const val EVENT_USER_IDENTIFY_PRIV_CHANGE = "QG_HEARTBEAT_EVENT_USER_IDENTIFY_PRIV_CHANGE"
    // 身份标识变化
    const val EVENT_USER_IDENTIFY_FG_CHANGE = "QG_HEARTBEAT_EVENT_USER_IDENTIFY_FG_CHANGE"
    // 贵族身份标识变化
    const val EVENT_USER_IDENTIFY_NOBLE_CHANGE = "QG_HEARTBEAT_EVENT_USER_IDENTIFY_NOBLE_CHANGE"
    

    // 互动答题
    const val EVENT_QUIZ_START = "QG_HEARTBEAT_EVENT_QUIZ_START"
    /**
     * The quiz values share the QG_HEARTBEAT_EVENT_QUIZ_ prefix with the start constant above and
     * differ only in their suffix.
     */
    const val EVENT_QUIZ_PUBLISH_QUESTION = "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_QUESTION"
    const val EVENT_QUIZ_PUBLISH_ANSWER = "QG_HEARTBEAT_EVENT_QUIZ_PUBLISH_ANSWER"
    /**
     * The constant says RESULT but the value says SETTLE, and matching uses the value.
     */
    const val EVENT_QUIZ_PUBLISH_RESULT = "QG_HEARTBEAT_EVENT_QUIZ_SETTLE" // 题目结算
    const val EVENT_QUIZ_OVER = "QG_HEARTBEAT_EVENT_QUIZ_OVER"

    // 一起看
    const val EVENT_WATCH_TOGETHER = "QG_HEARTBEAT_EVENT_WATCH_TOGETHER"
    // 粉丝团
    const val EVENT_OPEN_GUARDIAN = "QG_HEARTBEAT_EVENT_FANS_GUARDIAN_OPEN_INFO"
    // 粉丝团弹窗消息
    const val EVENT_FANS_GUARDIAN_POP_WINDOW = "QG_HEARTBEAT_EVENT_FANS_GUARDIAN_POP_WINDOW"

    // 闲时广告开关
    const val EVENT_FREE_TIME_AD = "QG_HEARTBEAT_EVENT_QCLOUD_IDLE_AD_SWITCH"

    //通用弹窗
    const val EVENT_COMMON_POPUP_WINDOW = "QG_HEARTBEAT_EVENT_POPUP_WINDOW"
    //任务事件处理
    const val EVENT_USER_TASK_DONE = "QG_HEARTBEAT_EVENT_USER_TASK_DONE"
    //高光时刻通知
    const val EVENT_HIGH_LIGHT_MOMENT_NOTIFY  = "QG_HEARTBEAT_EVENT_HIGHLIGHT_MOMENT"
    // 礼物暴击
    const val EVENT_GIFT_VIOLENT_ATTACK = "QG_HEARTBEAT_EVENT_GIFT_VIOLENT_ATTACK"
    // 礼物获得通知
    const val EVENT_GIFT_REWARD_NOTIFY = "QG_HEARTBEAT_EVENT_GIFT_GOT_ADD_NOTIFY"
}
