/*
 * Declares fans-guardian data access: medal lists, status, rank, open status, medal wear and
 * unwear, renew checks and noble guardian counts. Most calls return RxJava Observables, but
 * getAllMedalList and getGuardianOpenStatus return a raw UnionObservable, which fits the list that
 * IDispatchRepository.union accepts. getGuardianMedalFromWarehouse and
 * isFansGuardianMedalWarehouseCacheEmpty return plain values synchronously, and cacheDbToMemory
 * and resetFansGuardianMedal return nothing.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.component.danmaku.business.model.FansGuardianMedal;
import com.tencent.jaltalor.component.wns.UnionObservable;
import com.tencent.jaltalor.data.model.guardian.FansGuardianRank;
import com.tencent.jaltalor.data.model.guardian.FansGuardianStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianMedalMaterialItem;
import com.tencent.jaltalor.data.model.guardian.GuardianOpenStatus;
import com.tencent.jaltalor.data.model.guardian.GuardianRenewResult;
import com.tencent.jaltalor.data.model.guardian.NobleGuardianNum;

import io.reactivex.Observable;

import java.util.List;

public interface IFansGuardianRepository {
    UnionObservable getAllMedalList(int areaId);
    GuardianMedalMaterialItem getGuardianMedalFromWarehouse(int id);
    Observable<List<FansGuardianMedal>> getMedalList(int resolutionWidth);
    Observable<FansGuardianStatus> getStatus(long anchorId);
    Observable<FansGuardianRank> getRank(long anchorId);
    /**
     * Returns a raw UnionObservable; getGuardianOpenStatusNotUnion below takes the same anchorId
     * but returns Observable<GuardianOpenStatus> directly.
     */
    UnionObservable getGuardianOpenStatus(long anchorId);
    Observable<GuardianOpenStatus> getGuardianOpenStatusNotUnion(long anchorId);
    Observable<Boolean> wearMedal(long medalId);
    Observable<Boolean> unWearMedal(long medalId);
    Observable<GuardianRenewResult> guardianRenewCheck(long roomId);
    boolean isFansGuardianMedalWarehouseCacheEmpty();
    Observable<Long> updateFansGuardMedalMaterial();
    Observable<NobleGuardianNum> getNobleGuardianNum(String anchorOpenId,long uid);
    void cacheDbToMemory();
    void resetFansGuardianMedal();
}
