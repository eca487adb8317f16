package com.tencent.jaltalor.presentation.activity.personal;

import android.view.View;

import com.tencent.jaltalor.presentation.widget.recyclerview.EndlessRecyclerOnScrollListener;
import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

/**
 * Scrolled to its end, a personal list asks for its next page (currentPage) while it has more and
 * load-more is on; with no more pages its footer shows the end.
 */
class PersonalListScrollListener extends EndlessRecyclerOnScrollListener {
    private final PersonalListActivity activity;

    PersonalListScrollListener(PersonalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLoadNextPage(View view) {
        super.onLoadNextPage(view);
        if (!activity.loadMoreEnabled
                || RecyclerViewStateUtils.getFooterViewState(activity.recyclerView) == LoadingFooter.State.Loading) {
            return;
        }
        if (activity.hasMore) {
            RecyclerViewStateUtils.setFooterViewState(activity, activity.recyclerView,
                    PersonalListActivity.DEFAULT_PAGE_SIZE, LoadingFooter.State.Loading, null);
            activity.loadPage(activity.currentPage);
        } else {
            RecyclerViewStateUtils.setFooterViewState(activity, activity.recyclerView,
                    PersonalListActivity.DEFAULT_PAGE_SIZE, LoadingFooter.State.TheEnd, null);
        }
    }
}
