/*
 * Declares a server gift update and a load from the database into memory.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import io.reactivex.Observable;

public interface IGiftRepository {
    Observable<Integer> updateGiftWarehouse();
    //把DB中礼物加载到内存
    void cacheDbToMemory();
}
