/*
 * Turns one frame item of a live home feed into an ordered list of ItemViewConfig rows for a list
 * adapter, and picks the rows by the item's styleType. A caller builds one instance per frame item
 * and passes the activity, a shared list of live stream URLs, the full frame list, the item's
 * position and a source code, then calls getViewData. Most branches cast objData to the type their
 * style expects, drop the block by returning null when its inner list is empty, and wrap the data
 * with a view type. Several branches pair cards two per row or add spacer lines. Some branches
 * also write into shared state: the passed URL list, static fields here and in GetLiveFrameList,
 * HeroRepositoryImpl, HomeTopicPageListCreator, and fields of the passed data objects.
 */
package com.tencent.jaltalor.presentation.viewmodels;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.FrameDataSimple;
import com.tencent.jaltalor.data.StyleType;
import com.tencent.jaltalor.data.model.live.AllLiveListData;
import com.tencent.jaltalor.data.model.live.AnchorData;
import com.tencent.jaltalor.data.model.live.BaguaListData;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.live.CategoryIconData;
import com.tencent.jaltalor.data.model.live.CrackBannerData;
import com.tencent.jaltalor.data.model.live.DakaListData;
import com.tencent.jaltalor.data.model.live.GameData;
import com.tencent.jaltalor.data.model.live.GameDataItem;
import com.tencent.jaltalor.data.model.live.GameDispatchBanner;
import com.tencent.jaltalor.data.model.live.GameDispatchBeanKt;
import com.tencent.jaltalor.data.model.live.GameDispatchData;
import com.tencent.jaltalor.data.model.live.GameLayoutData;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.model.live.LiveVideoBannerLayoutData;
import com.tencent.jaltalor.data.model.live.ProgramSubscribeData;
import com.tencent.jaltalor.data.model.live.QuickModuleEntryData;
import com.tencent.jaltalor.data.model.live.TopicVideoData;
import com.tencent.jaltalor.data.model.live.UserFollowData;
import com.tencent.jaltalor.data.model.live.VoiceData;
import com.tencent.jaltalor.data.model.personal.UserFollowItem;
import com.tencent.jaltalor.data.model.toutiao.toutiaoitem.ToutiaoList;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.live.GetLiveFrameList;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.preinstance.impl.HomeTopicPageListCreator;
import com.tencent.jaltalor.presentation.activity.MoreDetailActivity;
import com.tencent.jaltalor.presentation.widget.video.index.data.AnchorItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexLineDividerItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.LiveFollowData;
import com.tencent.jaltalor.presentation.widget.video.index.data.LiveTitleItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.TopMenuData;
import com.tencent.jaltalor.presentation.widget.video.index.data.VideoCardItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.giftrank.LiveIndexGiftRankData;
import com.tencent.jaltalor.presentation.widget.video.index.data.lbsmatch.LbsMatchData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabData;
import com.tencent.jaltalor.protocol.JaltaLorHomepageFrame.SDispenseExt;
import com.tencent.wns.util.WupTool;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Instance fields are fixed by the constructor, but getViewData changes the objects they refer to,
 * so calling it twice on one instance can give different results (see the game-select and
 * tag-video branches).
 */
