/*
 * Builds the app's route table. Each block creates a Target, sets the Activity class that the
 * route starts, records the query-parameter names the route accepts with a type tag (some routes
 * record none), and hands the Target to Router.addTarget under a slash-separated route string.
 * UriPath.createUriPath later asks Router for a type map keyed by the URI's host followed by its
 * path, and copies only those registered key names out of the query. A route's keys must therefore
 * be added here before URIs for it are parsed. The type tags used in this table are "string",
 * "int", "long" and "boolean".
 */
package com.tencent.jaltalor.router;

import com.tencent.jaltalor.presentation.TopVideoActivity;
import com.tencent.jaltalor.presentation.activity.AllGameDetailActivity;
import com.tencent.jaltalor.presentation.activity.AnchorVideoDetailActivity;
import com.tencent.jaltalor.presentation.activity.BattleDetailActivity;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.ChatActivity;
import com.tencent.jaltalor.presentation.activity.CloudRobotFeedbackBrowserActivity;
import com.tencent.jaltalor.presentation.activity.CompeteDetailActivity;
import com.tencent.jaltalor.presentation.activity.ContactAnchorActivity;
import com.tencent.jaltalor.presentation.activity.DanmakuBadgeActivity;
import com.tencent.jaltalor.presentation.activity.FeedbackActivity;
import com.tencent.jaltalor.presentation.activity.GameDetailActivity;
import com.tencent.jaltalor.presentation.activity.HeroLiveActivity;
import com.tencent.jaltalor.presentation.activity.ITLoginActivity;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;
import com.tencent.jaltalor.presentation.activity.LeagueScheduleActivity;
import com.tencent.jaltalor.presentation.activity.LeagueTeamCardActivity;
import com.tencent.jaltalor.presentation.activity.LoginDialogActivity;
import com.tencent.jaltalor.presentation.activity.MainActivity;
import com.tencent.jaltalor.presentation.activity.MatchTeamDetailActivity;
import com.tencent.jaltalor.presentation.activity.MinorBrowserActivity;
import com.tencent.jaltalor.presentation.activity.MoreDetailActivity;
import com.tencent.jaltalor.presentation.activity.NotificationJumpActivity;
import com.tencent.jaltalor.presentation.activity.RechargeActivity;
import com.tencent.jaltalor.presentation.activity.SearchActivity;
import com.tencent.jaltalor.presentation.activity.SearchAnchorActivity;
import com.tencent.jaltalor.presentation.activity.TagVideoActivity;
import com.tencent.jaltalor.presentation.activity.TestActivity;
import com.tencent.jaltalor.presentation.activity.ToutiaoDetailActivity;
import com.tencent.jaltalor.presentation.activity.UploadProxyActivity;
import com.tencent.jaltalor.presentation.activity.VideoMaskActivity;
import com.tencent.jaltalor.presentation.activity.VideoReportActivity;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.activity.VideoTagDetailActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyAnchorSkillActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyOrderDetailActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyPlaceOrderActivity;
import com.tencent.jaltalor.presentation.activity.accompany.AccompanyPlazaActivity;
import com.tencent.jaltalor.presentation.activity.citypicker.CityPickerActivity;
import com.tencent.jaltalor.presentation.activity.match.BattlePlayActivity;
import com.tencent.jaltalor.presentation.activity.match.MatchIndividualActivity;
import com.tencent.jaltalor.presentation.activity.personal.AboutActivity;
import com.tencent.jaltalor.presentation.activity.personal.GroupIntroductionActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageChatActivity;
import com.tencent.jaltalor.presentation.activity.personal.MessageDetailActivity;
import com.tencent.jaltalor.presentation.activity.personal.MobileEditActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyCompeteActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyFansActivity;
import com.tencent.jaltalor.presentation.activity.personal.MyFollowActivity;
import com.tencent.jaltalor.presentation.activity.personal.NickEditActivity;
import com.tencent.jaltalor.presentation.activity.personal.PersonalSettingActivity;
import com.tencent.jaltalor.presentation.activity.personal.PhotoCropActivity;
import com.tencent.jaltalor.presentation.activity.personal.ProfileEditActivity;
import com.tencent.jaltalor.presentation.activity.personal.RewardsDetailActivity;
import com.tencent.jaltalor.presentation.activity.personal.TeamMemberApplyActivity;
import com.tencent.jaltalor.presentation.activity.personal.WatchHistoryActivity;
import com.tencent.jaltalor.presentation.activity.search.SeriesSearchResultActivity;
import com.tencent.jaltalor.presentation.activity.test.FeedBackBugActivity;
import com.tencent.jaltalor.presentation.viewmodels.personal.CommunityEditorRouter;
import com.tencent.jaltalor.presentation.viewmodels.personal.StateEditRouter;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.DemandVideoRoom;
import com.tencent.jaltalor.presentation.viewmodels.video.videoRoom.LiveVideoRoom;
import com.tencent.jaltalor.upload.compoment.presentation.activity.StateEditActivity;

