/*
 * Shows a league's match schedule as a list inside the pull-to-refresh frame that BaseFragment
 * supplies. onCreate reads the app id, the match id to start at and the league detail from the
 * host activity's intent. The first doOnCreateView builds the list, hint and login subscription,
 * then loads the schedule through GetLeagueSchedule. The load fills the adapter and derives
 * mStartPos, which the first layout, the hint arrow and hint taps all scroll or compare against.
 * Login and logout events reload the data, and every subscription is held in mSubscriptions and
 * cleared in onDestroy.
 */
package com.tencent.jaltalor.presentation.fragment.leaguehome;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.data.model.league.LeagueDetail;
import com.tencent.jaltalor.data.model.league.LeagueMatchDetail;
import com.tencent.jaltalor.data.model.league.LeagueSchedule;
import com.tencent.jaltalor.data.repository.LeagueRepositoryImpl;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueSchedule;
import com.tencent.jaltalor.helper.rxevent.LoginEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.helper.util.TimeUtil;
import com.tencent.jaltalor.presentation.activity.LeagueMoreInfoActivity;
import com.tencent.jaltalor.presentation.fragment.main.BaseFragment;
import com.tencent.jaltalor.presentation.widget.DividerDecoration;
import com.tencent.jaltalor.presentation.widget.InertialRecyclerView;
import com.tencent.jaltalor.presentation.widget.LinearLayoutManagerWithSmoothScroller;
import com.tencent.jaltalor.presentation.widget.league.LeagueScheduleAdapter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewPositionHelper;

