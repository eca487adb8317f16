/*
 * Keeps a followed-game list and a list toggle in one private SharedPreferences file, and merges
 * that list into the top game tab. Reads and writes are wrapped in Observables that run on
 * RxSchedulers.lightTask() and deliver on the Android main thread. The list is stored as a Gson
 * JSON array of GameManagerGameItem under a key. modifyGameItemState ties these together: when
 * logged in it tells the server and posts a bus event on success, then updates the local list and
 * sets the toggle to 0.
 */
package com.tencent.jaltalor.domain.interactor.gamemanager;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.data.FrameDataItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.helper.rxevent.GameManageOperationEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabData;
import com.tencent.jaltalor.presentation.widget.video.index.data.tab.TopGameTabItem;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class GameManagerConfig {

    private static final String TAG = "GameManagerConfig";

    public static final String SP_GAME_MANAGER_KEY = "game_manager_key";

    /**
     * Name of the one SharedPreferences file that holds every key this class reads or writes.
     */
    private static final String SP_GAME_MANAGER_CONFIG = "sp_game_manager_config";
    /**
     * Int toggle read with a default of 1 when never written; modifyGameItemState writes 0 on
     * every call.
     */
    private static final String SP_TOGGLE_KEY = "game_toggle_key";

    public static final String SP_GAME_MANAGER_UNLOGIN_SWITCH_KEY = "game_mgr_unlogin_switch_key";

    /**
     * Emits the stored toggle once, or 1 if none was saved, then completes.
     */
    public Observable<Integer> getToggleStateConfig() {

        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                Integer toggleState = getToggleState();
                emitter.onNext(toggleState);
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The value is emitted after apply() has updated the in-memory preferences, so a later
     * getToggleStateConfig already sees it.
     */
    public Observable<Integer> saveToggleStateConfig(final Integer toggleState) {

        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {

                saveToggleState(toggleState);
                emitter.onNext(toggleState);
                emitter.onComplete();
            }
        }).subscribeOn(RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> getConfig() {

        return getConfig(SP_GAME_MANAGER_KEY);
    }

    /**
     * Emits one of three shapes: a bare Object when the key was never written, an empty list when
     * the stored string is empty, or the parsed list otherwise. Callers tell these apart with
     * instanceof List. A malformed JSON string makes Gson throw, which Observable.create turns
     * into onError.
     */
    public Observable<Object> getConfig(final String key) {

        return Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> emitter) throws Exception {

                boolean localConfigExit = isLocalConfigExit(key);
                if (!localConfigExit) {
                    emitter.onNext(new Object());
                    emitter.onComplete();
                    return;
                }

                String localConfig = getLocalConfig(key);

                if (!Checker.isEmpty(localConfig)) {
                    Gson gson = new Gson();
                    ArrayList<GameManagerGameItem> gameManagerGameItems =
                            gson.fromJson(localConfig, new TypeToken<ArrayList<GameManagerGameItem>>() {
                            }.getType());
                    emitter.onNext(gameManagerGameItems);
                    emitter.onComplete();
                } else {
                    emitter.onNext(new ArrayList<GameManagerGameItem>());
                    emitter.onComplete();
                }
            }
        }).subscribeOn(RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Serialises the list to JSON, stores it under the key and emits the JSON string. When the
     * list is null nothing is written and the Observable neither emits nor completes.
     */
    public Observable<String> saveConfig(final String key, final List<GameManagerGameItem> gameItems) {

        return Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {

                if (gameItems != null) {
                    Gson gson = new Gson();
                    String configString = gson.toJson(gameItems);

                    saveLocalConfig(key, configString);
                    emitter.onNext(configString);
                    emitter.onComplete();
                }
            }
        }).subscribeOn(RxSchedulers.lightTask()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * merge 关注游戏数据到 GameTabList 中
     */
    public void mergeData(List<FrameDataItem> allFrameDataItem, List<GameManagerGameItem> gameItems) {

        // Picks the first non-null frame item whose style type is 18; only its objData, and only
        // if it is a TopGameTabData, is changed below.
        FrameDataItem frameDataItem = null;
        if (!Checker.isEmpty(allFrameDataItem)) {
            for (FrameDataItem dateItem : allFrameDataItem) {
                if (dateItem != null && dateItem.styleType == 18) {
                    frameDataItem = dateItem;
                    break;
                }
            }
        }

        TopGameTabData topGameTabData = null;
        if (frameDataItem != null && frameDataItem.objData instanceof TopGameTabData) {
            topGameTabData = (TopGameTabData) frameDataItem.objData;
        }

        // A null list returns before any change, so the tab keeps whatever it already had.
        if (gameItems == null) {
            return;
        }

        // A tab with return code 0 keeps its own list when the user is logged in or the toggle is
        // 1, and any other code is always replaced. For example, logged out with toggle 0 and code
        // 0 means replaced, while logged in with code 5 also means replaced.
        if (topGameTabData != null && topGameTabData.returnCode == 0) {
            if (AccountUtil.isLogin()) {
                // 登录情况下，不需要 merge 游戏标签数据
                return;
            } else {
                // 如果开关处于关闭状态，那么 一列 展示可观看的游戏入口，
                Integer toggleState = getToggleState();
                if (toggleState == 1) {
                    return;
                }
            }

        }

        // The tab list is cleared and refilled in stored order, each entry built from the item's
        // appid, name, type and redirect URL with the constant 1 as the last argument. An empty
        // stored list leaves the tab empty.
        if (topGameTabData != null) {
            // 清空原来的数据，使用新数据替换

            topGameTabData.tabList.clear();

            for (GameManagerGameItem gameItem : gameItems) {

                TopGameTabItem topGameTabItem = new TopGameTabItem(gameItem.appid, gameItem.gameName, gameItem
                        .gameType, gameItem.redirectUrl,
                        1);
                topGameTabData.tabList.add(topGameTabItem);
            }
        }
    }

    /**
     * 本地修改游戏收藏数据状态
     *
     * @param gameName    加入收藏操作中的游戏名字
     * @param gameType    加入收藏的游戏类型
     * @param isAdd       要改变的收藏状态(收藏 true，取消收藏 false)
     * @param imgUrl      游戏icon
     * @param redirectUrl 游戏点击跳转url
     * @param isFavorite  加入收藏操作前游戏的状态
     */
    @SuppressLint("RxLeakedSubscription")
    public void modifyGameItemState(final String appid, final String gameName, final int gameType, final boolean
            isAdd, final String imgUrl, final String redirectUrl,
                                    final boolean isFavorite) {
        // 去后台修改
        if (AccountUtil.isLogin()) {
            // Matches ModifyGameCollection's operation codes: 0 adds, 1 removes.
            int res = isAdd ? 0 : 1;
            // The server call and the local update below run independently, so the local list
            // changes even if this request fails. On success the event carries code 3 when the
            // game was a favourite before the change, and 2 otherwise.
            new ModifyGameCollection(appid, res).execute().subscribe((result) -> {

                GLog.v(TAG, "modify success, appid: " + appid + ", add not remove :" + isAdd);
                GameManagerGameItem gameManagerGameItem = new GameManagerGameItem(appid, gameName, gameType,
                        isFavorite, imgUrl, imgUrl, redirectUrl);
                RxBus.getInstance().post(new GameManageOperationEvent(gameManagerGameItem, isFavorite ?
                        3 : 2));
            }, throwable -> {
                GLog.v(TAG, "modify fail, appid: " + appid + ", add not remove :" + isAdd);
            });
        }

        // 本地操作
        getConfig(GameManagerConfig.SP_GAME_MANAGER_KEY).subscribe((result) -> {
            // A key that was never written yields a bare Object, so the change is skipped with an
            // error log. An add does nothing locally until some list, even an empty one, has been
            // saved.
            if (result instanceof List) {
                // Read again on the main thread, where these callbacks run one after another, so an
                // earlier change that was already written is not lost.
                List<GameManagerGameItem> gameItems = readLocalGameItems();
                // The size before the change decides whether anything is written. For example,
                // with a stored list [A, B], adding B keeps the size at 2 and skips the save,
                // while removing A drops it to 1 and the list is saved.
                int size = gameItems.size();
                if (!isAdd) {
                    for (GameManagerGameItem gameItem : gameItems) {
                        // Every stored item needs a non-null appid, since equals is called on it.
                        if (gameItem.appid.equals(appid)) {
                            // The break right after remove stops the for-each, so its iterator is
                            // never advanced past the removal.
                            gameItems.remove(gameItem);
                            break;
                        }
                    }
                } else {
                    boolean isExist = false;
                    for (GameManagerGameItem gameItem : gameItems) {
                        if (gameItem.appid.equals(appid)) {
                            isExist = true;
                            break;
                        }
                    }

                    if (!isExist) {
                        GameManagerGameItem gameManagerGameItem = new GameManagerGameItem();
                        gameManagerGameItem.isFavorite = true;
                        gameManagerGameItem.appid = appid;
                        gameManagerGameItem.gameName = gameName;
                        gameManagerGameItem.gameType = gameType;
                        gameManagerGameItem.imgUrl = imgUrl;
                        gameManagerGameItem.redirectUrl = redirectUrl;
                        // New items go to index 0, so the most recent follow is listed first.
                        gameItems.add(0, gameManagerGameItem);
                    }
                }

                if (size != gameItems.size()) {
                    saveLocalConfig(SP_GAME_MANAGER_KEY, new Gson().toJson(gameItems));
                    GLog.v(TAG, "modify game write success");
                }
            } else {
                GLog.e(TAG, "modify local config null");
            }
        }, (throwable) -> {
            GLog.e(TAG, "modify  get local config fail");
        });

        // 将游戏列表开关修改为打开
        saveToggleStateConfig(0).subscribe((result) -> {
            GLog.v(TAG, "write toggle state success");
        }, (throwable) -> {
            GLog.v(TAG, "write toggle state fail");
        });
    }

    /**
     * Parses the stored list afresh on the calling thread; an empty string gives a new empty
     * ArrayList.
     */
    private List<GameManagerGameItem> readLocalGameItems() {
        String localConfig = getLocalConfig(SP_GAME_MANAGER_KEY);
        if (Checker.isEmpty(localConfig)) {
            return new ArrayList<GameManagerGameItem>();
        }
        return new Gson().fromJson(localConfig, new TypeToken<ArrayList<GameManagerGameItem>>() {
        }.getType());
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk later, so a read right
     * after sees the new value.
     */
    private void saveLocalConfig(String key, String config) {
        SharedPreferences.Editor editor = getSp().edit();
        editor.putString(key, config);
        editor.apply();
    }

    /**
     * True even when the stored value is an empty string, which getConfig then turns into an empty
     * list.
     */
    private boolean isLocalConfigExit(String key) {
        return getSp().contains(key);
    }

    private String getLocalConfig(String key) {
        SharedPreferences sp = getSp();
        String config = sp.getString(key, "");
        return config;
    }

    private void saveToggleState(Integer toggleState) {
        SharedPreferences.Editor editor = getSp().edit();
        editor.putInt(SP_TOGGLE_KEY, toggleState);
        editor.apply();
    }

    private Integer getToggleState() {
        SharedPreferences sp = getSp();
        return sp.getInt(SP_TOGGLE_KEY, 1);
    }

    /**
     * Looks the preferences file up through the application object on each call, so no instance
     * state is kept.
     */
    private SharedPreferences getSp() {
        Application application = BaseApplication.getBaseApplication().getApplication();
        return application.getSharedPreferences(SP_GAME_MANAGER_CONFIG, Application.MODE_PRIVATE);
    }
}
