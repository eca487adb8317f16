/*
 * Shows a league's hot-content list. initData loads a first page through GetLeagueHotTab and
 * flattens it into a mixed-type list for LeagueHomeHotAdapter. getData loads further pages through
 * GetLeagueHotInfo and appends them. The league detail and app id come from the activity intent in
 * onCreate, and without a LeagueDetail both loads return early. The two request disposables are
 * cancelled when a load restarts and on destroy. Paging state (isEnd, mHasGetNumber, mPageSize) is
 * shared with the MoreFragment base class.
 */
package com.tencent.jaltalor.presentation.fragment.leaguehome;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueHotInfo;
import com.tencent.jaltalor.data.model.league.LeagueHotItem;
import com.tencent.jaltalor.data.model.league.LeagueHotTab;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueHotInfo;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueHotTab;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;
import com.tencent.jaltalor.presentation.fragment.detailmore.MoreFragment;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.league.LeagueHomeHotAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;

/**
 * 赛事主页，有料页面
 */

public class LeagueHomeHotFragment extends MoreFragment implements LeagueMoreInfoActivity.InertialStateListener {

    private static final int GET_INFO_SIZE = 10;
    private static final int STROKE_COLOR = 0xff777777;
    private String mAppId = "";
    private LeagueDetail mCompeteDetail;

    private LeagueHomeHotAdapter mAdapter;

    private Disposable mDataSubcriber;
    private Disposable mGetMoreSubcriber;

    /**
     * Success callback for the first page; it rebuilds the whole list.
     */
    private Consumer<LeagueHotTab> handleGetHotTab = new Consumer<LeagueHotTab>() {
        @Override
        public void accept(LeagueHotTab hotTab) throws Exception {
            showHotTab(hotTab);
        }
    };


