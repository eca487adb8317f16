/*
 * Fetches hero data from a server over WnsClient and UnionObservable and turns each protocol
 * response (the S-prefixed types) into the app's hero models. Each public request method builds a
 * ToServiceMsg with a command string and attaches a request packet. It then maps the response
 * inside the observable chain, using the private converters below for nested lists, levels, radar
 * values and banners. One instance is shared through getInstance, so the appIds list, both caches
 * and levelUrl are shared too. getHeroList stores levelUrl before getHeroItemList reads it, so
 * that order must be kept.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.AppSetting;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.link.LinkData;
import com.tencent.jaltalor.data.model.hero.HeroDataDetail;
import com.tencent.jaltalor.data.model.hero.HeroEquipment;
import com.tencent.jaltalor.data.model.hero.HeroInfoEntrance;
import com.tencent.jaltalor.data.model.hero.HeroLevelInfo;
import com.tencent.jaltalor.data.model.hero.HeroList;
import com.tencent.jaltalor.data.model.hero.HeroLiveList;
import com.tencent.jaltalor.data.model.hero.HeroPosyInfo;
import com.tencent.jaltalor.data.model.hero.HeroPowerItem;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.data.model.hero.HeroSkillAttr;
import com.tencent.jaltalor.data.model.hero.HeroTagInfo;
import com.tencent.jaltalor.data.model.hero.HeroWallDetail;
import com.tencent.jaltalor.data.model.hero.HeroWallItem;
import com.tencent.jaltalor.data.model.hero.RecommendHeroInfo;
import com.tencent.jaltalor.data.model.hero.RecommendHeroList;
import com.tencent.jaltalor.data.model.league.RecommendAnchor;
import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.share.ShareDetail;
import com.tencent.jaltalor.domain.repository.IHeroRepository;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SCrackBannerDetailInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SEquipmentInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetFullHeroListReq;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetFullHeroListRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroInfoEntranceReq;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroInfoEntranceRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroLiveInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroLiveInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroLiveListReq;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetHeroLiveListRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetRecommHeroListReq;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SGetRecommHeroListRsp;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SHeroAnchorInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SHeroClassifySet;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SHeroItem;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SLevelDetailInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SOnePosyGatherInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SRadarDetailItem;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SRecommHeroItem;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SRecommHeroNewItem;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SRecommWallItem;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.SSkillAttrInfo;
import com.tencent.jaltalor.protocol.JaltaLorWangzheFeature.STagLiveInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Reached only through getInstance, so all callers read and write the same appIds list, caches and
 * level URL held by this single object.
 */
public class HeroRepositoryImpl implements IHeroRepository {
    private static final String TAG = "HeroRepositoryImpl";

    /**
     * App ids registered through addAppId; addAppId keeps them unique, and lookups scan the list
     * linearly.
     */
    private List<String> appIds = new ArrayList<>();
    /**
     * Replaced as a whole by getRecommendHeroList whenever a response carries at least one hero;
     * it starts as an empty list, never null.
     */
    private List<HeroShortInfo> heroRecommendInfoCache = new ArrayList<>();
    /**
     * Keyed by app id and filled by getHeroList after each successful mapping; a later fetch for
     * the same id overwrites the earlier entry. The field is public, so other code can also write
     * to it directly.
     */
    public Map<String, HeroList> heroAllInfoCache = new HashMap<>();

    private String weekUrl = "";   // 周排行榜
    /**
     * Written by getHeroList from the response and read by getHeroItemList as the icon of each
     * classify group's header entry.
     */
    private String levelUrl = ""; // 入门-中级-高阶

    /**
     * The JVM initializes this nested class on the first call to getInstance, so the instance is
     * created lazily and exactly once.
     */
    private static class InstanceHolder {
        private static final HeroRepositoryImpl instance = new HeroRepositoryImpl();
    }

    public static HeroRepositoryImpl getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public boolean containAppId(String appId) {
        // Uses equals on the stored strings; passing null returns true only if null was added
        // earlier.
        return appIds.contains(appId);
    }

