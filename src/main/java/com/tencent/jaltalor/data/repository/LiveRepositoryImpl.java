/*
 * Fetches live-streaming data from several backend commands and maps each response into the app's
 * UI data models. One instance exists, created on first use through a holder class. Most methods
 * build a ToServiceMsg with a command string and a request packet. They send it through WnsClient
 * or wrap it in a UnionObservable, and convert the response in a mapper. Only the two home-feed
 * loaders and getSecondOtherData write shared state: the feed caches, paging indexes, end flags,
 * algorithm ids, atmosphere styles and the URL affix. The getters and fixUrl read that state, so
 * their results depend on which response handlers have already run. getTokenTelecom differs from
 * the rest: it makes a plain HTTP GET through RequestCenter and emits the JSON text.
 */
package com.tencent.jaltalor.data.repository;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.wns.ToServiceMsg;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.component.wns.WnsClient;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.HomeLoadMoreData;
import com.tencent.jaltalor.data.model.ad.SplashAd;
import com.tencent.jaltalor.data.model.live.BannerData;
import com.tencent.jaltalor.data.model.live.DakaListData;
import com.tencent.jaltalor.data.model.live.GameLayoutData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.InteractiveButtonData;
import com.tencent.jaltalor.data.model.live.RankBannerData;
import com.tencent.jaltalor.data.model.live.ReportConnectInfoRsp;
import com.tencent.jaltalor.data.model.reward.GameReward;
import com.tencent.jaltalor.data.model.reward.GameRewardItem;
import com.tencent.jaltalor.decorators.videoroom.utils.VideoClarifyUtilsKt;
import com.tencent.jaltalor.domain.repository.ILiveRepository;
import com.tencent.jaltalor.helper.requestcenter.RequestCenterUtil;
import com.tencent.jaltalor.presentation.widget.AtmosphereStyle;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondFloorInfoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelCrackBannerData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelTabData;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQGCListItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQgcList;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.protocol.JaltaLorAnchorTask.SGetAnchorTaskBannerTaskInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorAnchorTask.SGetAnchorTaskBannerTaskInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorDaka.SGetDakaListByAppidReq;
import com.tencent.jaltalor.protocol.JaltaLorDaka.SGetDakaListByAppidRsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SENTPageV3Req;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SENTPageV3Rsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SHomepageV7Req;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SHomepageV7Rsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepage.SUrlAffix;
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SGetActivityInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SGetActivityInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SGetWidgetInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorHomepageSecondFloor.SGetWidgetInfoRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SHomepageAnchorRank;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SLiveRecommendGetMoreReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveFrame.SLiveRecommendGetMoreRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListAppV3Rsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListByHotReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListByHotRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListByRecmV2Req;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveListByRecmV2Rsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveOtherInfoAppV3Req;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetLiveOtherInfoAppV3Rsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetNewLiveListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetTournamentListReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGetTournamentListRsp;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGiftDetail;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SGiftPackItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SLiveQGCListItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SSecondaryTagItem;
import com.tencent.jaltalor.protocol.JaltaLorLiveRead.SUserLbsInfo;
import com.tencent.jaltalor.protocol.JaltaLorLiveReadMt.SHomepageAnchorRankReq;
import com.tencent.jaltalor.protocol.JaltaLorLiveReadMt.SHomepageAnchorRankRsp;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SLayoutExtend;
import com.tencent.jaltalor.protocol.JaltaLorPublicDefine.SV6LayoutItem;
import com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed.SReportConnectInfoReq;
import com.tencent.jaltalor.protocol.JaltaLorQosFiveGSpeed.SReportConnectInfoRsp;
import com.tencent.jaltalor.requestcenter.NetworkRequestError;
import com.tencent.jaltalor.requestcenter.RequestCenter;
import com.tencent.jaltalor.requestcenter.callback.JsonReqCallback;
import com.tencent.jaltalor.requestcenter.request.BaseGetRequest;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * 直播相关数据实现
 */

public class LiveRepositoryImpl implements ILiveRepository {
    private static final String TAG = "LiveRepositoryImpl";

    /**
     * Placeholder tokens that fixUrl swaps for prefixes from mSUrlAffix; token {n} pairs with the
     * nth prefix replaced there, from h264_prefix for {0} to teg_upload_prefix for {6}.
     */
    private final String URL_FIX_0 = "{0}";
    private final String URL_FIX_1 = "{1}";
    private final String URL_FIX_2 = "{2}";
    private final String URL_FIX_3 = "{3}";
    private final String URL_FIX_4 = "{4}";
    private final String URL_FIX_5 = "{5}";
    private final String URL_FIX_6 = "{6}";

