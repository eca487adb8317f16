/*
 * Pendant controller for a game tab identified by appid; it is active only when the current tab is
 * a LiveIndexGameTabImp for the same app id. Data comes from cacheHomePendants on plain tab
 * switches and from GetHomePendant on first resume or when returning from the main live tab. Its
 * game id is the appid rather than the base class's empty string.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.text.TextUtils;
import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexGameTabImp;
import com.tencent.jaltalor.domain.interactor.home.GetHomePendant;
import com.tencent.jaltalor.presentation.BaseDelegateContext;

import io.reactivex.Observable;

import java.util.List;

public class PendantGameController extends HomePendantViewController {

    private static final String TAG = "PendantGameController";

    public PendantGameController(String appid, BaseDelegateContext delegateContext, ViewGroup parent) {
        super(appid, delegateContext, parent);
    }

    @Override
    public boolean judgeInThisTab() {
        // TextUtils.equals also treats two null ids as equal. A controller only matches the game
        // tab whose app id equals its own.
        return mDelegateContext.getCurTab() instanceof LiveIndexGameTabImp
                && TextUtils.equals(appid, ((LiveIndexGameTabImp) mDelegateContext.getCurTab()).getAppId());
    }

    @Override
    public Observable<List<HomePendant>> getDataObservable() {
        Observable dataSingle;
        // After the first request, only a return from the main live tab triggers another fetch;
        // otherwise the cached list is wrapped as a single emission.
        if (!firstResume && !goBackFromMainLiveTab) { // 非冷启动,切换tab,不去后台获取数据
            GLog.i(TAG, "get home pendant by cache, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            dataSingle = Observable.just((Object) cacheHomePendants);
        } else {
            //请求后台，更新数据
            GLog.i(TAG, "trigger get home pendant, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            // Reset before executing, so this branch runs once per cold start plus once per return
            // from the main live tab.
            firstResume = false;
            dataSingle = new GetHomePendant(appid).execute();
        }
        return dataSingle;
    }

    @Override
    protected String getGameId() {
        return appid;
    }

}
