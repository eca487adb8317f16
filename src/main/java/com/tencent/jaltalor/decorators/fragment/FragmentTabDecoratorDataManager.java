/*
 * Builds and holds the ordered list of top tabs for a home fragment and derives titles and
 * navigator entries from it. initTabList clears the list and appends the pinned tabs. It then
 * copies the server tabs from the first top-game-tab config, may append a top-video tab, and
 * publishes the list through LiveDataManager. The top-video position is read from a gray-feature
 * config into the static topTabPos, which addPinTabItem and addEndTabItem both consult.
 * getTitleList and getNavigatorData map the list in order, so their indexes match tab positions.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.lbs.UserLbsInfo;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.AppNavigatorData;
import com.tencent.jaltalor.domain.interactor.personal.GrayFeaturesConfigManager;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;
import com.tencent.jaltalor.reddot.RedDotUtils;

import java.util.ArrayList;
import java.util.List;

public class FragmentTabDecoratorDataManager {

    private static final String TAG = "FragmentTabDecoratorDataManager";
    /**
     * Values for topTabPos: 0 hides the top-video tab, 1 puts it third after the two pinned tabs,
     * 2 appends it after the server tabs.
     */
    public static final int TOP_TAB_SHOW_POS_GONE = 0;
    public static final int TOP_TAB_SHOW_POS_SECOND = 1;
    public static final int TOP_TAB_SHOW_POS_END = 2;

    List<TopGameTabItem> mTabList = new ArrayList<>();
    public UserLbsInfo userLbsInfo = null;

    /**
     * Static, so it is shared by every instance and keeps its last value when a later config is
     * missing or not all digits; it starts at 0, hidden.
     */
    public static int topTabPos;

    /**
     * Not reset by initTabList, so it keeps its previous value when no matching top-game-tab data
     * is found.
     */
    public int mTabType = 0;
    public boolean hasSetTabType = false;


    void initTabList(List<ItemViewConfig> configs) {
        GLog.i(TAG, "initTabList configs size=" + (Checker.isEmpty(configs) ? 0 : configs.size()));
        mTabList.clear();
        GLog.i(TAG, "【navigator data】initTabList, addPinTabItem");
        String showTop = GrayFeaturesConfigManager.getInstance().getConfigValue("jaltalor_egame_list_android", "showTopTab");
        // isDigitsOnly rejects signs and blanks but not length, so a digit string beyond int range
        // makes parseInt throw NumberFormatException.
        if (!TextUtils.isEmpty(showTop) && TextUtils.isDigitsOnly(showTop)) {
            topTabPos = Integer.parseInt(showTop);//自定义置顶位置
            GLog.i(TAG, "get Top Video Config topTabPos = " + topTabPos);
        }
        addPinTabItem();
        // configs must be non-null here, even though the log above tolerates null.
        for (ItemViewConfig config : configs) {
            // Only the first config with this view type is used; the loop breaks after it even
            // when its data is not TopGameTabData.
            if (config.viewType == ItemViewConfig.VIEW_TYPE_TOP_GAME_TAB) {
                if (config.data instanceof TopGameTabData) {
                    TopGameTabData topTabData = (TopGameTabData) config.data;
                    mTabType = topTabData.type;
                    hasSetTabType = true;
                    mTabList.addAll(topTabData.tabList);

                    for (int i = 0; i < topTabData.tabList.size(); i++) {
                        TopGameTabItem tabItem = topTabData.tabList.get(i);
                        // One report per server tab id, sent each time the list is built.
                        ReportConfig.newBuilder("10011501").setGameId(tabItem.tabId).setContent(tabItem.tabId).report();
                    }
                }
                break;
            }
        }
        addEndTabItem();
        // Lists of type 0 are also stored as the user tab list; other types update only the
        // general tab list.
        if (mTabType == 0) {
            LiveDataManager.INSTANCE.setUserTabListFromTab(mTabList);
        }
        LiveDataManager.INSTANCE.setTabList(mTabList);
        GLog.i(TAG, "【navigator data】initTabList, after init:" + mTabList);
    }

    public boolean replaceTabItemAt(TopGameTabItem item, int index) {
        // Returns false for an empty list. An out-of-range index throws.
        if (mTabList.size() <= 0) {
            return false;
        }
        mTabList.remove(index);
        mTabList.add(index, item);
        return true;
    }

    /**
     * Returns the live list, so callers see later rebuilds and replacements.
     */
    public List<TopGameTabItem> getTabList() {
        return mTabList;
    }

    void addPinTabItem() {
        //附近
        TopGameTabItem nearbyTab = new TopGameTabItem("40000001472", "lbs_all_sec", 1, "", "", TopGameTabItem.NEARBY_TAB_NAME, 0);
        // The city name replaces the default title only when the stored location has a non-empty
        // name and a non-zero city code.
        userLbsInfo = queryUserLbsInfo();
        if (userLbsInfo != null && !Checker.isEmpty(userLbsInfo.cityName) && userLbsInfo.cityCode != 0) {
            nearbyTab.title = userLbsInfo.cityName;
            nearbyTab.latitude = userLbsInfo.latitude;
            nearbyTab.longitude = userLbsInfo.longitude;
            nearbyTab.cityCode = userLbsInfo.cityCode;
        }
        // The nearby tab must stay at index 0 and the recommended placeholder at index 1, because
        // FragmentTabDecoratorTabCreator picks those tab kinds by position.
        mTabList.add(nearbyTab);
        mTabList.add(new TopGameTabItem());//推荐需要插入
        if (topTabPos == TOP_TAB_SHOW_POS_SECOND) {
            mTabList.add(new TopGameTabItem("topvideo", TopGameTabItem.TOP_VIDEO_TAB_NAME, 0));//top视频
        }
    }

    private UserLbsInfo queryUserLbsInfo() {
        List res = BaseApplication.getBaseApplication().getEntityManagerFactory().createEntityManager().query(UserLbsInfo.class);
        // Uses only the first stored row; an empty result or a row of another type gives null,
        // which leaves the nearby tab with its default title.
        if (!Checker.isEmpty(res) && res.get(0) instanceof UserLbsInfo) {
            return (UserLbsInfo) res.get(0);
        }
        return null;
    }

    void addEndTabItem() {
        if (topTabPos == TOP_TAB_SHOW_POS_END) {
            mTabList.add(new TopGameTabItem("topvideo", TopGameTabItem.TOP_VIDEO_TAB_NAME, 0));
        } else {
            GLog.i(TAG, "addEndTabItem topTabPos = " + topTabPos);
        }
    }

    List<String> getTitleList() {
        List<String> titleList = new ArrayList<>();
        if (!Checker.isEmpty(mTabList)) {
            for (TopGameTabItem item : mTabList) {
                titleList.add(item.title);
            }
        }
        return titleList;
    }

    List<AppNavigatorData> getNavigatorData() {
        List<AppNavigatorData> data = new ArrayList();
        if (!Checker.isEmpty(mTabList)) {
            for (TopGameTabItem item : mTabList) {
                data.add(new AppNavigatorData(item.title, item.tabId, getRedDotPath(item)));
            }
        }
        return data;
    }

    @NonNull
    private String getRedDotPath(TopGameTabItem item) {
        String redDotPath;
        // The hot tab has a fixed red-dot path; every other tab gets a per-game path keyed by its
        // tab id.
        if (TextUtils.equals(item.tabId, "hot")) {
            redDotPath = "ID_LIVE_TAB_RECOMMEND";
        } else {
            redDotPath = RedDotUtils.INSTANCE.getHomeTabIndicatorGamePath(item.tabId);
        }
        return redDotPath;
    }
}
