/*
 * Loads one tab's live, video, voice and tag data and hands each result to a DataLoadCallback. The
 * public load* methods pack their arguments into a Bundle under the PARAM_* keys and call
 * loadData. loadData uses the GET_DATA_TYPE_* code to pick which interactors to run, then passes
 * the same Bundle and the result back through loadFinish or loadError. The shared loader also
 * keeps a per-tab cache of hero navigation data, which the full-page and live-page paths fill and
 * read and destroy clears.
 */
package com.tencent.jaltalor.decorators.fragment.tab.livedataloader;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.SparseIntArray;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.model.reward.GameRewardItem;
import com.tencent.jaltalor.data.model.video.recomm.AdVodEventItem;
import com.tencent.jaltalor.data.model.video.recomm.RecommVideos;
import com.tencent.jaltalor.data.model.video.recomm.VodDetailItem;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.data.IndexPageData;
import com.tencent.jaltalor.domain.interactor.hero.GetRecommendHeroList;
import com.tencent.jaltalor.domain.interactor.live.GetAnchorReward;
import com.tencent.jaltalor.domain.interactor.live.GetLiveSecondLiveData;
import com.tencent.jaltalor.domain.interactor.live.GetLiveSecondOtherData;
import com.tencent.jaltalor.domain.interactor.union.UnionObservableUtil;
import com.tencent.jaltalor.domain.interactor.video.GetVideoTagList;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommVideosByAppId;
import com.tencent.jaltalor.domain.interactor.video.recommand.GetRecommVideosByTag;
import com.tencent.jaltalor.domain.interactor.voice.GetVoiceList;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.data.GameVideoData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Shared through getInstance, so the hero-nav cache and the disposable container are common to
 * every caller in the process.
 */
public class LiveGameDataLoader {

    public static final String TAG = "LiveGameDataLoader";
    /**
     * 直播数据一页 20 个
     */
    public static final int PAGE_SIZE = 20;

    /**
     * Values for the requestType argument, which the load methods store under PARAM_REQUEST_TYPE;
     * loadData itself never reads that key.
     */
    public static final int LOAD_MORE = 0;
    public static final int REFRESH = 1;

    /**
     * Volatile so that getInstance's double-checked lock never returns a reference to an object
     * that is not yet fully built.
     */
    private static volatile LiveGameDataLoader mInstance;
    /**
     * Keyed by tab id. The full-page path and the live path write to it, and the live path reads
     * it for later pages; destroy empties it.
     */
    private HashMap<String, HeroNavData> mCacheHeroNavData = new HashMap<>();
    /**
     * Holds the subscriptions of every branch except the full-page one.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    /**
     * Request codes that loadData switches on. Any other value matches no branch, so no request is
     * made and the callback is never called.
     */
    public static final int GET_DATA_TYPE_GET_LIVE = 1;
    public static final int GET_DATA_TYPE_GET_VIDEO_BY_APPID = 2;
    public static final int GET_DATA_TYPE_GET_ALL_DATA = 3;
    public static final int GET_DATA_TYPE_GET_VIDEO_TAG_LIST = 4;
    public static final int GET_DATA_TYPE_GET_VIDEO_BY_TAGID = 5;
    public static final int GET_DATA_TYPE_GET_VOICE_LIST = 6;


    /**
     * Bundle keys that the load methods write and loadData reads. The same Bundle is passed back
     * to the callback, so callers can read the request parameters, including the resolved sub-tag
     * id.
     */
    public static final String PARAM_LOAD_DATA_PAGE_NUM = "param_page_num";
    public static final String PARAM_LOAD_DATA_TAB_ID = "param_tabid";
    public static final String PARAM_LOAD_DATA_TAGID = "param_tagid";
    public static final String PARAM_LOAD_DATA_SUB_TAGID = "param_sub_tagid";
    public static final String PARAM_LOAD_DATA_VIDEO_PAGENUM = "param_video_pagenum";
    public static final String PARAM_LOAD_DATA_LIVE_PAGENUM = "param_live_pagenum";
    public static final String PARAM_LOAD_DATA_TAG_DATA = "param_tagdata";
    public static final String PARAM_REQUEST_TYPE = "param_request_type";
    public static final String PARAM_IS_QUIET_REFRESHING = "param_is_quiet_refreshing";
    public static final String PARAM_REQUEST_ALONE_PORTRAIT_VIDEO = "param_request_alone_portrait_video";
    public static final String PARAM_LOAD_DATA_SOURCE = "param_source";


