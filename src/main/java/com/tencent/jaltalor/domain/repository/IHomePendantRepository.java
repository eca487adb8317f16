package com.tencent.jaltalor.domain.repository;

import com.tencent.jaltalor.data.model.home.HomePendant;

import io.a.ab;

import java.util.List;

public interface IHomePendantRepository {
    ab<List<HomePendant>> getHomePendant(String appId);
    ab<List<HomePendant>> getHomePendantByAppid(String appId);
    ab<List<HomePendant>> getLivePendant(long uid);
    ab<List<HomePendant>> getRecreationPendant(String appId);
    ab<List<HomePendant>> getFollowPendant(String appId);
    /**
     * The show count is stored per pair of appId and pendant. getFsShowCount reads back the same
     * pair.
     */
    void saveFsShowCount(String appId, HomePendant fsPendant, int count);
    int getFsShowCount(String appId, HomePendant fsPendant);
}