    /**
     * Home-feed cache holding the items of the last home response whose node list was non-empty.
     * It is cleared and refilled inside the response mapper, and callers only ever receive copies
     * of it.
     */
    private List<FrameDataItem> mLiveDataList = new ArrayList<>();
    private List<FrameDataItem> mRecreationDataList = new ArrayList<>();
    /**
     * Paging cursors copied from next_index of each feed response; they are sent as the request
     * index only when a FromServer loader is called with isPullRefresh false.
     */
    private int mRecomNextIndex;
    private int mRecreatNextIndex;

    /**
     * Algorithm ids from the latest non-null home and recreation responses, exposed through
     * getAlgoId and getRecreationAlgoId.
     */
    private long mAlgoId = 0;
    private long mRecreationAlgoId = 0;

    /**
     * End-of-feed flags, set to true exactly when the matching response has is_over equal to 1 and
     * false for any other value.
     */
    private boolean mRecomIsOver;
    private boolean mRecreatIsOver;

    /**
     * Shared by both feeds, so whichever response was handled last decides the prefixes fixUrl
     * uses; until one arrives it is null and fixUrl returns URLs unchanged.
     */
    private SUrlAffix mSUrlAffix;

    private ArrayList<SplashAd> mSpaAdv = new ArrayList<>();
    /**
     * Fixed at 5 in this class and handed out unchanged by getBannerAdvDisplayCount.
     */
    private int mSpaAdvCount = 5;

    /**
     * Home-page style, starting from the int-argument default and replaced only when a home
     * response carries a background image.
     */
    private AtmosphereStyle mAtmosphereStyle = new AtmosphereStyle(0);
    /**
     * Per-tab styles keyed by the translated tab app id; getSecondOtherData writes them from
     * background threads, and getAtmosphereByAppId reads them.
     */
    private Map<String, AtmosphereStyle> mAtmosphereMap = new ConcurrentHashMap<>();

    /**
     * Holder idiom: INSTANCE is built when getInstance first touches SingletonHolder, and the
     * JVM's class-initialisation locking makes that creation happen once even with concurrent
     * callers.
     */
    private static class SingletonHolder {
        private static final LiveRepositoryImpl INSTANCE = new LiveRepositoryImpl();
    }

    private LiveRepositoryImpl() {}

    public static LiveRepositoryImpl getInstance() {
        return SingletonHolder.INSTANCE;
    }

    @Deprecated
    public List<SplashAd> getSpaAdvList() {
        return mSpaAdv;
    }

    public int getBannerAdvDisplayCount() {
        return mSpaAdvCount;
    }

    public SUrlAffix getSUrlAffix() {
        return mSUrlAffix;
    }

    public boolean isRecomOver() {
        return mRecomIsOver;
    }

    public boolean isRecreatOver() {
        return mRecreatIsOver;
    }

    public AtmosphereStyle getMainPageAtmosphereStyle() {
        return mAtmosphereStyle;
    }

    /**
     * Returns null for any tab whose second-level data has not yet delivered a background image.
     */
    public AtmosphereStyle getAtmosphereByAppId(String appId) {
        return mAtmosphereMap.get(appId);
    }

