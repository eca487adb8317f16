/*
 * Pendant controller for the recommend tab, active when the current tab is a
 * LiveIndexRecommendTabImpl. It picks one of three data sources in a fixed order. It can also show
 * the stored recommend-tab pendant directly, counting and persisting that showing.
 */
package com.tencent.jaltalor.decorators.fragment.tab.view;

import android.view.ViewGroup;

import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.data.model.home.HomePendant;
import com.tencent.jaltalor.data.repository.HomePendantRepository;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.domain.interactor.home.GetHomePendant;
import com.tencent.jaltalor.helper.dialog.HomePageDlgManager;
import com.tencent.jaltalor.helper.manager.MainTabPreLoaderManager;
import com.tencent.jaltalor.presentation.BaseDelegateContext;

import io.reactivex.Observable;

import java.util.List;

public class PendantRecommController extends HomePendantViewController {

    private static final String TAG = "PendantRecommController";

    public PendantRecommController(String appid, BaseDelegateContext delegateContext, ViewGroup parent){
        super(appid, delegateContext, parent);
    }

    @Override
    public boolean judgeInThisTab() {
        return mDelegateContext.getCurTab() instanceof LiveIndexRecommendTabImpl;
    }

    @Override
    public Observable<List<HomePendant>> getDataObservable() {
        Observable dataSingle;
        // The branches are checked in order. For example, a first resume with preloaded data uses
        // the preload; a later plain tab switch uses cacheHomePendants; a return from the main
        // live tab, or a first resume with no preload, sends a request.
        if (firstResume && MainTabPreLoaderManager.sPreLoadHomePendant != null) {  // 冷启动,且启动页预拉取API数据
            GLog.i(TAG, "get home pendant by splash pre load");
            firstResume = false;    // 数据拉取一次切换到前台,只处理启动页预拉取的数据,避免重复弹窗
            dataSingle = Observable.just((Object) MainTabPreLoaderManager.sPreLoadHomePendant);
        } else if (!firstResume && !goBackFromMainLiveTab) { // 非冷启动,切换tab到推荐,不去后台获取数据
            GLog.i(TAG, "get home pendant by cache, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            dataSingle = Observable.just((Object) cacheHomePendants);
        } else {
            //请求后台，更新数据
            GLog.i(TAG, "trigger get home pendant, firstResume:" + firstResume +
                    ", goBackFromMainLiveTab:" + goBackFromMainLiveTab);
            firstResume = false;
            // Only reached on first resume without preload, or when goBackFromMainLiveTab is set.
            dataSingle =  new GetHomePendant(appid).execute();
        }
        return dataSingle;
    }

    /**
     * Does nothing when recommendTabShowHomePendant is null. Otherwise the count is incremented
     * and saved for appid before the dialog is shown, so later doNotShowFs checks see the new
     * value. The show is then recorded under the market_activity_dialog key.
     */
    public void showRecommendTabPadent(){
        if(recommendTabShowHomePendant!=null){
            HomePendantRepository.getInstance().saveFsShowCount(appid, recommendTabShowHomePendant, fsShowCount.incrementAndGet());
            showFsPendantDialog(recommendTabShowHomePendant);
            HomePageDlgManager.updateDlgShowCfg("market_activity_dialog", 1);
        }
    }
}
