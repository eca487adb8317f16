/*
 * Maps each backend call the client can make to a command string held in a named constant, so
 * callers pass a name instead of a literal. Most values read service#method: the text before '#'
 * names the service and the text after it names the method on that service. The service part is
 * either a single underscore word such as pgg_zan_svr or a dotted path ending in an object name
 * such as pgg.homepage_srf_svr.DefObj, and some start with trpc. The class keeps no state and has
 * no methods. Every field is a static final String set from a literal, so Java copies the value
 * into each class that reads it when that class compiles, and changing a value means rebuilding
 * those callers.
 */
package com.tencent.jaltalor.wns;

/**
 * 后台各项服务接口的命令定义
 */

public class ServiceConstant {

    /**
     * add_zan is also the method behind CMD_JALTALOR_COMMENT_LIKE, but there it sits on
     * pgg_comment_mt_svr; only the service part tells a like on content from a like on a comment,
     * so the two constants cannot be swapped.
     */
    public static final String COM_ADD_ZAN = "pgg_zan_svr#add_zan"; //点赞接口
    /**
     * The matching undo on the comment service is cancel_zan (CMD_JALTALOR_COMMENT_UNLIKE), not
     * del_zan, so the add and remove pairs do not share method names across the two services.
     */
    public static final String COM_DEL_ZAN = "pgg_zan_svr#del_zan"; //取消赞接口
    /**
     * pgg_dynamic_config_mt_svr, the service here, also serves the pendant commands, the red dot
     * tree and the cloud command pair (CLOUD_COMMAND, REPORT_CMD_RESULT) further down; only the
     * method after '#' differs between them.
     */
    public static final String COM_DYNAMIC_SPLASH_ADV_CONFIG_V5 = "pgg_dynamic_config_mt_svr#get_new_splash_config_v5"; //v5启动页
    @Deprecated public static final String COM_DYNAMIC_CONFIG = "pgg_dynamic_config_mt_svr#get_global_config"; //动态配置文件
    /**
     * Follow and unfollow (COM_UNFOLLOW_ANCHOR) share pgg_anchor_card_svr but use unrelated method
     * names, pay_attention_verify and cancel_attention. Following several anchors at once goes
     * through CMD_BATCH_FOLLOW_ANCHOR on pgg_cold_start_mt_svr instead.
     */
    public static final String COM_FOLLOW_ANCHOR = "pgg_anchor_card_svr#pay_attention_verify"; //点击关注主播
    /**
     * The service part here is a dotted path, pgg.task_center_srf_svr.DefObj, that ends in an
     * object name; many later constants use this form next to single underscore words such as
     * pgg_zan_svr. In both forms everything before '#' is the service and everything after it is
     * the method.
     */
    public static final String COM_REPORT_LOGIN = "pgg.task_center_srf_svr.DefObj#report_app_launch"; // 上报app启动
    public static final String COM_UNFOLLOW_ANCHOR = "pgg_anchor_card_svr#cancel_attention"; //取消关注
    /**
     * get_anchor_list also exists on pgg.liveroom_recommend_anchor_srf_svr
     * (CMD_JALTALOR_GET_RECOMMEND_ANCHOR). The service part is what tells them apart.
     */
    public static final String CMD_JALTALOR_ANCHORDETAIL = "pgg_live_read_svr#get_anchor_list"; //主播信息
    /**
     * pgg_live_read_svr, used by the four constants from CMD_JALTALOR_ANCHORDETAIL to
     * CMD_JALTALOR_RACEDETAIL, is a different service from pgg_live_read_mt_svr and
     * pgg_live_read_ifc_mt_svr used later; the shared prefix does not make their methods
     * interchangeable.
     */
    public static final String CMD_JALTALOR_MOREDETAIL = "pgg_live_read_svr#get_live_list"; //查看更多
    /**
     * Not the same command as CMD_JALTALOR_GET_PROGRAM_INFO_V2: that one calls get_live_info_v2 on
     * pgg_live_read_ifc_mt_svr.
     */
    public static final String CMD_JALTALOR_GET_PROGRAM_INFO = "pgg_live_read_svr#get_live_info"; //获取直播信息
    public static final String CMD_JALTALOR_RACEDETAIL = "pgg_live_read_svr#get_race_list"; //赛事列表
    /**
     * From here through KICK_OUT_MATCH_TEAM_MEMBER the commands go to pgg_esports_lbs_mt_svr,
     * except COM_LUX_GIFT_CONFIG, CMD_WNS_BIND and CMD_JALTALOR_GAME_DETAIL_INFO, which target the
     * gift, push and common info services. A parallel set for battles sits on
     * pgg_esports_platform_mt_svr further down.
     */
    public static final String GET_NEARBY_MATCH = "pgg_esports_lbs_mt_svr#get_esports_place_radius"; //获取附近比赛
    /**
     * GET_RECOMMEND_PAGE calls get_sport_recommend_page here, while
     * CMD_GET_SELECT_RECOMMAND_BATTLES calls sport_recommend_page_v2 on
     * pgg_esports_platform_mt_svr; the names are close, but both service and method differ.
     */
    public static final String GET_RECOMMEND_PAGE = "pgg_esports_lbs_mt_svr#get_sport_recommend_page";
    public static final String CREATE_MATCH_TEAM = "pgg_esports_lbs_mt_svr#create_team"; //创建队伍
    public static final String JOIN_MATCH_TEAM = "pgg_esports_lbs_mt_svr#join_team"; //加入队伍
    public static final String MODIFY_MATCH_TEAM_NAME = "pgg_esports_lbs_mt_svr#modify_team_info"; //修改队伍信息
    public static final String GET_MATCH_TEAM_MEMBERS = "pgg_esports_lbs_mt_svr#get_team_members"; //获取队伍成员
    /**
     * GET_MY_SPORTS uses get_my_sports on this service, and CMD_GET_MY_BATTLES uses
     * get_my_sports_v2 on pgg_esports_platform_mt_svr, so the constant a caller passes decides
     * which service answers.
     */
    public static final String GET_MY_SPORTS = "pgg_esports_lbs_mt_svr#get_my_sports"; //获取我的比赛
    public static final String COM_LUX_GIFT_CONFIG = "pgg_gift_svr#get_grand_gift_meterial"; //豪华礼物配置
    /**
     * operation_room is also a method of pgg_esports_platform_mt_svr, reached through
     * CMD_OPERATION_ROOM; the two constants share the method name and differ only in service.
     */
    public static final String MATCH_OPERATE_ROOM = "pgg_esports_lbs_mt_svr#operation_room"; //聊天室操作
    /**
     * The join, quit and sync chat room commands have battle counterparts
     * (CMD_BATTLE_JOIN_CHAT_ROOM, CMD_BATTLE_QUIT_CHAT_ROOM, CMD_BATTLE_SYNC_CHAT_ROOM). Join and
     * quit keep the same method names there, but sync is sync_chat_room_info here and
     * sync_chat_room there.
     */
    public static final String CMD_MATCH_JOIN_CHAT_ROOM = "pgg_esports_lbs_mt_svr#join_chat_room"; //加入聊天室
    public static final String CMD_MATCH_QUIT_CHAT_ROOM = "pgg_esports_lbs_mt_svr#quit_chat_room"; //退出聊天室
    public static final String CMD_MATCH_SYNC_CHAT_ROOM = "pgg_esports_lbs_mt_svr#sync_chat_room_info"; // 同步聊天室信息
    /**
     * Three member list constants have similar names and different targets: this one calls
     * get_chat_room_member on pgg_esports_lbs_mt_svr, CMD_BATTLE_GET_MEMBER_LIST calls
     * chat_room_member on the platform service, and CMD_GET_MEMBER_LIST calls get_member_list on
     * pgg_team_svr.
     */
    public static final String CMD_MATCH_GET_MEMBER_LIST = "pgg_esports_lbs_mt_svr#get_chat_room_member"; //成员列表
    public static final String CMD_WNS_BIND = "pgg_push_mt_svr#wns_bind"; //推送绑定接口
    /**
     * pgg_comm_info_svr also backs CMD_GLOBAL_CONFIG and CMD_GLOBAL_CONFIG_BATCH, so game brief
     * info and the global config come from one service through different methods.
     */
    public static final String CMD_JALTALOR_GAME_DETAIL_INFO = "pgg_comm_info_svr#get_game_brief_info"; //游戏信息
    /**
     * sign_up is also a method on pgg_esports_platform_mt_svr (CMD_BATTLE_REGISTER).
     * CMD_JALTALOR_COMPETE_REGISTER uses register on pgg_compete_if_svr.
     */
    public static final String SIGN_UP_MATCH_TEAM = "pgg_esports_lbs_mt_svr#sign_up";  //报名
    public static final String OP_USER_INFO = "pgg_esports_lbs_mt_svr#user_info_op";
    public static final String KICK_OUT_MATCH_TEAM_MEMBER = "pgg_esports_lbs_mt_svr#kicked_out_member";

    /** 外部模块统计上报 **/
    public static final String CMD_REPORT_OUTER_MOD = "pgg_wns_stat_report_svr#report_outer_mod";
    /** 日志文件上报*/
    public static final String CMD_REPORT_BEAT = "pgg_beat_proxy_svr#onUploadLogFile";
    /** 安全上报*/
    public static final String CMD_SECURITY_REPORT = "pgg_sc_mt_svr#onUploadLogFile";
    /** 补丁信息上报*/
    public static final String CMD_REPORT_PATCH_INFO = "pgg.general_hotpatch_srf_svr.DefObj#onUploadLogFile";

    /**
     * Both token commands target an object named CPggXgTokenSrfSvrObj rather than DefObj, the
     * object most dotted services here use. The object name is part of the service string, so
     * writing DefObj for a new method on this service would give a different service name.
     */
    public static final String CMD_SET_ACCOUNT_TOKEN = "pgg.xg_token_srf_svr.CPggXgTokenSrfSvrObj#collect_user_token"; //同步token
    public static final String CMD_LOG_OUT = "pgg.xg_token_srf_svr.CPggXgTokenSrfSvrObj#log_out"; //退出登陆反注册通知

    /**
     * The account commands below use a "jaltalor_" service prefix, unlike the "pgg" services
     * elsewhere in this class.
     */
    public static final String CMD_JALTALOR_DISPATCH_UNION = "jaltalor_dispatch#union";
    /**
     * Login, check_login and refresh_token share the jaltalor_login service and differ only in
     * method.
     */
    public static final String CMD_JALTALOR_ACCOUNT_LOGIN = "jaltalor_login#login";
    public static final String CMD_JALTALOR_ACCOUNT_CHECKLOGIN = "jaltalor_login#check_login";
    public static final String CMD_JALTALOR_ACCOUNT_REFRESHTOKEN = "jaltalor_login#refresh_token";
    /**
     * Though named ACCOUNT and grouped with the account commands, this value targets
     * pgg_user_profile, the service also used by CMD_JALTALOR_UPDATE_USER_PRIFLE,
     * CMD_JALTALOR_BIND_MOBILE and the personal centre compete, subscribe and fans lists, not a
     * jaltalor_ service.
     */
    public static final String CMD_JALTALOR_ACCOUNT_USERPROFILE = "pgg_user_profile#get_user_profile";

