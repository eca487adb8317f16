/*
 * Holds integer codes that name app scenes, as constants in a companion object with no other
 * members or behaviour.
 */
package com.tencent.jaltalor.upload.compoment.helper

/**
 * App定义的场景
 */
class JaltaLorAppScene {
    /**
     * The values are unique but neither contiguous nor in order: 26, 32 and 33 are unassigned, and
     * FROM_FLOAT_WINDOW (70) sits between 52 and 55. FROM_TEST_ACTIVITY uses -1, so it cannot
     * clash with a positive code.
     */
    companion object {
        const val FROM_TEST_ACTIVITY = -1 // 测试页面
        const val FROM_VIDEO_TAB = 1 // 短视频频道
        const val FROM_TAG_DETAIL = 2 // 标签聚合页
        const val FROM_DEMAND_VIDEO_ROOM = 3 //点播房间
        const val FROM_ANCHOR_CARD = 4 // 主播名片
        const val FROM_GAME_DETAIL = 5 //赛事详情
        const val FROM_EXTERNAL_PAGE = 6 //外面播放器
        const val FROM_HERO_DEMAND = 7 //赛事点播
        const val FROM_SEARCH = 8 //搜索
        const val FROM_LIVE_VIDEO_ROOM = 9 //直播房间
        const val FROM_WATCH_HISTORY = 10 //历史记录
        const val FROM_NOPROGRAM_RECOMMEND = 11 //无节目直推
        const val FROM_LEAGUE_HOT = 12 // 热门赛事
        const val FROM_COMPETE_RECOMMEND = 13 // 竞技推荐页
        const val FROM_LEAGUE_GAME_BRIEF = 14 // 赛事横幅简介
        const val FROM_QGC = 15 // 战场组件
        const val FROM_LIVE_ANCHOR_LIST = 16
        const val FROM_MORE_FRAGMENT = 17 // 更多
        const val FROM_LIVE_RECOMMEND_ENTRY = 18// 直播首页
        const val FROM_MY_FOLLOW = 19 // 关注
        const val FROM_LIVE_FRAGMENT = 20 // LiveFragment
        const val FROM_LIVEROOM_RECOMMEND = 21 // 直播间推荐
        const val FROM_LIVEROOM_HISTORY = 22 // 直播间历史
        const val FROM_BANNER = 23 // 直播间bannner
        const val FROM_HERO_LIVE = 24
        const val FROM_ATTENTION_TAB = 25 // 关注页面
        const val FROM_ATTENTION_CHANNEL_TAB = 27 // 关注频道
        const val FROM_USER_CARD = 28 //个人名片
        const val FROM_MATCH_TAB = 29 // 赛程Fragment
        const val FROM_LIVE_SECONDARY_TAB = 30 // 直播二级页
        const val FROM_GAME_TAB = 31 //游戏频道
        const val FROM_VIDEO_MASK = 34 //视频边看边玩mask
        const val FROM_LIVE_TOP_TAB = 35 //直播频道
        const val FROM_TOP_VIDEO_FRAGMENT = 36 //直播页面的短视频tab
        const val FROM_GAME_TAB_OF_VIDEO_TAB = 37 //短视频页的游戏tab
        const val FROM_HOME_VIDEO_MODULE = 38 //短视频页面“游戏视频”模块
        const val FROM_ANCHOR_HOME_VIDEO = 39 //主播主页“视频”Tab列表
        /**
         * The codes jump here from 39 to 50.
         */
        const val FROM_TV_DANMAKU = 50 //直播间屏幕弹幕区域
        const val FROM_GUARDIAN_PANEL = 51 //贵族购买入口直链
        const val FROM_GUARDIAN_DANMAKU_MEDAL = 52 //弹幕铭牌
        const val FROM_FLOAT_WINDOW = 70
        const val FROM_VIDEO_TAG_TOPIC = 55 //游戏标签话题
        /**
         * SOURCE_TYPE_UNKNOWN takes 0, the only value between the test code -1 and the first scene
         * code 1. Its prefix differs from the FROM_ constants.
         */
        const val SOURCE_TYPE_UNKNOWN = 0
    }
}
