package com.tencent.jaltalor.decorators.fragment.tab.fragment.accompany;

import com.tencent.jaltalor.app.BaseApplication;
import com.tencent.jaltalor.component.utils.net.NetworkUtil;
import com.tencent.jaltalor.decorators.fragment.tab.view.AccompanyPlazaContentView;
import com.tencent.jaltalor.presentation.viewmodels.video.videoTab.VideoTabCallback;

/**
 * Presenter of the accompany plaza's content view (the skill tabs over their pages): on start it
 * tells the hosting page when there is no network to load the plaza from.
 */
public class AccompanyPlazaPresenter {

    private AccompanyPlazaContentView view;

    private VideoTabCallback callback;

    public AccompanyPlazaPresenter(AccompanyPlazaContentView view, VideoTabCallback callback) {
        this.view = view;
        this.callback = callback;
    }

    public void start() {
        if (!NetworkUtil.isNetworkAvailable(BaseApplication.getApplicationContext())) {
            callback.onNoNet();
        }
    }

    public void release() {
        view = null;
        callback = null;
    }
}
