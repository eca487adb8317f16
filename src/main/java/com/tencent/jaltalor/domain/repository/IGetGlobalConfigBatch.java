package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

import java.util.List;

/**
 * 批量获得配置
 */
public interface IGetGlobalConfigBatch {
    /**
     * 批量获得配置
     * @param interfaces 配置接口列表
     */
    Observable<Integer> getGlobalConfigBatch(List<IGlobalConfig> interfaces);
}