    /**
     * Requests the home feed and, in the response mapper, refreshes the home-feed state before
     * returning a detached copy of the rebuilt cache; latitude and longitude are not put into the
     * request.
     */
    public Observable<List<FrameDataItem>> getLiveFrameDataListFromServer(double latitude, double longitude, boolean isPullRefresh){
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg.homepage_srf_svr.DefObj#GetHomepageV7")
                .build();
        SHomepageV7Req reqWupData = new SHomepageV7Req();
        reqWupData.ads_req = AdConfigRepositoryImpl.getInstance().getSpaADInfo();
        reqWupData.stream_level_type = VideoClarifyUtilsKt.getUserPreferClarify();
        // A pull refresh restarts paging at index 0; otherwise it continues from the cursor saved
        // by the previous response.
        reqWupData.index = (isPullRefresh ? 0 : mRecomNextIndex);
        reqData.setRequestPacket(reqWupData);

        return WnsClient.getInstance().sendWnsRequest(reqData, SHomepageV7Rsp.class).map(fromServiceMsg -> {
            GLog.i(TAG, "Data_HomePage : 收到回包; loadMainData: --> getLiveFrameDataListFromServer rsp:" + Thread.currentThread().toString());
            SHomepageV7Rsp rsp = fromServiceMsg.getData();
            // With no response body, the caller gets a copy of the old cache and none of the state
            // fields change.
            if (rsp == null) {
                GLog.i(TAG, "getDateFromServer rsp is null, use cache");
                return new ArrayList<>(mLiveDataList);
            }
            // A response without a background image keeps the previous style instead of resetting
            // it.
            if (rsp.background_img != null) {
                mAtmosphereStyle = new AtmosphereStyle(rsp.background_img);
            }
            // These updates run before the empty-list check, so an empty response still moves the
            // cursor, end flag, algo id and URL affix while leaving the cached items as they were.
            mSUrlAffix = rsp.url_affix;
            mRecomIsOver = (rsp.is_over == 1);
            mRecomNextIndex = rsp.next_index;
            ArrayList<SV6LayoutItem> dataList = rsp.node_list;
            mAlgoId = rsp.algo_id;
            GLog.i(TAG, "getDateFromServer, algoID="+mAlgoId);
            // Empty node list: return the previous items, e.g. a later page of zero nodes keeps
            // the screen showing the last non-empty page.
            if (dataList.size() == 0) {
                GLog.i(TAG, "getDateFromServer rsp list size is 0, use cache");
                return new ArrayList<>(mLiveDataList);
            }
            // The cache is replaced, not appended to, so it always mirrors one response.
            mLiveDataList.clear();

            for (SV6LayoutItem item : dataList) {
                List<FrameDataItem.FrameDataExtendItem> extendItemList = null;
                // A null or empty extend list both give a null extension list to FrameDataItem,
                // not an empty one.
                if (item.extend != null) {
                    if (item.extend.size() > 0){
                        extendItemList = new ArrayList<>();
                        FrameDataItem.FrameDataExtendItem extendItem;
                        for (SLayoutExtend extendData : item.extend) {
                            extendItem = new FrameDataItem.FrameDataExtendItem(extendData.ext_cmd,
                                    extendData.ext_code,extendData.ext_emsg,
                                    extendData.ext_style,extendData.ext_data);
                            extendItemList.add(extendItem);
                        }
                    }
                }

                // Every home item is tagged "hot"; the recreation loader builds the same shape
                // tagged "recreation".
                FrameDataItem item1 = new FrameDataItem(item.name, item.layout_id, item.type, item.data,
                        extendItemList,item.right_desc, item.itag, item.strtag, item.app_name, "hot");
                // Items for which getObjData() returns null are dropped, so the cache can hold
                // fewer items than node_list; e.g. 8 nodes with 2 unparsable give 6 items.
                if (item1.getObjData() != null) {
                    mLiveDataList.add(item1);
                }
            }

            // A fresh list is returned so callers can reorder or clear it without touching
            // mLiveDataList.
            List<FrameDataItem> liveDataList = new ArrayList<>();
            liveDataList.addAll(mLiveDataList);// 创建一个新的，和缓存脱离
            return liveDataList;
        });
    }

