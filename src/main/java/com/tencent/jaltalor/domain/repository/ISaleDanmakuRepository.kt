/*
 * Supplies the uskey string for buying danmaku, per anchor and game.
 */
package com.tencent.jaltalor.domain.repository

import io.reactivex.Observable

interface ISaleDanmakuRepository {

    /**
     * 获取购买弹幕的要用的uskey
     */
    fun getUskey(anchorUid: Long, gameId: Long): Observable<String>

}
