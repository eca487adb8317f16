/*
 * Supplies a map from string keys to WeexConfig entries, each holding a web page URL and a script
 * bundle URL, through one lazily created instance built on BaseConfigRepositoryImpl. A hard-coded
 * default map serves as the fallback. parseConfig turns a JSON section into the same map shape,
 * and checkResultValid rejects empty results. getWeexConfig runs the inherited getConfig() on
 * background schedulers and delivers the map on the main thread. compareConfig and loadLocalConfig
 * hand maps to WeexPreloader, deferring that hand-off until the main thread is idle where the
 * platform allows it. reload asks WebViewHelper to rebuild its map.
 */
package com.tencent.jaltalor.data.repository;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Looper;
import android.os.MessageQueue;
import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.domain.repository.IWeexConfigRepository;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.inject.WebUrlConfigAdapterKt;
import com.tencent.jaltalor.helper.webview.preload.WeexPreloader;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

/**
 * The base class's type argument fixes every config value handled here, whether default, parsed or
 * cached, as a HashMap keyed by string.
 */
public class WeexConfigRepositoryImpl extends BaseConfigRepositoryImpl<HashMap<String, WeexConfig>> implements IWeexConfigRepository {
    private static final String TAG = "WeexConfigRepositoryImpl";

    private static final String WEEX_CONFIG_SECTION = "weex_config_android";

    /**
     * Cache for getLocalWeexConfig. It stays null until that method gets a non-null map from
     * getLocalConfig(), and after that it is never reset by this class.
     */
    private HashMap<String, WeexConfig> mLocalWeexConfig;

    /**
     * Private so that InstanceHolder holds the only instance; the field starts null, so the local
     * config is read on first demand rather than at construction.
     */
    private WeexConfigRepositoryImpl() {
        mLocalWeexConfig = null;
    }

    /**
     * The JVM initializes InstanceHolder the first time this method touches it, so the instance is
     * created lazily and exactly once without explicit locking.
     */
    public static WeexConfigRepositoryImpl getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: class initialization is guaranteed to run once, and the JVM handles concurrent
     * first calls, so the static field needs no volatile or synchronized.
     */
    private static class InstanceHolder {
        private static final WeexConfigRepositoryImpl instance = new WeexConfigRepositoryImpl();
    }