    /**
     * Recreation counterpart of the home loader, using its own cache, cursor, end flag and algo id
     * but writing the same shared mSUrlAffix.
     */
    public Observable<List<FrameDataItem>> getRecreationFrameDataListFromServer(double latitude, double longitude, boolean isPullRefresh) {
        GLog.i(TAG, "Data_Recreation :  开始构造请求; Recreation loadMainData: --> getRecreationFrameDataListFromServer execute:" + Thread.currentThread().toString());
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg.homepage_srf_svr.DefObj#GetENTPageV3")
                .build();
        SENTPageV3Req reqWupData = new SENTPageV3Req();
        reqWupData.ads_req = AdConfigRepositoryImpl.getInstance().getSpaADInfo();
        reqWupData.stream_level_type = VideoClarifyUtilsKt.getUserPreferClarify();
        reqWupData.index = (isPullRefresh ? 0 : mRecreatNextIndex);
        reqData.setRequestPacket(reqWupData);
        GLog.i(TAG, "Data_Recreation : 发起请求 reqDate = " + reqWupData.ads_req.toString());
        return WnsClient.getInstance().sendWnsRequest(reqData, SENTPageV3Rsp.class).map(fromServiceMsg -> {
            GLog.i(TAG, "Data_Recreation : 收到回包; Recreation loadMainData: --> getRecreationFrameDataListFromServer rsp:" + Thread.currentThread().toString());
            SENTPageV3Rsp rsp = fromServiceMsg.getData();
            if(rsp == null){
                GLog.i(TAG, "Recreation getDateFromServer rsp is null, use cache");
                return new ArrayList<>(mRecreationDataList);
            }
            // Algo id, end flag and cursor are updated before the empty check, as in the home
            // loader.
            mRecreationAlgoId = rsp.algo_id;

            mRecreatIsOver = (rsp.is_over == 1);
            mRecreatNextIndex = rsp.next_index;

            ArrayList<SV6LayoutItem> dataList = rsp.node_list;
            if (dataList.size() == 0){
                GLog.i(TAG,"Recreation getDateFromServer rsp list size is 0, use cache");
                return new ArrayList<>(mRecreationDataList);
            }
            // Unlike the home loader, the URL affix is only taken from a response that has nodes,
            // so an empty recreation page keeps the earlier prefixes.
            mSUrlAffix = rsp.url_affix;

            GLog.i(TAG,"Recreation getDateFromServer rsp list size is "+dataList.size());
            mRecreationDataList.clear();
            FrameDataItem item1;
            FrameDataItem.FrameDataExtendItem extendItem;
            for (SV6LayoutItem item : dataList) {
                List<FrameDataItem.FrameDataExtendItem> extendItemList = null;
                if (item.extend != null) {
                    if (item.extend.size() > 0){
                        extendItemList = new ArrayList<>();
                        for (SLayoutExtend extendData : item.extend) {
                            extendItem = new FrameDataItem.FrameDataExtendItem(extendData.ext_cmd,
                                    extendData.ext_code,extendData.ext_emsg,
                                    extendData.ext_style,extendData.ext_data);
                            extendItemList.add(extendItem);
                        }
                    }
                }
                item1 = new FrameDataItem(item.name, item.layout_id, item.type, item.data,
                        extendItemList, item.right_desc, item.itag, item.strtag, item.app_name, "recreation");
                // Each node is logged as added or rejected, which lets the count in the final log
                // be compared with the node count logged above.
                if (item1.getObjData() != null) {
                    GLog.i(TAG, "Recreation add item sucess, name="+item.name
                            + ",layout_id="+item.layout_id
                            + ",paramType="+item.type
                            +",itag="+item.itag
                            +",strtag="+item.strtag);
                    mRecreationDataList.add(item1);
                }else{
                    GLog.i(TAG, "Recreation add item err, name="+item.name
                            + ",layout_id="+item.layout_id
                            + ",paramType="+item.type
                            +",itag="+item.itag
                            +",strtag="+item.strtag);
                }
            }
            List<FrameDataItem> liveDataList = new ArrayList<>();
            liveDataList.addAll(mRecreationDataList);
            GLog.i(TAG, "Data_Recreation : 返回已解析数据 " + liveDataList.size());
            return liveDataList;
        });
    }

    /**
     * Serves the home feed: a pull refresh always goes to the server starting at index 0,
     * otherwise the cached items are emitted at once, even when the cache is still empty.
     */
    @Override
    public Observable<List<FrameDataItem>> getLiveFrameDateList(boolean isPullRefresh, double latitude, double longitude) {
        if (null == mLiveDataList || true == isPullRefresh){
            GLog.i(TAG, "Data_HomePage : get data from server");
            return getLiveFrameDataListFromServer(latitude,longitude,true);
        }else{
            List<FrameDataItem> tmpList = new ArrayList<>();
            tmpList.addAll(mLiveDataList);
            GLog.i(TAG, "Data_HomePage : get data from catch");
            // Observable.just emits the copy and completes on subscription without any network
            // call.
            return Observable.just(tmpList);
        }
    }

    @Override
    public Observable<List<FrameDataItem>> getRecreationFrameDateList(boolean isPullRefresh, double latitude, double longitude) {
        // Same cache-or-server choice as getLiveFrameDateList, applied to the recreation feed.
        if (null == mRecreationDataList || true == isPullRefresh){
            GLog.i(TAG, "Data_Recreation : get data from server");
            return getRecreationFrameDataListFromServer(latitude,longitude,true);
        }else{
            List<FrameDataItem> tmpList = new ArrayList<>();
            tmpList.addAll(mRecreationDataList);
            GLog.i(TAG, "Data_Recreation : get data from catch");
            return Observable.just(tmpList);
        }
    }

    public long getAlgoId() {
        return mAlgoId;
    }

    public long getRecreationAlgoId() {
        return mRecreationAlgoId;
    }