/**
 * Its one declared method is static and the class keeps no fields, so it serves only to group the
 * registration calls.
 */
public final class RouterCollection {

    /**
     * Registers the routes in source order, building a fresh Target for each one. Each route
     * string is the value UriPath builds from a URI by joining its host and path. For example, a
     * URI with host "league" and path "/all_schedule" yields "league/all_schedule", which is the
     * string the first block registers. Calling this method again builds new Target objects for
     * the same strings, and how a repeated string is handled is decided inside Router.addTarget.
     */
    public static void addAllActivity() {
        // LeagueScheduleActivity 联赛赛程
        Target target2 = new Target(LeagueScheduleActivity.class);
        // The constructor argument and the Activity passed here are the same class for most
        // routes. They differ only for demand/room, video/room, upload/feed and upload/community,
        // where the constructor receives a different class and the Activity to start is named
        // here.
        target2 .addRealActivityClass(LeagueScheduleActivity.class);
        // Example: a URI with host "league", path "/all_schedule" and query league_appid=7 gives
        // UriPath a value map of league_appid to "7". UriPath reads only the key set of this map,
        // so the "string" tag is stored in the Target but is not applied there.
        target2 .addKeyTypeMap("league_appid", "string");
        Router.addTarget("league/all_schedule", target2);
        // VideoTagDetailActivity 视频分类
        Target target3 = new Target(VideoTagDetailActivity.class);
        target3 .addRealActivityClass(VideoTagDetailActivity.class);
        target3 .addKeyTypeMap("tag_name", "string");
        // Two keys with different tags on one route. UriPath still stores both as raw text, so
        // tag_id=12 is kept as the string "12", not as a number.
        target3 .addKeyTypeMap("tag_id", "int");
        Router.addTarget("video/tag_detail", target3);
        // RechargeActivity 充值
        Target target7 = new Target(RechargeActivity.class);
        target7 .addRealActivityClass(RechargeActivity.class);
        // source is tagged "string" here and on battle/detail but "int" on demand/room. Each
        // Target has its own map, so the same key name can carry a different tag on each route.
        target7 .addKeyTypeMap("source", "string");
        Router.addTarget("recharge", target7);
        // HeroLiveActivity 直播大标签详情
        Target target8 = new Target(HeroLiveActivity.class);
        target8 .addRealActivityClass(HeroLiveActivity.class);
        target8 .addKeyTypeMap("tagid", "long");
        // Both ids are tagged "long". A URI without heroid still puts heroid into the UriPath
        // value map, with a null value, because every registered key is looked up whether or not
        // it is present in the query.
        target8 .addKeyTypeMap("heroid", "long");
        Router.addTarget("herolivedetail", target8);
        // MinorBrowserActivity
        Target target9 = new Target(MinorBrowserActivity.class);
        target9 .addRealActivityClass(MinorBrowserActivity.class);
        // Registered with no keys, so UriPath copies no query values for this route, whatever
        // parameters the URI carries.
        Router.addTarget("minor/browser", target9);
        // LeagueMoreInfoActivity 赛事详情页面
        Target target10 = new Target(LeagueMoreInfoActivity.class);
        target10 .addRealActivityClass(LeagueMoreInfoActivity.class);
        target10 .addKeyTypeMap("appid", "string");
        target10 .addKeyTypeMap("index", "int");
        target10 .addKeyTypeMap("qid", "int");
        // tid is tagged "int" here and on league/team_info but "string" on league/team_apply. The
        // tags never clash because each Target keeps its own map.
        target10 .addKeyTypeMap("tid", "int");
        Router.addTarget("league/tournament_detail", target10);
        // MoreDetailActivity 更多视频
        Target target14 = new Target(MoreDetailActivity.class);
        target14 .addRealActivityClass(MoreDetailActivity.class);
        // appid is tagged "string" on this route and also on league/tournament_detail and
        // league/team_info.
        target14 .addKeyTypeMap("appid", "string");
        target14 .addKeyTypeMap("style", "int");
        target14 .addKeyTypeMap("title", "string");
        Router.addTarget("video/more", target14);
        // FeedbackActivity 问题反馈
        Target target15 = new Target(FeedbackActivity.class);
        target15 .addRealActivityClass(FeedbackActivity.class);
        // The route string does not have to match the Activity's purpose or follow a folder-like
        // pattern. A URI reaches this route only when its host plus path equals the literal string
        // "log_upload".
        Router.addTarget("log_upload", target15);
        // TestActivity
        Target target16 = new Target(TestActivity.class);
        target16 .addRealActivityClass(TestActivity.class);
        Router.addTarget("test", target16);
        // BrowserActivity 浏览器
        Target target17 = new Target(BrowserActivity.class);
        target17 .addRealActivityClass(BrowserActivity.class);
        // BrowserActivity is registered twice, as two separate Target objects: here under
        // "browser" and below under "anchor/info". Both routes start the same Activity, and
        // neither declares keys.
        Router.addTarget("browser", target17);
        // BrowserActivity
        Target target18 = new Target(BrowserActivity.class);
        target18 .addRealActivityClass(BrowserActivity.class);
        // This Target is not shared with the "browser" one, so adding keys here leaves the
        // "browser" route unchanged.
        Router.addTarget("anchor/info", target18);
        // SearchActivity 搜索首页
        Target target21 = new Target(SearchActivity.class);
        target21 .addRealActivityClass(SearchActivity.class);
        Router.addTarget("search", target21);
        // MainActivity 首页
        Target target23 = new Target(MainActivity.class);
        target23 .addRealActivityClass(MainActivity.class);
        // page is the only key this route declares. Any other query parameter on a main URI is not
        // copied into the UriPath value map.
        target23 .addKeyTypeMap("page", "string");
        Router.addTarget("main", target23);
        // PhotoCropActivity 图剪
        Target target26 = new Target(PhotoCropActivity.class);
        target26 .addRealActivityClass(PhotoCropActivity.class);
        Router.addTarget("photo_crop", target26);
        // ProfileEditActivity 个人资料编辑页
        Target target29 = new Target(ProfileEditActivity.class);
        target29 .addRealActivityClass(ProfileEditActivity.class);
        Router.addTarget("person/edit_profile", target29);
        // GroupIntroductionActivity 群介绍页
        Target target31 = new Target(GroupIntroductionActivity.class);
        target31 .addRealActivityClass(GroupIntroductionActivity.class);
        Router.addTarget("group_info", target31);
        // MyCompeteActivity 我的赛程
        Target target32 = new Target(MyCompeteActivity.class);
        target32 .addRealActivityClass(MyCompeteActivity.class);
        Router.addTarget("my_compete", target32);
        // PersonalSettingActivity 设置页
        Target target36 = new Target(PersonalSettingActivity.class);
        target36 .addRealActivityClass(PersonalSettingActivity.class);
        Router.addTarget("profile/settings", target36);
        // MessageDetailActivity 消息详情
        Target target38 = new Target(MessageDetailActivity.class);
        target38 .addRealActivityClass(MessageDetailActivity.class);
        // msgid is also declared as "string" on league/team_apply, so URIs for both routes pass it
        // under the same name.
        target38 .addKeyTypeMap("msgid", "string");
        target38 .addKeyTypeMap("title", "string");
        Router.addTarget("person/message_detail", target38);
        // RewardsDetailActivity 福利项目详情
        Target target40 = new Target(RewardsDetailActivity.class);
        target40 .addRealActivityClass(RewardsDetailActivity.class);
        Router.addTarget("rewards_detail", target40);
        // MyFollowActivity 我的关注
        Target target43 = new Target(MyFollowActivity.class);
        target43 .addRealActivityClass(MyFollowActivity.class);
        // This route has the same single key and tag as person/my_fans below.
        target43 .addKeyTypeMap("uid", "long");
        Router.addTarget("person/my_follow", target43);
        // MobileEditActivity 绑定手机
        Target target47 = new Target(MobileEditActivity.class);
        target47 .addRealActivityClass(MobileEditActivity.class);
        Router.addTarget("profile/bind_mobile", target47);
        // TeamMemberApplyActivity
        Target target48 = new Target(TeamMemberApplyActivity.class);
        target48 .addRealActivityClass(TeamMemberApplyActivity.class);
        target48 .addKeyTypeMap("area", "int");
        target48 .addKeyTypeMap("rnm", "string");
        target48 .addKeyTypeMap("uid", "long");
        target48 .addKeyTypeMap("pt", "int");
        target48 .addKeyTypeMap("msgid", "string");
        target48 .addKeyTypeMap("pid", "int");
        target48 .addKeyTypeMap("rid", "string");
        target48 .addKeyTypeMap("tid", "string");
        // Eight keys, the second-largest set after video/room. pid is tagged "int" here but
        // "string" on video/room, and tid is tagged "string" here though league/team_info tags it
        // "int". Code that reads these values must follow this route's own tags.
        Router.addTarget("league/team_apply", target48);
        // MyFansActivity 我的粉丝
        Target target49 = new Target(MyFansActivity.class);
        target49 .addRealActivityClass(MyFansActivity.class);
        target49 .addKeyTypeMap("uid", "long");
        Router.addTarget("person/my_fans", target49);
        // WatchHistoryActivity 观看记录
        Target target50 = new Target(WatchHistoryActivity.class);
        target50 .addRealActivityClass(WatchHistoryActivity.class);
        Router.addTarget("profile/watch_history", target50);
        // AboutActivity 关于我们
        Target target51 = new Target(AboutActivity.class);
        target51 .addRealActivityClass(AboutActivity.class);
        Router.addTarget("person/about_us", target51);
        // LeagueTeamCardActivity 战队信息卡
        Target target53 = new Target(LeagueTeamCardActivity.class);
        target53 .addRealActivityClass(LeagueTeamCardActivity.class);
        // lid appears only on this route. appid and tid carry the same tags here as on
        // league/tournament_detail.
        target53 .addKeyTypeMap("lid", "int");
        target53 .addKeyTypeMap("appid", "string");
        target53 .addKeyTypeMap("tid", "int");
        Router.addTarget("league/team_info", target53);
        // VideoReportActivity 举报页面
        Target target55 = new Target(VideoReportActivity.class);
        target55 .addRealActivityClass(VideoReportActivity.class);
        Router.addTarget("video_report", target55);
        // GameDetailActivity 游戏专区
        Target target57 = new Target(GameDetailActivity.class);
        target57 .addRealActivityClass(GameDetailActivity.class);
        target57 .addKeyTypeMap("game_name", "string");
        target57 .addKeyTypeMap("tagId", "int");
        target57 .addKeyTypeMap("subTagId", "string");
        target57 .addKeyTypeMap("game_id", "string");
        // Key names are matched exactly, so tagId and subTagId must keep their capitals in the
        // URI. accompany/plaza declares these same four keys with the same tags, and game/hot
        // shares game_name and game_id.
        Router.addTarget("game/detail", target57);
        // CompeteDetailActivity 赛程详情
        Target target59 = new Target(CompeteDetailActivity.class);
        target59 .addRealActivityClass(CompeteDetailActivity.class);
        target59 .addKeyTypeMap("id", "int");
        Router.addTarget("league/common_detail", target59);
        // ChatActivity 对战聊天室
        Target target61 = new Target(ChatActivity.class);
        target61 .addRealActivityClass(ChatActivity.class);
        target61 .addKeyTypeMap("bkey", "string");
        target61 .addKeyTypeMap("chatRoomId", "string");
        // from is tagged "string" here but "int" on video/room, upload/feed and upload/community.
        // bid and bkey are also declared as strings on battle/detail.
        target61 .addKeyTypeMap("from", "string");
        target61 .addKeyTypeMap("bid", "string");
        Router.addTarget("battle/chat_room", target61);
        // AllGameDetailActivity 热门游戏
        Target target63 = new Target(AllGameDetailActivity.class);
        target63 .addRealActivityClass(AllGameDetailActivity.class);
        target63 .addKeyTypeMap("game_name", "string");
        target63 .addKeyTypeMap("game_id", "string");
        Router.addTarget("game/hot", target63);
        // SeriesSearchResultActivity 系列搜索结果
        Target target65 = new Target(SeriesSearchResultActivity.class);
        target65 .addRealActivityClass(SeriesSearchResultActivity.class);
        Router.addTarget("series_search_result", target65);
        // VideoRoomActivity 点播视频播放
        Target target70 = new Target(DemandVideoRoom.class);
        target70 .addRealActivityClass(VideoRoomActivity.class);
        target70 .addKeyTypeMap("vid", "string");
        target70 .addKeyTypeMap("traceId", "string");
        target70 .addKeyTypeMap("high_light_id", "long");
        target70 .addKeyTypeMap("action", "string");
        target70 .addKeyTypeMap("album_id", "long");
        // source is tagged "int" on this route, unlike the "string" tag it has on recharge and
        // battle/detail.
        target70 .addKeyTypeMap("source", "int");
        target70 .addKeyTypeMap("aid", "long");
        // Seven keys. traceId and aid are also declared on video/room with the same tags, so a
        // value passed under those names survives a switch between the two routes.
        Router.addTarget("demand/room", target70);
        // VideoRoomActivity 视频播放
        Target target72 = new Target(LiveVideoRoom.class);
        target72 .addRealActivityClass(VideoRoomActivity.class);
        target72 .addKeyTypeMap("traceId", "string");
        target72 .addKeyTypeMap("tabid", "int");
        target72 .addKeyTypeMap("ftime", "long");
        target72 .addKeyTypeMap("pt", "int");
        target72 .addKeyTypeMap("pu", "string");
        target72 .addKeyTypeMap("selected_gift_tab", "string");
        // pid is tagged "string" here, while league/team_apply tags it "int".
        target72 .addKeyTypeMap("pid", "string");
        target72 .addKeyTypeMap("page_source", "string");
        target72 .addKeyTypeMap("pageid", "int");
        target72 .addKeyTypeMap("hpu", "string");
        target72 .addKeyTypeMap("urlparams", "string");
        target72 .addKeyTypeMap("p2p", "int");
        target72 .addKeyTypeMap("mode", "int");
        target72 .addKeyTypeMap("urlkey", "string");
        target72 .addKeyTypeMap("h5url", "string");
        target72 .addKeyTypeMap("selected_gift_id", "string");
        target72 .addKeyTypeMap("refer", "string");
        target72 .addKeyTypeMap("flag_type", "int");
        // from is tagged "int" here, matching the upload routes but not battle/chat_room.
        target72 .addKeyTypeMap("from", "int");
        target72 .addKeyTypeMap("aid", "long");
        target72 .addKeyTypeMap("prov", "int");
        target72 .addKeyTypeMap("cid", "string");
        target72 .addKeyTypeMap("jump", "string");
        Router.addTarget("video/room", target72);
        // ContactAnchorActivity 联系主播
        Target target74 = new Target(ContactAnchorActivity.class);
        target74 .addRealActivityClass(ContactAnchorActivity.class);
        Router.addTarget("at", target74);
        // NotificationJumpActivity 接收通知跳转到下一级页面
        Target target76 = new Target(NotificationJumpActivity.class);
        target76 .addRealActivityClass(NotificationJumpActivity.class);
        Router.addTarget("notification/jump", target76);
        // DanmakuBadgeActivity 弹幕勋章
        Target target78 = new Target(DanmakuBadgeActivity.class);
        target78 .addRealActivityClass(DanmakuBadgeActivity.class);
        Router.addTarget("person/badge_manage", target78);
        // TagVideoActivity 按照标题或者tag搜索视频
        Target target81 = new Target(TagVideoActivity.class);
        target81 .addRealActivityClass(TagVideoActivity.class);
        Router.addTarget("video/tag_video", target81);
        // SearchAnchorActivity 搜索主播
        Target target83 = new Target(SearchAnchorActivity.class);
        target83 .addRealActivityClass(SearchAnchorActivity.class);
        Router.addTarget("search_anchor", target83);
        // VideoMaskActivity
        Target target85 = new Target(VideoMaskActivity.class);
        target85 .addRealActivityClass(VideoMaskActivity.class);
        target85 .addKeyTypeMap("vid", "string");
        target85 .addKeyTypeMap("cover", "string");
        target85 .addKeyTypeMap("ext", "string");
        // community_id is tagged "string" here but "long" on upload/feed, upload/community and
        // video_upload.
        target85 .addKeyTypeMap("community_id", "string");
        target85 .addKeyTypeMap("scene_id", "string");
        target85 .addKeyTypeMap("index", "int");
        target85 .addKeyTypeMap("aid", "long");
        // Seven keys. vid and aid carry the same tags here as on demand/room.
        Router.addTarget("video_mask", target85);
        // CloudRobotFeedbackBrowserActivity 云小V反馈
        Target target87 = new Target(CloudRobotFeedbackBrowserActivity.class);
        target87 .addRealActivityClass(CloudRobotFeedbackBrowserActivity.class);
        Router.addTarget("feedback/cloud_robot_feedback", target87);
        // ToutiaoDetailActivity 头条详情
        Target target89 = new Target(ToutiaoDetailActivity.class);
        target89 .addRealActivityClass(ToutiaoDetailActivity.class);
        Router.addTarget("headline/detail", target89);
        // ITLoginActivity IT登录
        Target target93 = new Target(ITLoginActivity.class);
        target93 .addRealActivityClass(ITLoginActivity.class);
        Router.addTarget("itlogin", target93);
        // FeedBackBugActivity 反馈bug
        Target target95 = new Target(FeedBackBugActivity.class);
        target95 .addRealActivityClass(FeedBackBugActivity.class);
        Router.addTarget("feed_back_bug", target95);
        // MessageActivity 消息列表
        Target target97 = new Target(MessageActivity.class);
        target97 .addRealActivityClass(MessageActivity.class);
        Router.addTarget("profile/message", target97);
        // NickEditActivity 修改用户名
        Target target99 = new Target(NickEditActivity.class);
        target99 .addRealActivityClass(NickEditActivity.class);
        target99 .addKeyTypeMap("code", "string");
        target99 .addKeyTypeMap("id", "int");
        Router.addTarget("person/edit_nick", target99);
        // MessageChatActivity 私信聊天界面
        Target target101 = new Target(MessageChatActivity.class);
        target101 .addRealActivityClass(MessageChatActivity.class);
        target101 .addKeyTypeMap("touid", "long");
        target101 .addKeyTypeMap("faceurl", "string");
        target101 .addKeyTypeMap("nickname", "string");
        Router.addTarget("private_message", target101);
        // CityPickerActivity 地区选择
        Target target103 = new Target(CityPickerActivity.class);
        target103 .addRealActivityClass(CityPickerActivity.class);
        Router.addTarget("city_picker", target103);
        // LoginDialogActivity
        Target target111 = new Target(LoginDialogActivity.class);
        target111 .addRealActivityClass(LoginDialogActivity.class);
        target111 .addKeyTypeMap("source_from", "int");
        target111 .addKeyTypeMap("vid", "string");
        // The only "boolean" tag in the table. UriPath still stores the raw query text, so
        // fake_login=true gives the string "true".
        target111 .addKeyTypeMap("fake_login", "boolean");
        target111 .addKeyTypeMap("scene_type_login", "int");
        target111 .addKeyTypeMap("aid", "long");
        target111 .addKeyTypeMap("ext_18", "string");
        Router.addTarget("login", target111);
        // AnchorVideoDetailActivity
        Target target112 = new Target(AnchorVideoDetailActivity.class);
        target112 .addRealActivityClass(AnchorVideoDetailActivity.class);
        // aid is tagged "long" on every route in this table that declares it.
        target112 .addKeyTypeMap("aid", "long");
        Router.addTarget("anchor/video", target112);
        // TopVideoActivity
        Target target113 = new Target(TopVideoActivity.class);
        target113 .addRealActivityClass(TopVideoActivity.class);
        Router.addTarget("video/top", target113);
        // StateEditRouter 跳转动态编辑页面
        Target target115 = new Target(StateEditRouter.class);
        // upload/feed and upload/community register identical key sets and tags and the same
        // StateEditActivity. They differ only in route string and constructor class, so a key
        // added to one route does not reach the other.
        target115 .addRealActivityClass(StateEditActivity.class);
        target115 .addKeyTypeMap("g_uid", "string");
        // g_uid is tagged "string" and uid is tagged "long". They are separate keys, and a URI
        // must supply each one under its own name.
        target115 .addKeyTypeMap("uid", "long");
        target115 .addKeyTypeMap("feeds_ext", "string");
        target115 .addKeyTypeMap("community_id", "long");
        target115 .addKeyTypeMap("community_name", "string");
        target115 .addKeyTypeMap("from", "int");
        Router.addTarget("upload/feed", target115);
        // CommunityEditorRouter 跳转动态编辑页面
        Target target117 = new Target(CommunityEditorRouter.class);
        target117 .addRealActivityClass(StateEditActivity.class);
        target117 .addKeyTypeMap("g_uid", "string");
        target117 .addKeyTypeMap("uid", "long");
        target117 .addKeyTypeMap("feeds_ext", "string");
        target117 .addKeyTypeMap("community_id", "long");
        target117 .addKeyTypeMap("community_name", "string");
        target117 .addKeyTypeMap("from", "int");
        Router.addTarget("upload/community", target117);
        // MatchTeamDetailActivity 团队赛详情页
        Target target119 = new Target(MatchTeamDetailActivity.class);
        target119 .addRealActivityClass(MatchTeamDetailActivity.class);
        target119 .addKeyTypeMap("esportid", "string");
        target119 .addKeyTypeMap("secretkey", "string");
        target119 .addKeyTypeMap("teamid", "string");
        // Three-segment route: a URI with host "race" and path "/detail/team" gives
        // "race/detail/team". esportid is declared on both race routes.
        Router.addTarget("race/detail/team", target119);
        // MatchIndividualActivity 个人赛详情页
        Target target121 = new Target(MatchIndividualActivity.class);
        target121 .addRealActivityClass(MatchIndividualActivity.class);
        target121 .addKeyTypeMap("esportid", "string");
        target121 .addKeyTypeMap("pagefrom", "string");
        Router.addTarget("race/detail/individual", target121);
        // BattleDetailActivity 对战详情页
        Target target123 = new Target(BattleDetailActivity.class);
        target123 .addRealActivityClass(BattleDetailActivity.class);
        target123 .addKeyTypeMap("bid", "string");
        target123 .addKeyTypeMap("bkey", "string");
        target123 .addKeyTypeMap("source", "string");
        // bid and bkey match the names and tags used on battle/chat_room, and source is tagged
        // "string" as it is on recharge.
        Router.addTarget("battle/detail", target123);
        // BattlePlayActivity 打比赛
        Target target125 = new Target(BattlePlayActivity.class);
        target125 .addRealActivityClass(BattlePlayActivity.class);
        Router.addTarget("league/battle_play", target125);
        // AccompanyPlazaActivity 陪玩广场
        Target target127 = new Target(AccompanyPlazaActivity.class);
        target127 .addRealActivityClass(AccompanyPlazaActivity.class);
        target127 .addKeyTypeMap("game_id", "string");
        target127 .addKeyTypeMap("game_name", "string");
        target127 .addKeyTypeMap("tagId", "int");
        target127 .addKeyTypeMap("subTagId", "string");
        Router.addTarget("accompany/plaza", target127);
        // AccompanyAnchorSkillActivity 技能展示
        Target target129 = new Target(AccompanyAnchorSkillActivity.class);
        target129 .addRealActivityClass(AccompanyAnchorSkillActivity.class);
        target129 .addKeyTypeMap("skill_id", "int");
        target129 .addKeyTypeMap("anchor_id", "long");
        // anchor_id and skill_id appear on accompany/place_order with the same tags, listed in the
        // opposite order. The order makes no difference because each map is a HashMap.
        Router.addTarget("accompany/anchor_skill", target129);
        // AccompanyPlaceOrderActivity 陪玩下订单页
        Target target131 = new Target(AccompanyPlaceOrderActivity.class);
        target131 .addRealActivityClass(AccompanyPlaceOrderActivity.class);
        target131 .addKeyTypeMap("anchor_id", "long");
        target131 .addKeyTypeMap("skill_id", "int");
        Router.addTarget("accompany/place_order", target131);
        // AccompanyOrderDetailActivity 陪玩订单详情页
        Target target133 = new Target(AccompanyOrderDetailActivity.class);
        target133 .addRealActivityClass(AccompanyOrderDetailActivity.class);
        // is_anchor is tagged "int", not "boolean"; login is the only route that uses the
        // "boolean" tag.
        target133 .addKeyTypeMap("is_anchor", "int");
        target133 .addKeyTypeMap("bill_no", "string");
        Router.addTarget("accompany/order_detail", target133);
        // UploadProxyActivity 视频上传选择页面
        Target target135 = new Target(UploadProxyActivity.class);
        target135 .addRealActivityClass(UploadProxyActivity.class);
        target135 .addKeyTypeMap("show_wm", "int");
        target135 .addKeyTypeMap("community_id", "long");
        target135 .addKeyTypeMap("community_name", "string");
        // The last route registered. community_id is tagged "long" here, matching the upload
        // routes.
        Router.addTarget("video_upload", target135);

    }

}
