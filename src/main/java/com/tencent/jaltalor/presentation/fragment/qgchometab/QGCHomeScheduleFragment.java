/*
 * Shows a competition's schedule as a date-grouped list inside a pull-to-refresh fragment hosted
 * by QGCMoreInfoActivity. onCreate reads the app id, the reference time and the CompeteInfo from
 * the activity's intent. The first createContentView builds the InertialRecyclerView and starts
 * loadSchedule, which runs GetScheduleListTask and hands its outcome to successAction or
 * errorAction. successAction turns the result into divider, date and item rows with buildListItems
 * and scrolls to the row for the reference day. The host activity sends move-state, inertia,
 * scroll-to-top and refresh events through the QGCMoreInfoListener methods, which act on the list
 * only once it exists.
 */
package com.tencent.jaltalor.presentation.fragment.qgchometab;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tencent.jaltalor.R;
import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.domain.interactor.schedule.GetScheduleListTask;
import com.tencent.jaltalor.common.utils.TimeUtils;
import com.tencent.jaltalor.data.model.compete.CompeteInfo;
import com.tencent.jaltalor.data.model.compete.ScheduleItem;
import com.tencent.jaltalor.data.model.compete.ScheduleResult;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.presentation.activity.QGCMoreInfoActivity;
import com.tencent.jaltalor.presentation.activity.QGCMoreInfoListener;
import com.tencent.jaltalor.presentation.fragment.main.BaseFragment;
import com.tencent.jaltalor.presentation.widget.InertialRecyclerView;
import com.tencent.jaltalor.presentation.widget.SpaceItemDecoration;
import com.tencent.jaltalor.presentation.widget.qgc.QGCScheduleAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.functions.Action1;