    /**
     * The three homepage constants differ only in the version suffix of the method (GetHomepageV5,
     * V6, V7). Each is a separate command, so moving to another version means referencing another
     * constant, not editing this value. The same service object also answers the GetENTPage
     * commands.
     */
    public static final String CMD_JALTALOR_LIVEFRAME = "pgg.homepage_srf_svr.DefObj#GetHomepageV5";
    public static final String CMD_JALTALOR_LIVEFRAME_V6 = "pgg.homepage_srf_svr.DefObj#GetHomepageV6";
    public static final String CMD_JALTALOR_LIVEFRAME_V7 = "pgg.homepage_srf_svr.DefObj#GetHomepageV7";

    /**
     * Reads go through get_user_profile on the same service (CMD_JALTALOR_ACCOUNT_USERPROFILE);
     * this constant sends the update.
     */
    public static final String CMD_JALTALOR_UPDATE_USER_PRIFLE = "pgg_user_profile#update_user_profile"; //更新用户信息
    public static final String CMD_JALTALOR_GET_PROGRAM_INFO_BATCH = "pgg_live_read_ifc_mt_svr.get_live_info_batch_v2";//批量获取直播信息
    public static final String CMD_JALTALOR_HTTP_PROXY = "pgg_http_proxy_svr#http_proxy_request"; //http代理命令字
    /**
     * Binding fetches a code from pgg_user_profile, while unbinding (CMD_JALTALOR_UNBIND_MOBILE)
     * goes to pgg_user_profile_mt_svr, a different service, through
     * update_mobile_bind_info_for_app.
     */
    public static final String CMD_JALTALOR_BIND_MOBILE = "pgg_user_profile#get_bind_code"; //绑定手机

    public static final String CMD_JALTALOR_GET_PROGRAM_INFO_V2 = "pgg_live_read_ifc_mt_svr#get_live_info_v2"; //获取直播信息v2
    public static final String CMD_JALTALOR_GET_LIVE_INFO_BATCH = "pgg_live_read_ifc_mt_svr#get_live_info_batch_v2";// 批量获取直播信息
    public static final String CMD_JALTALOR_GET_LIVE_ROOM_BASE_INFO = "pgg_live_read_ifc_mt_svr#get_live_room_base_info";// 获取直播间基本信息接口

    public static final String CMD_REPORT_DOWNLOAD_ACTION = "pgg.user_download_action_report_srf_svr.DefObj#user_download_action_report"; //上报用户下载行为

    public static final String CMD_JALTALOR_UNBIND_MOBILE = "pgg_user_profile_mt_svr#update_mobile_bind_info_for_app";
    /**
     * CMD_QGMAE_GET_TOTAL_AREA uses the same game_area service object. CMD_QGMAE_GET_LAST_ROLE
     * shares the prefix but calls get_server_list on pgg_game_info_svr.
     */
    public static final String CMD_QGMAE_GET_ROLE_LIST = "pgg.game_area_srf_svr.DefObj#get_role_list";

    // 点播观看记录上报
    public static final String CMD_JALTALOR_REPORT_DEMAND_WATCH_INFO = "pgg_vod_report_mt_svr#watch_vod_report";
    public static final String CMD_JALTALOR_REPORT_DEMAND_SHARE_INFO = "pgg_vod_report_mt_svr#share_vod_report";
    /**
     * Watch, share and ai_stream_control for on-demand video all go to pgg_vod_report_mt_svr. The
     * live counterpart, CMD_JALTALOR_GET_LIVE_AI_CONTROL, calls ai_live_stream_control on
     * pgg.live_report_srf_svr.DefObj.
     */
    public static final String CMD_JALTALOR_GET_DEMAND_AI_CONTROL = "pgg_vod_report_mt_svr#ai_stream_control";

    // 发送直播弹幕
    public static final String CMD_JALTALOR_SEND_LIVE_DANMAKU = "pgg_live_barrage_write_svr#send_barrage";
    // 获取直播弹幕
    public static final String CMD_JALTALOR_GET_LIVE_DANMAKU = "pgg_live_barrage_svr#get_barrage";
    // 获取直播流审核信息
    public static final String CMD_JALTALOR_GET_LIVE_AI_CONTROL = "pgg.live_report_srf_svr.DefObj#ai_live_stream_control";
    // 发送录播弹幕
    public static final String CMD_JALTALOR_SEND_DEMAND_DANMAKU = "pgg_record_barrage_svr#send_barrage";
    /**
     * Danmaku is split across four services. Live sending uses pgg_live_barrage_write_svr and live
     * reading uses pgg_live_barrage_svr. Recorded send and get both use pgg_record_barrage_svr.
     * On-demand video send and the time offset read both use pgg_vod_barrage_mt_svr.
     */
    public static final String CMD_JALTALOR_SEND_DEMAND_VIDEO_DANMAKU = "pgg_vod_barrage_mt_svr#send_vod_barrage"; //发送点播视频弹幕
    /**
     * pgg.inbox_srf_svr.DefObj also serves blacklisting, the session list, message conditions,
     * reading, sending and deleting sessions, so the private message features are methods of one
     * service.
     */
    public static final String CMD_JALTALOR_PRIVATE_MSG_FOLLOW = "pgg.inbox_srf_svr.DefObj#follow"; //关注我
    // 获取录播弹幕
    public static final String CMD_JALTALOR_GET_DEMAND_DANMAKU = "pgg_record_barrage_svr#get_barrage";
    // 按时间偏移获取点播弹幕
    public static final String CMD_JALTALOR_GET_DEMAND_DANMAKU_BY_OFFSETTIME = "pgg_vod_barrage_mt_svr#get_vod_barrage_v2";
    // 获取点播视频详情
    public static final String CMD_JALTALOR_GET_DEMAND_VIDEO_INFO = "pgg_vod_read_mt_svr#get_vod_detail";

    // 获取点赞用户名单
    public static final String CMD_GET_ZAN_USER_LIST = "pgg_live_video_mt_svr#get_zan_user_list";
    // 获取评论列表
    public static final String CMD_JALTALOR_COMMENT_GET_LIST = "pgg_comment_mt_svr#get_comment_list";
    // 删除评论
    public static final String CMD_JALTALOR_COMMENT_DELETE = "pgg_comment_mt_svr#del_comment";
    // 添加评论
    public static final String CMD_JALTALOR_COMMENT_POST = "pgg_comment_mt_svr#post_comment";
    // 添加评论点赞
    public static final String CMD_JALTALOR_COMMENT_LIKE = "pgg_comment_mt_svr#add_zan";
    // 取消评论点赞
    public static final String CMD_JALTALOR_COMMENT_UNLIKE = "pgg_comment_mt_svr#cancel_zan";
    /**
     * The eight CMD_JALTALOR_COMMENT_* constants all target pgg_comment_mt_svr; hot list,
     * recommended index and the posting permission check are separate methods next to
     * get_comment_list.
     */
    public static final String CMD_JALTALOR_COMMENT_HOT_LIST = "pgg_comment_mt_svr#get_hot_list"; // 获取热门评论列表
    public static final String CMD_JALTALOR_COMMENT_AUTH = "pgg_comment_mt_svr#get_comment_auth";//判断是否可以评论
    public static final String CMD_JALTALOR_COMMENT_RECOMMEND = "pgg_comment_mt_svr#get_comment_index";
    // 视频举报
    public static final String CMD_JALTALOR_VIDEO_REPORT = "pgg_inform_mt_svr#live_inform";

    /**
     * pgg_live_video_svr, used by the video list, online count and watch commands, is not
     * pgg_live_video_mt_svr, which serves CMD_GET_ZAN_USER_LIST and CMD_GET_RECOMM_VIDEO_LIST.
     */
    public static final String CMD_JALTALOR_GET_VIDEO_LIST = "pgg_live_video_svr#get_video_list";
    //获取视频在线人数
    public static final String CMD_JALTALOR_GET_VIDEO_ONLINE_NUM = "pgg_live_video_svr#get_online";

    // 进出直播间上报
    public static final String CMD_JALTALOR_ENTER_QUIT_ROOM = "pgg_live_video_svr#watch";

    // 获取电竞详情数据
    public static final String CMD_JALTALOR_COMPETE_DETAIL = "pgg_compete_if_svr#get_compete_detail";
    // 电竞频道首页
    public static final String CMD_JALTALOR_COMPETE_HOME_RECOM = "pgg_compete_if_svr#get_home_recom";
    // 报名
    public static final String CMD_JALTALOR_COMPETE_REGISTER = "pgg_compete_if_svr#register";
    // 获取点播的电竞详情
    public static final String CMD_JALTALOR_COMPETE_VIDEO = "pgg_compete_if_svr#get_compete_video";
    // 获取榜单
    public static final String CMD_JALTALOR_COMPETE_RANKS = "pgg_compete_if_svr#get_compete_rank";

    // 获取主播任务状态
    public static final String CMD_GET_ANCHOR_TASK_STATUS = "pgg_anchor_present_mt_svr#get_channel_task_status";
    // 领取主播任务奖励
    public static final String CMD_RECEIVE_TASK_AWARD = "pgg_anchor_present_mt_svr#acquire_anchor_gift";
    // 获取直播间任务列表
    public static final String CMD_GET_ROOM_TASK_LIST = "pgg_anchor_present_mt_svr#get_channel_task_list";
    // 获取主播礼包领取详情信息
    public static final String CMD_QUERY_ANCHOR_PRESENT_DETAIL = "pgg_anchor_present_mt_svr#get_present_detail";

    // 获取我的任务列表
    public static final String CMD_GET_MY_TASK_LIST = "pgg_anchor_present_mt_svr#get_my_task_list";
    // 抢主播礼物
    public static final String CMD_GRAB_ANCHOR_AWARD = "pgg_anchor_present_mt_svr#scramble_anchor_gift";

    // 主播榜单
    public static final String CMD_GET_ANCHOR_RANK_LIST = "pgg_live_read_mt_svr#get_homepage_rank_list";
    // 轮播主播列表
    public static final String CMD_GET_CAROUSEL_LIST = "pgg_live_read_ifc_mt_svr#get_rotation_anchor_list";

    // 抢礼包
    public static final String CMD_GRAB_ANCHOR_PRESENT = "pgg_anchor_present_mt_svr#grab_present";