    @Override
    public void addAppId(String appId) {
        // Guards against duplicates, so adding the same id twice leaves one entry.
        if (!appIds.contains(appId)) {
            appIds.add(appId);
        }
    }

    /**
     * Returns null for any app id whose list has not been fetched yet or whose fetch failed before
     * caching.
     */
    public HeroList getHeroAllInfoCache(String appId) {
        return heroAllInfoCache.get(appId);
    }

    @Override
    public Observable<HeroList> getHeroList(final String appId) {
        WnsClient wnsClient = WnsClient.getInstance();

        // The command string selects the server handler; the request carries the app id and a
        // fixed second argument of 0.
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wangzhe_feature_mt_svr#get_full_hero_list")
                .build();
        toServiceMsg.setRequestPacket(new SGetFullHeroListReq(appId, 0));

        return wnsClient.sendWnsRequest(toServiceMsg, SGetFullHeroListRsp.class)
                .map(wnsResponse -> {
                    SGetFullHeroListRsp heroListRsp = wnsResponse.getData();
                    // Writes a static field on HeroList, so the weekly URL is shared by every
                    // HeroList object, not just the one built here.
                    HeroList.weekUrl = heroListRsp.weekly_url;
                    // Must run before getHeroItemList below, because that converter copies
                    // levelUrl into its header entries; moving it later would give headers the
                    // previous response's value.
                    levelUrl = heroListRsp.level_url;

                    HeroList heroList = new HeroList();
                    // Produces walls only when both the wall list and the personal recommendation
                    // list are non-empty; otherwise heroWalls is an empty list.
                    heroList.heroWalls = getHeroWallDetails(heroListRsp.wall_item_list, heroListRsp.personal_recomm_list);
                    // Passes classify type 1, so every platform-recommended entry gets
                    // recommendType 1.
                    heroList.platformRecommend = getRecommendHeroList(heroListRsp.plat_recomm_list, 1);
                    heroList.heroShortInfos = getHeroItemList(heroListRsp.hero_classify_set);

                    // Caches only after the whole list is built, so a response that fails during
                    // mapping leaves the previous cache entry in place.
                    heroAllInfoCache.put(appId, heroList);
                    return heroList;
                });
    }

    public List<HeroShortInfo> getHeroRecommendInfoCache() {
        return heroRecommendInfoCache;
    }

    @Override
    public UnionObservable getRecommendHeroList(String appId) {
        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wangzhe_feature_mt_svr#get_recomm_hero_list")
                .build();
        toServiceMsg.setRequestPacket(new SGetRecommHeroListReq(appId));

        // The lambda converts the raw response into a list of HeroShortInfo;
        // UnionObservable.create receives the message, the response class and this converter
        // together.
        return UnionObservable.create(toServiceMsg, SGetRecommHeroListRsp.class, wnsResponse -> {
            SGetRecommHeroListRsp recommHeroListRsp = wnsResponse.getData();
            List<HeroShortInfo> resultList = new ArrayList<>();
            // A null or empty hero list returns an empty list without the trailing entrance entry
            // and without touching heroRecommendInfoCache, which keeps its previous contents.
            if (recommHeroListRsp.heros == null || recommHeroListRsp.heros.size() == 0) {
                return resultList;
            }
            for (SHeroItem item : recommHeroListRsp.heros) {
                HeroShortInfo heroShortInfo = new HeroShortInfo();
                // Type 1 marks a hero entry, as opposed to type 2 for the trailing "see all" entry
                // added after the loop.
                heroShortInfo.type = 1;
                heroShortInfo.id = item.id;
                heroShortInfo.heroName = item.name;
                heroShortInfo.icon = item.face_url;
                heroShortInfo.heroDesc = item.desc;
                heroShortInfo.heroLabel = item.tag;
                heroShortInfo.liveNum = (int) item.live_cnt;
                heroShortInfo.algoData = new AlgoData(item.report_info);
                GLog.i(TAG, "getRecommendHeroList info=" + heroShortInfo.toString());
                resultList.add(heroShortInfo);
            }
            // One extra entry of type 2 always follows the heroes; its icon falls back to a fixed
            // local resource URI when full_entrance_url is null or empty, and its label comes from
            // the app's string resources.
            HeroShortInfo shortInfo = new HeroShortInfo();
            shortInfo.icon = TextUtils.isEmpty(recommHeroListRsp.full_entrance_url) ? "res:///2131231744" : recommHeroListRsp.full_entrance_url;
            shortInfo.heroName = BaseApplication.getApplicationContext().getResources().getString(R.string.hero_recommend_btn);
            shortInfo.type = 2;
            shortInfo.algoData = new AlgoData();
            resultList.add(shortInfo);
            // The cache holds the same list instance that is returned, so changes a caller makes
            // to the returned list also show up in the cache.
            heroRecommendInfoCache = resultList;
            return resultList;
        });
    }

