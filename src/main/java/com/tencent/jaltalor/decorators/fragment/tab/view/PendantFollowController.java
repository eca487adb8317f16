/*
 * Pendant controller for the follow tab. It is active when the delegate's current tab is a
 * FollowIndexTabImpl. It serves pendants from cacheHomePendants on ordinary tab switches and asks
 * GetHomePendant for fresh data on first resume or when returning from the main live tab.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.decorators.fragment.tab.FollowIndexTabImpl;
import com.tencent.jaltalor.domain.interactor.home.GetHomePendant;
import com.tencent.jaltalor.presentation.BaseDelegateContext;

import io.reactivex.Observable;

import java.util.List;

public class PendantFollowController extends HomePendantViewController {

    private static final String TAG = "PendantFollowController";

    public PendantFollowController(String appid, BaseDelegateContext delegateContext, ViewGroup parent) {
        super(appid, delegateContext, parent);
    }

    @Override
    public boolean judgeInThisTab() {
        return mDelegateContext.getCurTab() instanceof FollowIndexTabImpl;
    }

    @Override
    public Observable<List<HomePendant>> getDataObservable() {
        Observable dataSingle;
        // A raw Observable is used, and the cached list is cast to Object, so just emits the whole
        // list as one item; the result is returned unchecked as Observable<List<HomePendant>>.
        if (!firstResume && !goBackFromMainLiveTab) { // 非冷启动,切换tab到关注,不去后台获取数据
            GLog.i(TAG, "get home pendant by cache, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            dataSingle = Observable.just((Object) cacheHomePendants);
        } else {
            //请求后台，更新数据
            GLog.i(TAG, "trigger get home pendant, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            // Cleared before the request, so any later switch back to this tab takes the cache
            // branch unless goBackFromMainLiveTab is set.
            firstResume = false;
            dataSingle = new GetHomePendant(appid).execute();
        }
        return dataSingle;
    }
}