    /**
     * Converts a tag and, depth first, all its descendants; e.g. a tag with two children that each
     * have one child yields five items nested three levels deep.
     */
    private SecondLevelTagData.SecondLevelTagItem parseDataRecursive(SSecondaryTagItem item) {
        SecondLevelTagData.SecondLevelTagItem descItem = new SecondLevelTagData.SecondLevelTagItem(item.tag_id, item.tag_name, item.tag_id_str);
        // A null or empty sub-tag list ends the recursion, leaving subItems as created by the
        // constructor.
        if (item.sub_tag_list != null && item.sub_tag_list.size() > 0) {
            for (SSecondaryTagItem subItem : item.sub_tag_list) {
                descItem.subItems.add(parseDataRecursive(subItem));
            }
        }
        return descItem;
    }

    /**
     * Loads a tab's banners, rank banners, sub-tabs, background style and gift packs, and records
     * the style in mAtmosphereMap under the translated tab id.
     */
    @Override
    public UnionObservable getSecondOtherData(String appId, int type) {
        // The translated id, not the raw appId, is what the request, the banners, the map key and
        // the reward all use.
        final String tabAppId = TopGameTabItem.exchangeTabId(appId);//转译APPID
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#GetLiveOtherInfoAppV3")
                .build();

        SGetLiveOtherInfoAppV3Req req = new SGetLiveOtherInfoAppV3Req(tabAppId,type);
        msg.setRequestPacket(req);
        // UnionObservable pairs the request with the response class and this mapper, which runs
        // when the response arrives.
        return UnionObservable.create(msg, SGetLiveOtherInfoAppV3Rsp.class, fromServiceMsg -> {
            SGetLiveOtherInfoAppV3Rsp resp = fromServiceMsg.getData();
            SecondLevelOtherData otherData = new SecondLevelOtherData();
            otherData.bannerData = new BannerData();
            otherData.bannerData.setTabId(tabAppId);
            otherData.bannerData.setData(resp.banner_list);
            otherData.rankBannerData = new RankBannerData();
            otherData.rankBannerData.setTabId(tabAppId);
            otherData.rankBannerData.setData(resp.rank_list);
            otherData.tabData = new SecondLevelTabData();
            otherData.tabData.setData(resp.tab_list);

            if (resp.background_img != null) {
                otherData.atmosphereStyle = new AtmosphereStyle(resp.background_img);
                // Saving the style here is what makes getAtmosphereByAppId return it later for
                // this tab.
                mAtmosphereMap.put(tabAppId, otherData.atmosphereStyle);
                GLog.i(TAG, "getSecondLiveDataList atmosphereStyle=" + otherData.atmosphereStyle);
            }

            // A reward object is always returned, holding an empty item list when the response has
            // no gift packs.
            GameReward gameReward = new GameReward(tabAppId, new ArrayList<>());
            GameRewardItem rewardItem;
            if (resp.gift_pack != null) {
                GLog.i(TAG, "getSecondLiveDataList " + tabAppId + " GameReward.size=" + resp.gift_pack.size());
                for (SGiftPackItem item : (ArrayList<SGiftPackItem>) resp.gift_pack) {
                    // Each pack becomes one reward item of type 1, colored with the tab's
                    // atmosphere style and starting with an empty icon list.
                    rewardItem = new GameRewardItem(item.pack_id, otherData.atmosphereStyle.getStyle(), new ArrayList<>(), item.pack_name, 1);
                    if (item.gift_items != null) {
                        for (SGiftDetail detail : item.gift_items) {
                            String iconUrl = detail.img;
                            if(iconUrl != null){
                                if (!iconUrl.startsWith("http:") && !iconUrl.startsWith("https:")) {
                                    iconUrl = "http:" + iconUrl;
                                }
                            }
                            rewardItem.getIcons().add(iconUrl);
                        }
                    }
                    gameReward.getItems().add(rewardItem);
                }
            } else {
                GLog.i(TAG, "getSecondLiveDataList " + tabAppId + " GameReward is null");
            }
            otherData.gameReward = gameReward;
            return otherData;
        });
    }