public class BaseDataToViewData {
    private static final String TAG = "BaseDataToViewData";
    /**
     * Codes for the screen a list was opened from. Of these, only FROM_LIVE_FRAGMENT is read in
     * this class, as the default of mFrom. The values are not in declaration order and some
     * numbers are skipped, so when adding one, check every existing value for a clash instead of
     * incrementing the last.
     */
    public static final int FROM_TEST_ACTIVITY = -1
            , SOURCE_TYPE_UNKNOWN = 0
            , FROM_VIDEO_TAB = 1//1
            , FROM_TAG_DETAIL = 2//2
            , FROM_DEMAND_VIDEO_ROOM = 3//3
            , FROM_ANCHOR_CARD = 4//4
            , FROM_GAME_DETAIL = 5//5
            , FROM_EXTERNAL_PAGE = 6//6
            , FROM_HERO_DEMAND = 7//7
            , FROM_SEARCH = 8//8
            , FROM_LIVE_VIDEO_ROOM = 9//9
            , FROM_WATCH_HISTORY = 10//10
            , FROM_NOPROGRAM_RECOMMEND = 11//11
            , FROM_LEAGUE_HOT = 12//12
            , FROM_COMPETE_RECOMMEND = 13//13
            , FROM_LEAGUE_GAME_BRIEF = 14//14
            , FROM_QGC = 15//15
            , FROM_LIVE_ANCHOR_LIST = 16//16
            , FROM_MORE_FRAGMENT = 17//17
            , FROM_LIVE_RECOMMEND_ENTRY = 18//18
            , FROM_MY_FOLLOW = 19//19
            , FROM_LIVE_FRAGMENT = 20//20
            , FROM_LIVEROOM_RECOMMEND = 21//21
            , FROM_LIVEROOM_HISTORY = 22//22
            , FROM_BANNER = 23//外链
            , FROM_HERO_LIVE = 24
            , FROM_ATTENTION_TAB = 25//直播2级列表的-关注
            , FROM_MATCH_TAB = 29 //直播2级列表的-赛事
            , FROM_USER_CARD = 28 //直播2级列表的-用户推荐
            , FROM_LIVE_SECONDARY_TAB = 30//直播2级列表
            , FROM_GAME_TAB = 31//直播2级-游戏tab
            , FROM_ATTENTION_CHANNEL_TAB = 27//直播2级-关注频道的游戏tab
            , FROM_LIVE_TOP_TAB = 35//一级浮窗
            , FROM_TOP_VIDEO_FRAGMENT = 36//一级浮窗视频tab
            , FROM_VIDEO_MASK = 34//一级浮窗视频2级悬浮
            , FROM_GAME_TAB_OF_VIDEO_TAB = 37//视频tab下的子游戏tab
            , FROM_HOME_VIDEO_MODULE = 38//主播个人主页视频模块
            , FROM_ANCHOR_HOME_VIDEO = 39//主播个人主页视频更多对应的面包屑页面
            , FROM_ENTERTAINMENT_TAB = 71//附近的人一级浮窗
            , FROM_LIVE_VIDEO_BANNER = 72 //直播tab banner
            , FROM_LIVE_SECOND_FLOOR = 73 //直播2楼
            , FROM_FOLLOW_ATTEN_SUB_LIVE_TAB = 74 //直播tab关注子游戏
            , FROM_SEARCH_GAME_LIVE = 75 //游戏搜索更多游戏直播
            , FROM_CAROUSEL_LIST = 76// 轮播频道页
            , FROM_CAROUSEL_FOLLOW = 77// 轮播频道页
            , FROM_FLOAT_WINDOW = 70 //弹幕浮窗
            , FROM_TV_DANMAKU = 50//新版跑马灯
            , FROM_GUARDIAN_PANEL = 51//守护面板的所有主播试听入口
            , FROM_GUARDIAN_DANMAKU_MEDAL = 52 //守护的用户在弹幕聊天中自己发送的弹幕
            , FROM_HOME_GAME_DISPATCH = 53 //首页游戏任务6宫格
            , FROM_HOME_FROM_ALL_LIVE_LIST = 54 //推荐直播列表
            , FROM_HOME_FROM_ALL_LIVE_ACTIVITY = 55 // 推荐直播列表
            , FROM_VIDEO_TAG_TOPIC = 56 //视频标签话题
            , FROM_ALL_GAME_TAB = 57; // 全量游戏tab
    /**
     * The single frame item that getViewData converts: its styleType picks the branch and its
     * objData supplies the payload, which several branches modify in place.
     */
    private FrameDataItem mDomainData;
    /**
     * Read only by the anchor title's click listener to start MoreDetailActivity, so any row
     * holding that listener also keeps this activity reachable.
     */
    private Activity mActivity;

