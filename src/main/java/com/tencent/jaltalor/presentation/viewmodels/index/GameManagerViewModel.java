/*
 * Drives a game-management screen. It binds three grids and a category tab strip to the data
 * binding: a favorites grid, a background grid shown while editing, and the main category list. It
 * loads data by zipping a remote fetch with three locally stored configs, then pushes the
 * resulting lists into the adapters. Favorite edits are saved locally and, for logged-in users,
 * sent to the remote service. The shared state is the favorites list, the category lists and the
 * auto-sort toggle value, and changes are broadcast on RxBus. The constructor must run initView
 * before initData, because the fetch callbacks call into adapters that initView creates.
 */
package com.tencent.jaltalor.presentation.viewmodels.index;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.Checker;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.component.utils.netinfo.NetInfoUtil;
import com.tencent.jaltalor.component.wns.exception.WnsException;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerJumpMoreGameItem;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerLine;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GameManagerTitle;
import com.tencent.jaltalor.data.model.liveindexgamemanager.GetGameCfgResponse;
import com.tencent.jaltalor.data.model.liveindexgamemanager.IGameManagerItem;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.databinding.ActivityGameManagerBinding;
import com.tencent.jaltalor.decorators.fragment.tab.adapter.CategoryIndicatorAdapter;
import com.tencent.jaltalor.domain.interactor.gamemanager.GameManagerConfig;
import com.tencent.jaltalor.domain.interactor.gamemanager.GetGameCfgCollection;
import com.tencent.jaltalor.domain.interactor.gamemanager.SwitchGameCfgCollection;
import com.tencent.jaltalor.domain.interactor.gamemanager.UpdateGameCollection;
import com.tencent.jaltalor.helper.rxevent.GameManageEvent;
import com.tencent.jaltalor.helper.rxevent.GameManageOperationEvent;
import com.tencent.jaltalor.helper.util.AccountUtil;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.webview.WebViewHelper;
import com.tencent.jaltalor.presentation.activity.BrowserActivity;
import com.tencent.jaltalor.presentation.activity.GameManagerActivity;
import com.tencent.jaltalor.presentation.widget.gamemanagement.FavoriteGameBgManagerAdapter;
import com.tencent.jaltalor.presentation.widget.gamemanagement.FavoriteGameManagerAdapter;
import com.tencent.jaltalor.presentation.widget.gamemanagement.GameManagerAdapter;
import com.tencent.jaltalor.presentation.widget.gamemanagement.ItemDragHelperCallback;
import com.tencent.jaltalor.presentation.widget.gamemanagement.anim.ScaleItemAnimator;
import com.tencent.jaltalor.presentation.widget.indicator.ColorBar;
import com.tencent.jaltalor.presentation.widget.indicator.ScrollIndicatorView;
import com.tencent.jaltalor.presentation.widget.layout.NonNetWorkView;
import com.tencent.jaltalor.reddot.RedDotUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function4;

import java.util.ArrayList;
import java.util.List;

public class GameManagerViewModel implements NonNetWorkView.INonNetRefresh {
    private static final String TAG = "GameManagerViewModel";

    /**
     * Span count of the main grid. View types listed in GameManagerAdapter.oneLineSet take all
     * four spans, so each of them fills a whole row.
     */
    private static final int ITEM_NUMBER_ONE_LINE = 4;

    /**
     * Column count shared by the favorites grid and its background grid, so each background cell
     * sits under a favorite cell.
     */
    private static final int FAVORITE_ITEM_NUMBER_ONE_LINE = 5;

    /**
     * Starts false. The layout reads it, and the adapters read it after setIsEditing notifies
     * them.
     */
    public ObservableField<Boolean> isEditing = new ObservableField<>(false);
    public Context context;
    /**
     * Changes are ignored while editing. updateAutoSortButton detaches this listener around
     * setChecked, so only user taps reach switchGameCollection here.
     */
    private CompoundButton.OnCheckedChangeListener mAutoSortCheckChangeListener = (buttonView, isChecked) -> {
        if (isEditing.get()) {
            return;
        }
        switchGameCollection(isChecked);
        if (isChecked) {
            ReportConfig.newBuilder("10011603").report();
        } else {
            ReportConfig.newBuilder("10011604").report();
        }

    };

