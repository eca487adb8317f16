/*
 * Loads list data for a second-level tab and turns the responses into ItemViewConfig rows for a
 * list screen. loadData branches on the request type and the tab kind: league, voice room, or
 * general live tab. A general tab's first page may zip four requests together and cache the hero
 * navigation per tab. Results go through weakly held DataLoadCallback instances, via loadFinish
 * with the rows and an end flag or via loadError. The modulePos counter is shared across calls; it
 * resets on page 0 and numbers each module added, and every video card carries it.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.os.Bundle;
import android.util.SparseArray;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.live.CrackBannerData;
import com.tencent.jaltalor.data.model.live.GameLiveData;
import com.tencent.jaltalor.data.model.live.HeroNavData;
import com.tencent.jaltalor.data.model.voice.VoiceRoomItem;
import com.tencent.jaltalor.data.model.voice.VoiceRoomList;
import com.tencent.jaltalor.data.repository.HeroRepositoryImpl;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.domain.interactor.hero.GetRecommendHeroList;
import com.tencent.jaltalor.domain.interactor.live.GetAnchorReward;
import com.tencent.jaltalor.domain.interactor.live.GetIndexVideoRecommList;
import com.tencent.jaltalor.domain.interactor.live.GetLiveSecondLiveData;
import com.tencent.jaltalor.domain.interactor.live.GetLiveSecondOtherData;
import com.tencent.jaltalor.domain.interactor.live.GetSecondLevelTournament;
import com.tencent.jaltalor.domain.interactor.voice.GetVoiceList;
import com.tencent.jaltalor.presentation.widget.tag.data.SecondLevelTagData;
import com.tencent.jaltalor.presentation.widget.video.index.data.IndexLineDividerItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelCrackBannerData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelLiveData;
import com.tencent.jaltalor.presentation.widget.video.index.data.SecondLevelOtherData;
import com.tencent.jaltalor.presentation.widget.video.index.data.VideoCardItemData;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQGCListItem;
import com.tencent.jaltalor.presentation.widget.video.index.data.matchtab.LiveQgcList;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class LiveDataLoader {

    /**
     * Location keys, read only in the general live-tab branch; absent values become empty strings
     * and city code 0.
     */
    public static final String PARAM_LATITUDE = "param_latitude";
    public static final String PARAM_LONGTITUDE = "param_longtitude";
    public static final String PARAM_CITY_CODE = "param_city_code";

    /**
     * Keys of the parameter bundle that loadData reads; the same bundle is passed back unchanged
     * to the callback.
     */
    public static final String PARAM_LOAD_DATA_TAGID = "param_tagid";
    public static final String PARAM_LOAD_DATA_TAB_ITEM = "param_tabitem";
    public static final String PARAM_LOAD_DATA_TAGIDSTR = "param_tagidstr";
    public static final String PARAM_LOAD_DATA_PAGENUM = "param_pagenum";
    public static final String PARAM_LOAD_DATA_PAGESIZE = "param_pagesize";
    public static final String PARAM_LOAD_DATA_FROM_WHERE = "param_event_from";
    public static final String PARAM_ADD_DATA_FROM_WHERE = "param_add_data_from";
    public static final String PARAM_LOAD_DATA_TABPOS = "param_tabPos";
    public static final String PARAM_CHANGE_RECOMM_ORIGIN_ROWS = "param_origin_recomm_nums";

    /**
     * Types 0 and 2 take the same tab-loading path, type 1 fetches a recommendation list, and any
     * other value starts no request.
     */
    public static final int GET_DATA_TYPE_PULL_AND_LOAD = 0;
    public static final int GET_DATA_TYPE_CHANGE_RECOMM = 1;
    public static final int GET_DATA_TYPE_CHANGE_TAG_VIEW = 2;

    public static final String TAG = "LiveDataLoader";

    /**
     * Hero navigation data keyed by tab id; entries are added only by the zipped first-page
     * request and are reused on later first-page loads of the same tab.
     */
    private HashMap<String, HeroNavData> mCacheHeroNavData = new HashMap<>();

    /**
     * Index of the module being built, stored in each video card; it is reset only when a page-0
     * general load starts, so later pages keep counting upward.
     */
    private int modulePos = 0;

    /**
     * Every request's Disposable is added here so the owner can cancel pending loads; when it is
     * null, loadData returns without calling back.
     */
    private CompositeDisposable mSubscription;

    public LiveDataLoader(CompositeDisposable subscription){
        mSubscription = subscription;
    }

    /**
     * Sets no page size and no location, so the voice branch pages by 10 and the general branch
     * sends empty coordinates and city code 0.
     */
    public void loadData(int getDataType,
                         TopGameTabItem tab,
                         int tagId,
                         String tagStrId,
                         int pageNum,
                         DataLoadCallback callback) {
        Bundle param = new Bundle();
        param.putSerializable(PARAM_LOAD_DATA_TAB_ITEM, tab);
        param.putInt(PARAM_LOAD_DATA_TAGID, tagId);
        param.putInt(PARAM_LOAD_DATA_PAGENUM, pageNum);
        param.putString(PARAM_LOAD_DATA_TAGIDSTR, tagStrId);
        loadData(getDataType, param, callback);
    }

    public void loadData(int getDataType, Bundle param, DataLoadCallback callback) {
        GLog.i(TAG, "loadData, getDataType is "+getDataType + ", params is "+param.toString());
        // Returns without calling the callback at all, so the caller gets neither loadFinish nor
        // loadError.
        if (mSubscription == null) {
            return;
        }


        TopGameTabItem tab = (TopGameTabItem) param.getSerializable(PARAM_LOAD_DATA_TAB_ITEM);
        if (tab == null) {
            GLog.e(TAG, "tabItem == null");
            return;
        }

        final  String tabId = tab.tabId;
        // 加载tab下的数据
        if (getDataType == GET_DATA_TYPE_PULL_AND_LOAD || getDataType == GET_DATA_TYPE_CHANGE_TAG_VIEW) {
            // The callback is held weakly, so a pending request does not keep it reachable; if it
            // has been collected, the result is dropped.
            final WeakReference<DataLoadCallback> weakCallBack = new WeakReference<>(callback);
            if (tab.type == 1) {
                // 赛事二级
                GetSecondLevelTournament tournamentUseCase = new GetSecondLevelTournament();
                // A league list is one page, so loadFinish always reports the end of data.
                mSubscription.add(tournamentUseCase.execute()
                        .subscribe(liveQgcList -> {
                            DataLoadCallback weakCall = weakCallBack.get();
                            if (weakCall != null) {
                                List<ItemViewConfig> pullAndLoad = updateLeagueTabDataItems(liveQgcList);
                                weakCall.loadFinish(getDataType, param, pullAndLoad, true);
                            }

                        }, e -> {
                            GLog.e(TAG, "init league data err:" + e.toString());
                            DataLoadCallback weakCall = weakCallBack.get();
                            if (weakCall != null) {
                                weakCall.loadError(getDataType, param, e.toString());
                            }

                        }));
            } else if (tab.type == TopGameTabItem.TYPE_VOICE) {
                // 语音厅
                int pageNum = param.getInt(LiveDataLoader.PARAM_LOAD_DATA_PAGENUM);
                // The offset sent is pageNum * pageSize: with page 2 and size 10 the request
                // starts at room 20.
                int pageSize = param.getInt(LiveDataLoader.PARAM_LOAD_DATA_PAGESIZE, 10);
                GetVoiceList voiceUseCase = new GetVoiceList(pageNum * pageSize, pageSize);
                mSubscription.add(voiceUseCase.execute()
                        .subscribe(voiceRoomList -> {
                            // End is reached once the rows loaded so far cover the total: page 2,
                            // size 10 gives 30, so a total of 30 or less ends paging.
                            boolean isEnd = (pageNum + 1) * pageSize >= voiceRoomList.getTotalNum() ? true : false;
                            GLog.i(TAG, "get voiceList success voiceRoomList=" + voiceRoomList + ",isEnd=" + isEnd);
                            DataLoadCallback weakCall = weakCallBack.get();
                            if (weakCall != null) {
                                List<ItemViewConfig> voiceRoomItems = getVoiceDataItems(voiceRoomList);
                                weakCall.loadFinish(getDataType, param, voiceRoomItems, isEnd);
                            }

                        }, throwable -> {
                            GLog.e(TAG, "get voiceList error throwable=" + throwable.toString());
                            DataLoadCallback weakCall = weakCallBack.get();
                            if (weakCall != null) {
                                weakCall.loadError(getDataType, param, throwable.toString());
                            }
                        }));
            } else {

                // 通用直播二级
                int tag = param.getInt(PARAM_LOAD_DATA_TAGID, 0);
                String lat = param.getString(PARAM_LATITUDE, "");
                String lon = param.getString(PARAM_LONGTITUDE,"");
                int cityCode = param.getInt(PARAM_CITY_CODE, 0);
                String tagIdStr = param.getString(PARAM_LOAD_DATA_TAGIDSTR, null);
                int pageNum = param.getInt(PARAM_LOAD_DATA_PAGENUM);
                // Page 0 is a fresh list, so module numbering starts again here.
                if (pageNum == 0){
                    modulePos = 0;
                }
                // A tab counts as a hero tab if the repository knows its id or it matches the
                // fixed id below.
                boolean isHero = HeroRepositoryImpl.getInstance().containAppId(tabId);
                if(!isHero){
                    isHero = tabId.equals("1104466820");
                }
                // Only the first page of an uncached hero tab fetches heroes, extra modules,
                // reward and live data together. Every other case, including later pages and
                // cached tabs, fetches live data alone.
                if (mCacheHeroNavData.get(tabId) == null && isHero && pageNum == 0){
                    GetRecommendHeroList recommendHeroUseCase = new GetRecommendHeroList(tabId);
                    GetLiveSecondOtherData secondOtherUseCase = new GetLiveSecondOtherData(tabId, 0);
                    GetAnchorReward getAnchorReward = new GetAnchorReward(tabId);
                    // The request page is pageNum + 1, so page 0 asks for page 1, with 20 items
                    // per page; no tag string is sent here.
                    GetLiveSecondLiveData secondLiveUseCase =  new GetLiveSecondLiveData(tabId, tag, null,pageNum+1, 20, lat, lon, cityCode);
                    // zip emits once, when all four sources have emitted, and an error from any
                    // one of them goes to the error handler.
                    mSubscription.add(Observable.zip(
                        recommendHeroUseCase.execute(), secondOtherUseCase.execute(), getAnchorReward.execute(), secondLiveUseCase.execute(),
                        (heros, other, reward, second) -> {
                            SparseArray<Object> multiData = new SparseArray();
                            HeroNavData heroNavData = new HeroNavData();
                            heroNavData.setAppId(tabId);
                            heroNavData.list = heros;
                            // Cached before the rows are built, so the next page-0 load of this
                            // tab skips the zipped request.
                            mCacheHeroNavData.put(tabId, heroNavData);
                            // A reward with icons takes the page's atmosphere style and is
                            // appended to the game reward items of the other data.
                            if (reward != null && !reward.getIcons().isEmpty()){
                                reward.setStyle(other.atmosphereStyle.getStyle());
                                other.gameReward.getItems().add(reward);
                            }
                            List<ItemViewConfig> data = updateSecondLevelDataItems(tabId, tag, getDataType, heroNavData, other, second);
                            // The SparseArray carries two values out of the combiner: index 0
                            // holds the row list and index 1 holds the end flag.
                            multiData.append(0, data);
                            multiData.append(1, second.isEnd);
                            return multiData;
                    }).subscribe(sparseArray -> {
                        DataLoadCallback weakCall = weakCallBack.get();
                        if (weakCall != null) {
                            weakCall.loadFinish(getDataType, param, (List<ItemViewConfig>) sparseArray.get(0), (boolean) sparseArray.get(1));
                        }
                    }, e -> {
                        GLog.e(TAG, "init data err:" + e.getMessage());
                        DataLoadCallback weakCall = weakCallBack.get();
                        if (weakCall != null) {
                            weakCall.loadError(getDataType, param, e.toString());
                        }
                    }));
                }else {
                    GetLiveSecondLiveData secondLiveUseCase =  new GetLiveSecondLiveData(tabId, tag, tagIdStr, pageNum+1, 20, lat, lon,
                            cityCode);
                    final boolean finalIsHero = isHero;
                    // With no other data passed on, this path adds no banner, so only tags, cached
                    // heroes, live rows and crack banners appear.
                    mSubscription.add(secondLiveUseCase.execute().subscribe(liveData -> {
                        DataLoadCallback weakCall = weakCallBack.get();
                        if (weakCall != null) {
                            List<ItemViewConfig> liveList = updateSecondLevelDataItems(tabId, tag, tagIdStr, getDataType,
                                    (finalIsHero && pageNum == 0) ? mCacheHeroNavData.get(tabId) : null, null, liveData);
                            weakCall.loadFinish(getDataType, param, liveList, liveData.isEnd);
                        }
                    }, e -> {
                        GLog.e(TAG, "init data err:" + e.toString());
                        DataLoadCallback weakCall = weakCallBack.get();
                        if (weakCall != null) {
                            weakCall.loadError(getDataType, param, e.toString());
                        }
                    }));
                }
            }
        } else if (getDataType == GET_DATA_TYPE_CHANGE_RECOMM) {
            final WeakReference<DataLoadCallback> weakCallBack = new WeakReference<>(callback);
            // Recommendation rows are built with isEnd false, so an unpaired last item is not
            // shown, while the callback still reports the end of data.
            GetIndexVideoRecommList useCase = new GetIndexVideoRecommList();
            mSubscription.add(useCase.execute().subscribe(
                    gameLiveData -> {
                        ArrayList<GameLiveData.GameLiveItem> gameLiveItem = gameLiveData.dataList;
                        ArrayList<ItemViewConfig> configs = new ArrayList<>();
                        addGameLiveItem(tabId, getDataType, configs, gameLiveItem, false);
                        DataLoadCallback weakCall = weakCallBack.get();
                        if (weakCall != null) {
                            weakCall.loadFinish(getDataType, param, configs, true);
                        }
                    },
                    e -> {
                        GLog.i(TAG, "get new recomm video error");
                        DataLoadCallback weakCall = weakCallBack.get();
                        if (weakCall != null) {
                            weakCall.loadError(getDataType, param, e.toString());
                        }
                    }));
        }

    }

    private List<ItemViewConfig> updateSecondLevelDataItems(String appId, int selId,
                                                            int getDataType,
                                                            HeroNavData heroNavData,
                                                            SecondLevelOtherData otherData,
                                                            SecondLevelLiveData liveData){
        // Passes an empty string as the selected sub-tag id.
        return updateSecondLevelDataItems(appId, selId, "" , getDataType, heroNavData, otherData, liveData);
    }

    private List<ItemViewConfig> updateSecondLevelDataItems(String appId, int selId, String selSubId,
                                                            int getDataType,
                                                            HeroNavData heroNavData,
                                                            SecondLevelOtherData otherData,
                                                            SecondLevelLiveData liveData){
        // Returns null rather than an empty list when there is no live data, and loadFinish
        // receives that null.
        if (liveData == null){
            return null;
        }

        ArrayList<ItemViewConfig> datas = new ArrayList<>();
        // Writes the selection into the response's tag data, so the tag module renders with the
        // chosen tag and sub-tag.
        liveData.tagData.selectedId = selId;
        liveData.tagData.selectedSubId = selSubId;
        List<SecondLevelTagData.SecondLevelTagItem> tagItems = liveData.tagData.dataList;

        // Counts header rows placed before the live rows; crack banner positions are offset by it.
        int nums = 0;
        // otherData is non-null only on the zipped path, where heroNavData is always built, so the
        // hero list check below has an object to read.
        if (otherData != null && !Checker.isEmpty(otherData.bannerData.dataList)) {
            modulePos ++;
            datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_BANNER, otherData.bannerData));
            nums += 1;
            // A divider follows the banner only when no tag or hero module will come after it.
            if (Checker.isEmpty(tagItems) && Checker.isEmpty(heroNavData.list)){
                datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE,
                        new IndexLineDividerItem(
                                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F),
                                BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color))));
                nums += 1;
            }

        } else {
            GLog.i(TAG, "banner is empty");
        }

        if (!Checker.isEmpty(tagItems)) {
            modulePos ++;
            datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_TAG, liveData.tagData));
            nums += 1;
        } else {
            GLog.i(TAG, "tag is empty");
        }

        if (heroNavData != null && !Checker.isEmpty(heroNavData.list)){
            modulePos ++;
            datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_HERO, heroNavData));
            nums += 1;
        }else {
            GLog.i(TAG, "heroNavData is empty");
        }

        // modulePos is raised before the live rows are built, so their cards carry the index of
        // the live module.
        if (!Checker.isEmpty(liveData.liveData.dataList)) {
            modulePos ++;
            addGameLiveItem(appId, getDataType, datas, liveData);
        } else {
            GLog.i(TAG, "liveData is empty");
        }

        List<SecondLevelCrackBannerData.SecondLevelCrackBannerItem> secondLevelCrackBannerItems = liveData.crackBanner.dataList;
        if (!Checker.isEmpty(secondLevelCrackBannerItems)) {
            // Sorted by position, highest first, so each insert lands before the banners already
            // placed. A later, smaller position then shifts those banners but keeps each one at
            // its intended place among the original rows.
            Collections.sort(secondLevelCrackBannerItems, new Comparator() {
                public int compare(Object o1, Object o2) {
                    SecondLevelCrackBannerData.SecondLevelCrackBannerItem c1 = (SecondLevelCrackBannerData.SecondLevelCrackBannerItem) o1;
                    SecondLevelCrackBannerData.SecondLevelCrackBannerItem c2 = (SecondLevelCrackBannerData.SecondLevelCrackBannerItem) o2;
                    return comparePosition(c1, c2);
                }

                public int comparePosition(SecondLevelCrackBannerData.SecondLevelCrackBannerItem c1, SecondLevelCrackBannerData.SecondLevelCrackBannerItem c2) {
                    if (c1.position > c2.position) {
                        return Integer.valueOf(-1);
                    } else if (c1.position < c2.position) {
                        return Integer.valueOf(1);
                    } else {
                        return 0;
                    }
                }
            });

            for (SecondLevelCrackBannerData.SecondLevelCrackBannerItem bannerItem : secondLevelCrackBannerItems) {
                // Positions count from the first live row: with a banner and a tag module nums is
                // 2, so position 1 inserts at index 3. The result is clamped into 0..size.
                int pos = bannerItem.position + nums;
                if (pos < 0) {
                    pos = 0;
                } else if (pos > datas.size()){
                    pos = datas.size();
                }

                // Each crack banner adds three rows: a divider, the banner, and another divider.
                datas.add(pos,
                        new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE,
                                new IndexLineDividerItem(
                                        DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F),
                                        BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color))));
                datas.add(pos + 1,
                        new ItemViewConfig(ItemViewConfig.VIEW_TYPE_CRACK_BANNER,
                                new CrackBannerData(
                                        bannerItem.imageUrl,
                                        bannerItem.target,
                                        bannerItem.tabId)));
                datas.add(pos + 2,
                        new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE,
                                new IndexLineDividerItem(
                                        DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F),
                                        BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color))));
            }
        } else {
            GLog.i(TAG, "CrackBannerData is empty");
        }

        return datas;
    }

    /**
     * Builds one league row per item, each followed by a divider.
     */
    private List<ItemViewConfig> updateLeagueTabDataItems(LiveQgcList data) {
        GLog.i(TAG, "get league data "+ data.toString());
        List<ItemViewConfig> datas = new ArrayList<>();
        List<LiveQGCListItem> liveQGCListItems = data.liveQGCListItems;
        if (!Checker.isEmpty(liveQGCListItems)) {
            for (LiveQGCListItem item : liveQGCListItems){
                datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LEAGUE_ITEM, item));
                datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_LINE,
                        new IndexLineDividerItem(
                                DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10.0F),
                                BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color))));
            }

        }
        // Drops the divider after the last item, so the list does not end on a gap.
        if (!Checker.isEmpty(datas)) {
            ItemViewConfig temp = datas.get(datas.size() -1);
            if (temp.viewType == ItemViewConfig.VIEW_TYPE_LINE) {
                datas.remove(temp);
            }
        }

        return datas;
    }

    /**
     * Groups rooms two per row: five rooms give rows [0,1], [2,3] and [4]. Each row is added when
     * it is created, so an odd last room still appears.
     */
    private List<ItemViewConfig> getVoiceDataItems(VoiceRoomList voiceRoomList) {
        ArrayList<ItemViewConfig> viewConfigList = new ArrayList<>();
        List<VideoCardItemData> blockModules = new ArrayList<>();
        for (int i = 0; i < voiceRoomList.getRoomItems().size(); i++) {
            if (i % 2 == 0) {
                blockModules = new ArrayList<>();
                viewConfigList.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_VOICE_ITEM, blockModules));
            }
            VoiceRoomItem voiceRoomItem = voiceRoomList.getRoomItems().get(i);
            VideoCardItemData data = new VideoCardItemData(voiceRoomItem, "2000000163", "", 20, i, 0, false);
            blockModules.add(data);
        }
        return viewConfigList;
    }

    /**
     * Packs live items two per row and tags every card with the tag data and modulePos.
     */
    private void addGameLiveItem(String appId, int getDataType, List<ItemViewConfig> datas,
                                 @NotNull SecondLevelLiveData liveData){
        ArrayList<GameLiveData.GameLiveItem> gameLiveItem = liveData.liveData.dataList;
        List<VideoCardItemData> blockModules = new ArrayList<>();
        // On the last page a row is added as soon as it starts, so an odd last item gets a row of
        // its own.
        if (liveData.isEnd) {
            for (int i = 0; i < gameLiveItem.size(); i++) {
                if (i % 2 == 0) {
                    blockModules = new ArrayList<>();
                    datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL, blockModules));
                }
                GameLiveData.GameLiveItem liveItem = gameLiveItem.get(i);
                liveItem.pos = i;
                VideoCardItemData data =
                        new VideoCardItemData(liveItem, appId,
                                "", 55, i, modulePos, false);
                data.setSecondTagReportData(liveData.tagData);
                blockModules.add(data);
            }
        } else {
            // Before the end of data a row is added only after its second item, so with five items
            // two rows are added and item 4 is left out.
            for (int i = 0; i < gameLiveItem.size(); i++) {
                if (i % 2 == 0) {
                    blockModules = new ArrayList<>();
                }
                GameLiveData.GameLiveItem liveItem = gameLiveItem.get(i);
                liveItem.pos = i;
                VideoCardItemData data =
                        new VideoCardItemData(liveItem, appId,
                                "", 55, i, modulePos, false);
                data.setSecondTagReportData(liveData.tagData);
                blockModules.add(data);
                if (i % 2 == 1) {
                    datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL, blockModules));
                }
            }
        }
    }

    /**
     * Same pairing as the overload above, but for a bare item list with no tag data attached to
     * the cards.
     */
    private void addGameLiveItem(String appId, int getDataType, List<ItemViewConfig> datas,
                                 ArrayList<GameLiveData.GameLiveItem> gameLiveItem, boolean isEnd) {

        // Starts as null, but index 0 always creates a row first, so every item after that has a
        // list to join.
        List<VideoCardItemData> blockModules = null;
        if (isEnd) {
            // 最后一页：不满两条的一行也加入列表
            for (int i = 0; i < gameLiveItem.size(); i++) {
                if (i % 2 == 0) {
                    blockModules = new ArrayList<>();
                    datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL, blockModules));
                }

                GameLiveData.GameLiveItem liveItem = gameLiveItem.get(i);
                liveItem.pos = i;
                VideoCardItemData data =
                        new VideoCardItemData(liveItem, appId,
                                "", 55, i, modulePos, false);

                if (blockModules != null) {
                    blockModules.add(data);
                }
            }
        } else {
            for (int i = 0; i < gameLiveItem.size(); i++) {
                if (i % 2 == 0) {
                    blockModules = new ArrayList<>();
                }

                GameLiveData.GameLiveItem liveItem = gameLiveItem.get(i);
                liveItem.pos = i;
                VideoCardItemData data =
                        new VideoCardItemData(liveItem, appId,
                                "", 55, i, modulePos, false);

                if (blockModules != null) {
                    blockModules.add(data);
                }

                if (i % 2 == 1) {
                    datas.add(new ItemViewConfig(ItemViewConfig.VIEW_TYPE_GAME_SMALL, blockModules));
                }
            }
        }
    }
}
