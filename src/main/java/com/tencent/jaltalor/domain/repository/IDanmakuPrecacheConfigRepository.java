package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.danmaku.DanmakuPrecacheConfig;

import io.reactivex.Observable;

/**
 * Same shape as the control config: an init through Observable plus a direct getter.
 */
public interface IDanmakuPrecacheConfigRepository extends IGlobalConfig<String> {

    Observable<DanmakuPrecacheConfig> initDanmakuPrecacheConfig();

    DanmakuPrecacheConfig getDanmakuPrecacheConfig();
}