    @Override
    public Observable<HeroInfoEntrance> getHeroInfoEntrance(final long anchorId, final String pId) {
        WnsClient wnsClient = WnsClient.getInstance();

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wangzhe_feature_mt_svr#get_hero_info_entrance")
                .build();
        toServiceMsg.setRequestPacket(new SGetHeroInfoEntranceReq(anchorId, pId));

        return wnsClient.sendWnsRequest(toServiceMsg, SGetHeroInfoEntranceRsp.class)
                .map(wnsResponse -> {
                    SGetHeroInfoEntranceRsp entranceRsp = wnsResponse.getData();
                    HeroInfoEntrance heroInfoEntrance = new HeroInfoEntrance();
                    // Anchor id and pId come from the method arguments, not the response, so the
                    // model always reflects what was requested.
                    heroInfoEntrance.anchorId = anchorId;
                    heroInfoEntrance.pid = pId;
                    heroInfoEntrance.heroId = entranceRsp.hero_id;
                    heroInfoEntrance.showFlag = entranceRsp.show_flag;
                    heroInfoEntrance.imageUrl = entranceRsp.entrance_url;
                    heroInfoEntrance.appId = entranceRsp.appid;
                    heroInfoEntrance.weexUrl = entranceRsp.anchorinfo_weex_url;
                    heroInfoEntrance.webUrl = entranceRsp.anchorinfo_h5_url;

                    // Each pattern swaps one placeholder for a request value. For example, with
                    // anchorId 42 and pId "ab", "…/{anchor_id}?p={p_id}" becomes "…/42?p=ab".
                    ArrayList<WebViewHelper.MatcherPattern> patterns = new ArrayList<>();
                    patterns.add(new WebViewHelper.MatcherPattern("{anchor_id}", String.valueOf(anchorId)));
                    patterns.add(new WebViewHelper.MatcherPattern("{p_id}", pId));
                    // 替换url中{anchor_id}
                    for (WebViewHelper.MatcherPattern pattern : patterns) {
                        // String.replace replaces every literal occurrence; a null or empty URL is
                        // skipped and left as received.
                        if (!TextUtils.isEmpty(heroInfoEntrance.weexUrl)) {
                            heroInfoEntrance.weexUrl = heroInfoEntrance.weexUrl.replace(pattern.pattern, pattern.replace);
                        }
                        if (!TextUtils.isEmpty(heroInfoEntrance.webUrl)) {
                            heroInfoEntrance.webUrl = heroInfoEntrance.webUrl.replace(pattern.pattern, pattern.replace);
                        }
                    }
                    return heroInfoEntrance;
                });
    }

