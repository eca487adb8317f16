package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.danmaku.DanmakuControlConfig;

import io.reactivex.Observable;

/**
 * init returns the config through Observable, while getDanmakuControlConfig returns it directly. The
 * interface also extends IGlobalConfig<String>.
 */
public interface IDanmakuControlConfigRepository extends IGlobalConfig<String> {

    Observable<DanmakuControlConfig> initDanmakuControlConfig();

    DanmakuControlConfig getDanmakuControlConfig();
}
