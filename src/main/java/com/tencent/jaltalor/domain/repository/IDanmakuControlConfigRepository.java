package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.danmaku.DanmakuControlConfig;

import io.a.ab;

/**
 * init returns the config through ab, while getDanmakuControlConfig returns it directly. The
 * interface also extends IGlobalConfig<String>.
 */
public interface IDanmakuControlConfigRepository extends IGlobalConfig<String> {

    ab<DanmakuControlConfig> initDanmakuControlConfig();

    DanmakuControlConfig getDanmakuControlConfig();
}