    @Override
    public Observable<HeroDataDetail> getHeroDataDetail(long anchorId, String pId) {
        WnsClient wnsClient = WnsClient.getInstance();

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wangzhe_feature_mt_svr#get_hero_live_info")
                .build();
        toServiceMsg.setRequestPacket(new SGetHeroLiveInfoReq(anchorId, pId));

        return wnsClient.sendWnsRequest(toServiceMsg, SGetHeroLiveInfoRsp.class)
                .map(wnsResponse -> {
                    SGetHeroLiveInfoRsp heroLiveInfoRsp = wnsResponse.getData();
                    HeroDataDetail heroDataDetail = new HeroDataDetail();
                    heroDataDetail.heroId = heroLiveInfoRsp.hero_id;
                    heroDataDetail.heroWidgetIcon = heroLiveInfoRsp.hero_float_url;
                    // 主播战力数据
                    heroDataDetail.gameNick = heroLiveInfoRsp.game_nick;
                    heroDataDetail.level = heroLiveInfoRsp.level;
                    heroDataDetail.levelDesc = heroLiveInfoRsp.level_desc;
                    heroDataDetail.levelImgUrl = heroLiveInfoRsp.level_img_url;
                    heroDataDetail.winRate = heroLiveInfoRsp.winning_rate;
                    heroDataDetail.playTotals = heroLiveInfoRsp.play_tot_times;
                    heroDataDetail.heroTitle = heroLiveInfoRsp.hero_title;
                    // 英雄战力数据
                    heroDataDetail.honorName = heroLiveInfoRsp.honor_name;
                    heroDataDetail.heroName = heroLiveInfoRsp.hero_name;
                    heroDataDetail.heroFaceUrl = heroLiveInfoRsp.hero_face_url;
                    heroDataDetail.heroPlayTotals = heroLiveInfoRsp.hero_play_tot_times;
                    heroDataDetail.heroWinRate = heroLiveInfoRsp.hero_winning_rate;
                    // 英雄皮肤
                    heroDataDetail.skin = heroLiveInfoRsp.skin;
                    // 英雄荣耀称号
                    heroDataDetail.heroHonorName = heroLiveInfoRsp.hero_honor_name;
                    // 英雄装备
                    heroDataDetail.heroEquipments = getHeroEquipmentList(heroLiveInfoRsp.equipment_list);
                    // 魂力等级信息
                    heroDataDetail.posyLevel = heroLiveInfoRsp.posy_level;
                    // posy_attr_info feeds the rune-level attribute list; getHeroPosyList below
                    // reuses the same converter for each rune's own attributes.
                    heroDataDetail.skillAttrs = getHeroSkillAttrs(heroLiveInfoRsp.posy_attr_info);
                    heroDataDetail.posyList = getHeroPosyList(heroLiveInfoRsp.posy_list);
                    return heroDataDetail;
                });
    }

