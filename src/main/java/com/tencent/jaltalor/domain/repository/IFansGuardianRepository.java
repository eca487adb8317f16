package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianMedalMaterialItem;
import com.tencent.jaltalor.data.model.guardian.GuardianOpenStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianRenewResult;
import com.tencent.jaltalor.data.model.guardian.NobleGuardianNum;

import io.a.ab;

import java.util.List;

public interface IFansGuardianRepository {
    UnionObservable getAllMedalList(int areaId);
    /**
     * Synchronous lookup by id in the local medal warehouse, unlike the network queries that
     * return wrapped results.
     */
    GuardianMedalMaterialItem getGuardianMedalFromWarehouse(int id);
    ab<List<FansGuardianMedal>> getMedalList(int resolutionWidth);
    ab<FansGuardianStatus> getStatus(long anchorId);
    ab<FansGuardianRank> getRank(long anchorId);
    /**
     * Returns a UnionObservable so it can be batched through IDispatchRepository.union; use the
     * NotUnion form below for a standalone call.
     */
    UnionObservable getGuardianOpenStatus(long anchorId);
    ab<GuardianOpenStatus> getGuardianOpenStatusNotUnion(long anchorId);
    ab<Boolean> wearMedal(long medalId);
    ab<Boolean> unWearMedal(long medalId);
    ab<GuardianRenewResult> guardianRenewCheck(long roomId);
    /**
     * Check this before reading from the warehouse, since getGuardianMedalFromWarehouse depends on
     * the cache being filled.
     */
    boolean isFansGuardianMedalWarehouseCacheEmpty();
    ab<Long> updateFansGuardMedalMaterial();
    ab<NobleGuardianNum> getNobleGuardianNum(String anchorOpenId,long uid);
    void cacheDbToMemory();
    void resetFansGuardianMedal();
}