    /**
     * Each interactor is created on first use and then reused for later calls.
     */
    private GetGameCfgCollection mGetGameCollection;
    private SwitchGameCfgCollection mSwitchGameCollection;
    private UpdateGameCollection mUpdateGameCollection;
    private GameManagerTitleViewModel mFavoriteTitleViewModel;

    private ActivityGameManagerBinding mViewBinding;
    public RecyclerView mRecyclerView;
    public RecyclerView favoriteGameBgView;
    private GameManagerAdapter mGameManagerAdapter;
    private FavoriteGameManagerAdapter mFavoriteGameAdapter;
    private FavoriteGameBgManagerAdapter mFavoriteGameBgAdapter;

    /**
     * Every stream started here is added to this container, and onDestroy clears it.
     * getFavoriteTitleViewModel also registers it with SubscriptionEvictor.
     */
    private CompositeDisposable mSubscription = new CompositeDisposable();
    private GameManagerConfig mGameManagerConfig = new GameManagerConfig();
    /**
     * Value 1 means the auto-sort button is checked, because setChecked uses state == 1. A manual
     * update or an operation event sets it to 0. Each saveConfig call persists it.
     */
    private int mAutoSortToggleState = 1;
    /**
     * resetFavoriteList refills this list in place rather than reassigning it. The list returned
     * by mergeLocalAndRemoteData and the one posted in GameManageEvent are therefore this same
     * object.
     */
    private List<GameManagerGameItem> mFavoriteGameItems = new ArrayList<>();

    /***
     * 所有游戏列表（除我的热门游戏）
     */
    private List<GameManagerGameItem> mMoreGameItems = new ArrayList<>();

    /**
     * handleRemoteData replaces these three lists wholesale from each response.
     */
    private List<String> mCategoryNameList = new ArrayList<>();
    private List<List<GameManagerGameItem>> mCategoryGameList = new ArrayList<>();
    private List<GameManagerGameItem> mAllGameList = new ArrayList<>();
    /**
     * Snapshot taken when editing starts. It is compared by appid with the adapter's list when
     * editing ends.
     */
    private List<GameManagerGameItem> mListBeforeEdit = new ArrayList<>();


    //未登录用户点击开关后拉取数据的标记
    private boolean mGetDataForUnloginSwitch = false;

    /**
     * 是否为编辑模式
     */
    private boolean mIsEditMode = true;

    /**
     * 远端登录后拉取数据成功后的处理逻辑
     */
    private Consumer<GetGameCfgResponse> loginSwitchConfigSuccess = response -> {
        // The order matters. getDataComplete stops the loading animation, and handleRemoteData
        // rebuilds the lists before notifyItemsChanged hands them to the adapters. The event and
        // the local save then see the refreshed favorites.
        getDataComplete();
        handleRemoteData(response);
        notifyItemsChanged();
        RxBus.getInstance().post(new GameManageEvent(mFavoriteGameItems));
        saveConfig("game_manager_key", mFavoriteGameItems);
    };

    /**
     * 远端拉取数据成功
     */
    private Consumer<List<GameManagerGameItem>> getConfigSuccess = gameMgrConfig -> {
        // By the time this runs, the remote response has already been applied inside
        // mergeLocalAndRemoteData, so it only refreshes views, broadcasts and persists.
        getDataComplete();
        notifyItemsChanged();
        RxBus.getInstance().post(new GameManageEvent(mFavoriteGameItems));
        //保存配置
        saveConfig("game_manager_key", mFavoriteGameItems);
    };

