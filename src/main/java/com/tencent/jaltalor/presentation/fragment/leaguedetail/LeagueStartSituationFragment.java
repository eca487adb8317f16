/*
 * Shows league schedule results inside a pull-to-refresh container. doOnCreateView takes the
 * LeagueRoomPresenter and its schedule detail from the host VideoRoomActivity, inflates the base
 * layout and sets up the refresh header and handler. initView then inflates the results layout
 * into the refresh container and calls loadData. loadData subscribes to GetLeagueSchedule for the
 * detail's id, sends results to DetailLoadAction and errors to DetailErrorAction, and keeps the
 * subscription in the presenter's subscriptions; reload repeats that request. finishRefresh ends
 * the refresh and shows the container again if it was hidden.
 */
package com.tencent.jaltalor.presentation.fragment.leaguedetail;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.ScheduleItem;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.databinding.FragmentQgcDetailResultStartBinding;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueSchedule;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodel.room.presenter.BaseRoomPresenter;
import com.tencent.jaltalor.presentation.viewmodel.room.presenter.LeagueRoomPresenter;
import com.tencent.jaltalor.presentation.widget.AnimatedPathView;
import com.tencent.jaltalor.presentation.widget.LoadingAnimator;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.PullToRefreshEx;
import com.tencent.jaltalor.presentation.widget.pulltorefresh.RefreshHeaderView;

public class LeagueStartSituationFragment extends BaseVideoFragment{
    private static final String TAG = "LeagueStartSituationFragment";

    /**
     * Null unless the host is a VideoRoomActivity holding a LeagueRoomPresenter; in that case
     * detail is also null and loadData only logs.
     */
    private LeagueRoomPresenter presenter;
    FragmentQgcDetailResultStartBinding binding;
    public AnimatedPathView pathView;

    protected View rootView = null;
    protected PullToRefreshEx refreshLayout = null;
    /**
     * Set back to false by finishRefresh.
     */
    protected boolean refreshing = false;

    /**
     * True by default; initView sets it to false.
     */
    boolean autoRefresh = true;
    protected LoadingAnimator progressView;
    ViewGroup bindingRoot;
    ScheduleItem detail;

    @Override
    protected View doOnCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        LogUtil.i(TAG, "LeagueStartSituationFragment doOnCreateView start");
        if (getActivity() instanceof VideoRoomActivity) {
            // A local that shadows the field; the field is assigned from it on the next line.
            BaseRoomPresenter presenter = ((VideoRoomActivity) getActivity()).roomPresenter;
            if (presenter instanceof LeagueRoomPresenter) {
                this.presenter = (LeagueRoomPresenter) presenter;
                detail = this.presenter.getQgcDetail();
            }

        }
        if (progressView != null) {
            progressView.hide();
        }
        rootView = inflater.inflate(R.layout.fragment_base, container, false);
        pathView = (AnimatedPathView) rootView.findViewById(R.id.animatedPathView);
        // Stopped here; initView starts it again once the results layout has been attached.
        pathView.stopPathAnimation();
        refreshLayout = (PullToRefreshEx) rootView.findViewById(R.id.main_content);
        RefreshHeaderView header = new RefreshHeaderView(getContext(), 1);
        refreshLayout.setHeaderView(header);
        refreshLayout.addPtrUIHandler(header);
        // RefreshHandler is built with this fragment so that a pull can call back into it.
        refreshLayout.setPtrHandler(new RefreshHandler(this));
        initView(inflater, container);
        return rootView;
    }

    public void initView(LayoutInflater inflater, ViewGroup container) {
        LogUtil.i(TAG, "LeagueStartSituationFragment initView");
        // The same view as the refreshLayout field, looked up again.
        PullToRefreshEx mRefreshLayout = (PullToRefreshEx) rootView.findViewById(R.id.main_content);
        setAutoRefresh(false);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_qgc_detail_result_start, container, false);
        if (binding != null) {
            if (binding.getRoot() instanceof ViewGroup) {
                bindingRoot = (ViewGroup) binding.getRoot();
                // The results layout becomes the content of the pull-to-refresh container.
                mRefreshLayout.setContentView(binding.getRoot());
                pathView.startPathAnimation();
                loadData();
            }
        }
    }

    public void loadData() {
        LogUtil.i(TAG, "LeagueStartSituationFragment initData");
        if (binding != null && detail != null) {
            GetLeagueSchedule request = new GetLeagueSchedule(DataManager.getInstance(), detail.id, 3);
            // detail is set only together with presenter in doOnCreateView, so a non-null detail
            // here comes with a presenter.
            presenter.subscriptions.add(request.execute().subscribe(new DetailLoadAction(this), new DetailErrorAction(this)));

        } else {
            LogUtil.i(TAG, "LeagueStartSituationFragment initData mBinding=null or mQgcDetail=null");
        }
    }

    public void reload() {
        // Repeats the same request; a new subscription is added each time.
        loadData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the presenter reference is cleared; the fragment does not remove its subscription
        // from the presenter's subscriptions.
        presenter = null;
    }

    public void setAutoRefresh(boolean autoRefresh) {
        this.autoRefresh = autoRefresh;
    }

    public void finishRefresh() {
        if (refreshLayout != null) {
            refreshLayout.refreshComplete();
        }
        refreshing = false;
        // Shows the refresh container again if it was hidden, for example after an empty or failed
        // state.
        if (refreshLayout != null && refreshLayout.getVisibility() == View.GONE) {
            refreshLayout.setVisibility(View.VISIBLE);
        }
    }

}