    /** 关注列表 */
    public static final String CMD_JALTALOR_GET_USER_FOLLOWS = "pgg_user_profile_mt_svr#get_follow_list_mt";
    //个人中心战绩
    public static final String CMD_JALTALOR_GET_USER_COMPETES = "pgg_user_profile#get_user_compete";
    //个人中心订阅
    public static final String CMD_JALTALOR_GET_USER_SQG_SUBSCRIBES = "pgg_user_profile#get_user_subscribe";
    //个人中心粉丝
    public static final String CMD_JALTALOR_GET_USER_FANS = "pgg_user_profile#get_fans_list";
    //获取菜单列表
    public static final String CMD_JALTALOR_GET_ORDERMENULIST = "pgg_order_supervision_mt_svr#order_get_menu_list";
    //拉黑用户
    public static final String CMD_JALTALOR_ADD_USER_BLACK = "pgg.inbox_srf_svr.DefObj#add_user_black";
    /** 绑定主播列表 */
    public static final String CMD_GET_BIND_ANCHOR_LIST = "pgg_live_read_ifc_mt_svr#get_bind_anchor_list";
    /** 地图相关 */
    public static final String CMD_GET_CITY_LIST = "pgg.live_lbs_srf_svr.DefObj#GetCityList";
    /**
     * The location service uses PascalCase method names (GetCityList, GetLocationInfo), unlike the
     * snake_case names most services here use.
     */
    public static final String CMD_GET_LOCATION_INFO = "pgg.live_lbs_srf_svr.DefObj#GetLocationInfo";

    // 连接信息上报
    public static final String CMD_REPORT_CONNECT_INFO = "pgg.qos_fiveg_speed_srf_svr.DefObj#report_connect_info";
    /**
     * Four commands share pgg_live_stop_recomm_mt_svr: stop recommendations, general recommend
     * info, the stop barrage report and the wrapped recommend list. Recommended anchors come from
     * another service (CMD_JALTALOR_GET_RECOMMEND_ANCHOR).
     */
    public static final String CMD_JALTALOR_GET_LIVE_STOP_RECOMMEND = "pgg_live_stop_recomm_mt_svr#get_live_stop_recommend";//获取暂停推荐信息
    public static final String CMD_JALTALOR_GET_RECOMM_INFO = "pgg_live_stop_recomm_mt_svr#get_recomm_info";//获取推荐信息
    public static final String CMD_JALTALOR_PUT_LIVE_STOP_BARRAGE = "pgg_live_stop_recomm_mt_svr#put_stop_recom_barrage";//暂停弹幕上报
    public static final String CMD_JALTALOR_GET_STOP_RECOMMEND_LIVE_LIST = "pgg_live_stop_recomm_mt_svr#get_live_stop_recomm_wrap";//获取直播间的推荐列表
    public static final String CMD_JALTALOR_GET_RECOMMEND_ANCHOR = "pgg.liveroom_recommend_anchor_srf_svr.DefObj#get_anchor_list";//获取推荐主播列表

    //获取im的token
    public static final String CMD_JALTALOR_GET_WS_TOKEN = "pgg.ws_token_srf_svr.DefObj#get_token";

    /*礼物系统相关wns命令字*/
    public static final String CMD_GET_BALANCE = "pgg_gift_svr#get_balance"; //获取用户余额
    /**
     * Gift lists come in three forms on pgg_gift_svr: get_gift_list here, get_all_gift_list
     * (CMD_ALL_GIFT_LIST) and get_vod_gift_list for recorded video (CMD_GIFT_LIST_BY_VID).
     */
    public static final String CMD_GIFT_LIST = "pgg_gift_svr#get_gift_list"; //获取礼物列表
    /**
     * Buying has several variants: buy_gifts here, buy_graffiti_gifts for graffiti gifts, and
     * buy_gift_for_vod for recorded video, a method name found on both pgg_gift_svr and
     * pgg.live_pay_logic_srf_svr.DefObj.
     */
    public static final String CMD_BUY_GIFT = "pgg_gift_svr#buy_gifts"; //购买礼物
    public static final String CMD_BUY_GRAFFITI_GIFT = "pgg_gift_svr#buy_graffiti_gifts"; //购买涂鸦礼物
    public static final String CMD_RECHARGE_LIST = "pgg_gift_svr#get_recharge_list"; //充值列表
    /**
     * Recorded video has its own rank method, get_vod_rank_list, on the same service
     * (CMD_DEMAND_VIDEO_GET_GIFT_RANK_LIST).
     */
    public static final String CMD_GET_GIFT_RANK_LIST = "pgg_gift_svr#get_rank_list"; //礼物排行榜
    /**
     * pgg.share_doc_srf_svr.DefObj also receives report_share (CMD_REPORT_SHARE); reading share
     * content and reporting a share are two methods of one service.
     */
    public static final String CMD_GET_SHARE_CONTENT = "pgg.share_doc_srf_svr.DefObj#get_share_doc_info"; // 查询分享信息

    /**
     * From here the battle commands go to pgg_esports_platform_mt_svr, interleaved with bank, user
     * task and two lbs commands. The lbs service has similarly named methods of its own
     * (get_game_data, sport_result, operation_room, sign_up).
     */
    public static final String CMD_GET_MY_BATTLES = "pgg_esports_platform_mt_svr#get_my_sports_v2"; //获取我的对战
    public static final String CMD_GET_LAUNCH_BATTLE_CONFIGS = "pgg_esports_platform_mt_svr#get_lauch_page"; //获取发起对战页的所有配置
    public static final String CMD_LAUNCH_BATTLE = "pgg_esports_platform_mt_svr#launch_sport"; //发起对战
    public static final String CMD_GET_BATTLE_DETAIL = "pgg_esports_platform_mt_svr#sports_detail"; //获取对战详情
    public static final String CMD_INVITE_PLAYERS = "pgg_esports_platform_mt_svr#invite_join"; //邀请加入对战
    public static final String CMD_LAUNCH_GAME = "pgg_esports_platform_mt_svr#launch_all"; //对战发起游戏进入准备
    /**
     * get_balance also exists on pgg_gift_svr as CMD_GET_BALANCE; since the method names match,
     * which balance comes back depends on the constant passed.
     */
    public static final String CMD_GET_BANK_BALANCE = "pgg_bank_mt_svr#get_balance"; //获取提现金额
    public static final String CMD_BANK_EXCHANGE = "pgg_bank_mt_svr#exchange"; //提现
    public static final String CMD_WALLET_DETAIL_LIST = "pgg_bank_mt_svr#get_wallet_detail"; //钱包明细
    /**
     * The annotation stands on its own line but applies to the declaration after it,
     * CMD_GET_RECHARGE_GIFT_LIST; any reference to that field draws a deprecation warning from
     * javac.
     */
    @Deprecated
    public static final String CMD_GET_RECHARGE_GIFT_LIST = "pgg_bank_mt_svr#get_recharge_gift_list";
    /**
     * exchange is the method name both here on pgg_user_task_svr and for CMD_BANK_EXCHANGE on
     * pgg_bank_mt_svr. This service is also separate from pgg.user_task_srf_svr used by the task
     * system commands below.
     */
    public static final String CMD_GET_TASK_GIFT = "pgg_user_task_svr#exchange"; // 抽奖
    public static final String CMD_GET_TASK_DETAIL = "pgg_user_task_svr#get_task_detail"; // 任务详情
    public static final String CMD_GET_USER_TASK_LIST = "pgg_user_task_svr#get_user_task_list"; // 用户任务列表
    public static final String CMD_GET_PENDANT_INFO = "pgg_esports_lbs_mt_svr#get_pendant_infos"; //获取挂件信息
    /**
     * get_game_data is reached three ways: here on pgg_esports_lbs_mt_svr, on
     * pgg_esports_platform_mt_svr as CMD_GET_BATTLE_ROOM, and as adm_get_game_data on the lbs
     * service (ADM_GET_GAME_DATA).
     */
    public static final String GET_GAME_DATA = "pgg_esports_lbs_mt_svr#get_game_data"; // 拉取战斗数据
    /**
     * sport_result is also called on pgg_esports_lbs_mt_svr through GET_MATCH_RESULT; this
     * constant selects the platform service.
     */
    public static final String CMD_GET_BATTLE_RESULT =  "pgg_esports_platform_mt_svr#sport_result";
    public static final String CMD_GET_SELECT_RECOMMAND_BATTLES = "pgg_esports_platform_mt_svr#sport_recommend_page_v2";
    public static final String CMD_GET_BATTLE_ROOM = "pgg_esports_platform_mt_svr#get_game_data"; // 拉取对战数据
    /**
     * These chat room constants mirror the MATCH ones on the lbs service, and
     * CMD_BATTLE_REGISTER's sign_up mirrors SIGN_UP_MATCH_TEAM.
     */
    public static final String CMD_OPERATION_ROOM = "pgg_esports_platform_mt_svr#operation_room"; // 聊天室操作
    public static final String CMD_BATTLE_GET_MEMBER_LIST = "pgg_esports_platform_mt_svr#chat_room_member";
    public static final String CMD_BATTLE_REGISTER = "pgg_esports_platform_mt_svr#sign_up";
    public static final String CMD_BATTLE_JOIN_CHAT_ROOM = "pgg_esports_platform_mt_svr#join_chat_room";
    public static final String CMD_BATTLE_QUIT_CHAT_ROOM = "pgg_esports_platform_mt_svr#quit_chat_room";
    public static final String CMD_BATTLE_SYNC_CHAT_ROOM = "pgg_esports_platform_mt_svr#sync_chat_room";
    public static final String CMD_GET_AWARD_ALLOCATION = "pgg_esports_platform_mt_svr#get_award_allocation";
    public static final String CMD_BATTLE_INVITE_TEAM_LEADER = "pgg_esports_platform_mt_svr#remind_master"; //提醒队长

    /*用户信息*/
    public static final String GET_USER_RENAME_INFO = "pgg_user_profile_mt_svr#get_user_rename_info";
    /**
     * Reading and updating rename info both go to pgg_user_profile_mt_svr, the service that also
     * serves the follow lists and mobile unbinding.
     */
    public static final String UPDATE_USER_NAME_INFO = "pgg_user_profile_mt_svr#update_user_name_info";
       /*守护菜单*/
    public static final String GET_FANS_GUARDIAN_MEDAL_MATERIAL = "pgg_fans_guardian_mt_svr.get_medal_material"; //获取守护的等级和图标资源信息
    /**
     * Wearing and taking off a medal are two methods, guardian_wear_medal and
     * guardian_unwear_medal, and guardian_status here is a different method from
     * open_guardian_status used by GUARDIAN_OPEN_STATUS.
     */
    public static final String GET_FANS_GUARDIAN_STATUS = "pgg_fans_guardian_mt_svr#guardian_status"; //守护状态
    public static final String GET_FANS_GUARDIAN_ACTIVE_MEDIA_LIST = "pgg_fans_guardian_mt_svr#guardian_active_medal_list"; //获取守护勋章列表
    public static final String ALL_GUARDIAN_MEDAL = "pgg_fans_guardian_mt_svr#guardian_medal_list"; //全部守护勋章
    public static final String GET_FANS_GUARDIAN_RANK = "pgg_fans_guardian_mt_svr#guardian_rank"; //获取守护排行榜
    public static final String UN_WEAR_FANS_GUARDIAN_MEDAL = "pgg_fans_guardian_mt_svr#guardian_unwear_medal"; //不佩戴勋章
    public static final String WEAR_FANS_GUARDIAN_MEDAL = "pgg_fans_guardian_mt_svr#guardian_wear_medal"; //佩戴勋章
    public static final String GUARDIAN_OPEN_STATUS = "pgg_fans_guardian_mt_svr#open_guardian_status"; //开通守护状态
    public static final String GUARDIAN_RENEW_CHECK = "pgg_fans_guardian_mt_svr.guardian_renew_check"; //续费检查

