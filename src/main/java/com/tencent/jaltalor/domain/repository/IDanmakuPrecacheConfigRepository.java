package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.danmaku.DanmakuPrecacheConfig;

import io.a.ab;

/**
 * Same shape as the control config: an init through ab plus a direct getter.
 */
public interface IDanmakuPrecacheConfigRepository extends IGlobalConfig<String> {

    ab<DanmakuPrecacheConfig> initDanmakuPrecacheConfig();

    DanmakuPrecacheConfig getDanmakuPrecacheConfig();
}
