/*
 * Shows a paged hot list for one competition and app inside QGCMoreInfoActivity, reading both from
 * the activity's intent extras. A refresh requests the first page through HotListRequest, and
 * load-more fetches page pageIndex through QgcHotRequest. Each cancels its own earlier
 * subscription first, so at most one list request and one page request are active. Results arrive
 * through separate success and error actions built around this fragment. Registered as a
 * QGCMoreInfoListener in onCreate, it lets the activity's move and swipe callbacks toggle
 * scrolling, inertia and pull-to-refresh on its InertialRecyclerView.
 */
package com.tencent.jaltalor.presentation.fragment.qgchometab;

import android.os.Bundle;
import androidx.annotation.Nullable;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.CompeteInfo;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.domain.interactor.league.HotListRequest;
import com.tencent.jaltalor.domain.interactor.league.QgcHotRequest;
import com.tencent.jaltalor.presentation.activity.QGCMoreInfoActivity;
import com.tencent.jaltalor.presentation.activity.QGCMoreInfoListener;
import com.tencent.jaltalor.presentation.fragment.detailmore.MoreFragment;
import com.tencent.jaltalor.presentation.widget.InertialRecyclerView;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.qgc.QGCHotAdapterDelegate;

import java.io.Serializable;

import rx.Subscription;

public class QGCHomeHotFragment extends MoreFragment implements QGCMoreInfoListener {
    private final static int STROKE_COLOR = 0xff777777;

    private static final int PAGE_SIZE = 10;
    private String appId = "";
    private CompeteInfo competeInfo;
    /**
     * Created on the first loadRankList and added to the inherited delegates only then, so repeat
     * refreshes do not add it again.
     */
    QGCHotAdapterDelegate hotPresenter;

    private Subscription listSubscription;
    private Subscription pageSubscription;

    @Override
    public void onRefresh() {
        loadRankList();
    }

    @Override
    protected void loadMore() {
        if (pageSubscription != null && !pageSubscription.isUnsubscribed()) {
            pageSubscription.unsubscribe();
        }
        // Without compete_info the request uses competeId 0; pageIndex comes from MoreFragment and
        // is sent together with PAGE_SIZE.
        pageSubscription = new QgcHotRequest(DataManager.getInstance(), competeInfo == null ? 0 : competeInfo.competeId, appId, pageIndex, PAGE_SIZE).execute().subscribe(onHotLoaded, onHotError);
    }

    @Override
    public void onMoveStart() {
        if (recyclerView != null) {
            if (getActivity() instanceof QGCMoreInfoActivity) {
                // Inertia is applied only when the activity's current tab index is above 0, and
                // that index is passed as the argument; pull-to-refresh is turned off in either
                // case.
                if (((QGCMoreInfoActivity) getActivity()).currentTabIndex > 0) {
                    recyclerView.setInertial(((QGCMoreInfoActivity) getActivity()).currentTabIndex);
                }
            }
            setRefreshEnabled(false);
            LogUtil.info("InertialRecyclerView", "onMoveStart");
        }
    }

    @Override
    public void onMoveStateChanged(int oldState, int newState) {

        // Equal states and values outside 0 to 3 do nothing. Example: 0 to 2 re-enables scrolling;
        // 1 to 2 re-enables refresh and sets move state 2; 3 to 2 changes nothing.
        if (oldState != newState && recyclerView != null) {
            switch (newState) {
                case 0:
                    recyclerView.setScrollEnabled(false);
                    break;
                case 1:
                    setRefreshEnabled(false);
                    recyclerView.setMoveState(1);
                    break;
                case 2:
                    if (oldState == 0) {
                        recyclerView.setScrollEnabled(true);
                    } else if (oldState == 1) {
                        setRefreshEnabled(true);
                        recyclerView.setMoveState(2);
                    }
                    break;
                case 3:
                    setRefreshEnabled(false);
                    recyclerView.setMoveState(3);
                    break;
            }
        }

    }

    @Override
    public void onSwipeChanged(boolean enabled) {
        if (recyclerView != null) {
            recyclerView.setSwipeEnabled(enabled);
        }
    }

    @Override
    public int getTabType() {
        return 1;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onTabSelected() {
    }

    /**
     * Raw Action1 callbacks holding this fragment, with separate success and error handlers for
     * the first-page list and for later pages.
     */
    rx.functions.Action1 onListLoaded = new HotListLoadedAction(this);

    rx.functions.Action1 onHotLoaded = new HotPageLoadedAction(this);

    rx.functions.Action1 onListError = new HotListErrorAction(this);

    rx.functions.Action1 onHotError = new HotPageErrorAction(this);

    @Override
    protected void loadRankList() {
        if (listSubscription != null && !listSubscription.isUnsubscribed()) {
            listSubscription.unsubscribe();
        }

        if (null == hotPresenter) {
            hotPresenter = new QGCHotAdapterDelegate();
            // The move listener is attached together with the delegate, so it is set once, and
            // only when the host is a QGCMoreInfoActivity.
            addDelegate(hotPresenter);
            if (getActivity() instanceof QGCMoreInfoActivity) {
                recyclerView.setMoveListener((((QGCMoreInfoActivity) getActivity()).expandListener));
            }
        }
        // Sets the inherited page size to the same 10 that PAGE_SIZE sends with this first-page
        // request.
        pageSize = 10;
        listSubscription = new HotListRequest(DataManager.getInstance(), appId, PAGE_SIZE, competeInfo == null ? 0 : competeInfo.competeId).execute().subscribe(onListLoaded, onListError);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getActivity().getIntent().getStringExtra("app_id");
        Serializable tmp = getActivity().getIntent().getSerializableExtra("compete_info");
        if (tmp instanceof CompeteInfo) {
            competeInfo = (CompeteInfo) tmp;
        }
        if (getActivity() instanceof QGCMoreInfoActivity) {
            ((QGCMoreInfoActivity) getActivity()).addCallback(this);
        }

        // Load-more begins disabled, and the inherited animation stroke and fill colors are both
        // set to STROKE_COLOR.
        setLoadMoreEnabled(false);
        animStrokeColor = STROKE_COLOR;
        animFillColor = STROKE_COLOR;
    }

    @Override
    public void initDecoration() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0));
    }

    @Override
    public void createView() {
        // The recycler must exist before initRecyclerView and before loadRankList, which
        // dereferences it when it attaches the move listener.
        recyclerView = new InertialRecyclerView(getContext());
        if (loadingView != null) {
            loadingView.getAnimatedView().setStrokeColor(STROKE_COLOR);
        }
        initRecyclerView();
        if (getActivity() instanceof QGCMoreInfoActivity) {
            // Starts the recycler in whatever mode the activity reports at the moment the view is
            // created.
            recyclerView.setMoveState(((QGCMoreInfoActivity) getActivity()).getMode());
        }
        if (hintView != null) {
            hintView.setText(R.string.league_hint_qgc_more_hot_tab);
        }
    }
}
