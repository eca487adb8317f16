/*
 * Gives a repository's String-to-String web URL config in two ways: execute wraps the repository's
 * Observable with applySchedulers(), and getDefaultWebUrlConfig returns its default map directly.
 */
package com.tencent.jaltalor.domain.interactor.web;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IWebConfigRepository;

import io.reactivex.Observable;

import java.util.HashMap;

public class GetWebUrlConfig extends Usecase<HashMap<String, String>> {
    /**
     * Set only by the constructor; a null repository fails when a method is first called.
     */
    private IWebConfigRepository mRepository;

    public GetWebUrlConfig(IWebConfigRepository repository) {
        mRepository = repository;
    }

    @Override
    public Observable<HashMap<String, String>> execute() {
        return mRepository.getWebUrlConfig().compose(applySchedulers());
    }

    public HashMap<String, String> getDefaultWebUrlConfig() {
        return mRepository.getDefaultWebUrlConfig();
    }
}
