package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

/**
 * 功能放开repo
 */
public interface IGrayFeaturesRepository extends IGlobalConfig<String> {
    /**
     * 批量配置
     */
    Observable<Integer> initGrayFeaturesConfigBatch(boolean netForce);
}