    /**
     * For each hot item, adds a plain Object entry. If the item has a detail, it then adds the
     * detail, an 8dp Integer, its infos and a 7dp Integer. Example: one item with a detail and 2
     * infos plus 3 hotInfos gives 1+1+1+2+1 entries plus 20dp, the title, 20dp and 3 infos, which
     * is 12 entries. mHasGetNumber becomes 3.
     */
    private void showHotTab(LeagueHotTab hotTab) {
        ArrayList<Object> objects = new ArrayList<>();
        isEnd = hotTab.isEnd;
        for (LeagueHotItem item : hotTab.hotItems) {
            objects.add(new Object());
            if (item.detail != null) {
                objects.add(item.detail);
                objects.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 8));
                for (LeagueHotInfo info : item.mInfos) {
                    info.competition_title = item.detail.matchName;
                    info.competition_status = item.detail.state;
                    info.reportType = 1;
                    // indexOf returns the first equal element, so entries that compare equal share
                    // the same position.
                    info.position = item.mInfos.indexOf(info);
                    info.appId = mAppId;
                    objects.add(info);
                }
                objects.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 7));
            }
        }
        if (hotTab.hotInfos.size() > 0) {
            objects.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 20));
            objects.add(BaseApplication.getApplicationContext().getResources().getString(R.string.league_hot_comment));
            objects.add((int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 20));
            for (LeagueHotInfo info : hotTab.hotInfos) {
                info.competition_title = null == mCompeteDetail ? "" : mCompeteDetail.name;
                info.reportType = 0;
                info.position = hotTab.hotInfos.indexOf(info);
                info.appId = mAppId;
                objects.add(info);
            }
            // Only hotInfos count toward the paging offset; infos nested in items are not counted.
            mHasGetNumber = hotTab.hotInfos.size();
        }
        // Any hotItem adds an entry even without a detail, so the blank view shows only when both
        // lists are empty.
        if (objects.size() > 0) {
            mAdapter.initItems(objects);
            showBlankView(View.GONE);
            mRecyclerList.setVisibility(View.VISIBLE);
            setPulldownRefreshEnabled(true);
        } else {
            showBlankView(View.VISIBLE);
            mRecyclerList.setVisibility(View.GONE);
            setPulldownRefreshEnabled(false);
        }
        mAnimatedPathView.resetPath();
        updateDataComplete();
    }

    /**
     * On failure the list visibility is left as it was, but the blank view is shown and pull-down
     * refresh is disabled.
     */
    private Consumer<Throwable> handleError = throwable -> {
        mAnimatedPathView.resetPath();
        updateDataComplete();
        showBlankView(View.VISIBLE);
        setPulldownRefreshEnabled(false);
    };

    private Consumer<LeagueHotTab> handleUpdateHotTab = new Consumer<LeagueHotTab>() {
        @Override
        public void accept(LeagueHotTab hotTab) throws Exception {
            appendHotTab(hotTab);
        }
    };

    /**
     * Appends the hotInfos exactly as delivered at the end of the adapter and advances the offset.
     * Example: after a first page of 10, an append of 10 makes mHasGetNumber 20 for the next
     * request.
     */
    private void appendHotTab(LeagueHotTab hotTab) {
        isEnd = hotTab.isEnd;
        ArrayList<Object> objects = new ArrayList<>();
        if (hotTab.hotInfos.size() > 0) {
            objects.addAll(hotTab.hotInfos);
            mHasGetNumber += hotTab.hotInfos.size();
        }

        mAdapter.addItems(mAdapter.getItemCount(), objects);
        onUpdateComplete();
    }

    private Consumer<Throwable> handleUpdateError = this::onUpdateError;

    /**
     * Restarts the full load through initData rather than requesting another page.
     */
    @Override
    public void updateData() {
        initData();
    }

    @Override
    protected void getData() {
        if (mCompeteDetail == null) {
            GLog.w(TAG, "getData Error: leagueDetail is null");
            return;
        }
        if ((mGetMoreSubcriber != null) && (!mGetMoreSubcriber.isDisposed())) {
            mGetMoreSubcriber.dispose();
        }
        GetLeagueHotInfo getMoreCompeteTab = new GetLeagueHotInfo(LeagueRepositoryImpl.getInstance(), mCompeteDetail == null ? 0 : mCompeteDetail.id,
                mAppId, mHasGetNumber, GET_INFO_SIZE);
        mGetMoreSubcriber = getMoreCompeteTab.execute().subscribe(handleUpdateHotTab, handleUpdateError);
    }

    @Override
    protected void initData() {
        if (mCompeteDetail == null) {
            GLog.w(TAG, "initData Error: leagueDetail is null");
            return;
        }
        if ((mDataSubcriber != null) && (!mDataSubcriber.isDisposed())) {
            mDataSubcriber.dispose();
        }
        if ((mGetMoreSubcriber != null) && (!mGetMoreSubcriber.isDisposed())) {
            mGetMoreSubcriber.dispose();
        }
        if (mAdapter == null) {
            mAdapter = new LeagueHomeHotAdapter();
            mAdapter.appId = mAppId;
            mAdapter.competeTitle = mCompeteDetail.name;
            mAdapter.competeId = mCompeteDetail.id + "";
            setAdapter(mAdapter);
        }
        mPageSize = GET_INFO_SIZE;

        GetLeagueHotTab getLeagueHotTab = new GetLeagueHotTab(LeagueRepositoryImpl.getInstance(), mAppId, GET_INFO_SIZE, mCompeteDetail == null ? 0 : mCompeteDetail.id);
        mDataSubcriber = getLeagueHotTab.execute().subscribe(handleGetHotTab, handleError);
    }

    private static final String TAG = "LeagueHomeHotFragment";

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing or non-LeagueDetail "key_league_info" extra leaves mCompeteDetail null, which
        // turns every load into a logged no-op.
        mAppId = getActivity().getIntent().getStringExtra("appid");
        Object object = getActivity().getIntent().getSerializableExtra("key_league_info");
        if (object instanceof LeagueDetail) {
            mCompeteDetail = (LeagueDetail) object;
        }

        // Registers for inertial-move callbacks, which arrive through onOffsetChanged.
        if (getActivity() instanceof LeagueMoreInfoActivity) {
            ((LeagueMoreInfoActivity) getActivity()).addInertialMoveListener(this);
        }
        setIsShowEnd(true);
        mStrokeColor = STROKE_COLOR;
        mHadDataStrokeColor = STROKE_COLOR;
    }

    @Override
    public void onDestroy() {
        // Disposes before super.onDestroy, so callbacks do not update views after teardown.
        if ((mDataSubcriber != null) && (!mDataSubcriber.isDisposed())) {
            mDataSubcriber.dispose();
        }
        if ((mGetMoreSubcriber != null) && (!mGetMoreSubcriber.isDisposed())) {
            mGetMoreSubcriber.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void setItemDecoration() {
        mRecyclerList.addItemDecoration(new DividerDecoration(getActivity(), 0));
    }

    @Override
    public void createRecyclerView() {
        // The list uses the application context, while the layout manager uses the fragment
        // context.
        mRecyclerList = new RecyclerView(BaseApplication.getApplicationContext());
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        mRecyclerList.setLayoutManager(mLayoutManager);
        initRecycler();
        mRecyclerList.setBackgroundColor(getActivity().getResources().getColor(R.color.common_content_bg_color));
        // mBlankView may not exist yet here, so its text is set only when it does.
        if (mBlankView != null) {
            mBlankView.setText(R.string.league_hint_qgc_more_hot_tab);
        }
    }

    @Override
    public int getRefreshType() {
        return 1;
    }

    @Override
    public void setRecyclerLayoutManager() {

    }

    @Override
    public void onOffsetChanged(int verticalOffset, int maxOffset) {
        // Pull-down refresh is allowed only while the reported vertical offset is exactly 0; any
        // other offset disables it.
        if (verticalOffset == 0) {
            setPulldownRefreshEnabled(true);
        } else {
            setPulldownRefreshEnabled(false);
        }
    }

}