    /**
     * 网络错误
     */
    private Consumer<Throwable> handleConfigFail = throwable -> {
        // Failures from the fetch, the switch and the update streams all end here. It stops the
        // animation, logs the error and passes true to checkErrorTipSHow, which shows the
        // no-network view even when the device is online.
        getDataComplete();
        if (throwable instanceof WnsException) {
            WnsException wnsException = (WnsException) throwable;
            GLog.e(TAG, "handle Fail: " + wnsException.getErrorMsg());
        } else {
            GLog.e(TAG, "handle Fail:" + throwable);
        }
        checkErrorTipSHow(true);
    };
    /**
     * Zip combiner. Only the remote response is read; the two local configs and the toggle state
     * are ignored. Still, zip produces a result only once each of the four sources has emitted an
     * item.
     */
    private Function4<GetGameCfgResponse, Object, Object, Integer, List<GameManagerGameItem>> mergeLocalAndRemoteData = (response, gameMgrLocalConfig, gameMgrUnloginSwitchConfig, integer) -> {
        // handleRemoteData updates the fields as a side effect, so the value returned is the field
        // mFavoriteGameItems itself.
        handleRemoteData(response);
        return mFavoriteGameItems;
    };

    /**
     * isEditMode is handed to GameManagerAdapter inside initView. The fetch started by initData
     * then fills that adapter.
     */
    public GameManagerViewModel(ActivityGameManagerBinding binding, Context context, boolean isEditMode) {
        this.context = context;
        mViewBinding = binding;
        mIsEditMode = isEditMode;
        initView();
        initData();

        GLog.i(TAG, "isLogin:" + AccountUtil.isLogin());
    }

    public void onStart() {
    }

    public static int getBrId() {
        return 106;
    }

    public void commonLog() {

    }

    /**
     * The title view model is built once, with the favorite title string and the edit flag at that
     * moment. setIsEditing later toggles its isSubTitleShow. The subscription container is
     * registered with the evictor on every call, not only the first.
     */
    public GameManagerTitleViewModel getFavoriteTitleViewModel() {
        if (mFavoriteTitleViewModel == null) {
            mFavoriteTitleViewModel = new GameManagerTitleViewModel();
            mFavoriteTitleViewModel.parse(new GameManagerTitle(BaseApplication.getString(R.string.game_manager_favorite), true), isEditing.get());
        }
        SubscriptionEvictor.getInstance().register2Evictor(mSubscription);
        return mFavoriteTitleViewModel;
    }

