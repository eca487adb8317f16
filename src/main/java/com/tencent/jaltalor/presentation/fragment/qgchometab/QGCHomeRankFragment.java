/*
 * Shows the rank list for one competition inside QGCMoreInfoActivity, taking the app id and the
 * competition from the activity's intent. The InertialRecyclerView is built on the first
 * createContentView, and that build also issues the first RankRequest. Later refreshes call
 * loadRank again, which cancels any pending request before starting a new one, and onDestroy
 * cancels the last one. Results reach success and error actions built around this fragment. As a
 * registered QGCMoreInfoListener, it lets the activity's move and swipe callbacks adjust
 * scrolling, inertia and pull-to-refresh on the recycler.
 */
package com.tencent.jaltalor.presentation.fragment.qgchometab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.CompeteInfo;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.domain.interactor.league.RankRequest;
import com.tencent.jaltalor.presentation.activity.QGCMoreInfoActivity;
import com.tencent.jaltalor.presentation.activity.QGCMoreInfoListener;
import com.tencent.jaltalor.presentation.fragment.main.BaseFragment;
import com.tencent.jaltalor.presentation.widget.InertialRecyclerView;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.qgc.QGCRankAdapter;

import java.io.Serializable;
import java.util.ArrayList;

import rx.Subscription;

public class QGCHomeRankFragment extends BaseFragment implements QGCMoreInfoListener {
    private final static int STROKE_COLOR = 0xff777777;

    private Subscription rankSubscription;  // 排行榜订阅

    /**
     * Null until the first createContentView; after that the same instance is returned on every
     * later call.
     */
    private InertialRecyclerView recyclerView = null;  // 数据显示View
    QGCRankAdapter rankAdapter;  // 数据显示adapter

    CompeteInfo competeInfo;

    String appId = "";

    rx.functions.Action1 onRankLoaded = new RankLoadedAction(this);

    rx.functions.Action1 onRankError = new RankErrorAction(this);


    @Override
    public int getTabType() {
        return 1;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (recyclerView == null) {
            createView();  // 创建线程显示的RecyclerView
        }
        return recyclerView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getActivity().getIntent().getStringExtra("app_id");
        Serializable tmp = getActivity().getIntent().getSerializableExtra("compete_info");
        if (tmp instanceof CompeteInfo) {
            competeInfo = (CompeteInfo) tmp;
        }
        if (getActivity() instanceof QGCMoreInfoActivity) {
            ((QGCMoreInfoActivity) getActivity()).addCallback(this);
        }
        animStrokeColor = STROKE_COLOR;
        animFillColor = STROKE_COLOR;
    }

    @Override
    public void onDestroy() {
        // Unsubscribing here stops a pending rank request from delivering to the actions once the
        // fragment is destroyed.
        if (rankSubscription != null && !rankSubscription.isUnsubscribed()) {
            rankSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onTabSelected() {
    }

    @Override
    public void onRefresh() {
        loadRank();
    }

    @Override
    public void onMoveStart() {
        if (recyclerView != null) {
            if (getActivity() instanceof QGCMoreInfoActivity) {
                // Inertia is set only for a current tab index above 0, using that index as the
                // argument.
                if (((QGCMoreInfoActivity) getActivity()).currentTabIndex > 0) {
                    recyclerView.setInertial(((QGCMoreInfoActivity) getActivity()).currentTabIndex);
                }
            }
            setRefreshEnabled(false);
        }
    }

    @Override
    public void onMoveStateChanged(int oldState, int newState) {

        if (oldState != newState && recyclerView != null) {
            // Entering state 2 enables refresh and sets move state 2 whatever the old state was,
            // so 0 to 2 and 3 to 2 both do this; equal old and new states do nothing.
            switch (newState) {
                case 0:
                    recyclerView.setScrollEnabled(false);
                    break;
                case 1:
                    setRefreshEnabled(false);
                    recyclerView.setMoveState(1);
                    break;
                case 2:
                    setRefreshEnabled(true);
                    recyclerView.setMoveState(2);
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

    /**
     * 创建视图
     */
    private void createView() {
        recyclerView = new InertialRecyclerView(getContext());
        initRecyclerView();
        if (loadingView != null) {
            loadingView.getAnimatedView().setStrokeColor(STROKE_COLOR);
        }
        if (hintView != null) {
            hintView.setText(R.string.league_hint_qgc_more_rank_tab);
        }
        // Fetches data as soon as the view exists, so the first load needs no refresh gesture.
        loadRank();
    }

    private void loadRank() {
        if (rankSubscription != null && !rankSubscription.isUnsubscribed()) {
            rankSubscription.unsubscribe();
        }

        // A null or empty appId gives an empty list rather than a list holding an empty string;
        // otherwise the list holds exactly that one id.
        ArrayList<String> appIds = new ArrayList<>();
        if (!TextUtils.isEmpty(appId)) {
            appIds.add(appId);
        }
        // competeId falls back to 0 when the intent carried no CompeteInfo.
        rankSubscription = new RankRequest(DataManager.getInstance(), competeInfo == null ? 0 : competeInfo.competeId, appIds).execute().subscribe(onRankLoaded, onRankError);
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        final int position_x = 0;
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), position_x));
        // Add, change, move and remove animations each run for 1000 milliseconds.
        recyclerView.getItemAnimator().setAddDuration(1000);
        recyclerView.getItemAnimator().setChangeDuration(1000);
        recyclerView.getItemAnimator().setMoveDuration(1000);
        recyclerView.getItemAnimator().setRemoveDuration(1000);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        rankAdapter = new QGCRankAdapter();
        recyclerView.setAdapter(rankAdapter);

        // Outside QGCMoreInfoActivity the recycler gets no move listener and no setMoveState call.
        if (getActivity() instanceof QGCMoreInfoActivity) {
            recyclerView.setMoveListener(((QGCMoreInfoActivity) getActivity()).expandListener);
            recyclerView.setMoveState(((QGCMoreInfoActivity) getActivity()).getMode());
        }
    }
}
