/*
 * Gives one shared entry point to the player buffer settings. execute() asks the repository to set
 * up its cache config and returns that work as an Observable passed through the base class's
 * applySchedulers transform. getVideoCacheConfig and saveInitCache call straight through to the
 * same repository without any transform.
 */
package com.tencent.jaltalor.domain.interactor.config;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.QGVideoBufferConfigRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IVideoCacheConfigRepository;

import io.reactivex.Observable;

import java.util.HashMap;

public class GetQGPlayerBufferConfig extends Usecase<HashMap<String, String>> {

    /**
     * Created together with the single instance, so every caller of getInstance works against this
     * one repository object.
     */
    private IVideoCacheConfigRepository mRepository = new QGVideoBufferConfigRepositoryImpl();

    private GetQGPlayerBufferConfig() {

    }

    /**
     * Holder idiom: the instance is built only when getInstance first loads this class, and class
     * initialisation makes that happen once even across threads.
     */
    private static class InstanceHolder {
        private static final GetQGPlayerBufferConfig instance = new GetQGPlayerBufferConfig();
    }

    public static GetQGPlayerBufferConfig getInstance() {
        return GetQGPlayerBufferConfig.InstanceHolder.instance;
    }

    @Override
    public Observable<HashMap<String, String>> execute() {
        return mRepository.initVideoCacheConfig().compose(applySchedulers());
    }

    public HashMap<String, String> getVideoCacheConfig() {
        return mRepository.getVideoCacheConfig();
    }

    public void saveInitCache(float recv){
        mRepository.saveInitCache(recv);
    }
}