    /**
     * Entering edit mode snapshots the favorites and shows the background grid. Leaving edit mode
     * compares the snapshot with the adapter's list and saves only if the two differ.
     */
    public void setIsEditing(boolean isEdit) {
        GLog.i(TAG, "editing:" + isEdit);
        isEditing.set(isEdit);
        getFavoriteTitleViewModel().isSubTitleShow.set(isEdit);

        mGameManagerAdapter.notifyDataSetChanged();
        mFavoriteGameAdapter.notifyDataSetChanged();
        mFavoriteGameAdapter.refreshFavoriteTitle();
        mFavoriteGameBgAdapter.setEditStatus(isEdit);

        // The adapter's list reflects the drags, adds and removes made while editing.
        List<GameManagerGameItem> listAfterEdit = mFavoriteGameAdapter.getFavoriteGameItems();
        if (isEdit) {
            // A copy, so later changes to the adapter's list cannot alter the snapshot.
            mListBeforeEdit = Checker.isEmpty(listAfterEdit) ? new ArrayList<>() : new ArrayList<>(listAfterEdit);
            favoriteGameBgView.setVisibility(View.VISIBLE);
            mViewBinding.addFavoriteTips.setVisibility(View.GONE);
        } else {
            boolean needSaveConfig = false;
            if (null == listAfterEdit) {
                listAfterEdit = new ArrayList<>();
            } else {
                // Copied as well, so the comparison below works on a fixed list. A null list is
                // treated as empty.
                listAfterEdit = new ArrayList<>(listAfterEdit);
            }
            // Example: before [A,B,C] and after [B,A,C] have equal sizes, but index 0 holds A
            // versus B, so the list is saved; a reorder counts as a change. Before [A,B] and after
            // [A,B] triggers no save.
            int beforeEditSize = mListBeforeEdit.size();
            //比较编辑前和编辑后，列表的数据是否相同
            if (beforeEditSize == listAfterEdit.size()) {
                for (int i = 0; i<beforeEditSize; i++) {
                    if (!TextUtils.equals(mListBeforeEdit.get(i).appid, listAfterEdit.get(i).appid)) {
                        needSaveConfig = true;
                        break;
                    }
                }
            } else {
                // 编辑前和编辑后数据大小不同，则有数据改动，需要更新到后台
                needSaveConfig = true;
            }

            // 只有列表的数据有改变的时候，才更新并保存
            if (needSaveConfig) {
                updateGameCollection();
            }
            favoriteGameBgView.setVisibility(View.GONE);
            // The tip hidden when editing started comes back only if no favorites remain.
            if (mFavoriteGameAdapter.getItemCount() == 0) {
                mViewBinding.addFavoriteTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns a new empty list when nothing is loaded. Otherwise it refreshes the favorite flags
     * on the held list and returns that same list, not a copy.
     */
    public List<GameManagerGameItem> getAllGameList() {
        if (Checker.isEmpty(mAllGameList)) {
            return new ArrayList<>();
        }
        checkGameItemListInFav(mAllGameList);
        return mAllGameList;
    }

    /**
     * New favorites go to index 0. The flag is set before both adapters update, so each adapter
     * draws the item as a favorite.
     */
    public void addFavoriteGame(GameManagerGameItem selectedItem) {
        selectedItem.isFavorite = true;
        mFavoriteGameItems.add(0, selectedItem);
        mFavoriteGameAdapter.updateFavoriteItem(selectedItem, false);
        mGameManagerAdapter.updateFavoriteItem(selectedItem);
    }

    /**
     * Removes the first element that equals item according to GameManagerGameItem's equals, then
     * lets both adapters redraw it as not favorite.
     */
    public void removeFavoriteGame(GameManagerGameItem item) {
        item.isFavorite = false;
        mFavoriteGameItems.remove(item);
        mFavoriteGameAdapter.updateFavoriteItem(item, false);
        mGameManagerAdapter.updateFavoriteItem(item);
    }

    public void updateGameCollection() {
        //空的时候，不保存数据到后台
        if (mGameManagerAdapter.getAllGameItems().size() <= 0) {
            return;
        }
        // A manual change turns auto sort off. saveConfig below persists the resulting 0.
        updateAutoSortButton(0);
        if (null == mUpdateGameCollection) {
            // Built once with the list at that time. Each call then passes the current list
            // through setGameItems.
            mUpdateGameCollection = new UpdateGameCollection(mFavoriteGameAdapter.getFavoriteGameItems());
        }
        // The remote update runs only when logged in, but the local save below always runs.
        if (AccountUtil.isLogin()) {
            mSubscription.add(mUpdateGameCollection.setGameItems(mFavoriteGameAdapter.getFavoriteGameItems()).execute().subscribe(result -> {
                GLog.v(TAG, "update success");
                RxBus.getInstance().post(new GameManageEvent(mFavoriteGameAdapter.getFavoriteGameItems()));
            }, handleConfigFail));
        }
        saveConfig("game_manager_key", mFavoriteGameAdapter.getFavoriteGameItems());
    }

    public void switchGameCollection(boolean isSwitch) {
        GLog.i(TAG, "Switch:" + isSwitch);
        // Logged-in users get the switched configuration from the remote service and apply it in
        // loginSwitchConfigSuccess. Other users go through the full combined load.
        if (AccountUtil.isLogin()) {
            if (null == mSwitchGameCollection) {
                mSwitchGameCollection = new SwitchGameCfgCollection();
            }
            mSubscription.add(mSwitchGameCollection.execute().subscribe(loginSwitchConfigSuccess, handleConfigFail));
        } else {
            //未登录状态点击开关
            mGetDataForUnloginSwitch = true;
            getGameCollection();
        }
    }

    public void getGameCollection() {
        if (null == mGetGameCollection) {
            mGetGameCollection = new GetGameCfgCollection();
        }
        // The remote config, the two local configs and the toggle state are combined into one
        // result. The success and failure consumers handle it like any other load.
        mSubscription.add(Observable.zip(
                mGetGameCollection.execute(),
                mGameManagerConfig.getConfig("game_manager_key"),
                mGameManagerConfig.getConfig("game_mgr_unlogin_switch_key"),
                mGameManagerConfig.getToggleStateConfig(), mergeLocalAndRemoteData)
                .subscribe(getConfigSuccess, handleConfigFail));
    }

    /**
     * 保存到本地
     *
     * @param key
     * @param itemsConfig
     */
    private void saveConfig(final String key, final List<GameManagerGameItem> itemsConfig) {
        // Two independent writes, the favorites under key and the toggle state. A failure in
        // either is only logged.
        mSubscription.add(mGameManagerConfig.saveConfig(key, itemsConfig)
                .subscribe(s -> GLog.v(TAG, "write success"), e -> GLog.v(TAG, "write fail")));
        mSubscription.add(mGameManagerConfig.saveToggleStateConfig(mAutoSortToggleState)
                .subscribe(toggleState -> {
                    GLog.v(TAG, "write toggle state success");
                }, e -> {
                    GLog.v(TAG, "write toggle state fail");
                }));
    }

    private void notifyItemsChanged() {
        //先重置item状态，再进行刷新操作
        checkGameItemListInFav(mMoreGameItems);
        commonLog();
        mGameManagerAdapter.refreshItems(mMoreGameItems, mCategoryGameList, mCategoryNameList);
        mFavoriteGameAdapter.refreshItems(mFavoriteGameItems);
        if (mFavoriteGameAdapter.getItemCount() == 0) {
            mViewBinding.addFavoriteTips.setVisibility(View.VISIBLE);
        }
        final ScrollIndicatorView gameManagerIndicator = mViewBinding.tabs.gameManagerIndicator;
        // Each refresh resets the tab strip to the first tab and gives it a new adapter built from
        // the current category names.
        gameManagerIndicator.setCurrentItem(0, false);
        final CategoryIndicatorAdapter adapter = new CategoryIndicatorAdapter(gameManagerIndicator.getContext());
        gameManagerIndicator.setAdapter(adapter);
        adapter.refreshItems(mCategoryNameList);

    }

    /***
     * 判断items中的游戏，是否在喜欢列表中
     *
     * @param items
     */
    public void checkGameItemListInFav(List<GameManagerGameItem> items) {
        // Every item is first cleared, then marked if customEqual matches any favorite. Example:
        // items [A,B] with favorites [B] give A false and B true. Favorites are then all forced to
        // true. A null items argument changes nothing, including the favorites.
        if (null != items) {
            for (GameManagerGameItem tempGameItem1 : items) {
                tempGameItem1.isFavorite = false;
                if (mFavoriteGameItems != null) {
                    for (GameManagerGameItem tempGameItem2 : mFavoriteGameItems) {
                        if (tempGameItem1.customEqual(tempGameItem2)) {
                            tempGameItem1.isFavorite = true;
                            break;
                        }
                    }
                }
            }

            //判断喜欢列表中的游戏
            if (mFavoriteGameItems != null) {
                for (GameManagerGameItem tempGameItem : mFavoriteGameItems) {
                    tempGameItem.isFavorite = true;
                }
            }
        }
    }

    private void resetFavoriteList(List<GameManagerGameItem> newItems) {
        // A null argument leaves the favorites untouched. An empty list clears them.
        if (null != newItems) {
            mFavoriteGameItems.clear();
            for (GameManagerGameItem gameManagerGameItem : newItems) {
                gameManagerGameItem.isFavorite = true;
                mFavoriteGameItems.add(gameManagerGameItem);
            }
        }
    }

    /**
     * 解析远端拉取的数据
     *
     * @param response
     */
    private void handleRemoteData(GetGameCfgResponse response) {
        // If any of the three parts is missing, all previous state is kept.
        if (response == null || response.favCollection == null || response.categoryList == null) {
            return;
        }
        // The server's state value decides the auto-sort button's checked state.
        updateAutoSortButton(response.state);
        // For users who are not logged in, the remote favorites are discarded, so the favorites
        // list ends up empty.
        if (!AccountUtil.isLogin() && response.favCollection.gameCollection != null) {
            //如果未登录，清空数据后拉取数据
            response.favCollection.gameCollection.clear();
        }
        resetFavoriteList(response.favCollection.gameCollection);
        mCategoryNameList = response.getCategoryNameList();
        mCategoryGameList = response.getCategoryGameList();
        mAllGameList = response.getAllGameList();
        // The default view is a copy of the first category's games, or empty when there are no
        // categories.
        mMoreGameItems = Checker.isEmpty(mCategoryGameList) ? new ArrayList<>() : new ArrayList<>(mCategoryGameList.get(0));
        composeItems(response.favCollection.collectionName);
    }

    /**
     * 分情况组装items
     *
     * @param collectionName
     */
    private void composeItems(String collectionName) {
        // Hands the favorite list to the static GetGameCfgResponse.filterGameList.
        GetGameCfgResponse.filterGameList(mFavoriteGameItems);
    }

    private void initView() {
        if (null == mViewBinding) { //防止viewbinding未绑定
            return;
        }
        // The default state is shown at once, then overwritten when the stored toggle state loads.
        updateAutoSortButton(mAutoSortToggleState);
        mSubscription.add(new GameManagerConfig().getToggleStateConfig().subscribe(toggleState -> {
            updateAutoSortButton(toggleState);
        }, e -> {
            GLog.e(TAG, "error happened when load toggle status: " + e.toString());
        }));
        // 编辑背景区域
        favoriteGameBgView = mViewBinding.gameFavoriteBgList;
        mFavoriteGameBgAdapter = new FavoriteGameBgManagerAdapter();
        // The grid itself never scrolls vertically. The same setting is applied to the favorites
        // grid and the main grid below.
        GridLayoutManager bgLayoutManager = new GridLayoutManager(context, FAVORITE_ITEM_NUMBER_ONE_LINE) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        favoriteGameBgView.setLayoutManager(bgLayoutManager);
        favoriteGameBgView.setAdapter(mFavoriteGameBgAdapter);

        RecyclerView favoriteGameView = mViewBinding.gameFavoriteList;
        // One ItemTouchHelper is attached to the favorites grid and is also given to
        // GameManagerAdapter, so drags started from either adapter run through it.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
        touchHelper.attachToRecyclerView(favoriteGameView);
        mFavoriteGameAdapter = new FavoriteGameManagerAdapter(touchHelper, this, mFavoriteGameBgAdapter);
        GridLayoutManager favoriteLayoutManager = new GridLayoutManager(context, FAVORITE_ITEM_NUMBER_ONE_LINE) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        favoriteGameView.setLayoutManager(favoriteLayoutManager);
        favoriteGameView.setAdapter(mFavoriteGameAdapter);
        favoriteGameView.setItemAnimator(new ScaleItemAnimator());

        mRecyclerView = mViewBinding.gameList;
        GameManagerAdapter adapter = new GameManagerAdapter(touchHelper, this, mIsEditMode);
        mGameManagerAdapter = adapter;
        GridLayoutManager layoutManager = new GridLayoutManager(context, ITEM_NUMBER_ONE_LINE) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        mRecyclerView.setLayoutManager(layoutManager);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {

            @Override
            public int getSpanSize(int position) {
                if (adapter.getItemCount() < 0) {
                    return 0;
                }
                // Example: a view type in oneLineSet takes 4 of 4 spans and so fills a full row. A
                // plain game item takes 1 span, giving four per row.
                int viewType = adapter.getItemViewType(position);
                if (GameManagerAdapter.oneLineSet.contains(viewType)) {
                    return ITEM_NUMBER_ONE_LINE;
                } else {
                    return 1;
                }
            }
        });

        mRecyclerView.setAdapter(adapter);
        // The loading animation runs until getDataComplete or checkErrorTipSHow resets its path.
        mViewBinding.animatedPathView.animatePath();

        mViewBinding.nonNetWorkView.setRefreshListener(this);
        // Passing false means only the device's connectivity decides between the list and the
        // error view.
        checkErrorTipSHow(false);

        // Example: at density 2, itemWidth is 60 px and space is 40 px. The first tab's padding is
        // itemWidth / 2, which is 30 px.
        int itemWidth = DensityUtil.dp2pxInt(context, 30.0F);
        int space = DensityUtil.dp2pxInt(context, 20.0F);

        ScrollIndicatorView gameManagerIndicator = mViewBinding.tabs.gameManagerIndicator;
        gameManagerIndicator.setPairColor(BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color), BaseApplication.getApplicationContext().getResources().getColor(R.color.black));
        ColorBar colorBar = new ColorBar(context, BaseApplication.getApplicationContext().getResources().getColor(R.color.white_bg_highlight_txt_color), DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 2));
        gameManagerIndicator.setScrollBar(colorBar);
        gameManagerIndicator.setItemDistance(itemWidth);
        gameManagerIndicator.setLastItemPadding(space);
        gameManagerIndicator.setFirstItemPadding(itemWidth / 2);
        // The main adapter receives tab selections.
        gameManagerIndicator.setOnItemSelectListener(mGameManagerAdapter);
        gameManagerIndicator.setOnIndicatorScrollListener((event, i) -> {
            // Scroll state -1 is ignored, state 2 hides the shadow under the tabs, and any other
            // state shows it.
            switch (i) {
                case -1:
                    break;
                case 2:
                    mViewBinding.tabs.tagShadow.setVisibility(View.GONE);
                    break;
                default:
                    mViewBinding.tabs.tagShadow.setVisibility(View.VISIBLE);
                    break;
            }
        });

        mViewBinding.jumpMore.moregameContent.setOnClickListener(v -> {
            ReportConfig.newBuilder("10011618").report();
            // Opens the page whose configuration is stored under the "game_index_mgr" type.
            WeexConfig config = WebViewHelper.getInstance().getWeexConfigByType("game_index_mgr");
            BrowserActivity.startWeex(v.getContext(), config, "game_index_mgr");
        });

        // 添加游戏
        mViewBinding.addFavorite.setOnClickListener(v -> {
            // The context must be a GameManagerActivity here, or this cast throws
            // ClassCastException.
            GameManagerActivity gameManagerActivity = (GameManagerActivity) context;
            gameManagerActivity.changeEditStatus();
        });
    }

