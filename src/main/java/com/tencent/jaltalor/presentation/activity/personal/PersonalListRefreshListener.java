package com.tencent.jaltalor.presentation.activity.personal;

import android.view.View;

import com.tencent.jaltalor.presentation.widget.layout.PlaceHolderView;

/**
 * The refresh of the no-network view: the list comes back and its first page is asked for again.
 */
class PersonalListRefreshListener implements PlaceHolderView.PlaceHolderRefreshListener {
    private final PersonalListActivity activity;

    PersonalListRefreshListener(PersonalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickRefresh() {
        activity.binding.phvView.setVisibility(View.GONE);
        activity.refreshLayout.setVisibility(View.VISIBLE);
        activity.binding.animatedPathView.animatePath();
        activity.loadPage(0);
    }
}