    @Override
    public Observable<HeroLiveList> getHeroLiveList(long anchorId, long tagId, int offset, int limit) {
        WnsClient wnsClient = WnsClient.getInstance();

        ToServiceMsg toServiceMsg = ToServiceMsg.newBuilder()
                .setCmd("pgg_wangzhe_feature_mt_svr#get_hero_live_list")
                .build();
        toServiceMsg.setRequestPacket(new SGetHeroLiveListReq(anchorId, tagId, offset, limit));

        return wnsClient.sendWnsRequest(toServiceMsg, SGetHeroLiveListRsp.class)
                .map(wnsResponse -> {
                    SGetHeroLiveListRsp heroLiveListRsp = wnsResponse.getData();
                    HeroLiveList heroLiveList = new HeroLiveList();
                    heroLiveList.heroName = heroLiveListRsp.name;
                    heroLiveList.bannerUrl = heroLiveListRsp.banner_url;
                    heroLiveList.liveNum = heroLiveListRsp.total;
                    // Wraps the raw live_data with the same end flag that isEnd is derived from on
                    // the next line.
                    heroLiveList.liveData = new FrameDataItem(4, heroLiveListRsp.is_get_over, heroLiveListRsp.live_data);
                    // True only when is_get_over equals exactly 1; any other value, including 0 or
                    // 2, means more pages are expected.
                    heroLiveList.isEnd = heroLiveListRsp.is_get_over == 1;
                    // 视频标签
                    ArrayList<HeroTagInfo> heroTagInfos = new ArrayList<>();
                    // A null tag list leaves heroTagInfos as an empty list rather than null, and
                    // the same holds for recommendAnchors below.
                    if (heroLiveListRsp.tag_info != null) {
                        for (STagLiveInfo tagLiveInfo : heroLiveListRsp.tag_info) {
                            HeroTagInfo heroTagInfo = new HeroTagInfo();
                            heroTagInfo.tagId = tagLiveInfo.tag_id;
                            heroTagInfo.tagName = tagLiveInfo.tag_desc;
                            heroTagInfo.liveCount = tagLiveInfo.live_count;
                            heroTagInfos.add(heroTagInfo);
                        }
                    }
                    heroLiveList.heroTagInfos = heroTagInfos;
                    // 推荐主播
                    ArrayList<RecommendAnchor> recommendAnchors = new ArrayList<>();
                    if (heroLiveListRsp.anchor_list != null) {
                        for (SHeroAnchorInfo sHeroAnchorInfo : heroLiveListRsp.anchor_list) {
                            RecommendAnchor recommendAnchor = new RecommendAnchor();
                            recommendAnchor.anchorId = sHeroAnchorInfo.anchor_id;
                            recommendAnchor.anchorName = sHeroAnchorInfo.nick;
                            recommendAnchor.faceUrl = sHeroAnchorInfo.face_url;
                            recommendAnchor.anchorDesc = sHeroAnchorInfo.tag_desc;
                            // Only a value of exactly 1 counts as following; every other value
                            // maps to false.
                            recommendAnchor.isFollow = sHeroAnchorInfo.is_follow == 1;
                            recommendAnchors.add(recommendAnchor);
                        }
                    }
                    heroLiveList.recommendAnchors = recommendAnchors;
                    // 分享
                    if (heroLiveListRsp.share_info != null) {
                        // When share_info is null, shareDetail is not assigned and keeps whatever
                        // HeroLiveList initializes it to.
                        ShareDetail shareDetail = new ShareDetail();
                        shareDetail.title = heroLiveListRsp.share_info.title;
                        shareDetail.content = heroLiveListRsp.share_info.desc;
                        shareDetail.thumbUrl = heroLiveListRsp.share_info.icon;
                        shareDetail.url = heroLiveListRsp.share_info.jump_url;
                        heroLiveList.shareDetail = shareDetail;
                    }
                    heroLiveList.heroImageUrl = heroLiveListRsp.head_url;
                    heroLiveList.courseUrl = heroLiveListRsp.course_url;
                    heroLiveList.videoTagId = heroLiveListRsp.tag_id;

                    // getHeroLevelInfo returns null for a missing level, so both level fields can
                    // be null and callers must check them.
                    heroLiveList.currentLevel = getHeroLevelInfo(heroLiveListRsp.current_level);
                    heroLiveList.targetLevel = getHeroLevelInfo(heroLiveListRsp.target_level);
                    // Without radar data the power lists, tips and tips id are left unassigned
                    // instead of set to empty values.
                    if (heroLiveListRsp.radar_info != null) {
                        heroLiveList.currentPower = getHeroPowerData(heroLiveListRsp.radar_info.current_detail);
                        heroLiveList.targetPower = getHeroPowerData(heroLiveListRsp.radar_info.target_detail);
                        heroLiveList.powerTips = heroLiveListRsp.radar_info.desc;
                        heroLiveList.powerTipsId = heroLiveListRsp.radar_info.report_desc_id;
                    }
                    // Null when the response has no banner.
                    heroLiveList.linkData = getLinkData(heroLiveListRsp.crack_banner);
                    return heroLiveList;
                });
    }

    /**
     * Converts equipment entries one for one. An entry without skill_info keeps only its name and
     * icon, and its skill fields stay at their defaults.
     */
    private ArrayList<HeroEquipment> getHeroEquipmentList(ArrayList<SEquipmentInfo> equipmentList) {
        ArrayList<HeroEquipment> heroEquipments = new ArrayList<>();
        if (equipmentList != null) {
            for (SEquipmentInfo item : equipmentList) {
                HeroEquipment heroEquipment = new HeroEquipment();
                heroEquipment.name = item.name;
                heroEquipment.iconUrl = item.image_url;
                if (item.skill_info != null) {
                    heroEquipment.skillType = item.skill_info.skill_type;
                    heroEquipment.skillDesc = item.skill_info.skill_desc;
                    // Moves the passive text up when there is no active description. With
                    // skill_desc "" and passive "X", skillDesc becomes "X" and skillDetail "".
                    // With skill_desc "A" and passive "X", skillDesc is "A" and skillDetail "X".
                    if (TextUtils.isEmpty(heroEquipment.skillDesc)) {
                        heroEquipment.skillDesc = item.skill_info.passive_skill_desc;
                        heroEquipment.skillDetail = "";
                    } else {
                        heroEquipment.skillDetail = item.skill_info.passive_skill_desc;
                    }
                }
                heroEquipments.add(heroEquipment);
            }
        }
        return heroEquipments;
    }