    @Override
    public HashMap<String, WeexConfig> getDefaultConfig() {
        HashMap<String, WeexConfig> configMap = new HashMap<>();
        // Entries that pass true as a third argument use the boolean constructor; parseConfig
        // never takes that path and sets isPreload from a string field instead.
        configMap.put("following", new WeexConfig("https://cdn.streaming.example/club-weex/page/follow-b.html?_pggwvx=10&v=20190926", "https://cdn.streaming.example/club-weex/weex/follow-b/app.js?_pggwvx=10&v=20190926",true));
        configMap.put("follow_feeds", new WeexConfig("https://cdn.streaming.example/club-weex/page/follow-a-dynamic.html?_pggwv=16&v=101", "https://cdn.streaming.example/club-weex/weex/follow-a-dynamic/app.js?_pggwv=16&v=101",true));
        configMap.put("game_detail", new WeexConfig("https://cdn.streaming.example/game-weex/page/detail.html?appid={appid}&_pggwv=8&_wv=1", "https://cdn.streaming.example/game-weex/weex/detail/app.js?appid={appid}&_pggwv=8&_wv=1",true));
        configMap.put("game_index", new WeexConfig("https://cdn.streaming.example/game-weex/page/index.html?_pggwv=16", "https://cdn.streaming.example/game-weex/weex/index/app.js?_pggwv=16",true));
        configMap.put("community_index", new WeexConfig("https://cdn.streaming.example/game-weex/page/community.html?_pggwv=8", "https://cdn.streaming.example/game-weex/weex/community/app.js?_pggwv=8",true));
        configMap.put("match_tab_index", new WeexConfig("https://cdn.streaming.example/match-weex/page/index.html?_pggwv=8", "https://cdn.streaming.example/match-weex/weex/index/app.js?_pggwv=8",true));
        configMap.put("game_index_mgr", new WeexConfig("https://cdn.streaming.example/game-weex/page/index.html?_pggwv=16&_pggwvx=1&noPaddingBottom=1", "https://cdn.streaming.example/game-weex/weex/index/app.js?_pggwv=16&_pggwvx=1&noPaddingBottom=1"));
        configMap.put("rank", new WeexConfig("https://cdn.streaming.example/club-weex/page/rank.html?rank_id={rank_id}&category_id={category_id}&cycle_id={cycle_id}&aid={aid}&half_screen={half_screen}&_pggwv=20", "https://cdn.streaming.example/club-weex/weex/rank/app.js?rank_id={rank_id}&category_id={category_id}&cycle_id={cycle_id}&_pggwv=20",true));
        configMap.put("race_gift", new WeexConfig("https://cdn.streaming.example/event-weex/page/race-gift.html", "https://cdn.streaming.example/event-weex/weex/race-gift/app.js"));
        configMap.put("race_info", new WeexConfig("https://cdn.streaming.example/event-weex/page/race-info.html?race_id={race_id}", "https://cdn.streaming.example/event-weex/weex/race-info/app.js?race_id={race_id}"));
        configMap.put("anchor_tab", new WeexConfig("https://cdn.streaming.example/club-weex/page/anchor-tab.html?aid={aid}&_pggwv=16","https://cdn.streaming.example/club-weex/weex/anchor-tab/app.js?aid={aid}&_pggwv=16"));
        configMap.put("video_tab", new WeexConfig("https://cdn.streaming.example/club-weex/page/video-tab.html?anchor_id={aid}&_pggwv=16","https://cdn.streaming.example/club-weex/weex/video-tab/app.js?anchor_id={aid}&_pggwv=16"));
        configMap.put("vip_tab", new WeexConfig("https://cdn.streaming.example/club-weex/page/rich.html?anchorid={aid}&pid={pid}","https://cdn.streaming.example/club-weex/weex/rich/app.js?anchorid={aid}&pid={pid}"));
        configMap.put("data_game", new WeexConfig("https://cdn.streaming.example/game-weex/page/data-game.html?anchor_id={aid}&p_id={p_id}&_pggwv=20","https://cdn.streaming.example/game-weex/weex/data-game/app.js?anchor_id={aid}&p_id={p_id}&_pggwv=20"));
        configMap.put("friends_event_entry", new WeexConfig("https://cdn.streaming.example/event-weex/page/friends-entry.html?aid={aid}","https://cdn.streaming.example/event-weex/weex/friends-entry/app.js?aid={aid}"));
        configMap.put("friends_invite", new WeexConfig("https://cdn.streaming.example/event-weex/page/friends-invite.html?aid={aid}","https://cdn.streaming.example/event-weex/weex/friends-invite/app.js?aid={aid}"));
        configMap.put("friends_history", new WeexConfig("https://cdn.streaming.example/event-weex/page/friends-history.html","https://cdn.streaming.example/event-weex/weex/friends-history/app.js"));
        configMap.put("task", new WeexConfig("https://cdn.streaming.example/club-weex/page/task.html?_pggwv=16&full_screen=1","https://cdn.streaming.example/club-weex/weex/task/app.js?_pggwv=16&full_screen=1"));
        configMap.put("watch_task", new WeexConfig("https://cdn.streaming.example/club-weex/page/task.html?anchor_id={aid}&_pggwv=16","https://cdn.streaming.example/club-weex/weex/task/app.js?anchor_id={aid}&_pggwv=16"));
        configMap.put("video_album", new WeexConfig("https://cdn.streaming.example/assistant_weex/page/video-album.html","https://cdn.streaming.example/assistant_weex/weex/video-album/app.js"));
        configMap.put("video_tag", new WeexConfig("https://cdn.streaming.example/assistant_weex/page/tags.html?selectGame=1","https://cdn.streaming.example/assistant_weex/weex/tags/app.js?selectGame=1"));
        configMap.put("anchor_lottery", new WeexConfig("https://cdn.streaming.example/business-weex/page/lottery.html?aid={aid}&lid={lid}","https://cdn.streaming.example/business-weex/weex/lottery/app.js?aid={aid}&lid={lid}"));
        configMap.put("lottery_record", new WeexConfig("https://cdn.streaming.example/business-weex/page/lottery-record.html","https://cdn.streaming.example/business-weex/weex/lottery-record/app.js"));
        configMap.put("live_interactive", new WeexConfig("https://cdn.streaming.example/business-weex/page/live-interactive.html?aid={aid}","https://cdn.streaming.example/business-weex/weex/live-interactive/app.js?aid={aid}"));
        configMap.put("mounts-index", new WeexConfig("https://cdn.streaming.example/business-weex/page/mounts-index.html","https://cdn.streaming.example/business-weex/weex/mounts-index/app.js?_pggwv=1024"));
        configMap.put("mounts-detail", new WeexConfig("https://cdn.streaming.example/business-weex/page/mounts-detail.html?_pggwv=512&mountid={mountid}&portrait={portrait}&islive={islive}","https://cdn.streaming.example/business-weex/weex/mounts-detail/app.js?_pggwv=512&mountid={mountid}&portrait={portrait}&islive={islive}"));
        configMap.put("live_widget", new WeexConfig("https://cdn.streaming.example/business-weex/page/live-widget.html?aid={aid}&w=420&h=150","https://cdn.streaming.example/business-weex/weex/live-widget/app.js?aid={aid}&w=420&h=150"));
        configMap.put("live-guard", new WeexConfig("https://cdn.streaming.example/business-weex/page/live-guard.html?anchorid={anchorid}&_pggwv=16&force_full=1","https://cdn.streaming.example/business-weex/weex/live-guard/app.js?anchorid={anchorid}&_pggwv=16&force_full=1"));
        configMap.put("medal_rule", new WeexConfig("https://cdn.streaming.example/business-weex/page/guard-compare.html?curindex=1&_pggwv=16","https://cdn.streaming.example/business-weex/weex/guard-compare/app.js?curindex=1&_pggwv=16"));
        configMap.put("live_league", new WeexConfig("https://cdn.streaming.example/event-weex/page/league.html?aid={aid}&appid={appid}&v=1&w=690&h=264","https://cdn.streaming.example/event-weex/weex/league/app.js?aid={aid}&appid={appid}&v=1&w=690&h=264"));
        // The second URL is an empty string here, unlike most entries, which pair a page URL with
        // an app.js bundle URL.
        configMap.put("star_war", new WeexConfig("https://cdn.streaming.example/pgg_act/star/index.html?aid={aid}",""));
        configMap.put("remind", new WeexConfig("https://cdn.streaming.example/club-weex/page/remind.html","https://cdn.streaming.example/club-weex/weex/remind/app.js"));
        configMap.put("share_cheering", new WeexConfig("https://cdn.streaming.example/business-weex/page/cheering.html?aid={aid}&_pggwv=16","https://cdn.streaming.example/business-weex/weex/cheering/app.js?aid={aid}&_pggwv=16"));
        configMap.put("recharge_pick", new WeexConfig("https://cdn.streaming.example/business-weex/page/recharge-pick-handle.html?serviceid={serviceId}","https://cdn.streaming.example/business-weex/weex/recharge-pick-handle/app.js?serviceid={serviceId}"));
        configMap.put("cheering-rule", new WeexConfig("https://cdn.streaming.example/business-weex/page/cheering-rule.html","https://cdn.streaming.example/business-weex/weex/cheering-rule/app.js"));
        configMap.put("usercenter", new WeexConfig("https://cdn.streaming.example/club-weex/page/usercenter.html", "https://cdn.streaming.example/club-weex/weex/usercenter/app.js?v=20171226"));
        configMap.put("mgame_live_bubble", new WeexConfig("https://cdn.streaming.example/minigame-weex/page/live-bubble.html?info={info}&w=690&h=264", "https://cdn.streaming.example/minigame-weex/weex/live-bubble/app.js?info={info}&w=690&h=264"));
        configMap.put("mgame_index", new WeexConfig("https://cdn.streaming.example/minigame-weex/page/index.html?_pggwv=16&get_all={get_all}", "https://cdn.streaming.example/minigame-weex/weex/index/app.js?_pggwv=16&get_all={get_all}"));

        // HashMap.put replaces the value of a key that is already present. The repeated keys
        // cheering-rule, usercenter, mgame_live_bubble and mgame_index therefore each end up as a
        // single entry holding the value from the last put.
        configMap.put("cheering-rule", new WeexConfig("https://cdn.streaming.example/business-weex/page/cheering-rule.html","https://cdn.streaming.example/business-weex/weex/cheering-rule/app.js"));
        configMap.put("zan", new WeexConfig("https://cdn.streaming.example/club-weex/page/zan.html","https://cdn.streaming.example/club-weex/weex/zan/app.js"));
        configMap.put("fans", new WeexConfig("https://cdn.streaming.example/club-weex/page/fans.html","https://cdn.streaming.example/club-weex/weex/fans/app.js"));
        configMap.put("comment", new WeexConfig("https://cdn.streaming.example/club-weex/page/comment.html","https://cdn.streaming.example/club-weex/weex/comment/app.js"));
        configMap.put("at", new WeexConfig("https://cdn.streaming.example/club-weex/page/at.html","https://cdn.streaming.example/club-weex/weex/at/app.js"));
        configMap.put("usercenter", new WeexConfig("https://cdn.streaming.example/club-weex/page/usercenter.html", "https://cdn.streaming.example/club-weex/weex/usercenter/app.js?v=20171226"));
        configMap.put("mgame_live_bubble", new WeexConfig("https://cdn.streaming.example/minigame-weex/page/live-bubble.html?info={info}&w=690&h=264", "https://cdn.streaming.example/minigame-weex/weex/live-bubble/app.js?info={info}&w=690&h=264"));
        configMap.put("mgame_index", new WeexConfig("https://cdn.streaming.example/minigame-weex/page/index.html?_pggwv=16&get_all={get_all}", "https://cdn.streaming.example/minigame-weex/weex/index/app.js?_pggwv=16&get_all={get_all}"));
        configMap.put("cfm_banner", new WeexConfig("https://cdn.streaming.example/business-weex/page/cfm-living-play-mini.html?aid={aid}&appid={appid}", "https://cdn.streaming.example/business-weex/weex/cfm-living-play-mini/app.js?aid={aid}&appid={appid}"));
        configMap.put("mgame_live_game", new WeexConfig("https://cdn.streaming.example/minigame-weex/page/live-game.html?aid={aid}", "https://cdn.streaming.example/minigame-weex/weex/live-game/app.js?aid={aid}"));
        configMap.put("wallet", new WeexConfig("https://cdn.streaming.example/business-weex/page/recharge.html?source={source}","https://cdn.streaming.example/business-weex/weex/recharge/app.js?source={source}"));
        configMap.put("new_comer_gift_map", new WeexConfig("https://cdn.streaming.example/club-weex/page/welfare.html","https://cdn.streaming.example/club-weex/weex/welfare/app.js"));
        configMap.put("system-messages", new WeexConfig("https://cdn.streaming.example/club-weex/page/system-messages.html","https://cdn.streaming.example/club-weex/weex/system-messages/app.js"));
        configMap.put("hot-active", new WeexConfig("https://cdn.streaming.example/club-weex/page/hot-active.html","https://cdn.streaming.example/club-weex/weex/hot-active/app.js"));
        configMap.put("messages-interactive", new WeexConfig("https://cdn.streaming.example/club-weex/page/messages-interactive.html","https://cdn.streaming.example/club-weex/weex/messages-interactive/app.js"));
        configMap.put("messages-setting", new WeexConfig("https://cdn.streaming.example/club-weex/page/messages-setting.html","https://cdn.streaming.example/club-weex/weex/messages-setting/app.js"));
        configMap.put("messages-onUploadLogFile", new WeexConfig("https://cdn.streaming.example/club-weex/page/messages-report.html?uid={uid}","https://cdn.streaming.example/club-weex/weex/messages-report/app.js?uid={uid}"));
        configMap.put("blacklist", new WeexConfig("https://cdn.streaming.example/club-weex/page/blacklist.html","https://cdn.streaming.example/club-weex/weex/blacklist/app.js"));
        configMap.put("monster_hunter", new WeexConfig("https://cdn.streaming.example/business-weex/page/hunter.html?anchor_id={aid}","https://cdn.streaming.example/business-weex/weex/hunter/app.js?anchor_id={aid}"));
        configMap.put("noble", new WeexConfig("https://cdn.streaming.example/business-weex/page/noble.html?_pggwv=16&aid={aid}&force_full=1","https://cdn.streaming.example/business-weex/weex/noble/app.js?_pggwv=16&aid={aid}&force_full=1"));
        configMap.put("my-box", new WeexConfig("https://cdn.streaming.example/game-weex/page/my-box.html","https://cdn.streaming.example/game-weex/weex/my-box/app.js"));
        configMap.put("kpl_rank", new WeexConfig("https://cdn.streaming.example/business-weex/page/rank.html?anchor_id={aid}","https://cdn.streaming.example/business-weex/weex/rank/app.js?anchor_id={aid}"));
        configMap.put("kpl_team_rank", new WeexConfig("https://cdn.streaming.example/business-weex/page/rank-list.html","https://cdn.streaming.example/business-weex/weex/rank-list/app.js"));
        configMap.put("private-messages-list", new WeexConfig("https://cdn.streaming.example/club-weex/page/messages-list.html","https://cdn.streaming.example/club-weex/weex/messages-list/app.js"));
        configMap.put("game_gift", new WeexConfig("https://cdn.streaming.example/game-weex/page/gift.html?appid={appid}","https://cdn.streaming.example/game-weex/weex/gift/app.js?appid={appid}"));
        configMap.put("anchor-task", new WeexConfig("https://cdn.streaming.example/club-weex/page/anchor-task.html?_pggwv=16","https://cdn.streaming.example/club-weex/weex/anchor-task/app.js?_pggwv=16"));
        configMap.put("anchor-task-detail", new WeexConfig("https://cdn.streaming.example/club-weex/page/anchor-task-detail.html?_pggwv=16&appid={appid}","https://cdn.streaming.example/club-weex/weex/anchor-task-detail/app.js?_pggwv=16&appid={appid}"));
        configMap.put("level", new WeexConfig("https://cdn.streaming.example/business-weex/page/level.html?_pggwv=16&aid={aid}","https://cdn.streaming.example/business-weex/weex/level/app.js?_pggwv=16&aid={aid}"));
        // The page URL carries no query tokens, while the bundle URL carries the full set of
        // placeholders, so the two strings of one entry need not share parameters.
        configMap.put("live_widget_all", new WeexConfig("https://cdn.streaming.example/business-weex/page/live-widget-all.html", "https://cdn.streaming.example/business-weex/weex/live-widget-all/app.js?aid={aid}&orien={orien}&roomstyle={roomstyle}&top={top}&bottom={bottom}&width={width}&height={height}&redpacketw={redpacketw}&redpacketh={redpacketh}"));
        configMap.put("minor-index", new WeexConfig("https://cdn.streaming.example/club-weex/page/minor-index.html?_pggwv=16","https://cdn.streaming.example/club-weex/weex/minor-index/app.js?_pggwv=16"));

        configMap.put("voice_chat_ranks", new WeexConfig("https://cdn.streaming.example/club-weex/page/voice-chat-ranks.html?aid={aid}&vc_pid={vc_pid}&ranktype={ranktype}", "https://cdn.streaming.example/club-weex/weex/voice-chat-ranks/app.js?aid={aid}&vc_pid={vc_pid}&ranktype={ranktype}"));
        configMap.put("voice_chat_rule", new WeexConfig("https://cdn.streaming.example/club-weex/page/voice-chat-rule.html?type={type}&aid={aid}&curr_tab_index={tab_index}", "https://cdn.streaming.example/club-weex/weex/voice-chat-rule/app.js?type={type}&aid={aid}&curr_tab_index={tab_index}"));
        configMap.put("anchor_level_detail", new WeexConfig("https://cdn.streaming.example/business-weex/page/anchor-level-compare.html?_pggwv=16&force_full=1", "https://cdn.streaming.example/business-weex/weex/anchor-level-compare/app.js?_pggwv=16&force_full=1"));
        configMap.put("voice_regiment_rule", new WeexConfig("https://cdn.streaming.example/club-weex/page/voice-regiment-rule.html?aid={aid}&curr_tab_index={tab_index}", "https://cdn.streaming.example/club-weex/weex/voice-regiment-rule/app.js?aid={aid}&curr_tab_index={tab_index}"));
        configMap.put("voice_regiment_ranks", new WeexConfig("https://cdn.streaming.example/club-weex/page/voice-regiment-ranks.html?aid={aid}&vc_pid={vc_pid}&ranktype={ranktype}", "https://cdn.streaming.example/club-weex/weex/voice-regiment-ranks/app.js?aid={aid}&vc_pid={vc_pid}&ranktype={ranktype}"));
        // Uses the int-first constructor with 0, the same value parseConfig falls back to when
        // is_weex is missing; both URL arguments are identical.
        configMap.put("achievement", new WeexConfig(0, "https://m.streaming.example/h5/achievement?uid={uid}&half_screen={half_screen}&is_first_activity={is_first_activity}&_pggwv=16", "https://m.streaming.example/h5/achievement?uid={uid}&half_screen={half_screen}&is_first_activity={is_first_activity}&_pggwv=16"));
        configMap.put("voice_chat_head", new WeexConfig(0, "https://cdn.streaming.example/club-weex/page/voice-head.html?anchor_id={aid}&voice_id={vid}&_pggwv=16", "https://cdn.streaming.example/club-weex/weex/voice-head/app.js?anchor_id={aid}&voice_id={vid}&_pggwv=16"));
        configMap.put("voice_lucky_chess_rule", new WeexConfig("https://cdn.streaming.example/club-weex/page/voice-lucky-chess-rule.html?aid={aid}", "https://cdn.streaming.example/club-weex/weex/voice-lucky-chess-rule/app.js?aid={aid}"));
        configMap.put("voice_radio_rule", new WeexConfig("https://cdn.streaming.example/club-weex/page/voice-lucky-chess-rule.html?aid={aid}", "https://cdn.streaming.example/club-weex/weex/voice-lucky-chess-rule/app.js?aid={aid}"));

        configMap.put("gang_square", new WeexConfig("https://cdn.streaming.example/business-weex/page/league-square.html?_pggwv=16&_wvxSbs=0&ishalf=0&ismock=0","https://cdn.streaming.example/business-weex/weex/league-square/app.js?_pggwv=16&_wvxSbs=0&ishalf=0&ismock=0"));
        configMap.put("my_guardian", new WeexConfig("https://cdn.streaming.example/business-weex/page/guardian-list.html","https://cdn.streaming.example/business-weex/weex/guardian-list/app.js"));

        configMap.put("backflow_gift", new WeexConfig("https://cdn.streaming.example/business-weex/weex/backflow-gift.html?user_value={user_value}", "https://cdn.streaming.example/business-weex/weex/backflow-gift/app.js?user_value={user_value}"));
        configMap.put("show", new WeexConfig("https://cdn.streaming.example/club-weex/page/shop.html?name={name}&aid={aid}&_pggwv=16", "https://cdn.streaming.example/club-weex/weex/shop/app.js?name={name}&aid={aid}&_pggwv=16"));
        configMap.put("gold-shop", new WeexConfig("https://cdn.streaming.example/business-weex/weex/shop-gold.html?_pggwv=16&sgtime=2020.07.10&task=9214", "https://cdn.streaming.example/business-weex/weex/shop-gold/app.js?_pggwv=16&sgtime=2020.07.10&task=9214"));
        configMap.put("heart-list", new WeexConfig("https://cdn.streaming.example/business-weex/page/heart-list.html?anchorid={anchorid}", "https://cdn.streaming.example/business-weex/weex/heart-list/app.js?anchorid={anchorid}"));
        configMap.put("lucky_chess_game_history", new WeexConfig("https://cdn.streaming.example/business-weex/page/lucky-chess.html?_pggwv=16&room_id={room_id}&aid={aid}&egame_id={egame_id}&ishalf={ishalf}", "https://cdn.streaming.example/business-weex/weex/lucky-chess/app.js?_pggwv=16&room_id={room_id}&aid={aid}&egame_id={egame_id}&ishalf={ishalf}"));
        configMap.put("red-envelope-send", new WeexConfig("https://cdn.streaming.example/business-weex/page/red-envelope-send.html?anchor_id={aid}", "https://cdn.streaming.example/business-weex/weex/red-envelope-send/app.js?anchor_id={aid}"));
        configMap.put("red-envelope-grab", new WeexConfig("https://cdn.streaming.example/business-weex/page/red-envelope-grab.html?envelope_id={envelope_id}&anchor_id={aid}", "https://cdn.streaming.example/business-weex/weex/red-envelope-grab/app.js?envelope_id={envelope_id}&anchor_id={aid}"));
        configMap.put("red-envelope-owner", new WeexConfig("https://cdn.streaming.example/business-weex/page/red-envelope-owner.html?envelope_id={envelope_id}&anchor_id={aid}", "https://cdn.streaming.example/business-weex/weex/red-envelope-owner/app.js?envelope_id={envelope_id}&anchor_id={aid}"));
        configMap.put("recharge_mini", new WeexConfig("https://cdn.streaming.example/business-weex/page/recharge-mini.html?scene={scene}&source={source}&v=1", "https://cdn.streaming.example/business-weex/weex/recharge-mini/app.js?scene={scene}&source={source}&v=1"));
        // Another int-first entry with 0 and an empty second URL, matching how parseConfig leaves
        // jsBundle as "" when the weex field is absent.
        configMap.put("realnameauth", new WeexConfig(0, "https://auth.portal.example/wap/zk/dist/app_cert.html?game_appid=YOUR_GAME_APPID&hopeToken={hopeToken}&_pggwv=16", ""));

        // The size of the returned map is the number of distinct keys, which is smaller than the
        // number of put calls above because some keys repeat.
        return configMap;
    }

