/*
 * Single shared use case for the danmaku type filter configuration, reached through getInstance
 * because the constructor is private. execute asks the DanmakuFilterRepositoryImpl instance to
 * initialise its config and applies the schedulers transformer. getDefFilter reads that
 * repository's default filter synchronously, with no stream.
 */
package com.tencent.jaltalor.domain.interactor.video

import com.tencent.jaltalor.component.wns.Usecase
import com.tencent.jaltalor.data.model.danmaku.DanmakuTypeFilterConfig
import com.tencent.jaltalor.data.repository.DanmakuFilterRepositoryImpl

import io.reactivex.Observable

class GetDanmakuFilterList private constructor() : Usecase<DanmakuTypeFilterConfig>(){


    companion object {
        private val instance: GetDanmakuFilterList = GetDanmakuFilterList()

        fun getInstance(): GetDanmakuFilterList {
            return instance
        }
    }

    override fun execute(): Observable<DanmakuTypeFilterConfig> {
        val repository = DanmakuFilterRepositoryImpl.instance
        return repository.initConfig().compose(applySchedulers())
    }

    fun getDefFilter() : DanmakuTypeFilterConfig{
        val repository = DanmakuFilterRepositoryImpl.instance
        return repository.defFilter
    }
}
