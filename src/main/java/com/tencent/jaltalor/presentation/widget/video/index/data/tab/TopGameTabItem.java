/*
 * Serializable tab model that holds a tab's id, title, display type and optional redirect, tag and
 * location data. It also has helpers that map well-known tab ids to a type and remap one id to
 * another. Equality and hashing depend only on tabId, so two items with the same id but different
 * titles or types count as the same tab in collections.
 */
package com.tencent.jaltalor.presentation.widget.video.index.data.tab;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;

import java.io.Serializable;

public class TopGameTabItem implements Serializable {

  private static final long serialVersionUID = 2601502616444585274L;
  public static final int SOURCE_TYPE_RECOMM = 0;     // 推荐
  public static final int SOURCE_TYPE_USER = 1;       // 定制

  public static final int TYPE_NULL = -1;
  public static final int TYPE_GAME = 0;             //默认类型—— 游戏分类
  public static final int TYPE_RACE = 1;             //赛事
  public static final int TYPE_WEBVIEW = 2;          //web页
  public static final int TYPE_VOICE = 3;            //语音分类

  public static final String RECOMMEND_TAB_APPID = "hot";//推荐
  public static final String FOLLOW_TAB_APPID = "follow";//关注
  public static final String ALL_GAME_TAB_APPID = "allhot";//所有
  public static final String RECREATION_TAB_APPID = "recreation";//娱乐分类
  public static final String LEAGUE_APPID = "1345577";// 赛事的tabid
  public static final String TOP_VIDEO_TAB_APPID = "topvideo";
  public static final String NEARBY_TAB_APPID = "40000001472";//同城
  public static final String NEARBY_TAB_TAG_ID = "lbs_all_sec";
  public static final String VOICE_TAB_APPID = "2000000163";// 语音主播的的tabid

  /**
   * These display names are read from string resources once, when the class is first initialized.
   * Loading the class therefore needs BaseApplication's context to be available.
   */
  public static final String RECOMMEND_TAB_NAME = BaseApplication.getApplicationContext().getString(R.string.tab_recommend);//推荐
  public static final String FOLLOW_TAB_NAME = BaseApplication.getApplicationContext().getString(R.string.tab_follow);//关注
  public static final String TOP_VIDEO_TAB_NAME = BaseApplication.getApplicationContext().getString(R.string.tab_top_video);//精彩视频
  public static final String ALL_GAME_TAB_NAME = BaseApplication.getApplicationContext().getString(R.string.game_tag_all);//所有
  public static final String NEARBY_TAB_NAME = BaseApplication.getApplicationContext().getString(R.string.game_tag_nearby);//同城

  public String tabId;
  /**
   * Starts as SOURCE_TYPE_RECOMM (0). Only the constructors that take a source argument change it.
   */
  public int source = SOURCE_TYPE_RECOMM;
  public String title;
  public int capId;
  public String capSubId;
  public int type;
  public String redirectUrl;
  public String tagId;
  public String latitude;
  public String longitude;
  public int cityCode;

  /**
   * The no-argument form builds the recommend tab, with the "hot" id, the recommend name and
   * TYPE_GAME.
   */
  public TopGameTabItem() {
    this.title = RECOMMEND_TAB_NAME;
    this.tabId = RECOMMEND_TAB_APPID;
    this.type = TYPE_GAME;
  }

  public TopGameTabItem(String tabId, int type) {
    this.tabId = tabId;
    this.type = type;
  }

  public TopGameTabItem(String tabId, String title, int type) {
    this.tabId = tabId;
    this.title = title;
    this.type = type;
  }

  public TopGameTabItem(String tabId, String title, int type, String redirectUrl, int source) {
    this.tabId = tabId;
    this.title = title;
    this.type = type;
    this.redirectUrl = redirectUrl;
    this.source = source;
  }

  public TopGameTabItem(String tabId, String title, int type, String latitude, String longitude, int cityCode) {
    this.tabId = tabId;
    this.title = title;
    this.type = type;
    this.latitude = latitude;
    this.longitude = longitude;
    this.cityCode = cityCode;
  }

  public TopGameTabItem(String tabId, String tagId, int source, String latitude, String longitude, String title, int type) {
    this.tabId = tabId;
    this.tagId = tagId;
    this.source = source;
    this.title = title;
    this.latitude = latitude;
    this.longitude = longitude;
    this.type = type;
  }

  /**
   * 通过appId 找到相关的模块
   */
  public static int findGameTypeByAppid(String appId) {
    int type = TopGameTabItem.TYPE_GAME;
    switch (appId) {
      case FOLLOW_TAB_APPID:
        type = TopGameTabItem.TYPE_WEBVIEW;
        break;
      case VOICE_TAB_APPID:
        type = TopGameTabItem.TYPE_VOICE;
        break;
      case LEAGUE_APPID:
        type = TopGameTabItem.TYPE_RACE;
        break;
      case RECOMMEND_TAB_APPID:
      case ALL_GAME_TAB_APPID:
      case TOP_VIDEO_TAB_APPID:
      case RECREATION_TAB_APPID:
        type = TopGameTabItem.TYPE_NULL;
        break;
    }
    return type;
  }


  /**
   * Only ALL_GAME_TAB_APPID is remapped, so "allhot" becomes "hot" and any other value, null
   * included, is returned unchanged.
   */
  public static String exchangeTabId(String tabId) {
    if (ALL_GAME_TAB_APPID.equals(tabId)) {
      return RECOMMEND_TAB_APPID;
    }
    return tabId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TopGameTabItem)) return false;

    TopGameTabItem item = (TopGameTabItem) o;

    // Compares only tabId, and two null ids count as equal. It stays consistent with hashCode,
    // which also uses only tabId, with 0 for null.
    return tabId != null ? tabId.equals(item.tabId) : item.tabId == null;

  }

  @Override
  public int hashCode() {
    return tabId != null ? tabId.hashCode() : 0;
  }

  @Override
  public String toString() {
    // Prints only the id and title. The other fields are left out.
    return "Item{" +
        "id='" + tabId + '\'' +
        ", name='" + title + '\'' +
        '}';
  }
}
