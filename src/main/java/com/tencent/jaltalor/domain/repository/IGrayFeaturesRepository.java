package com.tencent.jaltalor.domain.repository;

import io.a.ab;

/**
 * 功能放开repo
 */
public interface IGrayFeaturesRepository extends IGlobalConfig<String> {
    /**
     * 批量配置
     */
    ab<Integer> initGrayFeaturesConfigBatch(boolean netForce);
}
