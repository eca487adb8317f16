/*
 * Declares two ways to get emoji sets as an Observable of SparseArray. Each element is a
 * LinkedHashMap of EmocationEntity keyed by string.
 */
package com.tencent.jaltalor.component.danmaku.business.repository

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import io.reactivex.Observable
import java.util.LinkedHashMap

interface IEmojiSetRepository {

    fun loadEmojiSet(): Observable<SparseArray<LinkedHashMap<String, EmocationEntity>>>

    fun initEmojiSetFromServer(): Observable<SparseArray<LinkedHashMap<String, EmocationEntity>>>

}
