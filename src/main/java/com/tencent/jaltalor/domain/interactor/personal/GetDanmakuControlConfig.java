/*
 * Exposes the global danmaku control configuration through a lazily created process-wide
 * singleton. execute() asks the repository to initialize the config and composes the result with
 * applySchedulers(). getDanmakuControlConfig() reads the repository's current value directly and
 * returns it synchronously.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.danmaku.DanmakuControlConfig;
import com.tencent.jaltalor.data.repository.DanmakuControlConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IDanmakuControlConfigRepository;

import io.reactivex.Observable;

/**
 * GetDanmakuControlConfig
 * @Summary 弹幕管控全局配置
 */

public class GetDanmakuControlConfig extends Usecase<DanmakuControlConfig> {

    private static final String TAG = "GetDanmakuControlConfig";

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile GetDanmakuControlConfig mInstance;

    private IDanmakuControlConfigRepository mRepository;

    /**
     * The outer null check avoids taking the lock after the first creation. The inner check stops
     * two threads that both passed the outer check from creating two instances.
     */
    public static GetDanmakuControlConfig getInstance() {
        if (mInstance == null) {
            synchronized (GetDanmakuControlConfig.class) {
                if (mInstance == null) {
                    mInstance = new GetDanmakuControlConfig(DanmakuControlConfigRepositoryImpl.getInstance());
                }
            }
        }
        return mInstance;
    }

    private GetDanmakuControlConfig(IDanmakuControlConfigRepository repository){
        this.mRepository = repository;
    }

    @Override
    public Observable<DanmakuControlConfig> execute() {
        return mRepository.initDanmakuControlConfig().compose(applySchedulers());
    }

    /**
     * This is a plain synchronous read with no scheduling, and it returns whatever the repository
     * currently holds.
     */
    public DanmakuControlConfig getDanmakuControlConfig() {
        return mRepository.getDanmakuControlConfig();
    }
}
