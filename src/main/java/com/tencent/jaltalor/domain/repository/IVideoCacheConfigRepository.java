package com.tencent.jaltalor.domain.repository;

import io.reactivex.Observable;

import java.util.HashMap;

public interface IVideoCacheConfigRepository extends IGlobalConfig<String> {

    Observable<HashMap<String, String>> initVideoCacheConfig();

    /**
     * Takes the last speed as a float. The config getter below returns synchronously, not through
     * Observable.
     */
    void saveInitCache(final float mLastSpeed);

    HashMap<String, String> getVideoCacheConfig();
}
