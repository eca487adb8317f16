/*
 * Wraps the game-configuration reply: a favourites collection and a list of categories, each with
 * its own games. The constructor cleans every category's game list in place at once, so each
 * getter sees lists already deduplicated by appid, stripped of games whose is_show is 0, and
 * sorted by sortIndex. The name, id and game-list getters skip exactly the same categories, so
 * their results line up index by index. getAllGameList merges all categories into one list of
 * copies with no repeated appid.
 */
package com.tencent.jaltalor.data.model.liveindexgamemanager;

import android.text.TextUtils;

import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * 游戏管理列表接口的返回值
 */
public class GetGameCfgResponse {
    private static final String TAG = "GetGameCfgResponse";
    /**
     * 推荐开关的取值
     */
    public static final int RECOMM_TOGGLE_CLOSE = 0;
    public static final int RECOMM_TOGGLE_OPEN = 1;

    public GameManagerCollection favCollection;           // 我的收藏部分
    public List<GameManagerCategory> categoryList;        // 游戏内容部分
    public int state;

    public GetGameCfgResponse(GameManagerCollection collection, List<GameManagerCategory> list, int state) {
        favCollection = collection;
        categoryList = list;
        this.state = state;
        // Runs last so the lists are cleaned before any getter can read them.
        handleCategoryList();
    }

    /**
     * Steps run in a fixed order: duplicates go first while items are still in server order, so
     * the earliest entry for each appid survives; hidden games are removed next; sorting comes
     * last. Example: a(sort 5), b(sort 1), a(sort 2) becomes a(5), b(1) after dedup and b, a after
     * sorting.
     */
    private void handleCategoryList() {
        for (GameManagerCategory category : categoryList) {
            if (category != null && !Checker.isEmpty(category.getGameCollection())) {
                // 按 appid 去重
                filterGameList(category.getGameCollection());
                // 去除 is_show 为 0 的游戏
                Iterator<GameManagerGameItem> it = category.getGameCollection().iterator();
                while (it.hasNext()){
                    GameManagerGameItem item = it.next();
                    if (item.is_show == 0) {
                        // Removal goes through the iterator, since removing from the list inside a
                        // for-each loop would throw ConcurrentModificationException.
                        it.remove();
                        GLog.i(TAG, "not show:" + item.appid + "," + item.gameName);
                    }
                }
                // 排序
                Collections.sort(category.getGameCollection());
            }
        }
    }

    public List<String> getCategoryNameList() {
        List<String> categoryNameList = new ArrayList<>();
        for (GameManagerCategory category : categoryList) {
            if (category != null && !Checker.isEmpty(category.getGameCollection())) {
                // A category with an empty name is labelled "undefined" rather than skipped, which
                // keeps this list aligned with the id and game lists.
                String name = TextUtils.isEmpty(category.getCategoryName()) ? "undefined" : category.getCategoryName();
                categoryNameList.add(name);
            }
        }
        return categoryNameList;
    }

    public List<Integer> getCategoryIdList() {
        List<Integer> categoryIdList = new ArrayList<>();
        for (GameManagerCategory category : categoryList) {
            if (category != null && !Checker.isEmpty(category.getGameCollection())) {
                categoryIdList.add(category.getId());
            }
        }
        return categoryIdList;
    }

    public List<List<GameManagerGameItem>> getCategoryGameList() {
        List<List<GameManagerGameItem>> categoryGameList = new ArrayList<>();
        for (GameManagerCategory category : categoryList) {
            if (category != null && !Checker.isEmpty(category.getGameCollection())) {
                categoryGameList.add(category.getGameCollection());
            }
        }
        return categoryGameList;
    }

    /**
     * Walks categories in order and keeps the first item seen for each appid, so a game listed in
     * two categories appears once, taken from the earlier one. Each kept item is a copy, so edits
     * to it do not reach the items held by the categories.
     */
    public List<GameManagerGameItem> getAllGameList() {
        List<GameManagerGameItem> gameList = new ArrayList<>();
        Set<String> filter = new HashSet<>();
        for (GameManagerCategory category : categoryList) {
            if (category != null && !Checker.isEmpty(category.getGameCollection())) {
                for (GameManagerGameItem gameManagerGameItem : category.getGameCollection()) {
                    if (!filter.contains(gameManagerGameItem.appid)) {
                        gameList.add(gameManagerGameItem.copy()); // 需要复制一份
                        filter.add(gameManagerGameItem.appid);
                    }
                }
            }
        }
        return gameList;
    }

    /**
     * Removes, in place, each item whose appid was already seen, keeping first occurrences in
     * their original order; a null appid is a key like any other, since HashSet accepts null.
     * Example: appids x, y, x, z, y leave x, y, z.
     */
    public static void filterGameList(List<GameManagerGameItem> list) {
        Set<String> filter = new HashSet<>();
        if (!Checker.isEmpty(list)) {
            Iterator<GameManagerGameItem> it = list.iterator();
            while (it.hasNext()) {
                GameManagerGameItem item = it.next();
                if (!filter.contains(item.appid)) {
                    filter.add(item.appid);
                } else {
                    it.remove();
                }
            }
        }
    }

}
