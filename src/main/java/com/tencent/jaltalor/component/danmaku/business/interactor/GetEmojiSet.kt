/*
 * Exposes two emoji-set loads from EmojiSetRepositoryImpl, initEmojiSetFromServer and
 * loadEmojiSet, so that the repository work runs on RxSchedulers.lightTask() and results arrive on
 * the Android main thread. Each call builds a new repository instance, and the result maps int
 * keys to LinkedHashMaps that keep their entries in insertion order.
 */
package com.tencent.jaltalor.component.danmaku.business.interactor

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import com.tencent.jaltalor.component.danmaku.business.repository.EmojiSetRepositoryImpl
import com.tencent.jaltalor.component.utils.thread.RxSchedulers
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * 获取emoji数据
 */
class GetEmojiSet {

    fun initEmojiSetFromServer(): Observable<SparseArray<LinkedHashMap<String, EmocationEntity>>> = with(EmojiSetRepositoryImpl()){
        this.initEmojiSetFromServer()
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
    }

    fun loadEmojiSet(): Observable<SparseArray<LinkedHashMap<String, EmocationEntity>>> = with(EmojiSetRepositoryImpl()){
        this.loadEmojiSet()
                .subscribeOn(RxSchedulers.lightTask())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
