/*
 * Shows the hero list for one appId in a five-column grid under a pull-to-refresh header. init
 * wires the grid and the header and sends the first request. getHeroListItems flattens the
 * response into typed rows for HeroListAdapter, and refreshFinish closes the header and releases
 * the mLoadingData guard. Pulling down at the top, or a LoginEvent with result 0 (through
 * autoRefresh), runs onRefreshBegin, which clears mSubscriptions, resets the guard, subscribes to
 * login events again and reloads. All RxJava subscriptions share one CompositeDisposable that is
 * registered with SubscriptionEvictor and cleared in onDestroy.
 */
package com.tencent.jaltalor.presentation.activity.hero;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.SubscriptionEvictor;
import com.tencent.jaltalor.data.model.hero.HeroList;
import com.tencent.jaltalor.data.model.hero.HeroShortInfo;
import com.tencent.jaltalor.data.model.hero.HeroWallDetail;
import com.tencent.jaltalor.domain.interactor.hero.GetAllHeroList;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.presentation.activity.IphoneTitleBarActivity;
import com.tencent.jaltalor.presentation.widget.hero.HeroListAdapter;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PtrRefreshHeader;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullZoomEx;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import com.tencent.jaltalor.upload.compoment.model.ObjectType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 英雄拾取详情
 */
@SuppressLint("ActivityRouterAnnotationDetector")
public class HeroPickActivity extends IphoneTitleBarActivity {
    private static final String TAG = "HeroPickActivity";
    /**
     * Intent extra key that start writes and init reads back, so both sides must use this same
     * key.
     */
    private static final String INTENT_PARAM_APPID = "appId";

    private String mAppId;
    // 英雄数据
    protected HeroListAdapter mAdapter;
    // 下拉刷新控件
    protected PullZoomEx mPtrFrame;
    // 英雄列表的RecyclerView
    protected RecyclerView mHeroRecyclerView;
    private PtrRefreshHeader mPtrClassicHeader;
    private View mRootView;
    /**
     * Holds the hero request and the login listener together, so one clear in onRefreshBegin or
     * onDestroy disposes both; clear, unlike dispose, leaves the container able to take new
     * subscriptions.
     */
    private CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * True from the moment initData sends a request until refreshFinish runs from its success or
     * error callback; while true, initData returns without sending.
     */
    private boolean mLoadingData = false;

    /**
     * If appId is null, getStringExtra later returns null and that null reaches GetAllHeroList.
     */
    public static void start(Context context, String appId) {
        Intent intent = new Intent(context, HeroPickActivity.class);
        intent.putExtra(INTENT_PARAM_APPID, appId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // By this point init has already added the first request and the login listener to
        // mSubscriptions, so the evictor receives a container that is in use.
        init();
        SubscriptionEvictor.getInstance().register2Evictor(mSubscriptions);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {
        mStatusColor = getResources().getColor(R.color.status_bar_bg_color);
        setContentView(R.layout.activity_hero_pick);
        setTitleBarBackgroundColor(mStatusColor);
        setTitleBarColor(Color.WHITE);
        setTitle(getResources().getString(R.string.hero_pick_activity_title));

        // Must be read before initRefresh, whose initData builds the request from mAppId.
        mAppId = getIntent().getStringExtra(INTENT_PARAM_APPID);
        mRootView = findViewById(R.id.root);

        // The adapter has to exist before initRefresh, because the callbacks of initData call
        // mAdapter.initItems.
        initRecycleView();
        initRefresh();
        // Subscribed after initRefresh has queued the first request, so both live in
        // mSubscriptions.
        listenLoginEvent();
    }

    private void listenLoginEvent() {
        if (mSubscriptions != null) {
            mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Consumer<LoginEvent>) event -> {
                        // Only a login with result 0 reloads; autoRefresh opens the header and
                        // reaches initData through onRefreshBegin, which also replaces this
                        // listener.
                        if (event.getEventType().equals(LoginEvent.EVENT_TYPE_LOGIN) && event.getResult() == 0) {
                            mPtrFrame.autoRefresh();
                        }
                    }, (Consumer<Throwable>) e -> {
                        GLog.e(TAG, "login error:" + e.toString());
                    }, () -> {
                        GLog.i(TAG, "login complete");
                    }));
        }
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefresh() {
        mPtrFrame = (PullZoomEx) findViewById(R.id.pull_refresh);
        mPtrClassicHeader = new PtrRefreshHeader(this);
        mPtrFrame.setHeaderView(mPtrClassicHeader);
        mPtrFrame.addPtrUIHandler(mPtrClassicHeader);
        // While loading, the header stays open at 60dp converted to pixels.
        mPtrFrame.setOffsetToKeepHeaderWhileLoading((int) DensityUtil.dp2px(mContext,60));

        // A pull must travel twice the header height before a refresh starts.
        mPtrFrame.setRatioOfHeaderHeightToRefresh(2.0f);
        mPtrFrame.setPtrHandler(new PtrHandler() {

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the library's own check passes and the grid is at
                // its very top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header) && canPullDown();
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Clearing disposes the pending hero request and the login listener. The flag is
                // reset so that initData is not blocked by the disposed request, and the listener
                // is added again because clear removed it.
                mSubscriptions.clear();
                mLoadingData = false;
                listenLoginEvent();
                initData();
            }
        });

