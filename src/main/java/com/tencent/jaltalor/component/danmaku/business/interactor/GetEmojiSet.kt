package com.tencent.jaltalor.component.danmaku.business.interactor

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import com.tencent.jaltalor.component.danmaku.business.repository.EmojiSetRepositoryImpl
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.a.ab
import io.a.a.b.a

/**
 * 获取emoji数据
 */
class GetEmojiSet {

    /**
     * Each call builds a new EmojiSetRepositoryImpl, so no repository state is shared between
     * calls. Each LinkedHashMap keeps its emoji entries in insertion order.
     */
    fun initEmojiSetFromServer(): ab<SparseArray<LinkedHashMap<String, EmocationEntity>>> = with(EmojiSetRepositoryImpl()){
        this.initEmojiSetFromServer()
                .c(RxSchedulers.lightTask())
                .a(a.a())
    }

    fun loadEmojiSet(): ab<SparseArray<LinkedHashMap<String, EmocationEntity>>> = with(EmojiSetRepositoryImpl()){
        this.loadEmojiSet()
                .c(RxSchedulers.lightTask())
                .a(a.a())
    }
}
