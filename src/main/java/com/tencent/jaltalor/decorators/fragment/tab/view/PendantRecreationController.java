/*
 * Pendant controller for the entertainment tab. Unlike the other controllers, it decides whether
 * it is the active tab from the top activity instead of the delegate context. Cached pendants
 * serve plain tab switches, and GetHomePendant is called on first resume or when returning from
 * the main live tab.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.app.Activity;
import android.view.ViewGroup;

import com.tencent.jaltalor.app.AppManager;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.domain.interactor.home.GetHomePendant;
import com.tencent.jaltalor.presentation.BaseDelegateContext;
import com.tencent.jaltalor.presentation.activity.MainActivity;

import io.reactivex.Observable;

import java.util.List;

public class PendantRecreationController extends HomePendantViewController {

    private static final String TAG = "PendantRecreationController";

    public PendantRecreationController(String appid, BaseDelegateContext delegateContext, ViewGroup parent){
        super(appid, delegateContext, parent);
    }

    @Override
    public boolean judgeInThisTab() {
        return isRreationTab();
    }

    @Override
    public Observable<List<HomePendant>> getDataObservable() {
        // Both flags are logged before the branch, since they alone choose between the cache and a
        // request.
        GLog.i(TAG, "tgetDataObservable firstResume = " + firstResume);
        GLog.i(TAG, "tgetDataObservable goBackFromMainLiveTab = " + goBackFromMainLiveTab);
        Observable dataSingle;
        if (!firstResume && !goBackFromMainLiveTab) { // 非冷启动,切换tab,不去后台获取数据
            GLog.i(TAG, "get home pendant by cache, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            dataSingle = Observable.just((Object) cacheHomePendants);
        } else {
            //请求后台，更新数据
            GLog.i(TAG, "trigger get home pendant, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            // Cleared before requesting, so the next plain tab switch reads cacheHomePendants.
            firstResume = false;
            dataSingle = new GetHomePendant(appid).execute();
        }
        return dataSingle;
    }

    /**
     * Returns true only when the top activity is a MainActivity whose current tab index equals the
     * index it reports for "entertainment". Any other activity, including null, gives false.
     */
    private boolean isRreationTab() {
        Activity activity = AppManager.getInstance().getTopActivity();
        if (activity instanceof MainActivity) {
            MainActivity mainActivity = (MainActivity) activity;
            if (mainActivity.getCurrentTab() == mainActivity.getIndexByName("entertainment")) {
                GLog.i(TAG, "isRreationTab = true");
                return true;
            }

        }
        GLog.i(TAG, "isRreationTab = false");
        return false;
    }
}