    /**
     * Private so that the only instance comes from getInstance.
     */
    private LiveGameDataLoader() {
    }

    /**
     * The first null check skips locking once the instance exists; the second, inside the lock,
     * stops two threads that both saw null from each building an instance.
     */
    public static LiveGameDataLoader getInstance() {
        if (mInstance == null) {
            synchronized (LiveGameDataLoader.class) {
                if (mInstance == null) {
                    mInstance = new LiveGameDataLoader();
                }
            }
        }
        return mInstance;
    }

    /**
     * Full-page load with defaults: not a quiet refresh, empty latitude and longitude, city code 0
     * and source 0, which leaves the location-based sub-tag off.
     */
    public void loadLiveAndVideoData(SecondLevelTagData secondLevelTagData, String tabId, int tagId,
                                     int livePageNum, String subTagId,
                                     int videoPageNum, int requestType, DataLoadCallback callback) {

        loadLiveAndVideoData(secondLevelTagData, tabId, tagId, livePageNum, subTagId, videoPageNum, requestType, false, callback, "", "", 0, 0);
    }


    /**
     * Always runs the full-page branch. livePageNum is stored, but that branch always asks for
     * live page 1.
     */
    public void loadLiveAndVideoData(SecondLevelTagData secondLevelTagData,
                                     String tabId, int tagId, int livePageNum,
                                     String subTagId, int videoPageNum, int requestType, boolean isQuietRefreshing, DataLoadCallback callback, String lat, String lon, int cityCode, int source) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_LOAD_DATA_TAB_ID, tabId);
        bundle.putString(PARAM_LOAD_DATA_SUB_TAGID, subTagId);
        bundle.putInt(PARAM_LOAD_DATA_TAGID, tagId);
        bundle.putInt(PARAM_LOAD_DATA_LIVE_PAGENUM, livePageNum);
        bundle.putInt(PARAM_LOAD_DATA_VIDEO_PAGENUM, videoPageNum);
        bundle.putSerializable(PARAM_LOAD_DATA_TAG_DATA, secondLevelTagData);
        bundle.putInt(PARAM_REQUEST_TYPE, requestType);
        bundle.putBoolean(PARAM_IS_QUIET_REFRESHING, isQuietRefreshing);
        // Location keys are written as literals and read back under the same literals in loadData.
        // "param_source" has the same value as PARAM_LOAD_DATA_SOURCE, which is what the read
        // uses.
        bundle.putString("param_latitude", lat);
        bundle.putString("param_longtitude", lon);
        bundle.putInt("param_city_code", cityCode);
        bundle.putInt("param_source", source);

        // The callback receives an IndexPageData for this request type.
        loadData(GET_DATA_TYPE_GET_ALL_DATA, bundle, callback);
    }

    /**
     * getDataType is chosen by the caller. Only GET_DATA_TYPE_GET_LIVE reads every key written
     * here.
     */
    public void loadLiveData(int getDataType, SecondLevelTagData secondLevelTagData, String tabId, int tagId,
                             int livePageNum, String subTagId, DataLoadCallback callback, String lat, String lon, int cityCode, int source) {

        Bundle bundle = new Bundle();
        bundle.putString(PARAM_LOAD_DATA_TAB_ID, tabId);
        bundle.putString(PARAM_LOAD_DATA_SUB_TAGID, subTagId);
        bundle.putInt(PARAM_LOAD_DATA_TAGID, tagId);
        bundle.putInt(PARAM_LOAD_DATA_LIVE_PAGENUM, livePageNum);
        bundle.putSerializable(PARAM_LOAD_DATA_TAG_DATA, secondLevelTagData);
        bundle.putString("param_latitude", lat);
        bundle.putString("param_longtitude", lon);
        bundle.putInt("param_city_code", cityCode);
        bundle.putInt("param_source", source);

        loadData(getDataType, bundle, callback);
    }


    /**
     * The page number goes under the live page key because the app-id video branch reads it from
     * there. A null adVodEventItem is simply left out of the Bundle.
     */
    public void loadVideoDataByAppId(int getDataType, String tabId, int pageNum, int requestType, AdVodEventItem adVodEventItem,
                                     DataLoadCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_LOAD_DATA_TAB_ID, tabId);
        bundle.putInt(PARAM_LOAD_DATA_LIVE_PAGENUM, pageNum);
        bundle.putInt(PARAM_REQUEST_TYPE, requestType);
        if (adVodEventItem != null) {
            bundle.putParcelable(PARAM_REQUEST_ALONE_PORTRAIT_VIDEO, adVodEventItem);
        }
        loadData(getDataType, bundle, callback);
    }

    /**
     * Stores the same keys as the app-id variant plus the tag id, which the tag video branch
     * needs.
     */
    public void loadVideoDataByTagId(int getDataType, String tabId, int tagId, int pageNum, int requestType, AdVodEventItem adVodEventItem,
                                     DataLoadCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_LOAD_DATA_TAB_ID, tabId);
        bundle.putInt(PARAM_LOAD_DATA_TAGID, tagId);
        bundle.putInt(PARAM_LOAD_DATA_LIVE_PAGENUM, pageNum);
        bundle.putInt(PARAM_REQUEST_TYPE, requestType);
        if (adVodEventItem != null) {
            bundle.putParcelable(PARAM_REQUEST_ALONE_PORTRAIT_VIDEO, adVodEventItem);
        }
        loadData(getDataType, bundle, callback);
    }

    /**
     * Uses PARAM_LOAD_DATA_PAGE_NUM, which the voice branch reads before falling back to the live
     * page key.
     */
    public void loadVoiceData(int pageNum, DataLoadCallback callback) {
        Bundle bundle = new Bundle();
        bundle.putInt(PARAM_LOAD_DATA_PAGE_NUM, pageNum);
        loadData(GET_DATA_TYPE_GET_VOICE_LIST, bundle, callback);
    }

    /**
     * 获取视频tag列表
     */
    public void loadVideoTagList(int getDataType, String tabId, DataLoadCallback callback) {
        // Only the tab id is needed; the callback receives the tag list for that tab.
        Bundle bundle = new Bundle();
        bundle.putString(PARAM_LOAD_DATA_TAB_ID, tabId);
        loadData(getDataType, bundle, callback);
    }

    /**
     * Each branch reads its own keys from bundle, and some branches overwrite keys in place before
     * the same Bundle is handed to the callback.
     */
    @SuppressLint({"RxLeakedSubscription", "CheckResult"})
    public void loadData(int getDataType, Bundle bundle, DataLoadCallback callback) {
        GLog.i(TAG, "loadData, getDataType is " + getDataType + ", params is " + bundle.toString());
        // The callback is held weakly, so a pending request does not keep it reachable. If it has
        // been collected by the time the request completes, the result or error is dropped
        // silently.
        WeakReference<DataLoadCallback> callbackWeakReference = new WeakReference<>(callback);
        // Full-page branch: five requests whose outcomes are merged into one IndexPageData.
        if (getDataType == GET_DATA_TYPE_GET_ALL_DATA) {//一次性进行所有的网络请求并处理
            String tabId = bundle.getString(PARAM_LOAD_DATA_TAB_ID, "");
            int videoPageNum = bundle.getInt(PARAM_LOAD_DATA_VIDEO_PAGENUM);
            int tagId = bundle.getInt(PARAM_LOAD_DATA_TAGID, 0);
            String subTagId = bundle.getString(PARAM_LOAD_DATA_SUB_TAGID);
            //经纬度以及地区编号
            String lat = bundle.getString("param_latitude", "");
            String lon = bundle.getString("param_longtitude", "");
            int cityCode = bundle.getInt("param_city_code", 0);
            // Only this fixed tab id gets hero recommendations; every other tab skips the hero
            // part.
            boolean isTargetTab = tabId.equals("1104466820");

            // Tag resolution order, last match wins: the Bundle's sub-tag, then the matching tag
            // item's ids, then a non-empty caller sub-tag, then the location override. Example: a
            // found item supplies its own tagIdStr and requestTagId, but if subTagId is "x",
            // realTagId goes back to tagId and realSubTagId becomes "x".
            String realSubTagId = bundle.getString(PARAM_LOAD_DATA_SUB_TAGID, "");
            int realTagId = tagId;
            int source = bundle.getInt(PARAM_LOAD_DATA_SOURCE, 0);
            SecondLevelTagData tagData = (SecondLevelTagData) bundle.getSerializable(PARAM_LOAD_DATA_TAG_DATA);
            SparseIntArray tagDataCache = null;
            //选中标签层级缓存
            if (tagData != null) {
                // Captures the current tag selection before the request, so it can be applied to
                // the tag data that comes back.
                tagDataCache = tagData.genSelectionCache();
                SecondLevelTagData.SecondLevelTagItem secondLevelTagItem = tagData.findTagId(tagId);
                if (secondLevelTagItem != null) {
                    realSubTagId = secondLevelTagItem.tagIdStr;
                    realTagId = secondLevelTagItem.requestTagId;
                }
            }
            //用户选择了分类
            if (!(subTagId == null) && !subTagId.equals("")) {
                // A sub-tag chosen by the user overrides the lookup, and the raw tagId is used
                // with it.
                realTagId = tagId;
                realSubTagId = subTagId;
            }
            // Source 1 forces the location sub-tag whatever was resolved before.
            if (source == 1) {//基于位置的分类
                realSubTagId = "lbs_all_sec";
            }
            // Writes the resolved sub-tag back so the callback sees the value that was actually
            // requested.
            bundle.putString(PARAM_LOAD_DATA_SUB_TAGID, realSubTagId);
            int realTagId1 = realTagId;
            String realSubTagId1 = realSubTagId;
            // An optional single item is wrapped in a list because the video interactor takes a
            // list; the list is empty when none was given.
            AdVodEventItem adVodEventItem = bundle.getParcelable(PARAM_REQUEST_ALONE_PORTRAIT_VIDEO);
            ArrayList<AdVodEventItem> adVodEventItemList = new ArrayList<>();
            if (adVodEventItem != null) {
                adVodEventItemList.add(adVodEventItem);
            }
            // Copied into a variable that is never reassigned, because tagDataCache is reassigned
            // above and a lambda may only capture an effectively final local.
            SparseIntArray finalTagDataCache = tagDataCache;
            // Five requests are combined. The combiner receives each outcome with its own
            // exception field, so a failed part is only logged and leaves its part of
            // IndexPageData empty. The video page is one-based, so page 0 is requested as page 1.
            UnionObservableUtil.union(new GetRecommendHeroList(tabId), new GetLiveSecondOtherData(tabId, source)
                    , new GetAnchorReward(tabId)
                    , new GetLiveSecondLiveData(tabId, realTagId1,
                            realSubTagId1, 1, 20, lat, lon, cityCode)
                    , new GetRecommVideosByAppId(tabId, videoPageNum + 1, PAGE_SIZE, adVodEventItemList)

                    , (heroRecommendLiveResult, cacheResult, anchorRewardResult, infoResult, videoResult) -> {
                        // Fields whose request failed stay unset, so the callback must handle an
                        // IndexPageData with any part missing.
                        IndexPageData data = new IndexPageData();
                        if (cacheResult.exception == null) {
                            data.secondLevelOtherData = cacheResult.result;
                            // The reward is merged only when the other-data request also
                            // succeeded, because it goes into that object's gameReward list and
                            // takes its style from atmosphereStyle.
                            if (anchorRewardResult.exception == null) {
                                GameRewardItem gameRewardItem = anchorRewardResult.result;
                                // A reward with no icons is dropped.
                                if (gameRewardItem != null && !gameRewardItem.getIcons().isEmpty()) {
                                    gameRewardItem.setStyle(data.secondLevelOtherData.atmosphereStyle.getStyle());
                                    data.secondLevelOtherData.gameReward.getItems().add(gameRewardItem);
                                }
                            }
                        } else {
                            GLog.i(TAG, "union getLiveSecondOtherData error " + cacheResult.exception.getMessage());
                        }
                        if (infoResult.exception == null) {
                            data.secondLevelLiveData = infoResult.result;
                        } else {
                            GLog.i(TAG, "union getLiveSecondLiveData error " + infoResult.exception.getMessage());
                        }
                        // Hero data is used only for the fixed tab. It is cached even when the
                        // live part failed, and attached only when live data exists.
                        if (heroRecommendLiveResult.exception == null && isTargetTab) {
                            List heroInfoList = (List) heroRecommendLiveResult.result;
                            HeroNavData heroNavData = new HeroNavData();
                            heroNavData.setAppId(tabId);
                            heroNavData.list = heroInfoList;
                            mCacheHeroNavData.put(tabId, heroNavData);
                            if (data.secondLevelLiveData != null) {
                                data.secondLevelLiveData.heroNavData = heroNavData;
                            }
                        } else {
                            // For other tabs the else branch is reached with isTargetTab false, so
                            // it logs a note; for the fixed tab it is reached only when the
                            // exception is set.
                            GLog.i(TAG, "union getRecommendHeroList error " + (isTargetTab ? heroRecommendLiveResult.exception.getMessage() : "not has "
                                    + "HeroRecomm"));

                        }

                        // Video page numbers are zero-based for callers and one-based for the
                        // request, so videoPageNum 0 fetches page 1.
                        if (videoResult.exception == null) {
                            RecommVideos recommVideos = videoResult.result;
                            GameVideoData gameVideoData = mapGameVideoData(recommVideos);
                            data.gameVideoData = gameVideoData;
                        } else {
                            GLog.i(TAG, "union getRecommVideosByAppId error " + videoResult.exception.getMessage());
                        }
                        return data;
                    }).subscribe(data -> {
                GLog.i(TAG, "load all page data success params is " + bundle + ", data is " + data.toString());
                // The success and error handlers of this subscription are not added to
                // compositeDisposable.
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                // The selection is restored even when the callback is gone, but selectedId is set
                // only when the result is delivered.
                if (data.secondLevelLiveData != null) {
                    data.secondLevelLiveData.tagData.restoreSelection(finalTagDataCache);
                }
                if (dataLoadCallback != null) {
                    if (data.secondLevelLiveData != null) {
                        data.secondLevelLiveData.tagData.selectedId = tagId;
                    }
                    dataLoadCallback.loadFinish(getDataType, bundle, data);
                }
            }, throwable -> {
                // Reached only if the combined stream itself fails, since failures of individual
                // parts are carried inside the combiner results.
                GLog.e(TAG, "init data err:" + throwable.toString());
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                }
            });

        } else if (getDataType == GET_DATA_TYPE_GET_LIVE) {
            // Live-page branch: reads the same keys as the full-page branch, but requests the live
            // page the caller asked for.
            String tabId = bundle.getString(PARAM_LOAD_DATA_TAB_ID, "");
            int pageNum = bundle.getInt(PARAM_LOAD_DATA_LIVE_PAGENUM);
            int tagId = bundle.getInt(PARAM_LOAD_DATA_TAGID, 0);
            String subTagId = bundle.getString(PARAM_LOAD_DATA_SUB_TAGID);
            // Decides, together with the cache state and the page number, whether hero data is
            // fetched alongside this page.
            boolean isTargetTab = tabId.equals("1104466820");

            String lat = bundle.getString("param_latitude", "");
            String lon = bundle.getString("param_longtitude", "");
            int cityCode = bundle.getInt("param_city_code", 0);
            int source = bundle.getInt(PARAM_LOAD_DATA_SOURCE, 0);


            String realSubTagId = bundle.getString(PARAM_LOAD_DATA_SUB_TAGID, "");
            int realTagId = tagId;
            SparseIntArray tagDataCache = null;
            SecondLevelTagData tagData = (SecondLevelTagData) bundle.getSerializable(PARAM_LOAD_DATA_TAG_DATA);
            // Unlike the full-page branch, a tag id not found in tagData resets the request to tag
            // 0 and an empty sub-tag.
            if (tagData != null) {
                tagDataCache = tagData.genSelectionCache();
                SecondLevelTagData.SecondLevelTagItem secondLevelTagItem = tagData.findTagId(tagId);
                if (secondLevelTagItem != null) {
                    realSubTagId = secondLevelTagItem.tagIdStr;
                    realTagId = secondLevelTagItem.requestTagId;
                } else {
                    realTagId = 0;
                    realSubTagId = "";
                }
            }

            // A non-empty caller sub-tag overrides both the lookup and the reset.
            if (!(subTagId == null) && !subTagId.equals("")) {
                realTagId = tagId;
                realSubTagId = subTagId;
            }
            if (source == 1) {//基于位置的分类
                realSubTagId = "lbs_all_sec";
            }
            // Like the full-page branch, writes the resolved sub-tag back so the callback sees
            // what was requested.
            bundle.putString(PARAM_LOAD_DATA_SUB_TAGID, realSubTagId);
            // Zero-based pageNum becomes a one-based request page with 20 items: pageNum 2 asks
            // for page 3.
            GetLiveSecondLiveData getLiveSecondLiveData = new GetLiveSecondLiveData(tabId, realTagId,
                    realSubTagId, pageNum + 1, 20, lat, lon, cityCode);

            // Hero data is fetched only once per tab, for the fixed tab on page 0 while nothing is
            // cached. Every other case goes to the plain branch.
            if (mCacheHeroNavData.get(tabId) == null && isTargetTab && pageNum == 0) {
                GetRecommendHeroList gameRequest = new GetRecommendHeroList(tabId);

                SparseIntArray finalTagDataCache = tagDataCache;
                // The zip emits only after both requests succeed. If either fails, the whole load
                // reports loadError and nothing is cached.
                compositeDisposable.add(Observable.zip(
                        gameRequest.execute(),
                        getLiveSecondLiveData.execute(), (heroInfoList, data) -> {
                            HeroNavData heroNavData = new HeroNavData();
                            heroNavData.setAppId(tabId);
                            heroNavData.list = heroInfoList;
                            // Cached so that later pages and reloads of this tab skip the hero
                            // request until destroy clears the cache.
                            mCacheHeroNavData.put(tabId, heroNavData);
                            data.heroNavData = heroNavData;

                            return data;
                        })
                        .subscribe(secondLevelLiveData -> {
                            // Applies the selection captured before the request, then marks tagId
                            // as selected when the result is delivered.
                            secondLevelLiveData.tagData.restoreSelection(finalTagDataCache);
                            DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                            if (dataLoadCallback != null) {
                                secondLevelLiveData.tagData.selectedId = tagId;
                                dataLoadCallback.loadFinish(getDataType, bundle, secondLevelLiveData);
                            }
                        }, throwable -> {
                            GLog.e(TAG, "init data err:" + throwable.toString());
                            DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                            if (dataLoadCallback != null) {
                                dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                            }
                        }));

            } else {
                SparseIntArray finalTagDataCache = tagDataCache;
                // Plain live load: page N+1 without a hero request.
                compositeDisposable.add(getLiveSecondLiveData.execute().subscribe(secondLevelLiveData -> {

                    secondLevelLiveData.tagData.restoreSelection(finalTagDataCache);
                    DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                    if (dataLoadCallback != null) {
                        secondLevelLiveData.tagData.selectedId = tagId;
                        // Reuses hero data cached by an earlier load of this tab, so later pages
                        // keep the hero navigation section.
                        if (mCacheHeroNavData.containsKey(tabId)) {
                            secondLevelLiveData.heroNavData = mCacheHeroNavData.get(tabId);
                        }
                        dataLoadCallback.loadFinish(getDataType, bundle, secondLevelLiveData);
                    }
                }, throwable -> {
                    GLog.e(TAG, "init data err:" + throwable.toString());
                    DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                    if (dataLoadCallback != null) {
                        dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                    }
                }));
            }

        } else if (getDataType == GET_DATA_TYPE_GET_VIDEO_BY_APPID) {
            // Reads the page from the live page key, where loadVideoDataByAppId stored it.
            String tabId = bundle.getString(PARAM_LOAD_DATA_TAB_ID);
            int pageNum = bundle.getInt(PARAM_LOAD_DATA_LIVE_PAGENUM);
            AdVodEventItem adVodEventItem = bundle.getParcelable(PARAM_REQUEST_ALONE_PORTRAIT_VIDEO);
            ArrayList<AdVodEventItem> adVodEventItemList = new ArrayList<>();
            if (adVodEventItem != null) {
                adVodEventItemList.add(adVodEventItem);
            }
            // Converts the zero-based page to one-based, as in the full-page branch; each page has
            // PAGE_SIZE items.
            GetRecommVideosByAppId getRecommVideosRequest = new GetRecommVideosByAppId(tabId, pageNum + 1, PAGE_SIZE, adVodEventItemList);

            compositeDisposable.add(getRecommVideosRequest.execute().subscribe(recommVideos -> {
                GLog.i(TAG, "getRecommVideosByAppId success mPageNo= " + pageNum + "," + recommVideos.toString());
                GameVideoData gameVideoData = mapGameVideoData(recommVideos);
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadFinish(getDataType, bundle, gameVideoData);
                }
            }, throwable -> {
                GLog.e(TAG, "getRecommVideosByAppId error, appId=" + tabId + ", pageNum=" + pageNum + ", throwable=" + throwable.toString());
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                }
            }));
        } else if (getDataType == GET_DATA_TYPE_GET_VIDEO_TAG_LIST) {
            // Single request; the callback receives the tag list object as it comes back.
            String tabId = bundle.getString(PARAM_LOAD_DATA_TAB_ID);
            GetVideoTagList getVideoTagListRequest = new GetVideoTagList(tabId);

            compositeDisposable.add(getVideoTagListRequest.execute().subscribe(vodTagData -> {
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadFinish(getDataType, bundle, vodTagData);
                }
                GLog.i(TAG, "getVideoTagList success, appid is " + tabId + ", tag is" + vodTagData);
            }, throwable -> {
                GLog.e(TAG, "getVideoTagList error, appid is " + tabId);
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                }
            }));

        } else if (getDataType == GET_DATA_TYPE_GET_VIDEO_BY_TAGID) {
            // Video by tag id: tab id is only used in the error log, and the request is keyed by
            // tagId.
            String tabId = bundle.getString(PARAM_LOAD_DATA_TAB_ID);
            int pageNum = bundle.getInt(PARAM_LOAD_DATA_LIVE_PAGENUM);
            int tagId = bundle.getInt(PARAM_LOAD_DATA_TAGID);
            AdVodEventItem adVodEventItem = bundle.getParcelable(PARAM_REQUEST_ALONE_PORTRAIT_VIDEO);
            ArrayList<AdVodEventItem> adVodEventItemList = new ArrayList<>();
            if (adVodEventItem != null) {
                adVodEventItemList.add(adVodEventItem);
            }
            // pageNum is passed unchanged here, unlike the app-id request, which adds one.
            GetRecommVideosByTag getRecommVideosRequest = new GetRecommVideosByTag(tagId, pageNum, PAGE_SIZE, adVodEventItemList);

            compositeDisposable.add(getRecommVideosRequest.execute().subscribe(recommVideos -> {
                GLog.i(TAG, "getRecommVideosByTag success mPageNo= " + pageNum + "," + recommVideos.toString());
                GameVideoData gameVideoData = mapGameVideoData(recommVideos);
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadFinish(getDataType, bundle, gameVideoData);
                }
            }, throwable -> {
                GLog.e(TAG, "getRecommVideosByTag error, appid is " + tabId);
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                }
            }));

        } else if (getDataType == GET_DATA_TYPE_GET_VOICE_LIST) {
            // Prefers the voice page key and falls back to the live page key, then to 0 when
            // neither is set.
            int pageNum = bundle.getInt(PARAM_LOAD_DATA_PAGE_NUM, bundle.getInt(PARAM_LOAD_DATA_LIVE_PAGENUM));
            // Converts the page to an offset: page 2 with PAGE_SIZE 20 asks for 20 rooms starting
            // at offset 40.
            GetVoiceList getVoiceList = new GetVoiceList(pageNum * PAGE_SIZE, PAGE_SIZE);
            compositeDisposable.add(getVoiceList.execute().subscribe(voiceRoomList -> {
                GLog.i(TAG, "get voiceList success voiceRoomList=" + voiceRoomList);
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadFinish(getDataType, bundle, voiceRoomList);
                }
            }, throwable -> {
                GLog.e(TAG, "get voiceList error throwable=" + throwable.toString());
                DataLoadCallback dataLoadCallback = callbackWeakReference.get();
                if (dataLoadCallback != null) {
                    dataLoadCallback.loadError(getDataType, bundle, throwable.toString());
                }
            }));
        }
    }

    /**
     * Builds a GameVideoData from a RecommVideos response and never returns null.
     */
    @NonNull
    private GameVideoData mapGameVideoData(RecommVideos recommVideos) {
        GameVideoData gameVideoData = new GameVideoData();
        List<VodDetailItem> tempList = new ArrayList<>();
        // Sticky videos go first, followed by the regular videos. Lists that Checker reports as
        // empty are skipped.
        if (!Checker.isEmpty(recommVideos.stickyVideoItems)) {
            tempList.addAll(recommVideos.stickyVideoItems);
        }
        if (!Checker.isEmpty(recommVideos.videoItems)) {
            tempList.addAll(recommVideos.videoItems);
        }
        // Marks each response item in place, so the returned list and the response share the same
        // item objects.
        for (VodDetailItem item : tempList) {
            item.from = VodDetailItem.FROM_GAME_TAB_OF_VIDEO_TAB;
        }
        // The tag id and the end-of-list flag are copied as they are, so the caller can tell
        // whether another page exists.
        gameVideoData.videoItems = tempList;
        gameVideoData.tagId = recommVideos.tagId;
        gameVideoData.isEnd = recommVideos.isEnd;
        return gameVideoData;
    }

    /**
     * Clears only the hero-nav cache, so the next page-0 load of the fixed tab fetches hero data
     * again.
     */
    public void destroy() {
        mCacheHeroNavData.clear();
    }
}
