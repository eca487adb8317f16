/*
 * Wraps the dynamic video cache repository in one lazily created use case. execute() returns the
 * repository's config set-up as an Observable run through the base class's applySchedulers
 * transform. The two plain methods read the current map, or pass a traffic figure to the
 * repository, directly and without that transform.
 */
package com.tencent.jaltalor.domain.interactor.config;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.VideoCacheConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoCacheConfigRepository;

import io.reactivex.Observable;

import java.util.HashMap;

public class GetVideoDynamicCacheConfig extends Usecase<HashMap<String, String>> {

    /**
     * Taken from the repository's own getInstance rather than created here, unlike the player
     * buffer use case, which builds a new repository object.
     */
    private IVideoCacheConfigRepository mRepository = VideoCacheConfigRepositoryImpl.getInstance();

    private GetVideoDynamicCacheConfig() {

    }

    private static class InstanceHolder {
        private static final GetVideoDynamicCacheConfig instance = new GetVideoDynamicCacheConfig();
    }

    public static GetVideoDynamicCacheConfig getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public Observable<HashMap<String, String>> execute() {
        return mRepository.initVideoCacheConfig().compose(applySchedulers());
    }

    public HashMap<String, String> getVideoCacheConfig(){
        return mRepository.getVideoCacheConfig();
    }

    public void saveInitCache(float totalTrafficIncoming){
        mRepository.saveInitCache(totalTrafficIncoming);
    }
}