    public final static String CMD_ALL_GIFT_LIST = "pgg_gift_svr#get_all_gift_list"; //获取全部礼物列表
    public final static String CMD_CHECK_SEND_GIFT_AUTH = "pgg_gift_svr#check_send_gift_auth"; //检查送礼权限
    public final static String CMD_GIFT_LIST_BY_VID = "pgg_gift_svr#get_vod_gift_list"; // 获取录播礼物列表
    public final static String CMD_BUY_GIFT_BY_VID = "pgg_gift_svr#buy_gift_for_vod"; // 购买录播礼物
    /**
     * Shares the method name buy_gift_for_vod with CMD_BUY_GIFT_BY_VID but targets
     * pgg.live_pay_logic_srf_svr.DefObj, the service behind the course and user pay info commands.
     */
    public final static String CMD_BUY_GIFT_BY_VID_FOR_PAY = "pgg.live_pay_logic_srf_svr.DefObj#buy_gift_for_vod"; // 付费购买录播礼物

    /*守护者*/
    public static final String NOBLE_GUARDIAN_GET_NUM = "pgg.noble_guardian_srf_svr.DefObj#get_num";
    /**
     * Shares its service with CMD_JALTALOR_SEND_LIVE_DANMAKU and GET_BARRAGE_COLOR_LIST.
     */
    public static final String USE_BARRAGE_CARD = "pgg_live_barrage_write_svr#use_barrage_card";
    public static final String GET_ZUOQI_LIST = "pgg_zuoqi_mt_svr#get_zuoqi_meterial_list";
    //获取主播点亮信息
    public static final String CMD_JALTALOR_GET_ANCHOR_LIGHT_INFO = "pgg_anchor_card_mt_svr#get_anchor_light_info";
    /**
     * pgg_anchor_card_svr, used by the anchor card, fan group binding, user card and follow
     * commands, is distinct from pgg_anchor_card_mt_svr, which answers the light info and noble
     * invisibility card queries.
     */
    public static final String CMD_JALTALOR_GET_ANCHOR_CARD = "pgg_anchor_card_svr#get_anchor_card_info";
    public static final String CMD_BIND_GROUP = "pgg_anchor_card_svr#bind_fans_group"; //绑定粉丝群

    /** 冷启动推荐关注 */
    public static final String CMD_GET_RECOMMEND_ANCHOR_LIST = "pgg_cold_start_mt_svr#get_recommend_author_list";
    public static final String CMD_BATCH_FOLLOW_ANCHOR = "pgg_cold_start_mt_svr#batch_follow_auhor";
    /**
     * The cold start service answers whether the user is in cold start, which anchors and games to
     * recommend, and the batch follow.
     */
    public static final String CMD_GET_IS_COLD_START = "pgg_cold_start_mt_svr#get_is_cold_start";
    public static final String CMD_GET_RECOMMEND_GAME_LIST = "pgg_cold_start_mt_svr#get_recommend_game_list";

    /*开播提醒*/
    public static final String CMD_GET_ANCHOR_SWITCH_STATUS = "pgg.user_push_block_srf_svr.DefObj#get_anchor_switch_status";//获取主播开关状态
    public static final String CMD_GET_BLOCK_LIVE_START_REMIND = "pgg.user_push_block_srf_svr.DefObj#block_live_start_remind";
    public static final String CMD_GET_LIVE_START_REMIND_LIST = "pgg_user_push_block_srf_svr#get_live_start_remind_list";
    /**
     * Query, report and close are three methods of pgg_anchor_game_dist_mt_svr.
     */
    public static final String CMD_QUERY_GAME_DIST = "pgg_anchor_game_dist_mt_svr#query_game_dist";
    public static final String CMD_REPORT_GAME_DIST = "pgg_anchor_game_dist_mt_svr#report_game_dist";
    public static final String CMD_CLOSE_GAME_DIST = "pgg_anchor_game_dist_mt_svr#close_game_dist";

    public static final String ADM_GET_GAME_DATA = "pgg_esports_lbs_mt_svr#adm_get_game_data"; // 管理端拉取战斗数据
    public static final String CMD_QUERY_NEED_SHOW_BANNER = "pgg_abg_user_mt_svr#app_check_show_game"; //是否展示游戏banner
    public static final String CMD_QUERY_FANS_GAME_INFO = "pgg_abg_user_mt_svr#get_room_game_data"; //拉取直播间游戏数据
    /**
     * Every command here on the user task service names the object CPGGUserTaskSrfSvrObj, not
     * DefObj: first open text, check-in awards, new user tasks, the return user check and widget
     * reports.
     */
    public static final String CMD_GET_FIRST_OPEN_TEXT = "pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#GetFirstOpenText"; //获取首次打开文案
    /** 任务系统*/
    public static final String CMD_JALTALOR_QUERY_USER_CHECK_IN_AWARDS = "pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#QueryUserCheckinAwards";
    public static final String CMD_GET_NEW_USER_TASK_INFO = "pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#GetNewUserTaskInfo";
    public static final String CMD_CHECK_IF_RETURN_USER = "pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#ReturnCareUserCheck"; //检查是否回流用户
    public static final String CMD_REPORT_WIDGET_ADD_OR_DELETE = "pgg.user_task_srf_svr.CPGGUserTaskSrfSvrObj#ReportAddWindowsWidget"; //桌面小组件添加删除上报
    /**
     * Claiming the backflow gift and reading its info go to pgg_user_care_svr, while the return
     * user check (CMD_CHECK_IF_RETURN_USER) sits on the user task service.
     */
    public static final String CMD_GET_BACKFLOW_GIFT = "pgg_user_care_svr#ExecuteGetBackflowGift"; //领取回流礼包
    public static final String CMD_GET_BACKFLOW_GIFT_INFO = "pgg_user_care_svr#ExecuteGetMsgInfo"; //获取回流礼包信息
    /**
     * The same method name with a _by_vid suffix is used by CMD_GET_DEMAND_ROOM_ALBUM; both are on
     * pgg_vod_album_mt_svr, which also serves the album list commands further down.
     */
    public static final String CMD_GET_ANCHOR_LIVE_VOD_LIST = "pgg_vod_album_mt_svr#get_ltv_and_wm";
    /** 获取点播间专辑信息*/
    public static final String CMD_GET_DEMAND_ROOM_ALBUM = "pgg_vod_album_mt_svr#get_ltv_and_wm_by_vid";
    /** 点播首页数据*/
    public static final String GET_RECOMMAND_COMPLEX_DATA = "pgg.vod_mainpage_srf_svr.DefObj#get_mainpage";
    /** 分享上报 */
    public static final String CMD_REPORT_SHARE = "pgg.share_doc_srf_svr.DefObj#report_share";

    public static final String CMD_GET_USER_CARD = "pgg_anchor_card_svr#get_user_card_info";
    /**
     * Setting and getting the barrage wall are two methods of pgg_barrage_wall_mt_svr.
     */
    public static final String CMD_SET_BARRAGE_INFO = "pgg_barrage_wall_mt_svr#set_barrage_wall_wear_info"; //设置弹幕装扮的佩戴
    public static final String CMD_GET_BARRAGE_INFO = "pgg_barrage_wall_mt_svr#get_barrage_wall_info";

