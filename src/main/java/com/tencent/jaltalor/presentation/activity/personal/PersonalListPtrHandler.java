/*
 * checkCanDoRefresh leaves the pull decision to PtrDefaultHandler's check on the content, and
 * onRefreshBegin asks the activity for page 0; on failure the page request's error handler
 * completes the refresh.
 */
package com.tencent.jaltalor.presentation.activity.personal;

import android.view.View;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * Pulled down at its top, a personal list loads its first page again.
 */
class PersonalListPtrHandler implements PtrHandler {
    private final PersonalListActivity activity;

    PersonalListPtrHandler(PersonalListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
        return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }

    @Override
    public void onRefreshBegin(PtrFrameLayout frame) {
        activity.loadPage(0);
    }
}
