/*
 * Shows the tabs of a finished league schedule: standings and results for type-3 tabs and a hint
 * text for other types. onCreate takes the LeagueRoomPresenter from the host VideoRoomActivity.
 * The first doOnCreateView builds the views from the presenter's schedule detail, starts one
 * zipped standings-and-results request per type-3 tab, builds the tab row and selects the first
 * tab to show. selectTab looks up the entry for the tab id in situationCache, toggles the
 * containers, footer and empty view, and saves the index on presenter.selectedTab so a rebuilt
 * view can reopen it. The presenter calls onDataLoaded with new detail, and that starts the
 * situation requests again.
 */
package com.tencent.jaltalor.presentation.fragment.leaguedetail;

import androidx.databinding.ViewDataBinding;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.jaltalor.component.utils.DensityUtil;
import com.tencent.jaltalor.component.utils.LogUtil;
import com.tencent.jaltalor.R;
import com.tencent.jaltalor.data.model.league.ScheduleItem;
import com.tencent.jaltalor.data.model.league.ScheduleTab;
import com.tencent.jaltalor.data.repository.DataManager;
import com.tencent.jaltalor.databinding.FragmentLeagueEndSituationBinding;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueResults;
import com.tencent.jaltalor.domain.interactor.league.GetLeagueSituation;
import com.tencent.jaltalor.presentation.activity.VideoRoomActivity;
import com.tencent.jaltalor.presentation.fragment.video.BaseVideoFragment;
import com.tencent.jaltalor.presentation.viewmodel.league.SituationBinder;
import com.tencent.jaltalor.presentation.viewmodel.league.SituationItemBinder;
import com.tencent.jaltalor.presentation.viewmodel.room.presenter.BaseRoomPresenter;
import com.tencent.jaltalor.presentation.viewmodel.room.presenter.LeagueRoomPresenter;
import com.tencent.jaltalor.presentation.viewmodel.room.presenter.LeagueTeletextListener;
import com.tencent.jaltalor.presentation.widget.BlankPlaceView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 结束页面积分战况和比赛结果
 */
public class LeagueEndSituationFragment extends BaseVideoFragment implements View.OnClickListener, LeagueTeletextListener {