    /**
     * Copies title and info pairs; null input gives an empty list.
     */
    private ArrayList<HeroSkillAttr> getHeroSkillAttrs(ArrayList<SSkillAttrInfo> skillAttrInfos) {
        ArrayList<HeroSkillAttr> skillAttrs = new ArrayList<>();
        if (skillAttrInfos != null) {
            for (SSkillAttrInfo item : skillAttrInfos) {
                HeroSkillAttr skillAttr = new HeroSkillAttr();
                skillAttr.title = item.title;
                skillAttr.info = item.info;
                skillAttrs.add(skillAttr);
            }
        }
        return skillAttrs;
    }

    /**
     * Each rune group keeps its count text as the title and gets its own attribute list through
     * getHeroSkillAttrs.
     */
    private ArrayList<HeroPosyInfo> getHeroPosyList(ArrayList<SOnePosyGatherInfo> items) {
        ArrayList<HeroPosyInfo> heroPosyInfos = new ArrayList<>();
        if (items != null) {
            for (SOnePosyGatherInfo item : items) {
                HeroPosyInfo heroPosyInfo = new HeroPosyInfo();
                heroPosyInfo.posyTitle = item.count_info;
                heroPosyInfo.posyName = item.posy_name;
                heroPosyInfo.level = item.posy_level;
                heroPosyInfo.count = item.count;
                heroPosyInfo.imageUrl = item.posy_img_url;
                heroPosyInfo.skillAttrs = getHeroSkillAttrs(item.attr_info);
                heroPosyInfos.add(heroPosyInfo);
            }
        }
        return heroPosyInfos;
    }

    /**
     * Null in gives null out. small_icon maps to iconMin and icon to iconMax.
     */
    private HeroLevelInfo getHeroLevelInfo(SLevelDetailInfo levelInfo) {
        if (levelInfo != null) {
            HeroLevelInfo heroLevelInfo = new HeroLevelInfo();
            heroLevelInfo.name = levelInfo.name;
            heroLevelInfo.iconMin = levelInfo.small_icon;
            heroLevelInfo.iconMax = levelInfo.icon;
            heroLevelInfo.levelValue = levelInfo.value;
            return heroLevelInfo;
        }
        return null;
    }

    /**
     * Accepts exactly six radar items and converts them in order. Any other count, including null
     * or empty, returns an empty list and logs the size; the log shows "0" for null. Five items
     * give an empty list, not five values.
     */
    private ArrayList<HeroPowerItem> getHeroPowerData(ArrayList<SRadarDetailItem> items) {
        ArrayList<HeroPowerItem> heroPowerItems = new ArrayList<>();
        if (items != null && items.size() == 6) {
            for (SRadarDetailItem item : items) {
                HeroPowerItem heroPowerItem = new HeroPowerItem();
                heroPowerItem.name = item.name;
                heroPowerItem.desc = item.desc;
                heroPowerItem.value = item.value;
                heroPowerItem.maxValue = item.max_value;
                heroPowerItems.add(heroPowerItem);
            }
        } else {
            GLog.i(TAG, "getHeroPowerData items size=" + (items != null ? items.size() : "0"));
        }
        return heroPowerItems;
    }

    /**
     * Null in gives null out; otherwise copies type, picture and jump URL into a LinkData.
     */
    private LinkData getLinkData(SCrackBannerDetailInfo crackBannerDetailInfo) {
        if (crackBannerDetailInfo != null) {
            LinkData linkData = new LinkData();
            linkData.type = crackBannerDetailInfo.type;
            linkData.image = crackBannerDetailInfo.pic;
            linkData.target = crackBannerDetailInfo.jump_url;
            return linkData;
        }
        return null;
    }