    /** 全局配置项获取*/
    public static final String CMD_GLOBAL_CONFIG = "pgg_comm_info_svr#get_global_config";
    /** 全局批量配置项获取*/
    public static final String CMD_GLOBAL_CONFIG_BATCH = "pgg_comm_info_svr#get_global_config_batch";
    /** 灰度特性 */
    public static final String CMD_GRAY_FEATURES = "pgg_feature_gray_mt_svr#get_gray_features";
    /**
     * Gray features follow the same single and batch split as the global config commands. Gray
     * version updates use another service, pgg_ver_gray_svr.
     */
    public static final String CMD_GRAY_FEATURES_BATCH = "pgg_feature_gray_mt_svr#get_gray_feature_batch";
    public static final String CMD_JALTALOR_GET_GRAY_UPDATE = "pgg_ver_gray_svr#get_ver"; //灰度版本更新
    /**
     * The global heartbeat is keepalive on pgg_dc_access_mt_svr; the voice room heart report
     * (CMD_SEND_VOICE_HEART) is a separate command on another service.
     */
    public static final String CMD_GLOBAL_HEARTBEAT = "pgg_dc_access_mt_svr#keepalive"; //全局心跳
    /** 底部tab图标 */
    public static final String GET_BOTTOM_TAB_ICONS = "pgg_bottom_tab_icon_mt_svr#get_bottom_tab_icon";
    public static final String CMD_GET_CUSTOMIZED_ALBUM_VIDEO_COUNT = "pgg_vod_album_mt_svr#get_customized_album_video_count";
    public static final String CMD_GET_CUSTOMIZED_ALBUM_VIDEO_LIST = "pgg_vod_album_mt_svr#get_customized_album_video_list";
    public static final String CMD_GET_ANCHOR_LOCAL_VOD_LIST = "pgg_vod_album_mt_svr#get_all_album_vod_detail";
    public static final String CMD_GET_LTV_ALBUM_VIDEO_LIST = "pgg_vod_album_mt_svr#get_ltv_album_video_list";
    public static final String CMD_GET_VOD_ALBUM_LIST = "pgg_vod_album_mt_svr#get_vod_album_list";
    /**
     * Channel lists, homepage recommendations and recommendations by vid, app id and tag go to
     * pgg_vod_recomm_mt_svr, as do CMD_UNLIKE_VIDEO and CMD_GET_TAG_CONFIGURE_BY_TAGID.
     */
    public static final String CMD_GET_ALL_CHANNELS = "pgg_vod_recomm_mt_svr#get_all_channels";
    /** 点播推荐 */
    public static final String CMD_GET_RECOMMAND_VIDEOS = "pgg_vod_recomm_mt_svr#get_homepage_recomm_v2";
    public static final String CMD_GET_RECOMMEND_BY_VID = "pgg_vod_recomm_mt_svr#get_recomm_by_vid";
    public static final String CMD_GET_RECOMM_TAG_CHANNELS = "pgg_vod_recomm_mt_svr#get_vod_channel";
    public static final String CMD_GET_RECOMM_VIDEOS_BY_APPID = "pgg_vod_recomm_mt_svr#get_recomm_by_appid";
    public static final String CMD_GET_RECOMM_VIDEOS_BY_TAG = "pgg_vod_recomm_mt_svr#get_recomm_by_tag";
    public static final String CMD_GET_VIDEOS_TAG_LIST_BY_APPID = "pgg_vod_recomm_mt_svr.get_recomm_tag_list_by_appid";
    public static final String CMD_GET_MASK_LAYER_RECOMM = "pgg_vod_recomm_mt_svr#get_masklayer_recomm_v2";
    /**
     * Tag topics come from pgg.vod_tab_srf_svr.DefObj, not the vod recomm service, even though
     * CMD_GET_RECOMM_TAG_VIDEOS carries the RECOMM name.
     */
    public static final String CMD_GET_RECOMM_TAG_VIDEOS = "pgg.vod_tab_srf_svr.DefObj#get_tag_topic_list";
    public static final String CMD_GET_TAG_TOPIC_LIST = "pgg.vod_tab_srf_svr.DefObj#get_topic_brief_list";
    /**
     * pgg.vod_homepage_srf_svr.DefObj also serves CMD_GET_TOP_VOD_RANK_INFO.
     */
    public static final String CMD_GET_RECOMM_TOP_TAB = "pgg.vod_homepage_srf_svr.DefObj#get_homepage_top_vod";
    public static final String CMD_GET_RECOMM_VIDEO_LIST = "pgg_live_video_mt_svr#get_recomm_video_list";
    public static final String CMD_GET_IMAGE_SPRITE = "pgg.vod_image_sprite_srf_svr.DefObj#get_image_sprite"; //点播雪碧图
    /**
     * Two time axis commands exist: this one on pgg_vod_wonderful_moment_mt_svr, and
     * CMD_GET_TIME_AXIS, which calls get_time_axis on pgg.wonderful_moment_read_srf_svr.DefObj.
     */
    public static final String CMD_GET_VOD_MOMENTS_AXIS = "pgg_vod_wonderful_moment_mt_svr#get_vod_wonderful_moment_time_axis";
    /**
     * The object name here is CPGGHighlightMomentSrfSvrObj, not DefObj.
     */
    public static final String CMD_GET_HIGH_LIGHT_MOMENT = "pgg.highlight_moment_srf_svr.CPGGHighlightMomentSrfSvrObj#GetHighlightMoment";
    public static final String CMD_GET_TIME_AXIS = "pgg.wonderful_moment_read_srf_svr.DefObj#get_time_axis";
    public static final String CMD_GET_USER_AUTH = "pgg_authority_svr#verify_user_auth";
    /**
     * verify_user_auth and get_user_roles_by_scene share pgg_authority_svr.
     */
    public static final String CMD_GET_USER_AUTH_LIST = "pgg_authority_svr#get_user_roles_by_scene";
    public static final String CMD_GET_WM_CONDITION = "pgg_wonderful_moment_edit_mt_svr#get_wm_condition";
    public static final String CMD_GET_WM_HERO = "pgg_wonderful_moment_edit_mt_svr#get_hero_list";
    public static final String CMD_GET_WM_VIDEO = "pgg_wonderful_moment_edit_mt_svr#get_wm_video_list";
    /** 英雄相关 */
    public static final String CMD_GET_ALL_HERO_LIST = "pgg_wangzhe_feature_mt_svr#get_full_hero_list";
    public static final String CMD_GET_HERO_LIVE_DETAIL = "pgg_wangzhe_feature_mt_svr#get_hero_live_info";
    public static final String CMD_GET_HERO_LIVE_ENTRANCE = "pgg_wangzhe_feature_mt_svr#get_hero_info_entrance";
    public static final String CMD_GET_HERO_LIVE_LIST = "pgg_wangzhe_feature_mt_svr#get_hero_live_list";
    public static final String CMD_GET_RECOMMEND_HERO_LIST = "pgg_wangzhe_feature_mt_svr#get_recomm_hero_list";
    public static final String CMD_GET_USER_PRIVILEGE = "pgg_user_privilege_mt_svr.get_priv_info";//获取用户特权信息
    public static final String CMD_GET_USER_PRIVILEGE_DETAIL = "pgg_user_privilege_mt_svr#get_priv_basic";
    public static final String CMD_GET_PRIVILEGE_DETAIL_LIST = "pgg_user_privilege_mt_svr#get_new_priv_list";
    public static final String CMD_GET_BADGE_DETAIL_LIST = "pgg_user_privilege_mt_svr#get_medal_list";
    /**
     * The value sends confirm_medal to pgg_medal_mt_svr, a service no other constant here uses.
     */
    public static final String CMD_CLEAR_BARRAGE_RED_POINT = "pgg_medal_mt_svr#confirm_medal";

    //弹幕屏蔽设置
    public static final String CMD_JALTALOR_GET_DANMAKAU_SHIELD_SETTING = "trpc.pgg.barrage_manage_svr.block_service#GetBlockSettings";
    /**
     * This pair uses a trpc. prefixed service path with block_service as its object; getting and
     * updating the block settings are two methods of that object.
     */
    public static final String CMD_JALTALOR_SET_DANMAKAU_SHIELD_SETTING = "trpc.pgg.barrage_manage_svr.block_service#UpdateBlockSettings";

    /**
     * pgg.general_hotpatch_srf_svr.DefObj takes both this query and onUploadLogFile
     * (CMD_REPORT_PATCH_INFO). onUploadLogFile is also the method of CMD_REPORT_BEAT and
     * CMD_SECURITY_REPORT, so only the service tells those three uploads apart.
     */
    public static final String CMD_GET_PATCH_CONFIG = "pgg.general_hotpatch_srf_svr.DefObj#query"; //获取补丁配置文件
    /**
     * GetUrl and SyncVCR are both methods of pgg.sc_update_srf_svr.DefObj.
     */
    public static final String CMD_SCUPDATE_GET_URL = "pgg.sc_update_srf_svr.DefObj#GetUrl";
    public static final String CMD_SCUPDATE_SYNC_SRV = "pgg.sc_update_srf_svr.DefObj#SyncVCR";

    /*付费信息*/
    public static final String CMD_PAY_COURSE_INFO = "pgg.live_pay_logic_srf_svr.DefObj#get_course_pay_info";
    /**
     * The pay logic service answers course and user pay info and, through
     * CMD_BUY_GIFT_BY_VID_FOR_PAY, paid purchases for recorded video.
     */
    public static final String CMD_PAY_USER_INFO = "pgg.live_pay_logic_srf_svr.DefObj#get_user_pay_info";
    public static final String CMD_GET_EVENT_DETAIL = "pgg_operation_mng_mt_svr#get_event_list"; //运营事件数据
    public static final String CMD_GET_MASK_LAYER_BY_SCENE = "pgg.vod_masklayer_proxy_srf_svr.DefObj#get_simple_masklayer_list";
    /**
     * These search commands, together with CMD_GET_SEARCH_SMARTBOX and CMD_GET_PHOTO further down,
     * target pgg_search_svr; the global search method carries a _v2 suffix.
     */
    public static final String CMD_SEARCH_GLOBAL_RESULT = "pgg_search_svr#search_all_v2";
    public static final String CMD_GET_HOT_SEARCH_WORD = "pgg_search_svr#get_hot_search_word";
    public static final String CMD_GET_SEARCH_HOT = "pgg_search_svr#get_hot_search";
    public static final String CMD_GET_SEARCH_LIVE = "pgg_search_svr#search_live";
    public static final String CMD_SEARCH_ANCHOR = "pgg_search_svr#search_anchor";
    public static final String CMD_GET_SEARCH_DEMAND = "pgg_search_svr#search_feeds_video";
    public static final String CMD_GET_SEARCH_GAME = "pgg_search_svr#search_games";
    public static final String CMD_GET_SEARCH_SERIES = "pgg_search_svr#search_series";
    public static final String CMD_GET_SEARCH_TAGS = "pgg_search_svr#search_tags";
    /**
     * Despite the SEARCH name, this goes to pgg_feeds_mt_svr, the service of the club message
     * commands.
     */
    public static final String CMD_GET_FOLLOW_SEARCH_LIST = "pgg_feeds_mt_svr#get_follow_search_list";
    /** 群聊*/
    public static final String CMD_APPROVE_MEMBER_JOIN = "pgg_team_svr#approve_member_join"; //同意申请
    public static final String CMD_REJECT_MEMBER_JOIN = "pgg_team_svr#reject_member_join"; //拒绝申请
    public static final String CMD_GET_MEMBER_APPLY_INFO = "pgg_team_svr#team_member_verify"; //群加入信息
    /**
     * pgg_team_svr handles member approval, rejection, verification and the member list; the chat
     * room member lists on the esports services are CMD_MATCH_GET_MEMBER_LIST and
     * CMD_BATTLE_GET_MEMBER_LIST.
     */
    public static final String CMD_GET_MEMBER_LIST = "pgg_team_svr#get_member_list"; //获取群成员信息
    /** 动态消息*/
    public static final String CMD_JALTALOR_GET_CLUB_MESSAGES = "pgg_feeds_mt_svr#get_feeds_msg";
    public static final String CMD_JALTALOR_DEL_CLUB_MESSAGES = "pgg_feeds_mt_svr#del_feeds_msg";
    /**
     * Anchor feeds come from pgg_feeds_get_svr, not pgg_feeds_mt_svr used by the two club message
     * commands above.
     */
    public static final String CMD_JALTALOR_GET_ANCHOR_FEEDS = "pgg_feeds_get_svr#get_user_feeds_list";
    /** 批量获取主播点亮信息*/
    public static final String CMD_BATCH_GET_LIGHT_ANCHOR_INFO = "pgg_anchor_card_mt_svr#batch_get_light_anchor_info";
    /** 获取分享信息 */
    public static final String CMD_GET_SHARE_INFO = "pgg.share_anchor_redpacket_srf_svr.DefObj#get_share_info";
    /**
     * batch_report is also the method of CMD_COMMON_BATCH_REPORT, on pgg_report_tdbank_mt_svr; the
     * two batch reports differ only in service.
     */
    public static final String CMD_BATCH_REPORT = "pgg_msg_center_mt_svr#batch_report";               // 批量上报消息
    /** 通用上报 */
    public static final String CMD_COMMON_REPORT = "pgg_comm_report_mt_svr#plat_comm_report";
    public static final String CMD_COMMON_BATCH_REPORT = "pgg_report_tdbank_mt_svr#batch_report";
    public static final String CMD_AD_REPORT = "pgg.jaltalor_ad_report_srf_svr.DefObj#report_jaltalor_ad";
    /** 静默弹窗控制 */
    public static final String CMD_GET_SILTENT_POP_CTL_INFO = "pgg.action_ctrl_srf_svr.DefObj#get_silent_pop_ctrl";
    /**
     * Same service as CMD_JALTALOR_VIDEO_REPORT, which uses live_inform instead of user_inform.
     */
    public static final String CMD_REPORT_USER = "pgg_inform_mt_svr#user_inform"; // 举报用户
    /**
     * The gift panel service object serves the first recharge check, its red dot, recently
     * received gifts (CMD_GET_RECENT_GOT_GIFT) and panel activity tips
     * (CMD_GET_GIFT_PANEL_ACTIVITY_TIP).
     */
    public static final String CMD_GET_IS_FIRST_RECHARGE = "pgg.gift_panel_srf_svr.DefObj#is_first_recharge";  // 获取是否首充
    public static final String CMD_GET_FRIST_RECHARGE_REDDOT = "pgg.gift_panel_srf_svr.DefObj#push_msg";  // 首充红点
    /**
     * Cancel and reserve are two methods of pgg_program_reserve_mt_svr; game booking uses other
     * services (CMD_BOOKING_WRITE, CMD_JALTALOR_BOOK_GAME).
     */
    public static final String CMD_UNSUBSRIBE_PROGRAM = "pgg_program_reserve_mt_svr#cancel_reserve"; //取消预约
    public static final String CMD_SUBSRIBE_PROGRAM = "pgg_program_reserve_mt_svr#reserve_program"; //直播预约
    // 预下载
    public static final String CMD_PRE_DOWNLOAD_GET_LIST = "pgg.pre_download_srf_svr.DefObj#get_pre_download";
    /**
     * Getting the pre-download list, reporting and booking are three methods of one service
     * object.
     */
    public static final String CMD_PRE_DOWNLOAD_REPORT = "pgg.pre_download_srf_svr.DefObj#report_pre_download";
    public static final String CMD_PRE_DOWNLOAD_BOOK = "pgg.pre_download_srf_svr.DefObj#book_pre_download";

