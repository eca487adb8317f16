/*
 * Holds the table of web page URLs as a map from key to URL, in two forms: a built-in default set,
 * and a remote JSON config section parsed into the same shape. It overrides the hooks of
 * BaseConfigRepositoryImpl and shares one lazily created instance across the process. The defaults
 * are built fresh on every call, and in the test environment their main host is rewritten to the
 * test host. Parsed maps keep only entries whose key and value are both non-empty. A parse failure
 * returns null and may clear the stored config, and callers reach both maps through the two
 * IWebConfigRepository methods at the end.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.repository.IWebConfigRepository;
import com.tencent.jaltalor.helper.manager.WnsSwitchManager;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.helper.webview.inject.WebUrlConfigAdapterKt;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import org.json.JSONObject;

public class WebConfigRepositoryImpl extends BaseConfigRepositoryImpl<HashMap<String, String>> implements
        IWebConfigRepository {
    private static final String TAG = "WebConfigRepositoryImpl";

    /**
     * Marked volatile so the double-checked locking in getInstance publishes a fully constructed
     * object; without it another thread could see a non-null reference before the constructor's
     * writes are visible.
     */
    private volatile static WebConfigRepositoryImpl mInstance;

    /**
     * Private, so the only way to get an instance is getInstance.
     */
    private WebConfigRepositoryImpl(){
    }

    public static WebConfigRepositoryImpl getInstance(){
        // The outer check skips the lock once the instance exists. The inner check, made under the
        // class lock, stops two threads that both saw null from each creating an instance.
        if(mInstance == null){
            synchronized (WebConfigRepositoryImpl.class){
                if(mInstance == null){
                    mInstance = new WebConfigRepositoryImpl();
                }
            }
        }
        return mInstance;
    }

    @Override
    public HashMap<String, String> getDefaultConfig() {
        // A new map is built on every call, so a caller can change the returned map without
        // affecting later calls. Values are URL templates, and brace names such as {anchorid} are
        // placeholders that this method leaves unfilled.
        HashMap<String, String> defaultConfigMap = new HashMap<>();

        defaultConfigMap.put("admin_apply","https://m.gamelive.example/livehelper/kaibo");
        defaultConfigMap.put("admin_upload","https://m.gamelive.example/race-tab/infor?_wv=8193&newsId=408");
        defaultConfigMap.put("anchorCard","https://m.gamelive.example/anchor-card?anchorid={anchorid}&_wv=1&_pggwv=8");
        defaultConfigMap.put("anchorRecruit","https://forum.example/p/detail.html?bid=304002&pid=9123664-1465734764&from=share_qq");
        defaultConfigMap.put("anchor_rank","https://m.gamelive.example/rank/index");
        defaultConfigMap.put("buluo","https://forum.example/mobile/detail.html?");
        defaultConfigMap.put("buluo_detail","https://forum.example/mobile/detail.html?_wv=1027&_bid=128&bid={tribe_id}&pid={tribe_post_id}&feedsId={feeds_id}");
        defaultConfigMap.put("choose_group","https://cdn.gamelive.example/pgg-h5-cdn/module/group.html?_pggwv=16");
        defaultConfigMap.put("club_anchorcard","https://m.gamelive.example/club/anchorcard?anchorid={anchorid}&_wv=1&_pggwv=520&_pggwvx=1&_wvx=11&_wvxBclr=0xFFFFFF");
        defaultConfigMap.put("club_detail","https://m.gamelive.example/club/detail?feedsId={feedsid}&_wv=1&_pggwv=8");
        defaultConfigMap.put("club_follow","https://m.gamelive.example/club/follow");
        defaultConfigMap.put("follow_feeds","https://cdn.gamelive.example/club-weex/page/follow-a-dynamic.html?_pggwv=16&v=101");
        defaultConfigMap.put("club_index","https://m.gamelive.example/club/index?_pggwv=272");
        defaultConfigMap.put("club_search","https://m.gamelive.example/club/search?keyword={key_word}");
        defaultConfigMap.put("event","https://m.gamelive.example/event?dualId={dualid}&_wv=1");
        defaultConfigMap.put("feedback","https://m.gamelive.example/h5/faq/?_wv=16777217&_pggwv=12&_wvx=10&_wvxBclr=0xFFFFFF");
        defaultConfigMap.put("feedback_input","https://m.gamelive.example/feedback");
        defaultConfigMap.put("first_recharge","https://cdn.gamelive.example/pgg_act/279395/index.html?_wv=1&ADTAG={adtag}");
        defaultConfigMap.put("game_detail","https://m.gamelive.example/game/detail?appid={appid}&ann_id=41&_wv=1&_pggwv=8");
        defaultConfigMap.put("game_gift","https://m.gamelive.example/game/gift?giftId={giftid}&gameId={appid}");
        defaultConfigMap.put("game_index","https://m.gamelive.example/game/index?_pggwv=272&sonic=");
        defaultConfigMap.put("grade","https://m.gamelive.example/feedback?score=1");
        defaultConfigMap.put("guard","https://m.gamelive.example/guard?anchorid={anchorid}&_pggwv=16");
        defaultConfigMap.put("guess_history","https://m.gamelive.example/guess/history");
        defaultConfigMap.put("guess_index","https://m.gamelive.example/guess/index?anchorid={anchorid}");
        defaultConfigMap.put("guideBook_index","https://m.gamelive.example/guide-book/index?_pggwv=16&_wv=1&tid=8&ann_id=51");
        defaultConfigMap.put("hero_shareinfo","https://m.gamelive.example/hero?id={id}&tag_id={tag_id}&_wv=1");
        defaultConfigMap.put("index","https://m.gamelive.example?pageid={pageid}");
        defaultConfigMap.put("license","https://m.gamelive.example/help/license");
        defaultConfigMap.put("live","https://gamelive.example/live?anchorid={anchorid}&_wv=16777217");
        defaultConfigMap.put("live_manage","https://m.gamelive.example/manager/check-porn?anchorid={anchorid}");
        defaultConfigMap.put("match_individual_share_url","https://m.gamelive.example/race/detail/individual?esportid={esportid}&nickname={nickname}&secretkey={secretkey}&_wv=1");
        defaultConfigMap.put("match_team_share_url","https://m.gamelive.example/race/detail/team?esportid={esportid}&nickname={nickname}&teamid={teamid}&secretkey={secretkey}&_wv=1");
        defaultConfigMap.put("medal","https://m.gamelive.example/medal?_pggwv=16");
        defaultConfigMap.put("privacy","https://m.gamelive.example/race-tab/infor?newsId=87177");
        defaultConfigMap.put("qgcLive","https://m.gamelive.example/qgc-live?_wv=1&live_house_id={live_house_id}&_wv=1");
        defaultConfigMap.put("race_create","https://m.gamelive.example/race/create?_wv=1");
        defaultConfigMap.put("race_fightmap","https://m.gamelive.example/race/fightmap?esportid={esportid}&secretkey={secretkey}&_wv=1");
        defaultConfigMap.put("race_index","https://m.gamelive.example/race/index?compete_id={compete_id}&_wv=1025&_wwv=4");
        defaultConfigMap.put("race_tab","https://m.gamelive.example/race-tab/index?_pggwv=272&sonic=1");
        defaultConfigMap.put("race_tab_detail","https://m.gamelive.example/race-tab/infor?newsId={news_id}&_wv=8193&feedsId={feeds_id}");
        defaultConfigMap.put("race_tab_pic","https://m.gamelive.example/race-tab/infor-pics?newsId={news_id}&_wv=8193&feedsId={feeds_id}");
        defaultConfigMap.put("race_tab_subject","https://m.gamelive.example/race-tab/infor-subject?newsId={news_id}&_wv=8193&feedsId={feeds_id}");
        defaultConfigMap.put("reserve","https://m.gamelive.example/reserve?_pggwv=16#{itemid}");
        defaultConfigMap.put("reserve_history","https://m.gamelive.example/reserve?tab=2");
        defaultConfigMap.put("screen_intro","https://m.gamelive.example/livehelper/kaibo");
        defaultConfigMap.put("selectGroup","https://m.gamelive.example/native/group-selector?selectGuin={selectGuin}&defaultGName={defaultGName}&index={index}&pos={pos}");
        defaultConfigMap.put("selfRace_award","https://m.gamelive.example/self-race/award?appid={appid}&sport_type={sport_type}&max_plays_num={max_plays_num}&award={award}");
        defaultConfigMap.put("selfRace_detail","https://m.gamelive.example/self-race/detail?esportid={esportid}&secretkey={secretkey}");
        defaultConfigMap.put("selfRace_map","https://m.gamelive.example/self-race/fightmap?raceid={raceid}&_pggwv=48");
        defaultConfigMap.put("selfRace_rule","https://m.gamelive.example/self-race/rule?sport_unit={sport_unit}&sport_type={sport_type}&sport_id={sport_id}");
        defaultConfigMap.put("teamCard","https://m.gamelive.example/team-card?lid={lid}&tid={tid}&gameId={appid}&_wv=1");
        defaultConfigMap.put("team_create","https://m.gamelive.example/team/manage");
        defaultConfigMap.put("team_detail","https://m.gamelive.example/team/detail?teamid={teamid}&_wv=1&teamfrom=selfrace");
        defaultConfigMap.put("team_list","https://m.gamelive.example/team/list");
        defaultConfigMap.put("team_my","https://m.gamelive.example/team/my");
        defaultConfigMap.put("test_index","");
        defaultConfigMap.put("tournament_list","https://m.gamelive.example/race-tab/tournament-list?appid={appid}");
        defaultConfigMap.put("upgrade","https://m.gamelive.example/upgrade");
        defaultConfigMap.put("userTask","https://m.gamelive.example/user-task");
        defaultConfigMap.put("user_level","https://m.gamelive.example/user-level?_pggwv=16");
        defaultConfigMap.put("user_medal","https://m.gamelive.example/user-level?medalid={medalid}&medallevel={medallevel}&_pggwv=16");
        defaultConfigMap.put("vod","https://gamelive.example/vod?anchorid={anchorid}&videoId={videoId}&_wv=1&_pggwvx=11&_wvx=11&_wvxBclr=0xFFFFFF");
        defaultConfigMap.put("vod_mask","https://gamelive.example/h5/vod?anchorid={anchorid}&videoId={videoId}&_wv=1");
        defaultConfigMap.put("activity_reserve_detail"," https://m.gamelive.example/newchannel/detail?anchorid={anchorid}&appid={appid}&id={programid}");
        defaultConfigMap.put("activity_reserve","  https://m.gamelive.example/activity/index?_pggwv=512");
        defaultConfigMap.put("trivia_share","https://cdn.gamelive.example/event-weex/page/trivia-game-share.html?_pggwv=8&wv=1&quizid={quizid}&inviteid={inviteid}&invitecode={invitecode}");
        defaultConfigMap.put("private_msg_photo_upload","https://game.gamelive.example/cgi-bin/pgg_upload_inbox_pic_fcgi");
        defaultConfigMap.put("noble","https://cdn.gamelive.example/pgg-play/module/gift.html?_pggwvx=11");
        defaultConfigMap.put("bind_mobile","https://m.gamelive.example/h5/verify/verifyphone");
        defaultConfigMap.put("minor-password","https://security.example/v2/teen_protection/index.html?p_type=2");
        defaultConfigMap.put("minor-onUploadLogFile","https://security.example/v2/api/act_report");
        defaultConfigMap.put("delete_account","https://m.gamelive.example/h5/verify/delete-account");
        defaultConfigMap.put("start_live","https://m.gamelive.example/livehelper/kaibo?_pggwvx=11");
        defaultConfigMap.put("cloud_robot_feedback","https://tbp.cloud.tencent.com/tbp-h5-v2/?AgentId=YOUR_AGENT_ID&ufc=%23000000&ubc=%23ffd980&bfc=%23000000&bbc=%23ededed&tfc=%23000000&tbc=%23ffd980");
        defaultConfigMap.put("first_recharge_activity","https://cdn.gamelive.example/pgg_act/279395/index.html");
        defaultConfigMap.put("anchor_quanzi","https://m.gamelive.example/community/community-detail/entry/egame?community_id={communityId}&half_screen={half_screen}&is_first_activity={is_first_activity}&_pggwv=8&_wvxSbs=1");
        defaultConfigMap.put("game_account_binding","https://cdn.gamelive.example/pgg-h5-cdn/module/account-binding.html?_pggwv=528");
        // 参数 {roomId}{server_ip}{port}
        defaultConfigMap.put("lucky_chess_game_url", "https://assets.gamelive.example/lucky-chess/v8/index.html" +
              "?user_id={user_id}&server_ip={server_ip}&port={port}&roomId={roomId}&owner_uid={owner_uid}&isLookOn={isLookOn}&token={token}");
        defaultConfigMap.put("minors_refund","https://static.example/web/vite-web-cdn/latest/minors-refund/index.html");


        if (WnsSwitchManager.isTestEnv()) {
            // Calling put on a key that already exists only replaces its value and makes no
            // structural change, so changing the map while iterating its keySet does not make the
            // HashMap iterator throw ConcurrentModificationException.
            for (String key : defaultConfigMap.keySet()) {
                String value = defaultConfigMap.get(key);
                // TextUtils.isEmpty also covers null, so replace is never called on a missing
                // value, and empty values are written back as they are.
                if (!TextUtils.isEmpty(value)) {
                    value = value.replace("m.gamelive.example","test.gamelive.example");
                }
                defaultConfigMap.put(key,value);
            }
        }
        return defaultConfigMap;
    }

    @NotNull
    @Override
    protected String getSectionName() {
        // The section name is taken from WebUrlConfigAdapterKt rather than defined as a constant
        // in this class.
        return WebUrlConfigAdapterKt.getWebConfigSection();
    }

    @Override
    protected boolean checkResultValid(HashMap<String, String> configMap) {
        // A map that Checker.isEmpty reports as empty is rejected, which includes a parse whose
        // every entry was dropped for an empty key or value.
        return !Checker.isEmpty(configMap);
    }

    @Override
    protected void reload() {
        // After new config arrives, WebViewHelper is asked to rebuild its URL map from it.
        WebViewHelper.getInstance().initUrlMap();
    }

    @Override
    protected HashMap<String, String> parseConfig(String configJsonStr, boolean shouldClear) {
        // Null or empty input is logged and returns null, and the stored config is not cleared,
        // even when shouldClear is true.
        if (TextUtils.isEmpty(configJsonStr)) {
            GLog.e(TAG, "parseConfig error, config is null");
            return null;
        }
        HashMap<String, String> configMap = null;
        try {
            configMap = new HashMap<String, String>();
            // Malformed text makes the JSONObject constructor throw, which lands in the catch
            // below.
            JSONObject json = new JSONObject(configJsonStr);
            Iterator<String> iterator = json.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                if (TextUtils.isEmpty(key)) {
                    continue;
                }
                // optString gives the text of non-string values, so a number 5 is stored as "5"
                // and a nested object as its JSON text.
                String value = json.optString(key);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                configMap.put(key, value);
            }
        } catch (Exception e) {
            GLog.e(TAG, "parseConfig error, exception:" + e.getMessage());
            // When shouldClear is true, bad remote text also removes the stored copy. In either
            // case the caller gets null rather than the entries read before the exception.
            if (shouldClear) {
                clearConfig();
            }
            return null;
        }
        return configMap;
    }

    @Override
    public Observable<HashMap<String, String>> getWebUrlConfig() {
        // Delegates to the inherited getConfig, so loading and caching follow
        // BaseConfigRepositoryImpl.
        return getConfig();
    }

    @Override
    public HashMap<String, String> getDefaultWebUrlConfig() {
        // Returns the same freshly built defaults as getDefaultConfig, including the test-host
        // rewrite.
        return getDefaultConfig();
    }
}