    /**
     * Hands heroItems out to the walls in order, six per wall, with heroPosition carried across
     * walls so no hero is used twice. With 3 walls and 14 heroes, wall 1 takes heroes 0–5 and wall
     * 2 takes 6–11. Wall 3 gets only 12–13 and is dropped, so two walls are returned. Once the
     * heroes run out, any later wall gets none and is dropped too.
     */
    private ArrayList<HeroWallDetail> getHeroWallDetails(ArrayList<SRecommWallItem> wallItems, ArrayList<SRecommHeroNewItem> heroItems) {
        ArrayList<HeroWallDetail> heroWallDetails = new ArrayList<>();
        if (wallItems != null && wallItems.size() > 0 && heroItems != null && heroItems.size() > 0) {
            int heroPosition = 0; // 取英雄的位置，按wallItems数量取额
            for (SRecommWallItem wallItem : wallItems) {
                HeroWallDetail heroWallDetail = new HeroWallDetail();
                // Every wall built here is tagged with data source 1.
                heroWallDetail.dataFrom = 1;
                heroWallDetail.desc = wallItem.recomm_desc;
                heroWallDetail.middleUrl = wallItem.middle_face_url;
                heroWallDetail.leftUrl = wallItem.left_face_url;
                heroWallDetail.rightUrl = wallItem.right_face_url;
                heroWallDetail.heroList = new ArrayList<>();
                // 以6个为限制挨个取下来，保证个数是需要的数量
                int eachWallPosition = 0;
                // Stops at whichever comes first: the end of heroItems or six heroes for this
                // wall.
                while (heroPosition < heroItems.size() && eachWallPosition < 6) {
                    SRecommHeroNewItem item = heroItems.get(heroPosition);
                    HeroWallItem heroWallItem = new HeroWallItem();
                    heroWallItem.id = item.id;
                    heroWallItem.name = item.name;
                    heroWallItem.recommendReason = item.recomm_reason;
                    heroWallItem.recommendType = item.recomm_type;
                    heroWallItem.heroImage = item.face_url;
                    AlgoData algoData = new AlgoData();
                    // Parses algo_id only when it is non-empty and made of digits alone; "-5",
                    // "12a", null or "" all give 0.
                    algoData.algoId = !TextUtils.isEmpty(item.algo_id) && TextUtils.isDigitsOnly(item.algo_id) ? Long.parseLong(item.algo_id) : 0;
                    algoData.algoSource = item.algo_type;
                    heroWallItem.algoData = algoData;
                    // Index within the current wall, from 0 to 5, reset for each wall.
                    heroWallItem.position = eachWallPosition;
                    heroWallDetail.heroList.add(heroWallItem);
                    heroPosition++;
                    eachWallPosition++;
                    // Overwritten on every pass, so the wall ends up with the recommend type of
                    // its last hero, the one at index 5 when the wall is full.
                    heroWallDetail.recommendType = heroWallItem.recommendType;
                }
                // 每一列有且必须有6个
                if (heroWallDetail.heroList.size() == 6) {
                    heroWallDetails.add(heroWallDetail);
                } else {
                    GLog.i(TAG, "getHeroWallDetails heroList size=" + heroWallDetail.heroList.size());
                }
            }
        }
        return heroWallDetails;
    }

    /**
     * Builds RecommendHeroInfo entries, stored in a list of the HeroShortInfo supertype, each with
     * type 1 and recommendType set to the given classify type; null input gives an empty list.
     */
    private ArrayList<HeroShortInfo> getRecommendHeroList(ArrayList<SRecommHeroItem> recommHeroItems, int classifyType) {
        ArrayList<HeroShortInfo> heroShortInfos = new ArrayList<>();
        if (recommHeroItems != null) {
            for (SRecommHeroItem item : recommHeroItems) {
                RecommendHeroInfo info = new RecommendHeroInfo();
                info.type = 1;
                info.heroId = item.id;
                info.heroName = item.name;
                info.icon = item.face_url;
                info.recommendUserNick = item.relate_nick;
                info.recommendReason = item.recomm_reason;
                info.recommendType = classifyType;
                info.algoData = new AlgoData(item.report_info);
                heroShortInfos.add(info);
            }
        }
        return heroShortInfos;
    }