import io.reactivex.disposables.CompositeDisposable;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public class LeagueHomeScheduleFragment extends BaseFragment implements View.OnClickListener, LeagueMoreInfoActivity.InertialStateListener,
        InertialRecyclerView.OnLayoutListener {

    public static final String TAG = "LeagueHomeScheduleFragment";

    /**
     * Opaque grey that replaces the base class's black and white stroke defaults in onCreate.
     */
    private static final int STROKE_COLOR = 0xff777777;

    /**
     * 当前初始刷新界面
     */
    private static final String ACTION_INIT_DATA = "action_init_data";
    /**
     * 当前界面刷新数据
     */
    private static final String ACTION_REFRESH_DATA = "action_refresh_data";

    private static final int SHOW_TINT_DIFF_LIMIT = 5;//第一个真正完全可见的和当前比赛相差>5就弹提示

    private InertialRecyclerView mRecyclerList = null;
    private TextView mHint;
    private LeagueScheduleAdapter mAdapter;
    private CompositeDisposable mSubscriptions = new CompositeDisposable();
    private String mAppId = "";
    /**
     * Position of the first match whose state is 3 or higher, or the last item if there is none;
     * the reference point for the hint and the scroll-back.
     */
    private int mStartPos = 0;
    /**
     * Position of the match whose id equals mStartMatchId, or -1 while no such match has been
     * found.
     */
    private int mMatchPos = -1;
    private int mStartMatchId = 0;//赛事ID，比赛列表将自动显示这场比赛
    private int mFirstCompeteVisiblePos = 0; //第一个完全可见的position
    private RecyclerViewPositionHelper mPositionHelper;

    private LeagueDetail mCompeteDetail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing "appid" extra yields null, and initData then sends an empty app id list.
        mAppId = getActivity().getIntent().getStringExtra("appid");
        mStartMatchId = getActivity().getIntent().getIntExtra("qid", 0);
        Serializable compete = getActivity().getIntent().getSerializableExtra("key_league_info");
        // The league detail is kept only when the extra really is a LeagueDetail; otherwise
        // initData queries league id 0.
        if (compete instanceof LeagueDetail){
            mCompeteDetail = (LeagueDetail) compete;
        }
        if (getActivity() instanceof LeagueMoreInfoActivity){
            LeagueMoreInfoActivity activity = (LeagueMoreInfoActivity) getActivity();
            activity.addInertialMoveListener(this);
        }
        mStrokeColor = STROKE_COLOR;
        mHadDataStrokeColor = STROKE_COLOR;
    }

    @Override
    public View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built once and then reused, so a recreated fragment view shows the same list
        // without reloading it.
        if (mRecyclerList == null) {
            initView();
        }
        return mRecyclerList;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mSubscriptions != null) {
            mSubscriptions.clear();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void updateData() {
        initData(ACTION_REFRESH_DATA);
    }

    private void initView() {
        // The order matters: initRecycler creates mAdapter and initHint sets mHint before
        // initData's callbacks use them. initHint can find its view because BaseFragment inflates
        // mContentView before it calls doOnCreateView.
        mRecyclerList = new InertialRecyclerView(getContext());
        initRecycler();
        if (null != mBlankView) {
            mBlankView.setText(R.string.league_hint_qgc_more_schedule_tab);
        }
        initHint();
        initData(ACTION_INIT_DATA);
        initLoginEvent();
    }


    private void initLoginEvent(){
        // Only login and logout events reload the schedule; any other event type is logged and
        // ignored, and stream errors are swallowed.
        mSubscriptions.add(RxBus.getInstance().toObservable(LoginEvent.class).subscribe(loginEvent -> {
            String type = loginEvent.getEventType();
            GLog.i(TAG, "handler login event type=" + type);
            if (TextUtils.equals(type, LoginEvent.EVENT_TYPE_LOGIN) ||
                    TextUtils.equals(type, LoginEvent.EVENT_TYPE_LOGOUT)) {
                initData(ACTION_REFRESH_DATA);
            }
        }, throwable -> {
            // NO-OP
        }));
    }

    private void initData(final String action) {
        ArrayList<String> appIds = new ArrayList<>();
        if (!TextUtils.isEmpty(mAppId)) {
            appIds.add(mAppId);
        }
        // A null league detail sends league id 0, and an empty mAppId sends an empty id list.
        mSubscriptions.add(new GetLeagueSchedule(LeagueRepositoryImpl.getInstance(), mCompeteDetail == null ? 0 : mCompeteDetail.id, appIds).execute().subscribe(leagueSchedule -> {
            if (leagueSchedule.dualDetails != null && leagueSchedule.dualDetails.size() > 0) {
                mAdapter.refreshItems(leagueSchedule.dualDetails);
                // getShowPosition must run before the next line, because it sets mStartPos, which
                // that line reads.
                int showPos = getShowPosition(mStartMatchId, leagueSchedule.dualDetails);
                LeagueMatchDetail dualDetail = leagueSchedule.dualDetails.get(mStartPos);
                // The day of today's start (in milliseconds) is compared with the day of the
                // start-position match's startTime (in seconds). If they are the same day, the
                // hint text changes to the today indicator.
                if (TextUtils.equals(TimeUtil.covertDay(TimeUtil.getDayBegin(), TimeUnit.MILLISECONDS), TimeUtil.covertDay(dualDetail.startTime, TimeUnit.SECONDS))) {
                    if (mHint != null) {
                        mHint.setText(getString(R.string.schedule_indicator_today));
                    }
                }
                // Only the first load jumps straight to the chosen match; pull-down or login
                // refreshes keep the user's current scroll position.
                if (TextUtils.equals(action, ACTION_INIT_DATA)) {
                    mRecyclerList.scrollToPosition(showPos);
                }
                showBlankView(View.GONE);
                setPulldownRefreshEnabled(true);
            } else {
                showBlankView(View.VISIBLE);
                setPulldownRefreshEnabled(false);
            }
            // Both paths stop the loading animation and call updateDataComplete, so the
            // pull-to-refresh header always finishes.
            mAnimatedPathView.resetPath();
            updateDataComplete();
        }, throwable -> {
            mAnimatedPathView.resetPath();
            updateDataComplete();
            showBlankView(View.VISIBLE);
            setPulldownRefreshEnabled(false);
        }));

    }

    /**
     * 找到id匹配的那一项，没有找到的话返回第一个进行中或结束的比赛，都没有则返回最后一项
     */
    private int getShowPosition(int matchId, ArrayList<LeagueMatchDetail> dualDetails) {
        if (null != dualDetails) {
            if (matchId > 0) {
                int i = 0;
                for (LeagueMatchDetail dualDetail : dualDetails) {
                    if (dualDetail.matchId == matchId) {//找到正活跃的赛事
                        mMatchPos = i;
                        break;
                    }
                    i++;
                }
            }

            int index = 0;

            for (LeagueMatchDetail dual : dualDetails) {
                if (dual.state == 3 || dual.state > 3) {//找到第一个进行中或结束的
                    break;
                }
                index++;
            }

            if (index >= dualDetails.size()) {
                index = dualDetails.size() - 1;
            }

            // With an empty list, index is clamped to -1 here, so mStartPos falls back to 0.
            mStartPos = index >= 0 ? index : 0;
        }
        return mMatchPos >= 0 ? mMatchPos : mStartPos;
    }

    private void initHint() {
        mHint = (TextView) mContentView.findViewById(R.id.more_feed_tips);
        // The hint starts hidden. checkShowHint shows it only after scrolling, and initData may
        // change its text to the today indicator.
        mHint.setText(getString(R.string.schedule_latest));
        mHint.setVisibility(View.GONE);
        mHint.setOnClickListener(this);
    }

    private void showHint(boolean ifShowUp) {
        if (mHint != null) {
            Drawable drawable;
            // Up arrow when the list is scrolled below mStartPos, meaning the start match lies
            // above; down arrow otherwise.
            if (ifShowUp) {
                drawable = getActivity().getResources().getDrawable(R.drawable.gray_up);
            } else {
                drawable = getActivity().getResources().getDrawable(R.drawable.gray_down);
            }
            if (drawable != null) {
                // setCompoundDrawables draws nothing without bounds, so the bounds are set to the
                // drawable's minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mHint.setCompoundDrawables(drawable, null, null, null);
                int padding = (int) DensityUtil.dp2px(BaseApplication.getBaseApplication().getApplication().getApplicationContext(), 3);
                mHint.setCompoundDrawablePadding(padding);
            }

            mHint.setVisibility(View.VISIBLE);
        }
    }

    private void hideHint() {
        if (mHint != null) {
            mHint.setVisibility(View.GONE);
        }
    }

    /**
     * Makes onFinishLayout smooth-scroll to mStartPos only once, on the first layout callback.
     */
    boolean isFirstMoveToPosition = true;

    private void initRecycler() {

        final LinearLayoutManagerWithSmoothScroller linearLayoutManager = new LinearLayoutManagerWithSmoothScroller(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRecyclerList.setLayoutManager(linearLayoutManager);
        mRecyclerList.setLayoutListener(this);
        mRecyclerList.addItemDecoration(new DividerDecoration(getActivity(), 0));

        // Add, change, move and remove animations each last 1000 ms.
        mRecyclerList.getItemAnimator().setAddDuration(1000L);
        mRecyclerList.getItemAnimator().setChangeDuration(1000L);
        mRecyclerList.getItemAnimator().setMoveDuration(1000L);
        mRecyclerList.getItemAnimator().setRemoveDuration(1000L);

        mRecyclerList.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new LeagueScheduleAdapter(getActivity(), mRecyclerList);
        mAdapter.setScheduleReportType(5);

        //更多赛程界面显示日期栏目
        mAdapter.setShowDateBar(true);
        mAdapter.setShowMoreSchedule(false, "");

        mRecyclerList.setAdapter(mAdapter);

        mPositionHelper = RecyclerViewPositionHelper.createHelper(mRecyclerList);
        mRecyclerList.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Recomputed on every scroll step so the hint follows the list as it moves.
                mFirstCompeteVisiblePos = mPositionHelper.findFirstCompletelyVisibleItemPosition();
                checkShowHint();
            }
        });
    }

    private void checkShowHint() {
        // Example: first fully visible item 10 and mStartPos 3 differ by 7, which is more than 5,
        // so the up-arrow hint shows. At item 6 the difference is 3, so the hint is hidden.
        if (Math.abs(mFirstCompeteVisiblePos - mStartPos) > SHOW_TINT_DIFF_LIMIT) {
            showHint(mFirstCompeteVisiblePos > mStartPos);
        } else {
            hideHint();
        }
    }

    @Override
    public void onFinishLayout() {
        // Runs after the list's layout pass. It scrolls to mStartPos once; if this fires before
        // the data has loaded, mStartPos is still 0.
        if (isFirstMoveToPosition && mRecyclerList != null) {
            mRecyclerList.smoothScrollToPosition(mStartPos);
            isFirstMoveToPosition = false;
        }
    }

    @Override
    public int getRefreshType() {
        // Value returned to the base class's abstract getRefreshType; its meaning is defined by
        // the callers.
        return 1;
    }

    @Override
    public void initTitleBar() {

    }

    @Override
    public void onClick(View v) {
        if (v.equals(mHint)) {
            hideHint();
            mRecyclerList.smoothScrollToPosition(mStartPos);

            if (mCompeteDetail != null) {
                // The click is reported only when league detail is present, using the league id,
                // app id and league name.
                ReportConfig.newBuilder("20040510")
                        .setLeagueId("" + mCompeteDetail.id)
                        .setGameId(mAppId)
                        .setContent(mCompeteDetail.name)
                        .report();
            }
        }
    }

    @Override
    public void onOffsetChanged(int inertialOffsetX, int inertialOffsetUp) {
        // Pull-down refresh is allowed only while the activity's horizontal inertial offset is
        // zero. This overrides whatever enabled state initData last set.
        if (inertialOffsetX == 0) {
            setPulldownRefreshEnabled(true);
        } else {
            setPulldownRefreshEnabled(false);
        }
    }
}
