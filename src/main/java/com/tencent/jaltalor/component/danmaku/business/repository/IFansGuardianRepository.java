/*
 * Declares the fan-guardian medal store: lookups by guard id, a server update that emits a
 * version, a load from the database into memory, and a full reset.
 */
package com.tencent.jaltalor.component.danmaku.business.repository;

import com.tencent.jaltalor.component.danmaku.business.entity.GuardianMedalMaterialItem;

import io.reactivex.Observable;

public interface IFansGuardianRepository {

    /**
     * 根据守护资格获取勋章图片
     */
    GuardianMedalMaterialItem getGuardianMedalFromWarehouse(int guardId);

    /**
     * True when the in-memory medal cache holds no entries.
     */
    boolean isFansGuardianMedalWarehouseCacheEmpty();

    /**
     * 从服务器更新守护勋章物料
     */
    Observable<Long> updateFansGuardMedalMaterial();
    /**
     * 把DB中粉丝守护勋章加载到内存
     */
    void cacheDbToMemory();
    /**
     * 重新从服务器更新勋章物料，并重置DB和memory cache
     */
    void resetFansGuardianMedal();
}
