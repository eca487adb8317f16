/*
 * Loads gray feature configs through a GrayFeaturesRepositoryImpl that each instance creates for
 * itself rather than sharing. execute runs initGrayFeaturesConfigBatch on RxSchedulers.heavyTask()
 * and delivers its Integer on the Android main thread. getGrayFeatures then reads the nested
 * config maps synchronously from that same repository object.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.utils.thread.RxSchedulers;
import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.GrayFeaturesRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IGrayFeaturesRepository;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 获取灰度特色配置
 */
public class GetGrayFeaturesConfig extends Usecase<Integer> {
    private IGrayFeaturesRepository mRepository;
    /**
     * Fixed at construction and passed unchanged on every execute, so a given instance either
     * always or never asks for a forced reload.
     */
    private boolean mForceReload  = false;

    public GetGrayFeaturesConfig(String modelKey, String androidVersionKey, boolean forceReload){
        mRepository = new GrayFeaturesRepositoryImpl(modelKey,androidVersionKey);
        mForceReload = forceReload;
    }

    public GetGrayFeaturesConfig(boolean forceReload){
        mRepository = new GrayFeaturesRepositoryImpl();
        mForceReload = forceReload;
    }

    public HashMap<String, HashMap<String,String>> getGrayFeatures(){
        // This cast holds only because both constructors assign a GrayFeaturesRepositoryImpl;
        // assigning any other IGrayFeaturesRepository would make it throw ClassCastException.
        return ((GrayFeaturesRepositoryImpl)mRepository).getConfigs();
    }

    @Override
    public Observable<Integer> execute() {
        return mRepository.initGrayFeaturesConfigBatch(mForceReload)
                .subscribeOn(RxSchedulers.heavyTask())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