    private void initData() {
        // Starts the first load, then listens for favorite operations posted from other screens
        // for as long as the container lives.
        getGameCollection();
        mSubscription.add(RxBus.getInstance().toObservable(GameManageOperationEvent.class)
                .subscribe((event) -> {
                    GLog.i(TAG, "receive game manage operation event, operation is:" + event.operation);
                    // Any operation sets the in-memory state to 0 without touching the button. The
                    // value is persisted on the next saveConfig.
                    mAutoSortToggleState = 0;
                    // Only operations 2 and 3 that carry an item are synced. Afterwards the first
                    // favorite cell is redrawn.
                    if ((2 == event.operation ||
                            3 == event.operation) &&
                            event.gameManagerGameItem != null) {
                        handleMoveFromOtherActivity(event.gameManagerGameItem);
                        mFavoriteGameAdapter.notifyItemChanged(0);
                    }

                }, error -> {
                    GLog.e(TAG, "receive game manage operation event error:" + error.getMessage());
                }));
    }

    public void onDestroy() {
        // clear disposes every subscription, but the container can still accept new ones
        // afterwards, unlike dispose.
        mSubscription.clear();
        RedDotUtils.INSTANCE.clearRedDotViews(mGameManagerAdapter.getRedDotViews());
        RedDotUtils.INSTANCE.clearRedDotViews(mFavoriteGameAdapter.getRedDotViews());
    }

