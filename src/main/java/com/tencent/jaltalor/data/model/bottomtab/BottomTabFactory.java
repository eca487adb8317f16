/*
 * Builds the main screen's bottom tab list from a remotely configured JSON array. When that config
 * is missing or malformed, or yields fewer than three tabs, it falls back to five built-in tabs.
 * getBottomTabs parses only while its static cache is empty and returns that shared list; the
 * other two methods read the tabs through it. createTabEntry turns each cached config into a
 * display entry by mapping its tab type to a fragment class, a red-dot path id and an announce id.
 * It then overlays network icons, background and text colours from a BottomTabIconInfo when one is
 * given.
 */
package com.tencent.jaltalor.data.model.bottomtab;

import android.text.TextUtils;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.presentation.fragment.main.CommunityFragment;
import com.tencent.jaltalor.presentation.fragment.main.FollowAttentionFragment;
import com.tencent.jaltalor.presentation.fragment.main.GameFragment;
import com.tencent.jaltalor.presentation.fragment.main.LiveFragment;
import com.tencent.jaltalor.presentation.fragment.main.RecreationFragment;
import com.tencent.jaltalor.presentation.fragment.main.WatchingFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class BottomTabFactory {

  private static final String TAG = "BottomTabFactory";

  /**
   * These are the tab keys of the default list. Community is declared here but is not among the
   * defaults.
   */
  public static final String LIVE_NAME = "live";
  public static final String RECREATION_NAME = "entertainment";
  public static final String WATCHING_NAME = "watching";
  public static final String GAME_NAME = "game";
  public static final String FOLLOW_NAME = "follow";
  public static final String COMMUNITY_NAME = "community";

  /**
   * Shared cache that is returned directly to callers. Every path through getBottomTabs leaves it
   * non-empty, so after the first call it is not parsed again unless someone empties it.
   */
  private static ArrayList<BottomTabConfig> mBottomTabConfigs = new ArrayList<>();

  @SuppressWarnings("unused")
  public static ArrayList<BottomTabConfig> getBottomTabs() {
    // Parsing happens only on first use, or after the cache has been emptied.
    if (mBottomTabConfigs.isEmpty()) {
      try {
        // The config is fetched by feature name and key. A null or empty string skips parsing and
        // leads to the default tabs below.
        String tabConfigStr = GrayFeaturesConfigManager.getInstance()
          .getConfigValue("jaltalor_android_main_tab_new", "key_main_tab_list");
        if (!TextUtils.isEmpty(tabConfigStr)) {
          JSONArray tabConfig = new JSONArray(tabConfigStr);
          // Records the keys already added, so a repeated tab_key keeps its first occurrence and
          // later copies are dropped silently.
          HashMap<String, BottomTabConfig> checkRepeat = new HashMap<>();
          for (int i = 0, count = tabConfig.length(); i < count; i++) {
            JSONObject item = tabConfig.getJSONObject(i);
            BottomTabConfig tabConf = new BottomTabConfig();
            String tabKey = item.optString("tab_key");
            tabConf.setTabKey(tabKey);
            tabConf.setTabName(item.optString("title"));
            // Gets -1 when link_type is absent or not numeric; BottomTabConfig.isValidated decides
            // whether that is accepted.
            tabConf.setLinkType(item.optInt("link_type", -1));
            tabConf.setWebUrl(item.optString("web"));
            tabConf.setWeexUrl(item.optString("weex"));
            // AB Test
            if (item.has("test_id") && item.has("abtest_flag")) {
              tabConf.parseAbTest(item.optString("test_id"), item.optString("abtest_flag"));
            }
            // ABTest END
            if (TextUtils.isEmpty(tabKey) || !tabConf.isValidated()) {
              GLog.e(TAG, "getBottomTabs error item config:" + tabConf);
              mBottomTabConfigs.clear();
              break;
            }
            if (!checkRepeat.containsKey(tabKey)) {
              mBottomTabConfigs.add(tabConf);
              checkRepeat.put(tabKey, tabConf);
            }
          }
          GLog.i(TAG, "getBottomTabs result:" + mBottomTabConfigs);
        } else {
          GLog.i(TAG, "getBottomTabs tabConfigStr empty");
        }
      } catch (Exception e) {
        GLog.e(TAG, "getBottomTabs exception:" + e.toString());
        mBottomTabConfigs.clear();
      }
    }

    // Fewer than three tabs counts as unusable. For example, a config with only live and game (2
    // tabs) is replaced by the five defaults: live, entertainment, watching, game and follow. A
    // config of live, game, live, follow keeps 3 tabs after the duplicate is dropped, so it is
    // used.
    if (mBottomTabConfigs.isEmpty() || mBottomTabConfigs.size() < 3) {
      mBottomTabConfigs.clear();
      GLog.i(TAG, "getBottomTabs use default config");
      mBottomTabConfigs.add(new BottomTabConfig(LIVE_NAME, BaseApplication.getString(R.string.tab_home)));
      mBottomTabConfigs.add(new BottomTabConfig(RECREATION_NAME, BaseApplication.getString(R.string.tab_recreation)));
      mBottomTabConfigs.add(new BottomTabConfig(WATCHING_NAME, BaseApplication.getString(R.string.tab_watching)));
      mBottomTabConfigs.add(new BottomTabConfig(GAME_NAME, BaseApplication.getString(R.string.tab_game)));
      mBottomTabConfigs.add(new BottomTabConfig(FOLLOW_NAME, BaseApplication.getString(R.string.tab_follow)));
    }

    return mBottomTabConfigs;
  }

  @SuppressWarnings("unused")
  public static BottomTabConfig getBottomTabConf(int tabType) {
    ArrayList<BottomTabConfig> bottomTabConfigs = getBottomTabs();
    for (BottomTabConfig tab : bottomTabConfigs) {
      if (tab.getTabType() == tabType) {
        GLog.i(TAG, "getBottomTabConf tabType=" + tabType + ",config=" + tab + ",size=" + bottomTabConfigs.size());
        return tab;
      }
    }
    return null;
  }

  /**
   * 根据 tab 配置和网络图标资源，创建底部 tab 信息
   *
   * @param info BottomTabIconInfo
   * @return ArrayList
   */
  public static ArrayList<BottomTabIconEntry> createTabEntry(BottomTabIconInfo info) {
    // The result follows the cached tab order. Tabs of unknown type are left out, so the result
    // can be shorter than the config list.
    ArrayList<BottomTabIconEntry> liveTabs = new ArrayList<>();
    ArrayList<BottomTabConfig> bottomTabs = getBottomTabs();
    for (BottomTabConfig tabConf : bottomTabs) {
      boolean skipTab = false;
      int tabType = tabConf.getTabType();
      BottomTabIconEntry.BottomTabIconBuilder builder = new BottomTabIconEntry.BottomTabIconBuilder(tabType);
      builder.setTabKey(tabConf.getTabKey()).setTabDesp(tabConf.getTabName());
      // Each known type gets its fragment class plus a red-dot path id and an announce id. These
      // ids are fixed literals per case, not derived from the type value.
      switch (tabType) {
        case BottomTabIconItem.TYPE_LIVE:
          builder.setTabClz(LiveFragment.class)
            .setRedPathId("ID_FRAME_LIVE").setAnnounceId(1);
          break;
        case BottomTabIconItem.TYPE_RECREATION:
          builder.setTabClz(RecreationFragment.class)
            .setRedPathId("ID_FRAME_ENTERTAINMENT").setAnnounceId(7);
          break;
        case BottomTabIconItem.TYPE_WATCHING:
          builder.setTabClz(WatchingFragment.class)
            .setRedPathId("ID_FRAME_LEAGUE").setAnnounceId(2);
          break;
        case BottomTabIconItem.TYPE_GAME:
          builder.setTabClz(GameFragment.class)
            .setRedPathId("ID_FRAME_GAME").setAnnounceId(4);
          break;
        case BottomTabIconItem.TYPE_FOLLOW:
          builder.setTabClz(FollowAttentionFragment.class)
            .setRedPathId("ID_LIVE_TAB_FOLLOW").setAnnounceId(8);
          break;
        case BottomTabIconItem.TYPE_COMMUNITY:
          builder.setTabClz(CommunityFragment.class)
            .setRedPathId("ID_FRAME_COMMUNITY").setAnnounceId(10);
          break;
        // Types other than these six are logged and skipped, so no entry is built for them.
        default:
          GLog.w(TAG, "unknown tab type:" + tabType + ", tabKey:" + tabConf.getTabKey());
          skipTab = true;
          break;
      }
      if (skipTab) {
        continue;
      }

      // Without icon info, every entry keeps null network icons, background and colours.
      if (info != null && info.bottomTabIconList != null) {
        BottomTabIconItem tabIconItem = info.bottomTabIconList.get(tabType);
        // A community tab with no icon item of its own borrows the game tab's icons, background
        // and colours.
        if (tabType == BottomTabIconItem.TYPE_COMMUNITY && tabIconItem == null) {
          tabIconItem = info.bottomTabIconList.get(BottomTabIconItem.TYPE_GAME);
        }
        // Icons are set only as a pair: if either the normal or the pressed URL is empty, neither
        // is used.
        if (tabIconItem != null
          && !Checker.isEmpty(tabIconItem.normalUrl)
          && !Checker.isEmpty(tabIconItem.pressedUrl)) {
          builder.setNetNormalIcon(tabIconItem.normalUrl).setNetPressedIcon(tabIconItem.pressedUrl);
        }

        if (tabIconItem != null && !Checker.isEmpty(tabIconItem.bgUrl)) {
          builder.setbgUrl(tabIconItem.bgUrl);
        }

        // Text colours follow the same pair rule as the icons.
        if (tabIconItem != null
            && !Checker.isEmpty(tabIconItem.textColorNormal)
            && !Checker.isEmpty(tabIconItem.textColorPressed)) {
          builder.setTextColorNormal(tabIconItem.textColorNormal).setTextColorPressed(tabIconItem.textColorPressed);
        }
      }

      liveTabs.add(builder.build());
    }
    return liveTabs;
  }
}