    /**
     * Fetches one page of a tab's live list together with its crack banners, nested tags and
     * interactive buttons.
     */
    @Override
    public UnionObservable getSecondLiveData(String appId, int pageNum, int pageSize, int type, String contry, String province, String city, int sortType) {
        final String tabAppId = TopGameTabItem.exchangeTabId(appId);

        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#GetLiveListAppV3")
                .build();
        // Paging, the translated tab id, country and the preferred clarity go into the request;
        // city, province and sortType travel together as location info, and the last argument is
        // fixed at 0.
        SGetNewLiveListReq req =  new SGetNewLiveListReq(pageNum,pageSize,tabAppId,type,contry,VideoClarifyUtilsKt.getUserPreferClarify(),new SUserLbsInfo(city, province, sortType), 0);
        msg.setRequestPacket(req);
        return UnionObservable.create(msg, SGetLiveListAppV3Rsp.class, fromServiceMsg -> {
            SGetLiveListAppV3Rsp resp = fromServiceMsg.getData();
            SecondLevelLiveData liveData = new SecondLevelLiveData();
            liveData.total = resp.total;
            liveData.liveData = new GameLiveData();
            liveData.liveData.getDataFromJceObj(resp.live_data);
            // The page is the last one only when is_get_over equals 1.
            liveData.isEnd = (resp.is_get_over == 1);
            liveData.crackBanner = new SecondLevelCrackBannerData();
            liveData.crackBanner.setTabId(tabAppId);
            liveData.crackBanner.setData(resp.crack_banner_list);
            List<SecondLevelTagData.SecondLevelTagItem> tagItemList = new ArrayList<>();
            // Each top-level tag is expanded with its whole subtree by parseDataRecursive.
            for (SSecondaryTagItem item : resp.tag_list) {
                tagItemList.add(parseDataRecursive(item));
            }
            liveData.tagData.setData(tagItemList);
            liveData.interactiveButtonData = new InteractiveButtonData().getDataFromList(resp.button_list);

            GLog.i(TAG, "getSecondLiveDataList pageNum=" + pageNum + ",appId=" + tabAppId);
            // Only logs the received top-level tag names; nothing here alters the data returned.
            if (liveData.tagData.dataList != null) {
                StringBuilder tagStr = new StringBuilder();
                tagStr.append("Receive New Tags [");
                for (SecondLevelTagData.SecondLevelTagItem item : liveData.tagData.dataList) {
                    tagStr.append(item.tagName);
                    tagStr.append(";");
                }
                tagStr.append("]");
                GLog.i(TAG, tagStr.toString());
            } else {
                GLog.i(TAG, "Receive New Tags: null");
            }
            return liveData;
        });
    }

    @Override
    public UnionObservable getAnchorReward(String appId) {
        // build(req) attaches the request packet while building, which the other methods do with a
        // separate setRequestPacket call.
        SGetAnchorTaskBannerTaskInfoReq req = new SGetAnchorTaskBannerTaskInfoReq(appId);
        ToServiceMsg msg = ToServiceMsg.newBuilder()
                .setCmd("pgg.anchor_task_srf_svr.DefObj#get_anchor_task_banner_task_info").build(req);
        return UnionObservable.create(msg, SGetAnchorTaskBannerTaskInfoRsp.class, fromServiceMsg -> {
            SGetAnchorTaskBannerTaskInfoRsp rsp = fromServiceMsg.getData();
            String text = "开播即可领取稀有礼包哦";
            // Wraps the pack icons in a reward item of type 2 with two zero ids and a fixed prompt
            // text, distinct from the type-1 gift-pack items in getSecondOtherData.
            GameRewardItem data = new GameRewardItem(0, 0, rsp.pack_icons, text, 2);
            return data;
        });
    }

    @Override
    public Observable<DakaListData> getDakaListByAppid(String appId) {
        // An empty or null appId returns an empty DakaListData at once and sends no request.
        if (TextUtils.isEmpty(appId)) {
            GLog.w(TAG, "getDakaListByAppid appid is empty");
            return Observable.just(new DakaListData());
        }
        GLog.i(TAG, "getDakaListByAppid appid = " + appId);
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg.daka_srf_svr.DefObj#GetDakaListByAppid")
                .build();

        SGetDakaListByAppidReq reqWupData = new SGetDakaListByAppidReq(appId);
        reqData.setRequestPacket(reqWupData);

        return WnsClient.getInstance().sendWnsRequest(reqData, SGetDakaListByAppidRsp.class).map(fromServiceMsg -> {
            DakaListData data = new DakaListData();
            // All field mapping from the response is left to DakaListData.getDataFromJceObj.
            data.getDataFromJceObj(fromServiceMsg.getData());
            return data;
        });
    }

    @Override
    public Observable<SecondFloorData> getHomeSecondFloor(String gameTabId) {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg.homepage_second_floor_srf_svr.DefObj#get_widget_info")
                .build();
        SGetWidgetInfoReq reqWupData = new SGetWidgetInfoReq();
        reqData.setRequestPacket(reqWupData);

        return WnsClient.getInstance().sendWnsRequest(reqData, SGetWidgetInfoRsp.class).map(fromServiceMsg -> {
            SGetWidgetInfoRsp data = fromServiceMsg.getData();
            return SecondFloorData.Companion.build(data);
        });
    }