    /**
     * 无网络错误提示和数据显示分开
     * 返回 true 显示数据
     * 返回 false 显示错误提示（无网络或isNetWorkError为true时）
     */
    private boolean checkErrorTipSHow(boolean isNetWorkError) {
        // Shows the list only when the network is available and no error was reported. Otherwise
        // it resets the animation and shows the no-network view. The return value tells callers
        // which view was shown.
        if (NetInfoUtil.isNetSupport(context) && !isNetWorkError) {
            mViewBinding.nonNetWorkView.setVisibility(View.GONE);
            mViewBinding.gameList.setVisibility(View.VISIBLE);
            return true;
        } else {
            mViewBinding.animatedPathView.resetPath();
            mViewBinding.nonNetWorkView.setVisibility(View.VISIBLE);
            mViewBinding.gameList.setVisibility(View.GONE);
            return false;
        }
    }

    @Override
    public void onRefresh() {
        // A retry fetches only when the connectivity check passes.
        if (checkErrorTipSHow(false)) {
            getGameCollection();
        }
    }

    /**
     * 同步其他界面对游戏收藏状态的改动
     *
     * @param movedItem
     */
    public void handleMoveFromOtherActivity(@Nullable GameManagerGameItem movedItem) {
        // Only the first entry that matches by customEqual is updated. Its flag becomes the
        // inverse of movedItem's flag, so an item that arrives marked favorite becomes not
        // favorite here. A null movedItem changes nothing.
        for (GameManagerGameItem item : mAllGameList) {
            if (movedItem != null && item.customEqual(movedItem)) {
                item.isFavorite = !movedItem.isFavorite;
                if (null != mFavoriteGameAdapter) {
                    mFavoriteGameAdapter.updateFavoriteItem(item, true);
                }
                if (null != mGameManagerAdapter) {
                    mGameManagerAdapter.updateFavoriteItem(item);
                }
                break;
            }
        }
    }

