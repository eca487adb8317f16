/*
 * Single shared use case for the cached danmaku type filter, obtained through getInstance because
 * the constructor is private. Both methods go to the DanmakuFilterRepositoryImpl instance: execute
 * returns its getDanmakuTypeFilter stream through the schedulers transformer, and
 * getDefDanmakuTypeFilter returns the repository's default value directly.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilter
import com.tencent.jaltalor.data.repository.DanmakuFilterRepositoryImpl

import io.reactivex.Observable

/**
 * 获取缓存弹幕过滤类型数据
 */
class GetDanmakuFilterTypes private constructor() : Usecase<DanmakuTypeFilter>() {

    companion object {
        private val instance = GetDanmakuFilterTypes()

        fun getInstance(): GetDanmakuFilterTypes {
            return instance
        }
    }

    override fun execute(): Observable<DanmakuTypeFilter> {
        val repository = DanmakuFilterRepositoryImpl.instance
        return repository.getDanmakuTypeFilter().compose(applySchedulers())
    }

    /**
     * 获取默认的弹幕过滤设置
     */
    fun getDefDanmakuTypeFilter(): DanmakuTypeFilter {
        val repository = DanmakuFilterRepositoryImpl.instance
        return repository.defaultDanmakuTypeFilter
    }
}