    @Override
    public Observable<SecondFloorInfoData> getHomeSecondFloorInfo(String gameTabId) {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg.homepage_second_floor_srf_svr.DefObj#get_activity_info")
                .build();
        SGetActivityInfoReq reqWupData = new SGetActivityInfoReq();
        reqData.setRequestPacket(reqWupData);

        return WnsClient.getInstance().sendWnsRequest(reqData, SGetActivityInfoRsp.class).map(fromServiceMsg -> {
            SGetActivityInfoRsp data = fromServiceMsg.getData();
            return SecondFloorInfoData.Companion.build(data);
        });
    }

    @Override
    public UnionObservable<SReportConnectInfoReq, SReportConnectInfoRsp, ReportConnectInfoRsp> ReportConnectInfo(String game_id, int engine_id, String ip, int connect_time, String ssid, String bssid, String operator, int speed) {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg.qos_fiveg_speed_srf_svr.DefObj#report_connect_info")
                .build();
        // The request constructor takes speed right after connect_time, ahead of ssid, bssid and
        // operator, so the order differs from this method's parameters.
        SReportConnectInfoReq reqWupData = new SReportConnectInfoReq(game_id, engine_id, ip, connect_time, speed, ssid, bssid, operator);
        reqData.setRequestPacket(reqWupData);

        return UnionObservable.create(reqData, SReportConnectInfoRsp.class, fromServiceMsg -> {
            SReportConnectInfoRsp data = fromServiceMsg.getData();
            // Only the dumy and report_gap fields of the response are carried into the result.
            return new ReportConnectInfoRsp(data.dumy, data.report_gap);
        });

    }

    @Override
    public Observable<LiveQgcList> getSecondLevelTournament() {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#get_tournament_list")
                .build();
        SGetTournamentListReq reqWupData = new SGetTournamentListReq();
        reqData.setRequestPacket(reqWupData);

        return WnsClient.getInstance().sendWnsRequest(reqData, SGetTournamentListRsp.class).map(fromServiceMsg -> {
            SGetTournamentListRsp data = fromServiceMsg.getData();
            LiveQgcList livelist = new LiveQgcList();
            livelist.liveQGCListItems = new ArrayList<>();

            LiveQGCListItem item;
            for (SLiveQGCListItem jceobj : data.live_list) {
                item = new LiveQGCListItem();
                // getDataFromJceObj returns the filled object, which is cast back to
                // LiveQGCListItem before being added.
                item = (LiveQGCListItem) item.getDataFromJceObj(jceobj);
                livelist.liveQGCListItems.add(item);
            }
            return livelist;
        });
    }

    @Override
    public Observable<String> getTokenTelecom(String requestUrl) {
        // The GET is issued anew for each subscriber; the callback either emits the JSON text and
        // completes, or emits the error after it has been logged.
        return Observable.create((ObservableOnSubscribe<String>) emitter -> {
            GLog.i(TAG, "---getTokenTelecom---requestUrl: "+requestUrl);
            BaseGetRequest telecomRequest = new BaseGetRequest(requestUrl);
            RequestCenter.getInstance().get(telecomRequest, new JsonReqCallback() {
                @Override
                public void onSuccess(Object result) {
                    // The success result is cast to JSONObject, so any other result type ends in a
                    // ClassCastException inside the callback.
                    deliverJson((JSONObject)result);
                }

                // A helper declared on the anonymous callback, so it can reach the captured
                // emitter.
                public void deliverJson(JSONObject jsonObject) {
                    emitter.onNext(jsonObject.toString());
                    emitter.onComplete();
                }

                @Override
                public void onError(NetworkRequestError error) {
                    // The error goes to the shared request-error handler and the log before the
                    // subscriber sees it through onError.
                    RequestCenterUtil.handlerError(TAG,requestUrl,error);
                    GLog.e(TAG, "getTokenTelecom onErrorResponse:"+error.getMessage());
                    emitter.onError(error);
                }
            });
        });
    }

    @Override
    public Observable<GameLiveData> getIndexVideoRecommList() {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_frame_svr#live_recommend_get_more")
                .build();
        SLiveRecommendGetMoreReq reqWupData = new SLiveRecommendGetMoreReq();
        reqData.setRequestPacket(reqWupData);

        return WnsClient.getInstance().sendWnsRequest(reqData, SLiveRecommendGetMoreRsp.class).map(fromServiceMsg -> {
            SLiveRecommendGetMoreRsp data = fromServiceMsg.getData();
            GameLiveData indexVideoRecomm = new GameLiveData();
            indexVideoRecomm.getDataFromJceObj(data.live_data);
            return indexVideoRecomm;
        });
    }

