/*
 * Holds the feed style type ids, two extension command names, and two switch functions that
 * convert between style ids and a second set of numeric type codes. getTypeByStyleType turns a
 * style id into a code and styleTypeExchange turns a code back into a style id. Unknown input in
 * either direction falls back to the small game block.
 */
package com.tencent.jaltalor.data;

public class StyleType {
    public static final String EXT_CMD_HERO_RECOMMEND_LIST = "JaltaLorWangzheFeature.SGetRecommHeroListRsp";
    public static final String EXT_CMD_GAME_INTERACTIVE_LIST = "JaltaLorInteractiveArea.InteractiveButtonList";

    // 直播显示样式
    public static final int STYLE_TYPE_LIVE_BANNER = 1;
    // 主播列表显示样式
    public static final int STYLE_TYPE_ANCHOR = 2;
    // 游戏大块样式
    public static final int STYLE_TYPE_GAME_BIG_BLOCK = 3;
    // 游戏小块样式
    public static final int STYLE_TYPE_GAME_SMALL_BLOCK = 4;
    // 赛事大块
    public static final int STYLE_TYPE_RACE_BIG_BLOCK = 5;
    // 赛事小块
    public static final int STYLE_TYPE_RACE_SMALL_BLOCK = 6;
    // 游戏精选
    public static final int STYLE_TYPE_GAME_SELECT = 12;
    // 节目预告
    public static final int STYLE_TYPE_PROGRAM_SUBSCRIBE = 13;
    // 关注用户
    public static final int STYLE_TYPE_USER_FOLLOW = 14;
    // 新推荐强运营banner
    public static final int STYLE_TYPE_CRACK_BANNER = 15;
    // 顶部菜单栏
    public static final int STYLE_TYPE_TOP_MENU = 16;
    // 用于大厅显示同城好友
    public static final int STYLE_TYPE_LBS_MATCH = 17;
    // 新flutter游戏tab
    public static final int STYLE_TYPE_TOP_GAME_TAB = 18;
    // 新flutter主播排行榜
    public static final int STYLE_TYPE_ANCHOR_RANK = 19;
    // 新flutter推荐标签视频列表
    public static final int STYLE_TYPE_TAG_VIDEO = 20;
    // 新flutter游戏互动话题
    public static final int STYLE_TYPE_TOUTIAO = 21;
    // 分区信息下发
    public static final int STYLE_TYPE_GAME_DISPATH = 22;
    // 所有直播列表
    public static final int STYLE_TYPE_ALL_LIVE_LIST = 23;
    // 快速入口模块 pk等一些快速入口的分块
    public static final int STYLE_TYPE_QUICK_MODULE_ENTRY = 24;
    // 语音房
    public static final int STYLE_TYPE_VOICE_ROOM = 26;
    // 视频直播小窗 & 画中画
    public static final int STYLE_TYPE_LIVE_VIDEO_BANNER = 27;
    //分区页图标分割布局
    public static final int STYLE_TYPE_CATEGORY_ICON = 28;
    //服务中心打卡活动
    public static final int STYLE_TYPE_DAKA  = 29;
    public static final int STYLE_TYPE_BAGUA  = 30;


    /**
     * Maps a style id to its type code. Each listed id survives a round trip through
     * styleTypeExchange, e.g. STYLE_TYPE_ANCHOR_RANK (19) gives 8, and 8 gives 19 again.
     */
    public static int getTypeByStyleType(int styleType){
        switch (styleType) {
            case STYLE_TYPE_GAME_SMALL_BLOCK://游戏小块（小图 + 标题）
                return 4;

            case STYLE_TYPE_ANCHOR_RANK:
                return 8;

            case STYLE_TYPE_TOP_GAME_TAB:
                return 2;

            case STYLE_TYPE_LIVE_BANNER://直播间大图
                return 0;
            case STYLE_TYPE_TOUTIAO:
                return 3;

            case STYLE_TYPE_VOICE_ROOM://语音房
                return 6;
            case STYLE_TYPE_CATEGORY_ICON:
                return 7;
            case STYLE_TYPE_DAKA:
                return 10;
            case STYLE_TYPE_BAGUA:
                return 13;
            // Ids without a case, such as STYLE_TYPE_ALL_LIVE_LIST (23) or
            // STYLE_TYPE_LIVE_VIDEO_BANNER (27), also return 4.
            default:
                return 4;
        }
    }

    /**
     * Inverse of getTypeByStyleType, but not exact the other way round: codes 0 and 11 both give
     * STYLE_TYPE_LIVE_BANNER, and code 11 maps on to 0. Codes 1 and 9 give
     * STYLE_TYPE_LIVE_VIDEO_BANNER and STYLE_TYPE_ALL_LIVE_LIST, and those two ids go back to 4.
     */
    public static int styleTypeExchange(int styleType) {
        switch (styleType) {
            case 4:// 热门游戏小块图
                return StyleType.STYLE_TYPE_GAME_SMALL_BLOCK;

            case 0://老的直播间大图
            case 11://游戏翻牌
                return StyleType.STYLE_TYPE_LIVE_BANNER;

            case 8:
                return StyleType.STYLE_TYPE_ANCHOR_RANK;

            case 2:
                return StyleType.STYLE_TYPE_TOP_GAME_TAB;
            case 3:
                return StyleType.STYLE_TYPE_TOUTIAO;
            case 9:
                return StyleType.STYLE_TYPE_ALL_LIVE_LIST;
            case 6://语音房
                return StyleType.STYLE_TYPE_VOICE_ROOM;
            case 1://视频小窗
                return STYLE_TYPE_LIVE_VIDEO_BANNER;
            case 7://分区页图标分割布局
                return STYLE_TYPE_CATEGORY_ICON;
            case 10://打卡活动
                return STYLE_TYPE_DAKA;
            case 13:
                return STYLE_TYPE_BAGUA;
            // Any code not listed, including 5 and 12, becomes STYLE_TYPE_GAME_SMALL_BLOCK (4).
            default:
                return StyleType.STYLE_TYPE_GAME_SMALL_BLOCK;
        }
    }
}