    private void getDataComplete() {
        // Clears the flag and stops the loading animation. All three consumers call this first.
        mGetDataForUnloginSwitch = false;
        mViewBinding.animatedPathView.resetPath();
    }

    public void addCommonBottomItems(List<IGameManagerItem> list) {
        // Appends a 10 dp divider and then the jump-more item, in that order.
        list.add(new GameManagerLine(DensityUtil.dp2pxInt(BaseApplication.getApplicationContext(), 10), BaseApplication.getApplicationContext().getResources().getColor(R.color.blank_color)));
        list.add(new GameManagerJumpMoreGameItem());
    }

    private String getGameListLog(List<GameManagerGameItem> gamemanagerGameItems) {
        // Example: names A and B give "【size=2: A,B】". An empty list gives "【size=0:】", because
        // the trailing space is deleted instead of a comma.
        if (gamemanagerGameItems != null) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("【");
            stringBuilder.append("size=").append(gamemanagerGameItems.size()).append(": ");
            for (GameManagerGameItem gameManagerGameItem : gamemanagerGameItems) {
                stringBuilder.append(gameManagerGameItem.gameName).append(",");
            }
            if (stringBuilder.length() > 1) {
                stringBuilder.deleteCharAt(stringBuilder.length() - 1);
            }
            stringBuilder.append("】");
            return stringBuilder.toString();
        } else {
            return "【】";
        }
    }

    // 更新自动排序和手动编辑按钮状态
    private void updateAutoSortButton(int autoSortToggleState) {
        // The listener is detached before setChecked, so a programmatic state change never
        // triggers switchGameCollection. It is reattached afterwards.
        mAutoSortToggleState = autoSortToggleState;
        if (mViewBinding != null && mViewBinding.header != null) {
            mViewBinding.header.resetButton.setOnCheckedChangeListener(null);
            mViewBinding.header.resetButton.setChecked(mAutoSortToggleState == 1);
            mViewBinding.header.resetButton.setOnCheckedChangeListener(mAutoSortCheckChangeListener);
        }
    }

    // 是否可以继续加入喜欢列表
    public boolean isEnableToAdd() {
        // Returns false before initView has created the favorites adapter. Otherwise the adapter
        // decides.
        if (mFavoriteGameAdapter == null) {
            return false;
        }
        return mFavoriteGameAdapter.isEnableToAdd();
    }

    public void endDrag() {
        // Drag start and end are forwarded to the background grid's adapter.
        mFavoriteGameBgAdapter.endDrag();
    }

    public void startDrag() {
        mFavoriteGameBgAdapter.startDrag();
    }
}