    public static final String GET_INDIVIDUAL_ICON_CONFIG = "pgg_individual_esports_mt_svr#get_icon_config";
    /**
     * Despite the INDIVIDUAL prefix, this targets pgg_esports_lbs_mt_svr; the icon config and the
     * GET_INDIVIDUAL_ESPORT_* commands use pgg_individual_esports_mt_svr.
     */
    public static final String GET_INDIVIDUAL_TOP_USER = "pgg_esports_lbs_mt_svr#get_recommend_idv_sport";
    public static final String CMD_GET_INTERACT_STATUS = "pgg.game_interact_srf_svr.DefObj#get_anchor_interact_cb";
    public static final String CMD_GET_PLAYING_ENTRANCE_LIST = "pgg_anchor_interact_area_mt_svr#get_interact_button";
    public static final String CMD_JALTALOR_TAG_LIST = "pgg_game_info_svr#get_live_tag";
    public static final String CMD_UNLIKE_VIDEO = "pgg_vod_recomm_mt_svr#not_like";
    public static final String CMD_GET_SEARCH_SMARTBOX = "pgg_search_svr#search_smartbox";
    public static final String CMD_GET_PHOTO = "pgg_search_svr#get_photo";

    public final static String CMD_REPORT_CLOUD_GAME_DURATION = "pgg.cloud_game_srf_svr.DefObj#report_play_cloud_game_duration"; //上报云游戏时长
    public final static String CMD_GET_NAMING_GIFT_INFO = "pgg.naming_gifts_srf_svr.DefObj#get_naming_info"; //获取命名礼物
    /**
     * pgg_game_community_mt_svr serves download detail, the encrypted download info by URL and
     * game recommendations.
     */
    public final static String CMD_GET_GAME_DOWN_LOAD_DETAIL = "pgg_game_community_mt_svr#get_game_down_load_detail"; //获取游戏下载信息
    public final static String CMD_JALTALOR_GET_APP_ENCRYPT = "pgg_game_community_mt_svr#get_game_down_load_encrypt_by_url"; //获取加密的游戏下载信息
    public final static String CMD_GET_RECOMMEND_GAME = "pgg_game_community_mt_svr#get_recommend_game"; //获取推荐游戏

    //预约
    public static final String CMD_BOOKING_WRITE = "pgg_booking_svr#booking_write";
    /**
     * Booking status and booking a game go to pgg_game_community_detail_mt_svr, a separate service
     * from pgg_game_community_mt_svr above.
     */
    public static final String CMD_JALTALOR_GET_BOOK_STATUS = "pgg_game_community_detail_mt_svr#get_booking_status";
    public static final String CMD_JALTALOR_BOOK_GAME = "pgg_game_community_detail_mt_svr#book_game";
    //游戏区
    public static final String CMD_QGMAE_GET_LAST_ROLE = "pgg_game_info_svr#get_server_list";
    public static final String CMD_QGMAE_GET_TOTAL_AREA = "pgg.game_area_srf_svr.DefObj#get_total_area";
    /**
     * Holds exactly the same string as CMD_JALTALOR_ADD_USER_BLACK. The two are separate constants,
     * so editing one leaves the other pointing at the old command.
     */
    public static final String CMD_ADD_USER_BLACK = "pgg.inbox_srf_svr.DefObj#add_user_black";
    // 关注列表
    public static final String CMD_GET_USER_FOLLOW_LIST_LIVE = "pgg_user_profile_mt_svr#get_user_follow_list_live";
    /**
     * Live and not-live follow lists are two methods, the not-live one with a _v2 suffix; both
     * share pgg_user_profile_mt_svr with CMD_JALTALOR_GET_USER_FOLLOWS.
     */
    public static final String CMD_GET_USER_FOLLOW_LIST_NOT_LIVE_V2 = "pgg_user_profile_mt_svr#get_user_follow_list_not_live_v2";
    public static final String CMD_GET_RECENT_GOT_GIFT = "pgg.gift_panel_srf_svr.DefObj#get_recent_got_gift";
    public static final String CMD_GET_USER_SESSIONS = "pgg.inbox_srf_svr.DefObj#get_msg_session_list"; // 用户会话列表
    public static final String CMD_GET_PRIVATE_MSG_CONDITION = "pgg.inbox_srf_svr.DefObj#get_msg_condition"; // 私信条件
    /**
     * 获取标签活动配置
     */
    public static final String CMD_GET_TAG_CONFIGURE_BY_TAGID = "pgg_vod_recomm_mt_svr#get_tag_act";
    /**
     * 获取直播间竞猜入口
     */
    public static final String GET_ANCHOR_GUESS_COMMAND = "pgg_user_guess_mt_svr#get_room_entry";
    /**
     * 获取弹幕颜色列表
     */
    public static final String GET_BARRAGE_COLOR_LIST = "pgg_live_barrage_write_svr#get_color_list";
    public static final String CMD_SALE_DANMAKU_GET_USKEY = "pgg_daojucheng_proxy_mt_svr#get_djc_uskey";
    /**
     * 设置直播间管理员
     */
    public final static String CMD_SET_USER_ADMIN = "pgg_live_utility_mt_svr#add_admin";
    /**
     * pgg_order_supervision_mt_svr serves banned user paging, CMD_SET_USER_BANNED_V1 and the menu
     * list; the deprecated CMD_SET_USER_BANNED sends banned_user to pgg_live_utility_mt_svr
     * instead.
     */
    public static final String CMD_JALTALOR_PAGE_BANNED_USER = "pgg_order_supervision_mt_svr#page_banned_user"; //分页获取禁言用户
    /**
     * 设置直播间禁言
     */
    @Deprecated // 使用 CMD_SET_USER_BANNED_V1
    public final static String CMD_SET_USER_BANNED = "pgg_live_utility_mt_svr#banned_user";
    /**
     * 设置直播间禁言
     */
    public final static String CMD_SET_USER_BANNED_V1 = "pgg_order_supervision_mt_svr#banned_user";

    //声优房间命令字
    public static final String CMD_ENTER_VOICE_ROOM = "pgg.voice_chat_interact_srf_svr.DefObj#audience_operation";
    /**
     * PK detail comes from pgg.anchor_pk_mate_srf_svr.DefObj; multi-PK canvas info
     * (CMD_GET_MULTI_MIX_CANVAS_INFO) uses pgg.anchor_multi_pk_srf_svr.DefObj.
     */
    public static final String CMD_GET_ANCHOR_PK_DETAIL = "pgg.anchor_pk_mate_srf_svr.DefObj#get_pk_detail_info";