        // First load, without the header; refreshFinish then skips refreshComplete because
        // isRefreshing is false.
        initData();
    }

    private void initRecycleView() {
        // Both null checks let this run again without making a second adapter or re-wiring the
        // grid.
        if (mAdapter == null) {
            mAdapter = new HeroListAdapter(this, findViewById(R.id.blank_view));
            mAdapter.setHasStableIds(true);
        }

        if (mHeroRecyclerView == null) {
            mHeroRecyclerView = (RecyclerView) findViewById(R.id.hero_list);

            // Five columns; HeroListSpanSizeLookup asks the adapter how many of them each row
            // takes.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 5);
            gridLayoutManager.setSpanSizeLookup(new HeroListAdapter.HeroListSpanSizeLookup(mAdapter));
            mHeroRecyclerView.setLayoutManager(gridLayoutManager);

            mHeroRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    parent.getChildAdapterPosition(view);
                }
            });

            mHeroRecyclerView.setAdapter(mAdapter);
        }
    }

    private void initData() {
        // A request is already pending, so nothing is sent. A header refresh first clears the
        // pending request and this flag, so it always sends a new one.
        if (mLoadingData) {
            return;
        } else {
            mLoadingData = true;
        }

        GetAllHeroList gameHeroList = new GetAllHeroList(mAppId);
        // On success the flattened rows go to the adapter; on failure the adapter gets null. Both
        // paths call refreshFinish, so the guard is always released.
        mSubscriptions.add(gameHeroList.execute().subscribe((Consumer<HeroList>) heroList -> {
            GLog.i(TAG, "get hero list success");
            mAdapter.initItems(getHeroListItems(heroList, false));
            refreshFinish(true);
        }, (Consumer<Throwable>) e -> {
            GLog.e(TAG, "get all hero list exception:" + e.getMessage());
            mAdapter.initItems(null);
            refreshFinish(false);
            GLog.e(TAG, e.getMessage());
        }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }

    /**
     * Flattens the response into rows in a fixed order: hero wall (type 5), user recommendations
     * (3), platform recommendations (4), then each hero entry (title 2, item 1, classified list
     * 6). Null or empty sections add nothing, and a null heroList yields an empty list. Example:
     * one wall, no recommendations and entries [title, item, item] give four rows: 5, 2, 1, 1.
     */
    private ArrayList<ObjectType> getHeroListItems(HeroList heroList, boolean resetDataFrom) {
        ArrayList<ObjectType> items = new ArrayList<>();
        if (heroList != null) {
            // UI分块展示
            // Part1 : 英雄墙
            if (heroList.heroWalls != null && heroList.heroWalls.size() > 0) {
                if (resetDataFrom) {
                    for (HeroWallDetail heroWallDetail : heroList.heroWalls) {
                        heroWallDetail.dataFrom = 0;
                    }
                }
                items.add(new ObjectType(5, heroList.heroWalls));
                if (mRootView != null) mRootView.setBackgroundColor(getResources().getColor(R.color.title_bar_bg_color));
                GLog.i(TAG, "get hero list type=HERO_WALL and size=" + heroList.heroWalls.size());
            } else {
                if (mRootView != null) mRootView.setBackgroundColor(getResources().getColor(R.color.common_content_bg_color));
            }

            // Part2-1 : 用户推荐
            if (heroList.userRecommend != null && heroList.userRecommend.size() > 0) {
                items.add(new ObjectType(3, heroList.userRecommend));
                GLog.i(TAG, "get hero list type=HERO_USER_RECOMMENDS and size=" + heroList.userRecommend.size());
            }

            // Part2-2 : 平台推荐
            if (heroList.platformRecommend != null && heroList.platformRecommend.size() > 0) {
                items.add(new ObjectType(4, heroList.platformRecommend));
                GLog.i(TAG, "get hero list type=HERO_PLAT_RECOMMENDS and size=" + heroList.platformRecommend.size());
            }

            // Part3 : 英雄
            if (heroList.heroShortInfos != null && heroList.heroShortInfos.size() > 0) {
                for (HeroShortInfo heroShortInfo : heroList.heroShortInfos) {
                    // Entries of any other type are dropped, but the logged size still counts
                    // them.
                    if (heroShortInfo.type == HeroShortInfo.TYPE_TITLE) {
                        items.add(new ObjectType(2, heroShortInfo));
                    } else if (heroShortInfo.type == HeroShortInfo.TYPE_ITEM) {
                        items.add(new ObjectType(1, heroShortInfo));
                    } else if (heroShortInfo.type == HeroShortInfo.TYPE_CLASSFIED_RECOMMEND_LIST) {
                        items.add(new ObjectType(6, heroShortInfo));
                    }
                }
                GLog.i(TAG, "get hero list type=HERO_ITEMS and size=" + heroList.heroShortInfos.size());
            }
        }
        return items;
    }

    /**
     * isRefreshing is true only for loads started by a pull or by autoRefresh, so the first load
     * does not call refreshComplete; the guard is cleared in every case.
     */
    private void refreshFinish(boolean success) {
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        mLoadingData = false;
    }

    private boolean canPullDown() {
        // canScrollVertically(-1) is false when the list cannot move further up, which means it is
        // at the top.
        return mHeroRecyclerView != null && !mHeroRecyclerView.canScrollVertically(-1);
    }

    @Override
    public boolean enableSwipeToFinish() {
        return true;
    }
}
