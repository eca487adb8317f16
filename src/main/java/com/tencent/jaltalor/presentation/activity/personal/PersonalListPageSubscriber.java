package com.tencent.jaltalor.presentation.activity.personal;

import com.tencent.jaltalor.component.utils.Logger;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

import rx.functions.Action1;

/**
 * The error side of a personal list's page request: the loading and refresh animations stop, and a
 * failed later page leaves a footer that retries it.
 */
class PersonalListPageSubscriber implements Action1<Throwable> {
    private final PersonalListActivity activity;

    PersonalListPageSubscriber(PersonalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void call(Throwable throwable) {
        Logger.e(PersonalListActivity.TAG, "load page " + activity.currentPage + " failed: " + throwable);
        activity.binding.animatedPathView.resetPath();
        if (activity.refreshLayout != null && activity.refreshLayout.isRefreshing()) {
            activity.refreshLayout.refreshComplete();
        }
        if (activity.currentPage > 0) {
            RecyclerViewStateUtils.setFooterViewState(activity, activity.recyclerView,
                    PersonalListActivity.DEFAULT_PAGE_SIZE, LoadingFooter.State.NetWorkError, activity.retryListener);
        }
    }
}