    /** 系统通知 **/
    public static final String CMD_GET_MSG_LIST = "pgg_msg_center_mt_svr#get_msg_list";  // 消息列表
    /**
     * pgg_msg_center_mt_svr also receives CMD_BATCH_REPORT; the system notice entry uses
     * get_msg_entry_v2 on the same service.
     */
    public static final String CMD_GET_RED_NEW_TASKS = "pgg_msg_center_mt_svr#get_red_path_task_list";  // 红点任务列表
    public static final String CMD_CMS_REPORT = "pgg_cms_report_srf_svr#report";  // CMS上报
    public static final String CMD_GET_SYSTEM_SESSIONS = "pgg_msg_center_mt_svr#get_msg_entry_v2"; //获取系统通知入口信息
    public static final String CMD_GET_LIVE_NOTIFICATION = "pgg_live_read_ifc_mt_svr#get_user_system_info"; //获取开播通知信息
    /**
     * Card balance comes from the toutiao service, but buying a card (CMD_TOUTIAO_BUY_CARD) goes
     * to pgg_card_coupon_mt_svr.
     */
    public static final String CMD_GET_OWN_TOUTIAO_CARD = "pgg.toutiao_srf_svr.DefObj#get_user_balance"; //获取自己卡数
    public static final String CMD_DELETE_USER_SESSION = "pgg.inbox_srf_svr.DefObj#delete_msg_session"; // 删除用户会话
    public static final String CMD_JALTALOR_GET_PERSONAL_CENTER_INFO = "pgg_user_tab_mt_svr#get_personal_center_info";
    /** 头条 */
    public final static String CMD_GET_TOUTIAO_LIST = "pgg.toutiao_srf_svr.DefObj#get_toutiao_list"; //获取头条信息
    public final static String CMD_GET_TOUTIAO_FOLLOW_ANCHOR = "pgg.toutiao_srf_svr.DefObj#get_follow_list"; //获取头条关注的主播
    public final static String CMD_TOUTIAO_SEND = "pgg.toutiao_srf_svr.DefObj#generate_toutiao"; //发送头条
    public final static String CMD_GET_TOUTIAO_RECENT_AT_ANCHOR = "pgg.toutiao_srf_svr.DefObj#get_at_anchors"; //获取头条最近@主播
    public final static String CMD_TOUTIAO_CARD_INFO = "pgg.toutiao_srf_svr.DefObj#get_toutiao_card_info"; //获取头条卡信息
    public final static String CMD_TOUTIAO_BUY_CARD = "pgg_card_coupon_mt_svr#purchase_card_coupon"; //购买头条
    public static final String CMD_GET_HOME_PENDANT_FOLLOW = "pgg_dynamic_config_mt_svr#get_follow_pendant";  // 关注tab挂件
    /*答题*/
    public static final String CMD_GET_QUIZ_INFO = "pgg_quiz_logic#get_quiz_info";
    /**
     * Quiz info, revive card, answer and win info are four methods of pgg_quiz_logic, a service
     * name with no _svr suffix.
     */
    public static final String CMD_USE_REVIVE_CARD = "pgg_quiz_logic#use_revive_card";
    public static final String CMD_ANSWER_QUIZ = "pgg_quiz_logic#quiz_answer";
    public static final String CMD_GET_USER_QUIZ_RESULT = "pgg_quiz_logic#get_user_win_info";
    /**
     * Home, tab, live and entertainment pendants are separate methods of
     * pgg_dynamic_config_mt_svr, alongside the follow tab pendant; the pendant info in
     * CMD_GET_PENDANT_INFO comes from the lbs service.
     */
    public static final String CMD_GET_HOME_PENDANT  = "pgg_dynamic_config_mt_svr#get_home_pendant";
    public static final String CMD_GET_HOME_PENDANT_APPID  = "pgg_dynamic_config_mt_svr#get_tab_pendant"; //获取tab挂件信息
    public static final String CMD_GET_LIVE_PENDANT = "pgg_dynamic_config_mt_svr#get_live_pendant"; //直播挂件
    public static final String CMD_GET_RECREATION_PENDANT = "pgg_dynamic_config_mt_svr#get_entertainment_pendant"; //娱乐挂件
    public static final String CMD_GET_RED_PATH_TREE = "pgg_dynamic_config_mt_svr#get_red_path_tree"; //红点树
    public static final String CLOUD_COMMAND = "pgg_dynamic_config_mt_svr#get_cmd_config"; //云端命令配置
    public static final String REPORT_CMD_RESULT = "pgg_dynamic_config_mt_svr#report_cmd_result"; //云端命令结果上报
    public static final String CMD_GET_GIFT_FACE_LIST = "pgg.emoji_srf_svr.DefObj#GetPatFaceMaterial"; //获取动态拍脸的表情信息
    public static final String CMD_GET_FACE_EMOJI_LIST = "pgg.emoji_srf_svr.DefObj#GetVCEmoij"; //获取表情列表
    /**
     * Sending an interactive emoji uses a different service from the two emoji list reads above
     * it, which share pgg.emoji_srf_svr.DefObj.
     */
    public static final String CMD_SEND_FACE_EMOJI = "pgg.voice_chat_interactive_emoij_srf_svr.DefObj#send_vc_interactive_barrage"; //发送互动表情
    public static final String CMD_GET_FOLLOW_UPDATE_FEEDS = "pgg_user_tab_mt_svr#get_follow_update_feeds";
    public static final String CMD_GET_RECOMM_HOT_ANCHOR_LIST = "pgg_user_tab_mt_svr#get_recomm_hot_anchor_list";
    /**
     * League commands mix pgg_compete_qgc_mt_svr and pgg_compete_qgc_svr; the value, not the
     * LEAGUE prefix, decides which one a constant hits. Widget details and subscribe state use a
     * third service, pgg.new_compete_qgc_srf_svr.DefObj.
     */
    public static final String CMD_JALTALOR_LEAGUE_RECOMMEND = "pgg_compete_qgc_mt_svr#get_qgc_main_page";
    public static final String CMD_JALTALOR_LEAGUE_GAME_SCHEDULE = "pgg_compete_qgc_mt_svr#get_all_duals";
    public static final String CMD_JALTALOR_LEAGUE_TEAM_SCHEDULE = "pgg_compete_qgc_mt_svr#get_team_schedule_new";
    public static final String CMD_JALTALOR_LEAGUE_HOT_INFO_PAGE = "pgg_compete_qgc_svr#get_hot_info_page";
    public static final String CMD_JALTALOR_LEAGUE_SCHEDULE = "pgg_compete_qgc_mt_svr#get_tournament_details";
    public static final String CMD_JALTALOR_LEAGUE_COMPETE_DETAIL = "pgg_compete_qgc_svr#get_tournament_detail";
    public static final String CMD_JALTALOR_LEAGUE_PLAYER_RANK = "pgg_compete_qgc_svr#get_team_member_rank";
    public static final String CMD_JALTALOR_LEAGUE_SUBSCRIBE = "pgg_compete_qgc_svr#subscribe_duals";
    public static final String CMD_JALTALOR_RECREATION = "pgg.homepage_srf_svr.DefObj#GetENTPage";
    public static final String CMD_JALTALOR_RECREATION_V3 = "pgg.homepage_srf_svr.DefObj#GetENTPageV3";
    public static final String CMD_JALTALOR_RECREATION_V2 = "pgg.homepage_srf_svr.DefObj#GetENTPageV2";
    public static final String CMD_JALTALOR_LEAGUE_TEAM_CARD = "pgg_compete_qgc_mt_svr#get_team_card_new";
    public static final String CMD_JALTALOR_LEAGUE_TEAM_HISTORY = "pgg_compete_qgc_mt_svr#get_team_history_new";
    public static final String CMD_JALTALOR_LEAGUE_TEAM_RANK = "pgg_compete_qgc_svr#get_team_rank";
    public static final String CMD_JALTALOR_LEAGUE_HOT_TAB = "pgg_compete_qgc_svr#get_hot_tab";//热点tab

    public static final String GET_DAKA_LIST_BY_APPID = "pgg.daka_srf_svr.DefObj#GetDakaListByAppid"; //获取打卡列表
    public static final String CMD_DEMAND_VIDEO_GET_GIFT_RANK_LIST = "pgg_gift_svr#get_vod_rank_list";
    public static final String CMD_READ_MSG = "pgg.inbox_srf_svr.DefObj#read_msg"; // 已读消息
    public static final String CMD_SEND_MSG = "pgg.inbox_srf_svr.DefObj#send_msg"; // 发送消息
    /**
     * The small game commands use a trpc. prefixed service with DefObj as object, with PascalCase
     * methods for leaving the room, connection info and audience prepare.
     */
    public final static String CMD_SET_AUDIENCE_LEAVE_ROOM = "trpc.pgg.small_game_svr.DefObj#AudienceLeaveRoom"; //通知观众离开房间
    public final static String CMD_GET_ROOM_CONNINFO = "trpc.pgg.small_game_svr.DefObj#GetRoomConnInfo"; //获取房间连接信息
    public final static String CMD_AUDIENCE_PREPARE = "trpc.pgg.small_game_svr.DefObj#AudiencePrepare"; //观众准备
    /**
     * pgg.voice_chat_gift_srf_svr.DefObj serves game start, end and control, and also the love
     * star and team PK commands below.
     */
    public final static String CMD_VOICE_ROOM_GAME_START = "pgg.voice_chat_gift_srf_svr.DefObj#start_game"; //开始游戏
    public final static String CMD_VOICE_ROOM_GAME_END = "pgg.voice_chat_gift_srf_svr.DefObj#end_game"; //结束游戏
    public final static String CMD_VOICE_ROOM_GAME_CONTROLLER = "pgg.voice_chat_gift_srf_svr.DefObj#control_game"; //游戏控制
    public static final String CMD_JALTALOR_UPDATE_USER_GAME_COLLECTION = "pgg_user_game_collection_mt_svr#update_user_game_collection";
    public static final String CMD_JALTALOR_MODIFY_USER_GAME_COLLECTION = "pgg_user_game_collection_mt_svr#modify_user_game_collection";
    public static final String CMD_JALTALOR_SWITCH_USER_GAME_COLLECTION = "pgg_user_game_collection_mt_svr.switch_user_game_collection";
    public static final String CMD_JALTALOR_RESET_USER_GAME_COLLECTION = "pgg_user_game_collection_mt_svr#reset_user_game_collection";
    public static final String CMD_JALTALOR_GET_USER_GAME_COLLECTION = "pgg_user_game_collection_mt_svr#get_user_game_collection";
    public static final String CMD_JALTALOR_GET_USER_GAME_COLLECTION_CFG = "pgg_user_game_collection_mt_svr.get_user_game_collection_by_config";

    public static final String CMD_GET_MULTI_MIX_CANVAS_INFO = "pgg.anchor_multi_pk_srf_svr.DefObj#GetMultiMixCanvasInfo";
    /**
     * The annotation on its own line deprecates GET_LIVEROOM_WATCH_HISTORY_COMMAND.
     * GET_LIVEROOM_WATCH_HISTORY_CMD, with a nearly identical name, calls get_watch_history_app on
     * pgg.watch_behavior_srf_svr.DefObj.
     */
    @Deprecated
    public static final String GET_LIVEROOM_WATCH_HISTORY_COMMAND = "pgg_live_alg_recomm_ifc_mt_svr#batch_fill_live_or_vod_info";//获取观看记录信息
    public static final String GET_LIVEROOM_WATCH_HISTORY_CMD = "pgg.watch_behavior_srf_svr.DefObj#get_watch_history_app";//获取观看记录
    public static final String GET_LIVEROOM_RECOMMEND_COMMAND = "pgg_live_alg_recomm_ifc_mt_svr#ifc_get_room_recomm_live";//直播间推荐
    public static final String CMD_GET_MINIGAME_UNZIP_CODE = "pgg.mgame_authen_srf_svr.DefObj#get_unzip_code";//获取解压码
    public static final String CMD_GET_HOT_WORD = "pgg_hotword_svr#get_hotword_list";
    public static final String CMD_GET_GIFT_PANEL_ACTIVITY_TIP = "pgg.gift_panel_srf_svr.DefObj#get_gift_panel_info";
    public static final String CMD_GET_TOP_PUSH_ANCHOR_DATA = "pgg.top_push_srf_svr.DefObj#get_top_push_anchor"; //获取推荐主播卡片
    public static final String CMD_SEND_VOICE_HEART = "pgg.audience_heart_srf_svr.DefObj#report_audience_heart";
    public static final String CMD_GET_VOICE_LIST = "pgg.voice_chat_rlist_srf_svr.DefObj#get_voicechat_room_list"; //房间列表
    public static final String CMD_GET_VOICE_LOVE_STAR = "pgg.voice_chat_gift_srf_svr.DefObj#get_love_star"; //获取恋爱之星
    public static final String CMD_SET_VOICE_TEAM_PK_TIME  = "pgg.voice_chat_gift_srf_svr.DefObj#set_teampk_time"; //组队pk时间设置
    public static final String CMD_GET_VOICE_TEAM_PK_STATUS  = "pgg.voice_chat_gift_srf_svr.DefObj#get_teampk_status"; // 获取组队pk状态
    public static final String CMD_GET_VOICE_TEAM_PK_PUNITIVE_LIST  = "pgg.voice_chat_gift_srf_svr.DefObj#get_punitive_measure_list"; //获取组队pk惩罚措施列表
    public static final String CMD_SET_VOICE_TEAM_PK_PUNITIVE  = "pgg.voice_chat_gift_srf_svr.DefObj#set_punitive_measure"; //组队pk惩罚措施设置
    public static final String CMD_GET_VOICE_LOVE_MATCH_VIP  = "pgg.audience_list_srf_svr.DefObj#get_vip_throne_info"; // 获取vip席信息
    public static final String CMD_GET_VOICE_AUDIENCE_LIST = "pgg.audience_list_srf_svr.DefObj#get_audience_list"; // 查看观众列表
    /**
     * The value sits on the next line; the declaration ends at the semicolon there.
     */
    public static final String CMD_GET_VOICE_ROOM_STATUS =
        "pgg.voice_chat_rlist_srf_svr.DefObj#get_voicechat_room_status"; //获取声优房间状态