    /**
     * Caller-owned accumulator of live stream URLs; the live banner branch appends to it and skips
     * URLs already present, so one list can gather URLs across several frame items.
     */
    private ArrayList<String> mLiveUrls;
    /**
     * Feed position of this frame item, copied into video cards and crack banners; the constructor
     * always replaces this initial value.
     */
    private int mPos = 0;
    /**
     * Source code from the FROM_ constants, stamped on title and card data; the constructor always
     * overwrites this default.
     */
    private int mFrom = FROM_LIVE_FRAGMENT;
    /**
     * Full frame list of the page, handed only to GameItemData in the game-select branch.
     */
    private List<FrameDataSimple> mFrameDataItems;

    /**
     * Layout id of the most recent all-live-list block converted by any instance. Because it is
     * static, it persists across instances until another such block replaces it, and it stays
     * empty until the first one is seen.
     */
    public static String AllLiveListLayoutId = "";
    /**
     * Stores references only and checks no argument, so a null frame item or URL list fails later,
     * inside getViewData, not here.
     */
    public BaseDataToViewData(Activity mActivity, FrameDataItem mDomainData, ArrayList<String> mLiveUrls, List<FrameDataSimple> mFrameDataItems, int mPos, int mFrom) {
        this.mDomainData = mDomainData;
        this.mActivity = mActivity;
        this.mLiveUrls = mLiveUrls;
        this.mFrameDataItems = mFrameDataItems;
        this.mPos = mPos;
        this.mFrom = mFrom;
    }

