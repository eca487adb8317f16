/*
 * Declares pendant lists for home, live, recreation and follow views, each an Observable list of
 * HomePendant. saveFsShowCount takes an int count for an appId and HomePendant pair.
 * getFsShowCount returns an int for the same pair, and both run synchronously.
 */
package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.home.HomePendant;

import io.reactivex.Observable;

import java.util.List;

public interface IHomePendantRepository {
    Observable<List<HomePendant>> getHomePendant(String appId);
    Observable<List<HomePendant>> getHomePendantByAppid(String appId);
    Observable<List<HomePendant>> getLivePendant(long uid);
    Observable<List<HomePendant>> getRecreationPendant(String appId);
    Observable<List<HomePendant>> getFollowPendant(String appId);
    void saveFsShowCount(String appId, HomePendant fsPendant, int count);
    int getFsShowCount(String appId, HomePendant fsPendant);
}
