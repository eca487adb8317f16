/*
 * Holds one game of the search results as public fields, beside a pos and algorithm data, so it
 * can sit in the search result list.
 */
package com.tencent.jaltalor.data.model.search;

import com.tencent.jaltalor.data.model.live.AlgoData;
import com.tencent.jaltalor.data.model.live.GameLiveData;

/**
 * A found game, with its lives, from SSearchGamesItem.
 */
public class SearchGameItem extends BaseSearchResultItem {
    public String appId;
    public String appName;
    public String iconUrl;
    public String brief;
    public long downloadNum;
    public String downloadUrl;
    public String pkgName;
    public String yybApkId;
    public String yybAppId;
    public String yybVersionCode;
    public String slogan;
    public String coverImg;
    public String ext;
    public int giftNum;
    public int liveNum;
    public int gameType;
    public String category;
    /**
     * Starts as an empty GameLiveData, so it is non-null until a caller replaces it.
     */
    public GameLiveData gameLiveData = new GameLiveData();
    public int pos;
    public AlgoData algoData = new AlgoData();
}
