/*
 * Exposes the global danmaku precache configuration through a lazily created process-wide
 * singleton. execute() asks the repository to initialize the config and composes the result with
 * applySchedulers(). getDanmakuPrecacheConfig() returns the repository's current value
 * synchronously without going through an Observable.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.danmaku.DanmakuPrecacheConfig;
import com.tencent.jaltalor.data.repository.DanmakuPrecacheConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IDanmakuPrecacheConfigRepository;

import io.reactivex.Observable;

/**
 * GetDanmakuPrecacheConfig
 * @Summary 弹幕预处理全局配置
 */

public class GetDanmakuPrecacheConfig extends Usecase<DanmakuPrecacheConfig> {

    private static final String TAG = "GetDanmakuPrecacheConfig";

    /**
     * The field is volatile so the double-checked locking in getInstance publishes a fully
     * constructed object to other threads.
     */
    private static volatile GetDanmakuPrecacheConfig mInstance;

    private IDanmakuPrecacheConfigRepository mRepository;

    public static GetDanmakuPrecacheConfig getInstance() {
        if (mInstance == null) {
            // The lock is the GetDanmakuControlConfig class object, the same monitor that class's
            // getInstance uses. As a result, the first creation of either singleton waits for the
            // other to finish.
            synchronized (GetDanmakuControlConfig.class) {
                if (mInstance == null) {
                    mInstance = new GetDanmakuPrecacheConfig(DanmakuPrecacheConfigRepositoryImpl.getInstance());
                }
            }
        }
        return mInstance;
    }

    private GetDanmakuPrecacheConfig(IDanmakuPrecacheConfigRepository repository){
        this.mRepository = repository;
    }

    @Override
    public Observable<DanmakuPrecacheConfig> execute() {
        return mRepository.initDanmakuPrecacheConfig().compose(applySchedulers());
    }

    /**
     * This is a direct read from the repository, so its result depends on what the repository
     * holds at the time of the call.
     */
    public DanmakuPrecacheConfig getDanmakuPrecacheConfig() {
        return mRepository.getDanmakuPrecacheConfig();
    }
}
