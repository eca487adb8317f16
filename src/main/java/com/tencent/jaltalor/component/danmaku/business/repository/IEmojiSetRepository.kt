package com.tencent.jaltalor.component.danmaku.business.repository

import android.util.SparseArray
import com.tencent.jaltalor.component.danmaku.business.entity.EmocationEntity
import io.a.ab
import java.util.LinkedHashMap

interface IEmojiSetRepository {

    /**
     * The LinkedHashMap values keep the insertion order of entries within each set.
     */
    fun loadEmojiSet(): ab<SparseArray<LinkedHashMap<String, EmocationEntity>>>

    fun initEmojiSetFromServer(): ab<SparseArray<LinkedHashMap<String, EmocationEntity>>>

}
