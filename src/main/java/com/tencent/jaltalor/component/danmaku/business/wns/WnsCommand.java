/*
 * Holds the command strings that name remote requests for medals, emoji, privileges, badges, live
 * danmaku, sale lists, family and gift configuration, user feeds, noble effects and fans-card
 * styles. Each one is a constant string with no state or logic around it. Most of them join a
 * handler name and an operation with '#'.
 */
package com.tencent.jaltalor.component.danmaku.business.wns;

public class WnsCommand {

    /**
     * Command name for the medal list used with danmaku; CMD_GET_USER_MEDAL_INFO targets the same
     * handler.
     */
    public static final String CMD_GET_ACHIEVEMENT_MEDAL = "pgg_medal_mt_svr#get_barrage_medal_list";

    public static final String CMD_GET_EMOJI = "pgg.emoji_srf_svr.DefObj#GetEmoji"; //表情信息
    /**
     * This value and GET_FANS_GUARDIAN_MEDAL_MATERIAL separate their parts with dots only, unlike
     * the '#' form of the neighbouring privilege commands, so each string is kept exactly as
     * written.
     */
    public static final String CMD_GET_USER_PRIVILEGE = "pgg_user_privilege_mt_svr.get_priv_info";              // 特权信息
    public static final String CMD_GET_USER_PRIVILEGE_DETAIL = "pgg_user_privilege_mt_svr#get_priv_basic";      // 特权详情
    public static final String CMD_GET_PRIVILEGE_DETAIL_LIST = "pgg_user_privilege_mt_svr#get_new_priv_list";    // 特权列表
    public static final String CMD_GET_BADGE_DETAIL_LIST = "pgg_user_privilege_mt_svr#get_medal_list";    // 勋章列表
    public static final String CMD_QUERY_TOUTIAO_CARD_CONF = "pgg.toutiao_srf_svr.DefObj#query_toutiao_card_conf";    // 头条卡片配置

    /**
     * Command name for fetching live danmaku from the barrage handler.
     */
    public static final String CMD_JALTALOR_GET_LIVE_DANMAKU = "pgg_live_barrage_svr#get_barrage";
    public static final String CMD_GET_USER_MEDAL_INFO = "pgg_medal_mt_svr#get_user_medal_summary_list"; // 用户已拥有的勋章集合


    public static final String CMD_GET_DJC_SALE_LIST = "pgg_daojucheng_proxy_mt_svr#get_djc_goods_list"; // 获取道具城在售道具
    public static final String CMD_GET_JD_SALE_LIST = "pgg.jd_sale_on_live_srf_svr.DefObj#GetLiveSaleSku"; // 京东在售道具
    public static final String CMD_GET_JD_SALE_HISTORY = "pgg.jd_sale_on_live_srf_svr.DefObj#GetLastSaleHistory"; // 京东历史道具

    public static final String CMD_GET_GANG_INFO = "pgg.gang_srf_svr.DefObj#get_all_gang_config"; // 获取家族信息
    public static final String CMD_ALL_GIFT_LIST = "pgg_gift_svr#get_all_gift_list";//获取礼物列表

    public static final String CMD_GET_USER_FEED_INFO = "pgg.quanzi_srf_svr.DefObj#get_quanzi_entry"; // 用户帖子信息
    public static final String CMD_GET_NOBLE_INFO = "pgg.recharge_present_gift_srf_svr.DefObj#get_noble_effect_info"; // 贵族特效信息

    public static final String CMD_GET_NOBLE_BADGE_DETAIL_LIST = "pgg.recharge_present_gift_srf_svr.DefObj#get_noble_medal_info";    // 贵族勋章列表

    public static final String GET_FANS_GUARDIAN_MEDAL_MATERIAL = "pgg_fans_guardian_mt_svr.get_medal_material"; // 粉丝守护勋章素材

    /**
     * 获取粉丝牌配色
     */
    public static final String CMD_GET_FANS_BRAND_STYLE = "trpc.pgg.fans_card_svr.DefObj#PullStyleConfig";  // 获取粉丝牌配色

}
