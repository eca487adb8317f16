/*
 * Set as the footer's action after a page fails; a click shows Loading and requests
 * activity.currentPage again.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.view.View;

import com.tencent.jaltalor.presentation.widget.recyclerview.LoadingFooter;
import com.tencent.jaltalor.presentation.widget.recyclerview.RecyclerViewStateUtils;

/**
 * A tap on the footer of a failed page asks for that page again.
 */
class PersonalListRetryListener implements View.OnClickListener {
    private final PersonalListActivity activity;

    PersonalListRetryListener(PersonalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Loading goes first because the scroll listener skips end-of-list scrolls while the
        // footer shows Loading, so no second request starts.
        RecyclerViewStateUtils.setFooterViewState(activity, activity.recyclerView,
                PersonalListActivity.DEFAULT_PAGE_SIZE, LoadingFooter.State.Loading, null);
        activity.loadPage(activity.currentPage);
    }
}