    private static final String TAG = "LeagueEndSituationFragment";
    /**
     * Keyed by tab id and replaced with a new empty map on every loadSituations, so a tab whose
     * data has not arrived yet reads null.
     */
    HashMap situationCache;
    /**
     * Null unless the host is a VideoRoomActivity holding a LeagueRoomPresenter; in that case
     * initViews builds nothing and rootView stays null.
     */
    LeagueRoomPresenter presenter;
    LinearLayout itemContainer;
    FrameLayout situationContainer;
    private LinearLayout tabContainer;
    private LinearLayout listContainer;
    private View footer;
    private BlankPlaceView emptyView;
    /**
     * Built only once; later doOnCreateView calls return the same view.
     */
    private View rootView;
    private ScheduleItem detail;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof VideoRoomActivity) {
            BaseRoomPresenter preBase = ((VideoRoomActivity) getActivity()).roomPresenter;
            if (preBase instanceof LeagueRoomPresenter) {
                this.presenter = (LeagueRoomPresenter) preBase;
            }
        }
    }

    @Override
    protected View doOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When rootView already exists, the view is not rebuilt and no tab is reselected; only the
        // teletext listener is registered again.
        if (rootView == null) {
            if (loadingView != null) {
                loadingView.setVisibility(View.VISIBLE);
                loadingView.startPathAnimation();
            }
            // initViews can leave rootView null when there is no presenter or detail, and
            // doOnCreateView then returns null.
            initViews(container);
            if (rootView != null) {
                // presenter is non-null here, because initViews sets rootView only after checking
                // the field.
                selectTab(getInitialTabIndex());
            }
        }
        if (presenter != null) {
            // Registered on every view creation and removed in onDestroy.
            presenter.setTeletextListener(this);
        }
        return rootView;
    }

    public void initViews(ViewGroup container) {
        if (presenter != null && presenter.getQgcDetail() != null) {
            if (getActivity() instanceof VideoRoomActivity) {
                // Reads the activity's presenter again into a local that shadows the field.
                BaseRoomPresenter presenter = ((VideoRoomActivity) getActivity()).roomPresenter;
                if (presenter instanceof LeagueRoomPresenter) {
                    detail = ((LeagueRoomPresenter) presenter).getQgcDetail();
                    SituationBinder binder = new SituationBinder(detail);
                    binder.inflate(container);
                    ViewDataBinding viewDataBinding = binder.getBinding();
                    if (viewDataBinding instanceof FragmentLeagueEndSituationBinding) {
                        rootView = viewDataBinding.getRoot();
                        ((FragmentLeagueEndSituationBinding) viewDataBinding).scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                        tabContainer = ((FragmentLeagueEndSituationBinding) viewDataBinding).tabContainer;
                        situationContainer = ((FragmentLeagueEndSituationBinding) viewDataBinding).situationContainer;
                        itemContainer = ((FragmentLeagueEndSituationBinding) viewDataBinding).itemContainer;
                        listContainer = ((FragmentLeagueEndSituationBinding) viewDataBinding).listContainer;
                        footer = ((FragmentLeagueEndSituationBinding) viewDataBinding).footer;
                        emptyView = ((FragmentLeagueEndSituationBinding) viewDataBinding).emptyView;
                        // The initial hint; selectTab replaces it for type-3 and type-2 tabs.
                        emptyView.setText(R.string.league_hint_qgc_detail_situation_not_start);
                        emptyView.setOnClickListener(new EmptyViewClickListener(this));
                        // Requests start before the tabs are built, and results arrive
                        // asynchronously, so they can come in after selectTab has already run.
                        loadSituations();
                        buildTabs();
                    }
                }
            }
        }
    }

    public void loadSituations() {
        if (rootView != null) {
            // A fresh map each time, which drops the entries from the previous load.
            situationCache = new HashMap<>();
            if (detail != null && detail.tabs != null && detail.tabs.size() > 0) {
                for (ScheduleTab tabInfo : (ArrayList<ScheduleTab>) detail.tabs) {
                    //积分战况和比赛结果
                    if (tabInfo.type == 3) {
                        GetLeagueResults request = new GetLeagueResults(DataManager.getInstance(), tabInfo.id);
                        // zip emits once both the standings request and the results request have
                        // emitted, combining them through SituationZipFunc.
                        rx.Observable zip = rx.Observable.zip(new GetLeagueSituation(DataManager.getInstance(), tabInfo.id, 0L).execute(), request.execute(), new SituationZipFunc(this));
                        // The subscription is held by the presenter's CompositeSubscription, not
                        // by this fragment.
                        presenter.subscriptions.add(zip.subscribe(new SituationLoadAction(this, tabInfo), new SituationErrorAction(this)));
                    }
                }
            }
        }
    }


    public void buildTabs() {
        // Cleared first so that building the tabs again does not add duplicates.
        tabContainer.removeAllViews();
        if (detail != null && detail.tabs != null && detail.tabs.size() > 0) {
            for (ScheduleTab tabInfo : (ArrayList<ScheduleTab>) detail.tabs) {
                TextView tabView = new TextView(getContext());
                // A weight of 1 on every tab splits the row's width equally.
                LinearLayout.LayoutParams tabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
                tabView.setText(tabInfo.name);
                tabView.setGravity(Gravity.CENTER);
                tabView.setTextSize(12);
                tabView.setTextColor(getResources().getColor(R.color.qgc_battle_tab_default));
                // 10dp is converted to pixels so the padding is the same across screen densities.
                int padding = (int) DensityUtil.dp2px(getActivity(), 10);
                tabView.setPadding(padding, padding, padding, padding);
                // All tabs share this fragment as their listener; onClick finds the tab index from
                // the tab's text.
                tabView.setOnClickListener(this);
                tabContainer.addView(tabView, tabParams);
            }
        }
    }

    private void selectTab(int index) {
        // Saved on the presenter so that getInitialTabIndex returns this tab when the view is
        // created again.
        presenter.selectedTab = index;
        // Every tab is reset to the default color first, then the tab at index is highlighted.
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            View v = tabContainer.getChildAt(i);
            if (v instanceof TextView) {
                ((TextView) v).setTextColor(getResources().getColor(R.color.qgc_battle_tab_default));
                if (index == i) {
                    ((TextView) v).setTextColor(getResources().getColor(R.color.qgc_battle_tab_selected));
                }
            }
        }

        //积分战况和比赛结果
        if (detail != null && detail.tabs != null && detail.tabs.size() > 0) {
            // index has to be inside tabs; indexOfTab falls back to 0 when no name matches.
            ScheduleTab tabInfo = (ScheduleTab) detail.tabs.get(index);
            if (tabInfo.type == 3) {
                SituationCache cache = (SituationCache) situationCache.get(tabInfo.id);
                boolean emptyShow;
                // Both containers are hidden first, and each one is shown again only if its cached
                // part exists.
                listContainer.setVisibility(View.GONE);
                situationContainer.setVisibility(View.GONE);
                emptyView.setText(R.string.league_hint_qgc_detail_situation_not_data);
                // No cached data yet: both containers stay hidden and the empty view keeps its
                // current visibility. This return also skips stopping the loading animation at the
                // end of the method.
                if (cache == null) {
                    return;
                }
                emptyShow = true;
                if (cache.situationBinder != null) {
                    if (cache.situationBinder.getBinding() != null) {
                        situationContainer.removeAllViews();
                        situationContainer.addView(cache.situationBinder.getBinding().getRoot());
                    }
                    situationContainer.setVisibility(View.VISIBLE);
                    emptyShow = false;
                }
                if (cache.itemBinders != null && cache.itemBinders.size() > 0) {
                    itemContainer.removeAllViews();
                    for (SituationItemBinder itemBinder : (ArrayList<SituationItemBinder>) cache.itemBinders) {
                        itemContainer.addView(itemBinder.getBinding().getRoot());
                    }
                    listContainer.setVisibility(View.VISIBLE);
                    emptyShow = false;
                }
                // The footer is shown only when both the standings and the results list are
                // visible.
                if (situationContainer.getVisibility() == View.VISIBLE && listContainer.getVisibility() == View.VISIBLE) {
                    footer.setVisibility(View.VISIBLE);
                } else {
                    footer.setVisibility(View.GONE);
                }
                if (emptyShow) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
            } else if (tabInfo.type == 1) {
                listContainer.setVisibility(View.GONE);
                footer.setVisibility(View.GONE);
                situationContainer.removeAllViews();
                // In this branch the text is not set, so the view shows whatever was set last: the
                // not-start text from initViews, or the not-data text after a type-3 or type-2 tab
                // was selected.
                if (detail.stage != 5 && detail.stageId != 4L) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setText(R.string.league_hint_qgc_detail_situation_not_more);
                    emptyView.setVisibility(View.VISIBLE);
                }
            } else if (tabInfo.type == 2) {
                listContainer.setVisibility(View.GONE);
                footer.setVisibility(View.GONE);
                situationContainer.removeAllViews();
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(R.string.league_hint_qgc_detail_situation_not_data);
            }
        }
        // Reached by every path except the early return for a tab with no cache.
        if (loadingView != null) {
            loadingView.stopPathAnimation();
            loadingView.setVisibility(View.GONE);
        }
    }

    /**
     * Matches on the displayed name, so two tabs with the same name resolve to the first one; no
     * match returns 0.
     */
    private int indexOfTab(String tab) {
        if (detail != null && detail.tabs != null && detail.tabs.size() > 0) {
            for (int i = 0; i < detail.tabs.size(); i++) {
                if (TextUtils.equals(((ScheduleTab) detail.tabs.get(i)).name, tab)) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * Order of choice: the index saved on the presenter; otherwise, when stage is neither 5 nor 4,
     * the first type-2 tab, or else the last type-3 tab if it is not the final tab; otherwise 0.
     * Example: types [3,3,1] have no type 2 and the last type 3 is at index 1, not 2, so the
     * result is 1. For types [1,3] the last type 3 is the final tab, so the result is 0.
     */
    private int getInitialTabIndex() {
        if (presenter != null) {
            if (presenter.selectedTab != -1) {
                return presenter.selectedTab;
            } else {
                if (detail != null && detail.tabs != null && detail.tabs.size() > 0) {
                    if (detail.stage != 5 && detail.stage != 4) {
                        int maxEnderpos = 0;
                        for (int i = 0; i < detail.tabs.size(); i++) {
                            if (((ScheduleTab) detail.tabs.get(i)).type == 2) {
                                return i;
                            }
                            if (((ScheduleTab) detail.tabs.get(i)).type == 3) {
                                maxEnderpos = i;
                            }
                        }
                        if (maxEnderpos != detail.tabs.size() - 1) {
                            return maxEnderpos;
                        }
                        return 0;
                    }
                }
            }
        } else {
            return 0;
        }
        return 0;
    }

    @Override
    public void onDataLoaded(ScheduleItem mDetail) {
        // Only the situations are loaded again; the tab row is not rebuilt here.
        detail = mDetail;
        loadSituations();
    }

    @Override
    public void onError(Throwable e) {
        // The error is only logged; the view is left as it was.
        LogUtil.e(TAG, "getQgcDetail Error:" + e.getMessage());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The listener is removed from the presenter before the reference to the presenter is
            // dropped.
            presenter.setTeletextListener(null);
        }
        presenter = null;
        rootView = null;
        tabContainer = null;
        situationContainer = null;
        listContainer = null;
        itemContainer = null;
        detail = null;
    }

    @Override
    public void onClick(View v) {
        // Only the tab TextViews have this listener; their text identifies the tab.
        if (v instanceof TextView) {
            String name = ((TextView) v).getText().toString();
            int index = indexOfTab(name);
            selectTab(index);
        }
    }
}