    //声优房间
    public final static String CMD_VOICE_ROOM_ANCHOR_OPERATING = "pgg.voice_chat_interact_srf_svr.DefObj#anchor_operation";
    /**
     * Anchor, host and vice operations, together with CMD_ENTER_VOICE_ROOM's audience_operation,
     * are four methods of pgg.voice_chat_interact_srf_svr.DefObj.
     */
    public final static String CMD_VOICE_ROOM_HOST_OPERATING = "pgg.voice_chat_interact_srf_svr.DefObj#host_operation";
    public final static String CMD_VOICE_ROOM_VICE_OPERATING = "pgg.voice_chat_interact_srf_svr.DefObj#vice_operation";
    public final static String CMD_GET_VOICE_ROOM_INFO = "pgg.voice_chat_rlist_srf_svr.DefObj#get_voicechat_room_info";
    public final static String CMD_GET_VOICE_AUTH_KEY = "pgg.voice_chat_auth_srf_svr.DefObj#get_voice_chat_auth_info";

    //贵族隐身
    public final static String CMD_GET_QUERY_NOBLE_RANK_INVISIBLE_INFO = "pgg.noble_recharge_srf_svr.DefObj#query_noble_rank_invisible_info";
    /**
     * Noble invisibility has an info query, a plain query and a setter on the noble recharge
     * service; anchor card invisibility info, single and batch, comes from pgg_anchor_card_mt_svr.
     */
    public final static String CMD_GET_QUERY_NOBLE_RANK_INVISIBLE = "pgg.noble_recharge_srf_svr.DefObj#query_noble_rank_invisible";
    public final static String CMD_GET_SET_NOBLE_RANK_INVISIBLE = "pgg.noble_recharge_srf_svr.DefObj#set_noble_rank_invisible";
    public final static String CMD_GET_ANCHOR_NOBLE_INVISIBLE_CARD_INFO = "pgg_anchor_card_mt_svr#get_anchor_noble_invisible_card_info";
    public final static String CMD_GET_ANCHOR_NOBLE_INVISIBLE_CARD_INFO_BATCH = "pgg_anchor_card_mt_svr#get_anchor_noble_invisible_card_info_batch";

    public final static String CMD_GET_NOBLE_BADGE_DETAIL_LIST = "pgg.recharge_present_gift_srf_svr.DefObj#get_noble_medal_info";
    public final static String CMD_GET_NOBLE_INFO = "pgg.recharge_present_gift_srf_svr.DefObj#get_noble_effect_info";
    public final static String CMD_GET_MATCH_WIDGET_DATA = "pgg.new_compete_qgc_srf_svr.DefObj#get_widgets_detail";
    public final static String CMD_CHECK_SUBSCRIBE_STATE = "pgg.new_compete_qgc_srf_svr.DefObj#get_subscribe_dual_state";

    /*弹窗配置*/
    public final static String CMD_GET_POPUP_WINDOW_CONFIG = "pgg.popup_window_srf_svr.DefObj#get_popup_window_config";

    /*banner与挂件*/
    public final static String CMD_GET_BANNER_INFO = "pgg_esports_lbs_mt_svr#get_banner_infos"; //banner 拉取
    /**
     * This banner fetch uses pgg_operation_mng_mt_svr, like CMD_GET_EVENT_DETAIL and
     * CMD_GET_WIDGET_DETAIL, while CMD_GET_BANNER_INFO above calls get_banner_infos on the lbs
     * service.
     */
    public final static String CMD_GET_BANNER_WIDGET = "pgg_operation_mng_mt_svr#get_banner_widget";
    public final static String CMD_GET_WIDGET_DETAIL = "pgg_operation_mng_mt_svr#get_widget_list"; //事件点击后小界面数据

    /*首页二楼*/
    public final static String CMD_GET_SECOND_FLOOR = "pgg.homepage_second_floor_srf_svr.DefObj#get_widget_info";
    public final static String CMD_GET_SECOND_FLOOR_INFO = "pgg.homepage_second_floor_srf_svr.DefObj#get_activity_info";

    /** 个人电竞*/
    public final static String GET_INDIVIDUAL_ESPORT_RANK = "pgg_individual_esports_mt_svr#get_individual_esport_rank";  // 获取个人电竞排行信息
    public final static String GET_INDIVIDUAL_ESPORT_DETAIL = "pgg_individual_esports_mt_svr#get_individual_esport_detail";  // 获取个人电竞详情
    public final static String GET_INDIVIDUAL_ESPORT_INFO = "pgg_individual_esports_mt_svr#get_individual_esport_info";  // 获取个人电竞信息
    /**
     * Named GET_ like its neighbours, but the value sends individual_sign_up, and
     * GET_INDIVIDUAL_ESPORT_START sends start_individual_esport.
     */
    public final static String GET_INDIVIDUAL_ESPORT_SIGN_UP = "pgg_individual_esports_mt_svr#individual_sign_up";  // 个人电竞报名
    public final static String GET_INDIVIDUAL_ESPORT_RECORDS = "pgg_individual_esports_mt_svr#get_individual_esport_records";  // 获取个人电竞战绩
    public final static String GET_INDIVIDUAL_ESPORT_START = "pgg_individual_esports_mt_svr#start_individual_esport";  // 开始个人电竞

    public final static String GET_MATCH_DETAIL = "pgg_esports_lbs_mt_svr#get_sports_detail";
    public final static String GET_MATCH_RESULT = "pgg_esports_lbs_mt_svr#sport_result";
    public final static String GET_SECOND_LIVE_DATA = "pgg_live_read_ifc_mt_svr#GetLiveListAppV3";
    public final static String GET_SECOND_OTHER_DATA = "pgg_live_read_ifc_mt_svr#GetLiveOtherInfoAppV3";
    /**
     * GET_LIVE_INDEX_SECOND_DATA and CMD_GET_NEW_LIVE_LIST hold the same string,
     * pgg_live_read_ifc_mt_svr#get_new_live_list; they are separate constants, so changing one
     * leaves the other as it was.
     */
    public final static String GET_LIVE_INDEX_SECOND_DATA = "pgg_live_read_ifc_mt_svr#get_new_live_list";
    public final static String GET_LIVE_INDEX_TOURNAMENT_DATA = "pgg_live_read_ifc_mt_svr#get_tournament_list";
    /**
     * This goes to pgg_live_frame_svr, not the live read service used by the lines around it.
     */
    public final static String GET_LIVE_INDEX_RECOMM_VIDEO_DATA = "pgg_live_frame_svr#live_recommend_get_more";
    public final static String CMD_GET_NEW_LIVE_LIST = "pgg_live_read_ifc_mt_svr#get_new_live_list";
    public final static String CMD_GET_MORE_LIVE_INFO = "pgg_live_read_ifc_mt_svr#get_more_show_live_info";
    /**
     * Hot and recommended load-more are separate methods, and the recommended one also has a _v2
     * method (CMD_HOME_LOAD_MORE_BY_RECOM_V2).
     */
    public final static String CMD_HOME_LOAD_MORE_BY_HOT = "pgg_live_read_ifc_mt_svr#get_live_list_by_hot";
    public final static String CMD_HOME_LOAD_MORE_BY_RECOM = "pgg_live_read_ifc_mt_svr#get_live_list_by_recom";
    public final static String CMD_HOME_LOAD_MORE_BY_RECOM_V2 = "pgg_live_read_ifc_mt_svr#get_live_list_by_recom_v2";

    /*主播派对*/
    public final static String CMD_GET_CUR_ANCHOR_PARTY = "pgg.anchor_party_srf_svr.DefObj#get_anchor_current_party";
    public final static String CMD_GET_ANCHOR_PARTY = "pgg.anchor_party_srf_svr.DefObj#get_party_list";

    /*跳转信息*/
    public final static String CMD_GET_GIFT_JUMP_INFO = "pgg.gift_read_srf_svr.DefObj#get_gift_jump_info";
    /**
     * Room jump info lives on pgg_live_read_ifc_mt_svr, while gift jump info and the gift panel
     * banner come from pgg.gift_read_srf_svr.DefObj.
     */
    public final static String CMD_GET_ROOM_JUMP_INFO = "pgg_live_read_ifc_mt_svr#get_live_jump_info";
    public final static String CMD_GET_GIFT_PANEL_BANNER_INFO = "pgg.gift_read_srf_svr.DefObj#get_gift_panel_banner_info";

    public final static String CMD_GET_TOP_VOD_RANK_INFO = "pgg.vod_homepage_srf_svr.DefObj#get_top_vod_rank_info";  // 点播榜单信息
    public final static String CMD_GET_GIFT_VIOLENT_ATTACK_RANK = "pgg.critical_strike_srf_svr.DefObj#get_violent_attack_rank";  // 暴击礼物战力榜
    public final static String CMD_GET_RANK_TAB_LIST = "pgg_gift_rank_mt_svr#get_tab_list";  // 获取榜单tab列表
    /**
     * The tab list and the star activity rank share pgg_gift_rank_mt_svr; the violent attack rank
     * above uses pgg.critical_strike_srf_svr.DefObj.
     */
    public final static String CMD_ANCHOR_STAR_ACT_RANK = "pgg_gift_rank_mt_svr#get_star_activity_rank_list";  // 主播星光活动榜

    public final static String CMD_GET_LIVEROOM_AD_MOMENT = "pgg.liveroom_ad_moment_srf_svr.DefObj#get_liveroom_ad_moment";  // 直播间广告信息
    /**
     * Exposure and close reports are two methods of pgg.live_show_time_srf_svr.DefObj, while the
     * room ad moment comes from a separate service.
     */
    public final static String CMD_REPORT_VIDEO_AD_SHOW = "pgg.live_show_time_srf_svr.DefObj#report_premovie_ad_exposed";  // 贴片广告曝光上报
    public final static String CMD_REPORT_VIDEO_AD_CLOSE = "pgg.live_show_time_srf_svr.DefObj#report_premovie_ad_closed";  // 贴片广告关闭上报

    /*红包*/
    public final static String GET_RED_PACKET = "pgg_gift_red_packet_mt_svr#get_red_packet_list";
    /**
     * Listing and drawing red packets are two methods of pgg_gift_red_packet_mt_svr.
     */
    public final static String LOTTERY_PACKET = "pgg_gift_red_packet_mt_svr#lottery_red_packet";

    public final static String GET_ANCHOR_BANNER_TASKS = "pgg.anchor_task_srf_svr.DefObj#get_anchor_task_banner_task_info";  // 主播任务banner
    /**
     * The certification lookup is the only command here on pgg_real_name_authentication_svr.
     */
    public final static String CMD_GET_QUERY_CERTIFICATION = "pgg_real_name_authentication_svr#query_certification";  // 查询实名认证
}
