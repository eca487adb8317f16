/*
 * Loads the live page's main data and forwards its outcome to the fragment's decorators. A load is
 * started through loadMainData, which only asks LiveDataManager to initialise main data; the
 * outcome comes back as a LiveMainDataLoadedEvent on RxBus, which initDataListener subscribes to
 * and handleMainData turns into either parsed item configs or an error. Other load actions are
 * handed to a LiveDataLoader created in onCreate. The bus subscription is stored in
 * LiveDataManager, and onActivityDestroy clears those subscriptions there.
 */
package com.tencent.jaltalor.decorators.fragment;

import android.os.Bundle;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.tencent.jaltalor.BaseFragmentDecorator;
import com.tencent.jaltalor.component.utils.GLog;
import com.tencent.jaltalor.component.utils.RxBus;
import com.tencent.jaltalor.component.utils.thread.ThreadManager;
import com.tencent.jaltalor.decorators.fragment.listener.DataLoadCallback;
import com.tencent.jaltalor.decorators.fragment.tab.LiveIndexRecommendTabImpl;
import com.tencent.jaltalor.helper.manager.LiveDataManager;
import com.tencent.jaltalor.helper.rxevent.LiveMainDataLoadedEvent;
import com.tencent.jaltalor.helper.util.ReportConfig;
import com.tencent.jaltalor.presentation.widget.video.index.data.ItemViewConfig;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public class LiveFragmentDataLoadDecorator extends BaseFragmentDecorator implements BaseFragmentDecorator.InstigateDataLoader {

    private static final String TAG = "LiveFragmentDataLoadDecorator";

    private LiveDataLoader mLiveDataLoader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 数据辅助加载类
        if (null != getDecorators().getContext()) {
            mLiveDataLoader = new LiveDataLoader(getDecorators().getContext().getSubscriptions());
        }
    }

    /**
     * Success needs both the success flag and a non-null item list; anything else is treated as an
     * error, and then the error text is the throwable's toString or an empty string when there is
     * none.
     */
    private void handleMainData(LiveMainDataLoadedEvent rxEvent) {
        if (rxEvent.getSucess() && rxEvent.getFrameDataItemList() != null) {
            if (null != getDecorators().getContext()) {
                List<ItemViewConfig> configs = LiveDataManager.INSTANCE.parseFrameDataItems(getDecorators().getContext().getActivity(),
                        rxEvent.getFrameDataItemList());
                getDecorators().onReceiveMainData(configs);
                LiveDataManager.INSTANCE.resetPreload();
            } else {
                GLog.e(TAG, "loadMainData: --> onResponse: Error: fragment context is null");
            }
        } else {
            // The pull-to-refresh flag picks an extra report only on failure; it is reset below on
            // every path, so it describes just the one load that followed a pull.
            if (LiveIndexRecommendTabImpl.pullToRefresh) {
                ReportConfig.newBuilder("10010103").report();
            }
            ReportConfig.newBuilder("10010105").report();
            getDecorators().onMainDataError(null != rxEvent.getThrowable() ? rxEvent.getThrowable().toString() : "");
        }

        LiveIndexRecommendTabImpl.pullToRefresh = false;
    }

    @Override
    public void initDataListener() {
        GLog.i(TAG, "initDataListener: --> ");
        if (null != getDecorators().getContext()) {
            GLog.i(TAG, "toObservable LiveMainDataLoadedEvent");
            // The disposable goes to LiveDataManager rather than a fragment field, which is why
            // onActivityDestroy clears subscriptions through LiveDataManager.
            LiveDataManager.INSTANCE.addDisposable(RxBus.getInstance().toObservable(LiveMainDataLoadedEvent.class)
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(rxEvent -> {
                        GLog.i(TAG, "loadMainData: --> onBusEvent " + rxEvent + ", " + Thread.currentThread());
                        // The event is already observed on the main thread; this check runs it
                        // inline there and otherwise posts it to the UI handler, so handleMainData
                        // always runs on the main looper.
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            handleMainData(rxEvent);
                        } else {
                            ThreadManager.getUIHandler().post(() -> handleMainData(rxEvent));
                        }

                    }, throwable -> {
                        GLog.e(TAG, "loadMainData: --> onBusEvent LiveMainDataLoadedEvent error: " + throwable.getMessage());
                    }));
        }
    }

    @Override
    public void loadData(int action, Bundle bundle, DataLoadCallback callback) {
        if (null != mLiveDataLoader) {
            mLiveDataLoader.loadData(action, bundle, callback);
        }
    }

    @Override
    public void loadMainData(@NotNull Map<String, Object> params) {

        // Without a context the request is dropped with a log entry, and no event or error
        // callback follows.
        if (null == getDecorators().getContext()) {
            GLog.e(TAG, "loadMainData: --> Error context is null");
            return;
        }
        LiveDataManager.INSTANCE.initMainData();
    }

    @Override
    protected void onActivityDestroy() {
        GLog.i(TAG, "onActivityDestroy: --> " + this);
        LiveDataManager.INSTANCE.clearSubscriptions();
    }

}