    @Override
    public Observable<HomeLoadMoreData> loadMoreDataByHot(int start, int len) {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#get_live_list_by_hot")
                .build();
        SGetLiveListByHotReq reqWupData = new SGetLiveListByHotReq(start, len);
        reqData.setRequestPacket(reqWupData);
        return WnsClient.getInstance().sendWnsRequest(reqData, SGetLiveListByHotRsp.class).map(fromServiceMsg -> {
            SGetLiveListByHotRsp rsp = fromServiceMsg.getData();
            GameLayoutData liveData = new GameLayoutData();
            liveData.getDataFromJceObj(rsp.live_data);
            // The result carries the server total, the parsed live entries and an end flag that is
            // true only when is_get_over equals 1.
            HomeLoadMoreData result = new HomeLoadMoreData(rsp.total, liveData.getGameLiveData(), (rsp.is_get_over == 1));
            return result;
        });
    }

    @Override
    public Observable<HomeLoadMoreData> loadMoreDataByRecom(int start, int len, int gameId) {
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_ifc_mt_svr#get_live_list_by_recom_v2")
                .build();
        SGetLiveListByRecmV2Req reqWupData = new SGetLiveListByRecmV2Req(start, len, VideoClarifyUtilsKt.getUserPreferClarify(), gameId);
        reqData.setRequestPacket(reqWupData);
        return WnsClient.getInstance().sendWnsRequest(reqData, SGetLiveListByRecmV2Rsp.class).map(fromServiceMsg -> {
            SGetLiveListByRecmV2Rsp rsp = fromServiceMsg.getData();
            GameLayoutData liveData = new GameLayoutData();
            liveData.getDataFromJceObj(rsp.live_data);
            return new HomeLoadMoreData(rsp.total, liveData.getGameLiveData(), (rsp.is_get_over == 1));
        });
    }

    @Override
    public Observable<SHomepageAnchorRank> getAnchorRankList() {
        SHomepageAnchorRankReq req = new SHomepageAnchorRankReq();
        ToServiceMsg reqData = ToServiceMsg.newBuilder()
                .setCmd("pgg_live_read_mt_svr#get_homepage_rank_list").build(req);
        return WnsClient.getInstance().sendWnsRequest(reqData, SHomepageAnchorRankRsp.class).map(fromServiceMsg -> {
            SHomepageAnchorRankRsp rsp = fromServiceMsg.getData();
            return rsp.anchor_rank;
        });
    }

    /**
     * Expands {0}-{6} tokens in a URL using the stored URL affix; empty input, input under three
     * characters or a missing affix return the input unchanged. Three characters is the length of
     * the shortest token, so shorter strings cannot hold one. Each token is replaced everywhere it
     * appears: with anchor_face_prefix "P/", "{3}a.jpg" becomes "P/a.jpg".
     */
    public String fixUrl(String inputUrl) {
        if (!Checker.isEmpty(inputUrl)
                && inputUrl.length() >= 3 && null != mSUrlAffix) {
            String resultUrl = inputUrl;
            // Each check tests the original inputUrl, not the partly replaced result, so a token
            // that only appears through an earlier prefix is expanded only if the input also held
            // that token.
            if (inputUrl.contains(URL_FIX_0)) {
                resultUrl = resultUrl.replace(URL_FIX_0, mSUrlAffix.h264_prefix);
            }
            if (inputUrl.contains(URL_FIX_1)) {
                resultUrl = resultUrl.replace(URL_FIX_1, mSUrlAffix.h265_prefix);
            }
            if (inputUrl.contains(URL_FIX_2)) {
                resultUrl = resultUrl.replace(URL_FIX_2, mSUrlAffix.play_url_token);
            }
            if (inputUrl.contains(URL_FIX_3)) {
                resultUrl = resultUrl.replace(URL_FIX_3, mSUrlAffix.anchor_face_prefix);
            }
            if (inputUrl.contains(URL_FIX_4)) {
                resultUrl = resultUrl.replace(URL_FIX_4, mSUrlAffix.screenshot_prefix);
            }
            if (inputUrl.contains(URL_FIX_5)) {
                resultUrl = resultUrl.replace(URL_FIX_5, mSUrlAffix.ams_upload_prefix);
            }
            if (inputUrl.contains(URL_FIX_6)) {
                resultUrl = resultUrl.replace(URL_FIX_6, mSUrlAffix.teg_upload_prefix);
            }
            return resultUrl;
        } else {
            return inputUrl;
        }
    }
}