public class QGCHomeScheduleFragment extends BaseFragment implements QGCMoreInfoListener {
    private static final int STROKE_COLOR = 0xFF777777;
    InertialRecyclerView recyclerView = null;
    QGCScheduleAdapter adapter;
    private String appId = "";
    /**
     * Reference time in seconds, because buildListItems formats it and compares it with item start
     * times using TimeUnit.SECONDS. It falls back to the application's server time when the intent
     * has no current_time extra.
     */
    private long currentTime = 0;
    private CompeteInfo competeInfo;
    /**
     * Row index that successAction scrolls to. buildListItems writes it as a side effect before
     * successAction reads it.
     */
    int currentPosition = 0;
    boolean autoScroll = true;
    /**
     * Pending schedule request, kept so that a new load or onDestroy can cancel it.
     */
    private Subscription subscription;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appId = getActivity().getIntent().getStringExtra("app_id");
        currentTime = getActivity().getIntent().getLongExtra("current_time",
                BaseApplication.getInstance().getServerTime());
        Serializable temp = getActivity().getIntent().getSerializableExtra("compete_info");
        if (temp instanceof CompeteInfo) {
            competeInfo = (CompeteInfo) temp;
        }
        // Registers for the activity's callbacks only when hosted by QGCMoreInfoActivity.
        if (getActivity() instanceof QGCMoreInfoActivity) {
            ((QGCMoreInfoActivity) getActivity()).addCallback(this);
        }
        // Gives the refresh text and the progress the same stroke color that initView sets on the
        // refresh view.
        mRefreshTextColor = mProgressColor = STROKE_COLOR;
    }

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The list is built and loaded once per fragment instance. Later view creations return the
        // same InertialRecyclerView without a new request, because onDestroyView leaves the field
        // set.
        if (recyclerView == null) {
            initView();
        }
        return recyclerView;
    }

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public void onPageHidden() {
    }

    @Override
    public void onDestroy() {
        // Cancels a request that is still in flight, so its callbacks do not touch the adapter
        // after the fragment is destroyed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void initView() {
        // setupRecyclerView needs this view to exist. loadSchedule runs last so that the adapter
        // already exists when successAction fires.
        recyclerView = new InertialRecyclerView(getContext());
        setupRecyclerView();
        if (mRefreshView != null) {
            mRefreshView.getAnimatedView().setStrokeColor(STROKE_COLOR);
        }
        if (mBlankTipsView != null) {
            mBlankTipsView.setText(R.string.league_hint_qgc_more_schedule_tab);
        }
        loadSchedule();
    }

    private void loadSchedule() {
        // Drops the previous request first so that only the latest response reaches the adapter,
        // for example when onRefresh fires while a load is still pending.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        ArrayList<String> ids = new ArrayList<>();
        // An empty app id sends an empty id list rather than a list holding an empty string. A
        // missing CompeteInfo sends competition id 0.
        if (!TextUtils.isEmpty(appId)) {
            ids.add(appId);
        }
        subscription = new GetScheduleListTask(DataManager.getInstance(),
                competeInfo == null ? 0 : competeInfo.competeId, ids).execute().subscribe(successAction, errorAction);
    }

    // Groups the schedule items by date: each date is preceded by a divider object and its date string
    private ArrayList buildListItems(ScheduleResult result) {
        ArrayList list = new ArrayList();
        String currentDate = TimeUtils.formatDate(currentTime, TimeUnit.SECONDS);
        // success marks that the scroll target has been found. The target is the first item whose
        // date equals the reference date or that starts after the reference time. If the first
        // item is already on the reference date, the target stays 0, the top divider. Example:
        // items A and B on day 1 and C on day 2, with the reference on day 2. The rows become
        // divider, day 1, A, B, divider, day 2, C. When C is reached the list holds 4 rows, so
        // currentPosition is 4, the divider above day 2.
        boolean success = false;
        // A null or empty result returns an empty list, and currentPosition keeps its previous
        // value.
        if (result != null && result.scheduleItems != null && result.scheduleItems.size() > 0) {
            long firstTime = ((ScheduleItem) result.scheduleItems.get(0)).startTime;
            currentPosition = 0;
            String currentItem = TimeUtils.formatDate(firstTime, TimeUnit.SECONDS);
            if (TextUtils.equals(currentDate, currentItem)) {
                success = true;
            }
            list.add(new Object());
            list.add(currentItem);
            for (ScheduleItem item : (ArrayList<ScheduleItem>) result.scheduleItems) {
                String itemDate = TimeUtils.formatDate(item.startTime, TimeUnit.SECONDS);
                if (!success && (TextUtils.equals(currentDate, itemDate) || item.startTime > currentTime)) {
                    success = true;
                    currentPosition = list.size();
                }

                // A new divider and date are added whenever an item's date differs from the
                // previous item's. Only consecutive items share a header, so input out of date
                // order would repeat a date.
                if (!TextUtils.equals(currentItem, itemDate)) {
                    currentItem = itemDate;
                    list.add(new Object());
                    list.add(currentItem);

                }
                list.add(item);
            }
        }
        return list;
    }

    private void setupRecyclerView() {
        recyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(), 0));
        // Sets every item animation to 1000 ms, since ItemAnimator durations are in milliseconds.
        recyclerView.getItemAnimator().setAddDuration(1000);
        recyclerView.getItemAnimator().setChangeDuration(1000);
        recyclerView.getItemAnimator().setMoveDuration(1000);
        recyclerView.getItemAnimator().setRemoveDuration(1000);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        adapter = new QGCScheduleAdapter();

        recyclerView.setAdapter(adapter);
        if (getActivity() instanceof QGCMoreInfoActivity) {
            // Lets the activity's expandListener follow the list's moves, and starts the list in
            // the activity's current mode.
            recyclerView.setMoveListener(((QGCMoreInfoActivity) getActivity()).expandListener);
            recyclerView.setMoveState(((QGCMoreInfoActivity) getActivity()).getMode());
        }
    }

    @Override
    public void onScrollToTop() {
        if (recyclerView != null) {
            if (getActivity() instanceof QGCMoreInfoActivity) {
                int tabIndex = ((QGCMoreInfoActivity) getActivity()).currentTabIndex;
                // Only a positive tab index from the activity is passed to setInertial.
                if (tabIndex > 0) {
                    recyclerView.setInertial(tabIndex);
                }
            }
            stopRefresh(false);
        }
    }

    @Override
    public void onMoveStateChanged(int from, int to) {
        // Repeated notifications for the same state are ignored. States 1 to 3 end any refresh and
        // forward the state to the list, and state 2 is the only one that passes true to
        // stopRefresh. State 0 only disables moving, and values outside 0 to 3 do nothing.
        if (from != to) {
            if (recyclerView == null) {
                return;
            }
            switch (to) {
                case 0:
                    recyclerView.enableMove(false);
                    break;
                case 1:
                    stopRefresh(false);
                    recyclerView.setMoveState(1);
                    break;
                case 2:
                    stopRefresh(true);
                    recyclerView.setMoveState(2);
                    break;
                case 3:
                    stopRefresh(false);
                    recyclerView.setMoveState(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setInertialEnabled(boolean enabled) {
        // A call made before the view exists is dropped rather than stored, so it never takes
        // effect later.
        if (recyclerView != null) {
            recyclerView.enableInertial(enabled);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the whole schedule and cancels any load still pending.
        loadSchedule();
    }

    Action1 successAction = new Action1() {
        @Override
        public void call(Object object) {
            // Results of any other type are ignored, and the refresh indicator is left as it is.
            if (object instanceof ScheduleResult) {
                stopRefresh(false);
                adapter.setData(buildListItems((ScheduleResult) object));
                // Must follow setData, because buildListItems updates currentPosition while it
                // builds the rows.
                recyclerView.scrollToPosition(currentPosition);
            }
        }
    };
    Action1 errorAction = new Action1() {
        @Override
        public void call(Object throwable) {
            stopRefresh(false);
            // If rows are already showing, they stay and the failure is reported as
            // DEFAULT_UN_KONW. With no rows, DEFAULT_NET_ERROR is shown.
            updateIndicatorViews(adapter != null && adapter.getItemCount() > 0 ? DEFAULT_UN_KONW : DEFAULT_NET_ERROR
                    , false);
        }
    };
}
