/*
 * Gives a repository's map of WeexConfig values in two ways: execute wraps the repository's
 * Observable with applySchedulers(), and the getter returns the repository's default map directly,
 * with no Observable.
 */
package com.tencent.jaltalor.domain.interactor.web;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.weex.WeexConfig;
import com.tencent.jaltalor.domain.repository.IWeexConfigRepository;

import io.reactivex.Observable;

import java.util.HashMap;

public class GetWeexConfig extends Usecase<HashMap<String, WeexConfig>> {
    private IWeexConfigRepository mRepository;

    public GetWeexConfig(IWeexConfigRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<HashMap<String, WeexConfig>> execute() {
        return mRepository.getWeexConfig().compose(applySchedulers());
    }

    /**
     * Despite its name, this returns getDefaultWeexConfig(), not a web URL map.
     */
    public HashMap<String, WeexConfig> getDefaultWebUrlConfig() {
        return mRepository.getDefaultWeexConfig();
    }
}