    /**
     * Returns the rows for this frame item in display order. It returns null when a branch finds
     * its inner list empty. It returns an empty list when objData is not of the expected type,
     * when the style matches no case, or when a branch adds nothing. Callers must treat null and
     * empty as different results.
     */
    public ArrayList<ItemViewConfig> getViewData() {
        ArrayList<ItemViewConfig> targetInfos = new ArrayList<>();
        switch (mDomainData.styleType) {
            case StyleType.STYLE_TYPE_LIVE_BANNER: {
                BannerData bannerData = (BannerData) mDomainData.objData;
                // Writes the frame's tab scene into the banner object itself, so anyone else
                // holding that object sees the change.
                bannerData.tabId = mDomainData.tabScene;
                ArrayList<BannerData.BannerItem> dataList = bannerData.dataList;
                if (Checker.isEmpty(dataList)) {
                    return null;
                }
                ArrayList<BannerData.BannerItem> data = new ArrayList<>();
                //添加直播链接
                for (BannerData.BannerItem item : dataList) {
                    data.add(item);
                    // Only items with videoType 1 contribute URLs; contains keeps the shared list
                    // free of duplicates, at the cost of a linear scan per item.
                    if (item.videoInfo.videoType == 1 && !mLiveUrls.contains(item.videoInfo.url)) {
                        mLiveUrls.add(item.videoInfo.url);
                    }
                }
                // The banner is framed by two 10dp spacer lines, giving three rows in order:
                // spacer, banner, spacer.
                int bannerTopMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F);
                IndexLineDividerItem dividerItem = new IndexLineDividerItem(bannerTopMargin);
                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE, dividerItem));
                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_BANNER, bannerData));
                int bannerBottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F);
                IndexLineDividerItem bottomItem = new IndexLineDividerItem(bannerBottomMargin);
                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE, bottomItem));
                break;
            }
            case StyleType.STYLE_TYPE_GAME_SMALL_BLOCK:
            case StyleType.STYLE_TYPE_RACE_SMALL_BLOCK: {
                // If objData is any other type, the case falls through to break and yields an
                // empty list, not null.
                if (mDomainData.objData instanceof GameLayoutData) {
                    GameLayoutData data = (GameLayoutData) mDomainData.objData;
                    List<GameDataItem> list = data.getData();
                    if (Checker.isEmpty(list)) {
                        return null;
                    }
                    // 游戏卡片标题
                    if (!TextUtils.isEmpty(mDomainData.name) && (list.size() >= 2)) {
                        //添加数据
                        LiveTitleItemData item = new LiveTitleItemData(mDomainData.layoutType, mDomainData.name, mDomainData.layoutId, mDomainData.rightDesc, mDomainData.newGameTag, mDomainData.capsuleTagId, mDomainData.capsuleSubTagId, mDomainData.appName,null);
                        // The title row appears only when the frame has a name and at least two
                        // items. Its row count is the number of complete pairs: 5 items give 5/2 =
                        // 2 rows.
                        item.from = this.mFrom;
                        item.setVideoRows(list.size()/2);
                        targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TITLE, item,mDomainData.layoutId));
                    }
                    // Extension rows go after the title and before the cards; only two extCmd
                    // values are recognised, and any other is skipped without a row.
                    if (mDomainData.extendItems != null && mDomainData.extendItems.size() > 0) {
                        for (FrameDataItem.FrameDataExtendItem exitem : mDomainData.extendItems) {
                            if (TextUtils.equals("JaltaLorWangzheFeature.SGetRecommHeroListRsp",exitem.extCmd)) {
                                // This cast relies on extCmd to identify the payload type. The
                                // block's layoutId becomes the hero data's app id and is also
                                // registered with the HeroRepositoryImpl singleton, so every
                                // conversion of such a block adds to that global state.
                                HeroNavData lath = (HeroNavData)exitem.extLiveData;
                                lath.setAppId(mDomainData.layoutId);
                                HeroRepositoryImpl.getInstance().addAppId(mDomainData.layoutId);
                                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_HERO,exitem.extLiveData));
                            } else if (TextUtils.equals("JaltaLorInteractiveArea.InteractiveButtonList", exitem.extCmd)) {
                                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_INTERACTIVE,exitem.extLiveData));
                            }
                        }
                    }
                    // Cards are grouped two per row: an even index starts a new pair list, and an
                    // odd index completes it and adds the row. With 5 items, indices 0–1 and 2–3
                    // become rows, and the card for index 4 is built but never added, so a row
                    // never holds a single card.
                    ArrayList<VideoCardItemData> dataList = null;
                    for (int i = 0; i < list.size(); i++) {
                        int cardRowPos = i % 2; //左右卡片
                        if (cardRowPos == 0) {
                            dataList = new ArrayList<>();
                        }
                        GameDataItem videoCardInfo = list.get(i);
                        // Only a layoutId of exactly "hot" marks the cards as hot; the comparison
                        // is case sensitive.
                        boolean isHotCard = TextUtils.equals(mDomainData.layoutId,"hot");
                        // Each card records its index i inside the block together with mPos, the
                        // block's position in the feed.
                        VideoCardItemData cardData = new VideoCardItemData(videoCardInfo, mDomainData.layoutId, mDomainData.name, this.mFrom, i, mPos, isHotCard);
                        dataList.add(cardData);
                        if (cardRowPos == 1) {
                            // The row type depends on the whole block's aspect ratio, so every row
                            // of one block uses the same big or small layout.
                            if (isBigImage(data)) {
                                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_BIG,dataList));
                            } else {
                                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL,dataList));
                            }
                        }
                    }
                }
                break;
            }
            case StyleType.STYLE_TYPE_ANCHOR: {
                // This branch casts without an instanceof check, so objData must be AnchorData
                // whenever this style is used.
                AnchorData data = (AnchorData) mDomainData.objData;
                if (Checker.isEmpty(data.dataList)) {
                    return null;
                }
                int type = mDomainData.layoutType;
                String name = mDomainData.name;
                String layoutId = mDomainData.layoutId;
                String id = mDomainData.newGameTag;
                int capsuleTagId = mDomainData.capsuleTagId;
                String capsuleSubTagId = mDomainData.capsuleSubTagId;
                String appName = mDomainData.appName;
                // A click on the title reports event 10010405, then opens MoreDetailActivity with
                // 2, an empty string and the frame name; the name is read from mDomainData at
                // click time, not when the listener is built.
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 上报入口点击
                        ReportConfig.newBuilder("10010405").report();
                        MoreDetailActivity.startMoreDetailActivity(mActivity, 2, "", mDomainData.name);
                    }
                };
                // Unlike the game title, the right description here is always empty, and the row
                // uses the fixed key "layoutId_anchor" instead of the frame's layoutId.
                LiveTitleItemData anchorData = new LiveTitleItemData(type, name, layoutId, "", id, capsuleTagId, capsuleSubTagId, appName, listener);
                anchorData.from = this.mFrom;
                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TITLE,anchorData,"layoutId_anchor"));

                // All anchor items go into one row, however many there are.
                ArrayList<AnchorData.AnchorItem> landCardDataList = data.dataList;
                AnchorItemData anchorItemData = new AnchorItemData(landCardDataList);
                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_ANCHOR,anchorItemData));
                break;
            }
            case StyleType.STYLE_TYPE_GAME_SELECT: {
                GameData gameData = (GameData) mDomainData.objData;
                if (Checker.isEmpty(gameData.dataList)) {
                    return null;
                }
                // Reverses the payload's list in place. Anyone else holding gameData sees the new
                // order, and converting the same frame item twice restores the original order.
                Collections.reverse(gameData.dataList);
                GameItemData gameItemData = new GameItemData(gameData.dataList, mFrameDataItems);
                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SELECT, gameItemData));
                break;
            }
            case StyleType.STYLE_TYPE_PROGRAM_SUBSCRIBE: {
                if (mDomainData.objData instanceof ProgramSubscribeData) {
                    ProgramSubscribeData programData = (ProgramSubscribeData) mDomainData.objData;
                    // The frame name is copied into the data before the emptiness check, so it is
                    // set even when null is returned.
                    programData.name = mDomainData.name;
                    if (Checker.isEmpty(programData.programItemList)) {
                        return null;
                    }
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_PROGRAM_SUBSCRIBE, programData, mDomainData.layoutId));
                }
                break;
            }
            case StyleType.STYLE_TYPE_TOP_MENU: {
                if (mDomainData.objData instanceof TopMenuData) {
                    TopMenuData data = (TopMenuData) mDomainData.objData;
                    if (Checker.isEmpty(data.dataList)) {
                        return null;
                    }
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TOP_MENU,data));
                }
                break;
            }
            case StyleType.STYLE_TYPE_USER_FOLLOW: {
                if (mDomainData.objData instanceof UserFollowData) {
                    UserFollowData userFollowData = (UserFollowData) mDomainData.objData;
                    // This is the only empty check that logs a warning, with the layout type,
                    // before returning null.
                    if (Checker.isEmpty(userFollowData.mFollowData)) {
                        GLog.w(TAG, "parse domain data failed, data is empty, type=" + mDomainData.layoutType);
                        return null;
                    }
                    List<UserFollowItem> followData = userFollowData.mFollowData;
                    LiveFollowData liveFollowData = new LiveFollowData(followData);
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_USER_FOLLOW,liveFollowData));

                }
                break;
            }
            case StyleType.STYLE_TYPE_CRACK_BANNER: {
                if (mDomainData.objData instanceof CrackBannerData) {
                    CrackBannerData bannerData = (CrackBannerData) mDomainData.objData;
                    // Records the feed position on the data in both cases; the bottom case then
                    // overrides it.
                    bannerData.pos = mPos;
                    // A non-bottom banner becomes an inline row. A bottom banner adds no row. It
                    // is parked in the static GetLiveFrameList.bottomCrackBananerData with pos -1,
                    // but only when that slot is empty. The first bottom banner stays there until
                    // other code clears the slot, and this call returns an empty list.
                    if (!bannerData.isBottom) {
                        targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_CRACK_BANNER,mDomainData.objData));
                    } else {// bottom 单独处理
                        if (GetLiveFrameList.bottomCrackBananerData == null) {
                            GetLiveFrameList.bottomCrackBananerData = bannerData;
                            GetLiveFrameList.bottomCrackBananerData.pos = -1;
                        }
                    }
                    break;
                }
                break;
            }
            case StyleType.STYLE_TYPE_LBS_MATCH: {
                if (mDomainData.objData instanceof LbsMatchData) {
                    LbsMatchData data = (LbsMatchData) mDomainData.objData;
                    if (Checker.isEmpty(data.esportList)) {
                        return null;
                    }
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LBS_MATCH_ITEM,data));
                }
                break;
            }
            case StyleType.STYLE_TYPE_TOP_GAME_TAB: {
                if (mDomainData.objData instanceof TopGameTabData) {
                    TopGameTabData data = (TopGameTabData) mDomainData.objData;
                    if (Checker.isEmpty(data.tabList)) {
                        return null;
                    }

                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TOP_GAME_TAB,data));
                }
                break;
            }
            case StyleType.STYLE_TYPE_ANCHOR_RANK: {
                GLog.i(TAG, "case = case StyleType.STYLE_TYPE_ANCHOR_RANK");
                // When objData is not LiveIndexGiftRankData, only the entry log is written and an
                // empty list is returned.
                if (mDomainData.objData instanceof LiveIndexGiftRankData) {
                    LiveIndexGiftRankData data = (LiveIndexGiftRankData) mDomainData.objData;
                    if (data != null) {
                        GLog.i(TAG, "rankList.size = " + data.rankList.size());
                    }
                    if (Checker.isEmpty(data.rankList)) {
                        GLog.i(TAG, "rankList isEmpty!, return !");
                        return null;
                    }
                    GLog.i(TAG, "add liveIndexGiftRankData title = " + data.title + ", type = " + data.type);
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_RANK_ITEM,data));
                }
                break;
            }
            case StyleType.STYLE_TYPE_TAG_VIDEO: {
                if (mDomainData.objData instanceof TopicVideoData) {

                    // The spacer row is added before the emptiness check; when the video list is
                    // empty the method returns null, and the spacer is discarded with the list.
                    int bannerBottomMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F);
                    int bannerBottomColor = BaseApplication.getColor(R.color.blank_color);
                    IndexLineDividerItem bottomItem = new IndexLineDividerItem(bannerBottomMargin, bannerBottomColor);
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE, bottomItem));

                    TopicVideoData topicVideoData = (TopicVideoData) mDomainData.objData;
                    List<VodDetailItem> data = topicVideoData.getVodList();
                    if (Checker.isEmpty(data)) {
                        return null;
                    }
                    //将第二项视频移到第一项显示
                    if(data.size()>1){
                        // Swaps the first two videos in the shared list in place: [A, B, C]
                        // becomes [B, A, C]. Converting the same data again swaps them back.
                        VodDetailItem secVod = data.remove(1);
                        data.add(0, secVod);
                    }
                    // Publishes the video count to static state in HomeTopicPageListCreator; the
                    // count covers every video in the list.
                    HomeTopicPageListCreator.setRsp_Video_Count(data.size());
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TAG_VIDEO, topicVideoData));
                    break;
                }
                break;
            }
            case StyleType.STYLE_TYPE_TOUTIAO: {
                if (mDomainData.objData instanceof ToutiaoList) {
                    ToutiaoList list = (ToutiaoList) mDomainData.objData;
                    if (Checker.isEmpty(list.toutiaoItems)) {
                        return null;
                    }
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TOUTIAO_MESSAGE, list));
                }
                break;
            }
            case StyleType.STYLE_TYPE_GAME_DISPATH: {
                if (mDomainData.objData instanceof GameLayoutData) {
                    GameLayoutData data = (GameLayoutData) mDomainData.objData;
                    // Allows at most two dispatch rows of two games each. 5 items give min(5/2, 2)
                    // = 2 rows using indices 0–3, 3 items give 1 row, and 0 or 1 items give none;
                    // items past index 3 are never shown.
                    int count = Math.min(data.getData().size() / 2, 2);
                    List<FrameDataItem.FrameDataExtendItem> eventList = mDomainData.extendItems;
                    // -1 is the color passed on when no background color parses; as an ARGB int it
                    // equals opaque white, so a white background and a missing one reach the rows
                    // as the same value.
                    int colorValue = -1;
                    if (eventList != null && eventList.size() > 0) {
                        // Only the first extension item is read; its extData carries the dispatch
                        // settings as WUP-encoded bytes.
                        FrameDataItem.FrameDataExtendItem item = eventList.get(0);

                        if (item != null) {
                            if (item.extData != null) {
                                // Decodes extData into SDispenseExt with WupTool; its fields set
                                // both the banner and the background color of the rows.
                                SDispenseExt sDispenseExt = WupTool.decodeWup(SDispenseExt.class, item.extData);
                                String game_detail = sDispenseExt.game_detail;
                                String gameBgColor = "";
                                if (!TextUtils.isEmpty(sDispenseExt.background_color)) {
                                    gameBgColor = sDispenseExt.background_color;
                                }
                                String gameBgUrl = "";
                                if (!TextUtils.isEmpty(sDispenseExt.background_url)) {
                                    gameBgUrl = sDispenseExt.background_url;
                                }
                                // If the color string does not parse, the exception is swallowed
                                // and colorValue stays -1, so the dispatch rows are still built.
                                if (!TextUtils.isEmpty(gameBgColor)) {
                                    try {
                                        colorValue = Color.parseColor(gameBgColor);
                                    } catch (Exception e) {

                                    }
                                }
                                // The spacer and the banner are added only when a background URL
                                // is present; without one, the block shows only dispatch rows.
                                if (!TextUtils.isEmpty(gameBgUrl)) {
                                    int bannerTopMargin = DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F);
                                    int backgroundColor = BaseApplication.getColor(R.color.blank_color);
                                    IndexLineDividerItem dividerItem = new IndexLineDividerItem(bannerTopMargin, backgroundColor);
                                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE, dividerItem));
                                    // The banner carries the row count, a subscription status from
                                    // genGameStatus (support_subscribe and is_subscribed each
                                    // compared to 1), and an H5 flag from is_h5 == 1.
                                    GameDispatchBanner banner = new GameDispatchBanner(gameBgUrl, mDomainData.layoutId,
                                            sDispenseExt.android_scheme_url, sDispenseExt.android_package_name,count,
                                            sDispenseExt.game_name,mDomainData.layoutType, GameDispatchBeanKt.genGameStatus(sDispenseExt.support_subscribe == 1,sDispenseExt.is_subscribed == 1),
                                             sDispenseExt.is_h5 == 1,sDispenseExt.game_detail,
                                            sDispenseExt.h5_url,0);
                                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_DISPATCH_BANNER,banner,mDomainData.layoutId));
                                }
                            }
                        }
                    }
                    // Row i takes items 2i and 2i+1 and is numbered i + 1, so row numbers start at
                    // 1; every row gets the same total count and the same parsed color.
                    for (int i = 0; i < count; i++) {
                        List<GameDataItem> list = new ArrayList<>();
                        list.add(data.getData().get(i * 2));
                        list.add(data.getData().get(i * 2 + 1));
                        int itemCount = count;
                        GameDispatchData dispatchData = new GameDispatchData(list, colorValue, itemCount,
                                mDomainData.layoutId, i + 1,0);
                        targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_DISPATCH_DATA,dispatchData,mDomainData.layoutId));
                    }
                }
                break;
            }
            case StyleType.STYLE_TYPE_ALL_LIVE_LIST: {
                if (mDomainData.objData instanceof AllLiveListData) {
                    // Sets the static layout id before adding the title row, so it changes even if
                    // the caller later discards the returned rows.
                    AllLiveListLayoutId = mDomainData.layoutId;
                    // Only a title row is built here; the whole list payload goes into that row.
                    Object data = mDomainData.getObjData();
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_ALL_LIVE_LIST_TITLE,data));

                }
                break;
            }
            case StyleType.STYLE_TYPE_QUICK_MODULE_ENTRY: {
                if (mDomainData.objData instanceof QuickModuleEntryData) {
                    Object data = mDomainData.getObjData();
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_QUICK_MODULE_ENTRY,data));

                }
                break;
            }
            case StyleType.STYLE_TYPE_VOICE_ROOM: {
                if (mDomainData.objData instanceof VoiceData) {
                    VoiceData data = (VoiceData) mDomainData.objData;
                    // An empty voice list adds nothing and gives an empty list, not null as the
                    // game branch does.
                    if (!data.getDataList().isEmpty()) {
                        //添加数据
                        LiveTitleItemData item = new LiveTitleItemData(
                                mDomainData.layoutType,
                                mDomainData.name,
                                mDomainData.layoutId,
                                mDomainData.rightDesc,
                                mDomainData.newGameTag,
                                mDomainData.capsuleTagId,
                                mDomainData.capsuleSubTagId,
                                mDomainData.appName,
                                null
                        );
                        item.from = this.mFrom;
                        // The row count is the number of complete pairs, as in the game branch: 3
                        // rooms give 1 row.
                        item.setVideoRows(data.getDataList().size()/2);
                        targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_TITLE, item,mDomainData.layoutId));

                        //添加数据
                        ArrayList<VideoCardItemData> dataList = new ArrayList<>();
                        for (int i = 0; i < data.getDataList().size(); i++) {
                            int cardRowPos = i % 2; //左右卡片
                            if (cardRowPos == 0) {
                                dataList = new ArrayList<>();
                            }
                            VoiceRoomItem tmp = data.getDataList().get(i);
                            // Writes the room's index into the room item itself, changing the
                            // payload.
                            tmp.setPos(i);
                            // Voice cards always pass false for the hot flag.
                            VideoCardItemData cardData = new VideoCardItemData(tmp, mDomainData.layoutId, mDomainData.name, this.mFrom, i, mPos, false);
                            dataList.add(cardData);
                            if (cardRowPos == 1) {
                                targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_VOICE_ITEM,dataList));
                            }
                        }
                    }
                }
                break;
            }
            case StyleType.STYLE_TYPE_LIVE_VIDEO_BANNER: {
                if (mDomainData.objData instanceof LiveVideoBannerLayoutData) {
                    LiveVideoBannerLayoutData data = (LiveVideoBannerLayoutData) mDomainData.getObjData();
                    // Copies the tab scene onto the data, as the live banner branch does with
                    // tabId.
                    data.setTabScene(mDomainData.tabScene);
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LIVE_VIDEO_BANNER,data));
                }
                break;
            }
            case StyleType.STYLE_TYPE_CATEGORY_ICON: {
                if (mDomainData.objData instanceof CategoryIconData) {
                    // Category icons get no emptiness check, so an empty payload still produces a
                    // row.
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_CATEGORY_ICON,mDomainData.objData));
                }
                break;
            }
            case StyleType.STYLE_TYPE_DAKA: {
                // Daka and bagua rows need a non-empty list; without one, an empty list is
                // returned, not null.
                if (mDomainData.objData instanceof DakaListData && ((DakaListData)mDomainData.objData).getDataList().size() > 0) {
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_DAKA,mDomainData.objData));
                }
                break;
            }
            case StyleType.STYLE_TYPE_BAGUA: {
                if (mDomainData.objData instanceof BaguaListData && ((BaguaListData)mDomainData.objData).getBaguaList().size() > 0) {
                    targetInfos.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_BAGUA,mDomainData.objData));
                }
                break;
            }
        }
        return targetInfos;
    }

    /**
     * 是否是大封面卡片
     */
    private boolean isBigImage(GameLayoutData data) {
        // Only an aspect ratio of exactly 200 selects big cards; any other value, including 0,
        // selects small.
        return (data.getAspectRatio() == 200);
    }

}