    @Override
    public Observable<HashMap<String, WeexConfig>> getWeexConfig() {
        // subscribeOn makes Observable.just emit on the heavyTask scheduler. observeOn then moves
        // the flatMap, and so the inherited getConfig() call, onto the lightTask scheduler. The
        // final observeOn delivers results and errors to the subscriber on the Android main
        // thread. Nothing runs until something subscribes, and each subscription triggers a new
        // getConfig() call.
        return Observable.just(true)
                .observeOn(RxSchedulers.lightTask())
                .flatMap((res) -> getConfig())
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /**
     * Lazy cache without locking. If getLocalConfig() returns null, the field stays null and the
     * next call tries again. Once it holds a map, that same map object is returned for the life of
     * the singleton, so later changes to the stored local config are not seen through this method.
     */
    public HashMap<String, WeexConfig> getLocalWeexConfig() {
        if (mLocalWeexConfig == null) {
            mLocalWeexConfig = getLocalConfig();
        }
        return mLocalWeexConfig;
    }

    @Override
    public HashMap<String, WeexConfig> getDefaultWeexConfig() {
        return getDefaultConfig();
    }

    @Override
    protected HashMap<String, WeexConfig> parseConfig(String config, boolean fromServer) {
        // TextUtils.isEmpty is true for both null and "", so either one logs and returns null
        // without touching stored config, even when fromServer is true.
        if (TextUtils.isEmpty(config)) {
            GLog.e(TAG, "parseConfig error, config is null");
            return null;
        }
        try {
            HashMap<String, WeexConfig> configMap = new HashMap<>();
            // Text that is not a JSON object makes this constructor throw JSONException. The catch
            // below handles it, so a malformed server response leads to clearConfig() instead of a
            // crash.
            JSONObject jsonObject = new JSONObject(config);
            Iterator<String> sectionIterator = jsonObject.keys();

            while (sectionIterator.hasNext()) {
                String key = sectionIterator.next();
                // Empty keys are skipped. Keys whose value is not a JSON object are also skipped,
                // because optJSONObject returns null for them, so a stray string or number entry
                // does not abort the whole parse.
                if (!TextUtils.isEmpty(key)) {
                    JSONObject urlObj = jsonObject.optJSONObject(key);
                    if (urlObj != null) {
                        WeexConfig value = new WeexConfig();
                        // Each missing field falls back to a default. For example,
                        // {"rank":{"is_weex":1,"web":"a","weex":"b"}} yields one entry rank with
                        // type 1, webUrl "a", jsBundle "b" and isPreload "". An empty object
                        // {"rank":{}} yields type 0 and three empty strings.
                        value.type = urlObj.optInt("is_weex", 0);
                        value.webUrl = urlObj.optString("web", "");
                        value.jsBundle = urlObj.optString("weex", "");
                        // optString turns non-string JSON values into text, so "preload": true is
                        // stored as "true" and "preload": 1 as "1"; callers must compare strings,
                        // not booleans.
                        value.isPreload = urlObj.optString("preload", "");
                        configMap.put(key, value);
                    }
                }
            }
            // Input "{}" returns an empty map rather than null; checkResultValid then treats that
            // map as invalid.
            return configMap;
        } catch (Throwable t) {
            GLog.e(TAG, "parseConfig error, exception:" + t.getMessage());
            // Only a failed server payload clears stored config. A failure while parsing local
            // data keeps what is stored, so a bad local copy is not wiped by this path.
            if (fromServer) {
                clearConfig();
            }
        }
        return null;
    }

    @Override
    protected void reload() {
        // Hands the rebuild to WebViewHelper; this method does not itself read, parse or cache
        // anything, and mLocalWeexConfig is left as it is.
        WebViewHelper.getInstance().initWeexConfigMap();
    }

    @Override
    protected boolean compareConfig(HashMap<String, WeexConfig> localConfig, HashMap<String, WeexConfig> remoteConfig) {
        try {
            // Defer the preload launch until the main thread is idle
            GLog.i(TAG, "main thread add idle handler to compare config");
            MessageQueue queue = null;
            // Looper.getQueue exists only from API 23 (M). On older devices queue stays null, and
            // the else branch below runs the launch at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                queue = Looper.getMainLooper().getQueue();
            }
            if (queue != null) {
                // The idle handler captures both maps, so they stay referenced until the main
                // thread next goes idle and the handler runs.
                queue.addIdleHandler(new MessageQueue.IdleHandler() {
                    @SuppressLint("RxLeakedSubscription")
                    @Override public boolean queueIdle() {
                        WeexPreloader.Companion.getInstance().launchConfig(remoteConfig, localConfig);
                        // Returning false tells MessageQueue to remove this handler after its
                        // first run, so each compareConfig call starts at most one preload launch.
                        return false;
                    }
                });
            } else {
                // Runs synchronously on whatever thread called compareConfig, so the preloader's
                // work happens before this method returns.
                WeexPreloader.Companion.getInstance().launchConfig(remoteConfig, localConfig);
            }
        } catch (Throwable throwable) {
            // Catching Throwable means a failure while scheduling or launching is only logged, and
            // compareConfig still returns false.
            GLog.e(TAG, "compareConfig exception:" + throwable.toString());
        }
        // Always false, whether the launch was deferred, ran directly or threw.
        return false;
    }

    @NotNull
    @Override protected String getSectionName() {
        return WebUrlConfigAdapterKt.getWeexConfigSection();
    }

    @Override
    protected boolean checkResultValid(HashMap<String, WeexConfig> stringWeexConfigHashMap) {
        return !Checker.isEmpty(stringWeexConfigHashMap);
    }

    @Override
    protected void loadLocalConfig(HashMap<String, WeexConfig> map) {
        compareConfig(null, map);
    }

}