    /**
     * Flattens the classify sets into one list. Each set adds a header entry of type 0, then an
     * optional grouped entry of type 5, then its heroes as type 1 entries. The grouped entry holds
     * a type 4 header followed by the strong heroes. A set with 2 strong heroes and 3 heroes adds
     * 5 entries, and the grouped one among them holds 3 items.
     */
    private ArrayList<HeroShortInfo> getHeroItemList(ArrayList<SHeroClassifySet> classifyTypes) {
        ArrayList<HeroShortInfo> heroShortInfos = new ArrayList<>();
        if (classifyTypes != null) {
            for (SHeroClassifySet item : classifyTypes) {
                HeroShortInfo info = new HeroShortInfo();
                info.type = 0;
                info.title = item.type_name;
                info.icon = item.type_url;
                heroShortInfos.add(info);
                if (item.strong_heros != null && item.strong_heros.size() > 0) {
                    RecommendHeroList recommendHeroList = new RecommendHeroList();
                    recommendHeroList.type = 5;
                    RecommendHeroInfo heroInfoHeader = new RecommendHeroInfo();
                    heroInfoHeader.type = 4;
                    // Reads the levelUrl field, which getHeroList sets from the same response
                    // before calling this method.
                    heroInfoHeader.icon = levelUrl;
                    recommendHeroList.recommendHeros.add(heroInfoHeader);
                    for (SHeroItem heroItem : item.strong_heros) {
                        RecommendHeroInfo recommendHeroInfo = new RecommendHeroInfo();
                        recommendHeroInfo.type = 1;
                        recommendHeroInfo.icon = heroItem.face_url;
                        recommendHeroInfo.heroId = heroItem.id;
                        recommendHeroInfo.heroName = heroItem.name;
                        recommendHeroInfo.recommendReason = heroItem.desc;
                        // The cast narrows live_cnt to int, matching how hero entries fill liveNum
                        // elsewhere in this class.
                        recommendHeroInfo.liveNum = (int) heroItem.live_cnt;
                        recommendHeroList.recommendHeros.add(recommendHeroInfo);
                    }
                    heroShortInfos.add(recommendHeroList);
                }
                // A set with no heroes still keeps its header entry and any strong-hero group.
                if (item.heros != null && item.heros.size() != 0) {
                    for (SHeroItem his : item.heros) {
                        HeroShortInfo shortInfo = new HeroShortInfo();
                        shortInfo.type = 1;
                        shortInfo.id = his.id;
                        shortInfo.heroName = his.name;
                        shortInfo.icon = his.face_url;
                        shortInfo.heroDesc = his.desc;
                        shortInfo.heroLabel = his.tag;
                        shortInfo.liveNum = (int) his.live_cnt;
                        shortInfo.algoData = new AlgoData(his.report_info);
                        heroShortInfos.add(shortInfo);
                    }
                }
            }
        }
        return heroShortInfos;
    }

    /**
     * Returns null on non-debug builds. On debug builds it returns four SHeroItem entries with
     * identical name and description and empty face URLs, and all other fields keep their
     * defaults.
     */
    private ArrayList<SHeroItem> testRecommendForClassify() {
        if (!AppSetting.isDebugVersion) {
            return null;
        }
        ArrayList<SHeroItem> items = new ArrayList<>();
        SHeroItem item = new SHeroItem();
        item.name = "Caocao";
        item.desc = "test";
        item.face_url = "";
        items.add(item);
        item = new SHeroItem();
        item.name = "Caocao";
        item.desc = "test";
        item.face_url = "";
        items.add(item);
        item = new SHeroItem();
        item.name = "Caocao";
        item.desc = "test";
        item.face_url = "";
        items.add(item);
        item = new SHeroItem();
        item.name = "Caocao";
        item.desc = "test";
        item.face_url = "";
        items.add(item);
        return items;
    }
}
