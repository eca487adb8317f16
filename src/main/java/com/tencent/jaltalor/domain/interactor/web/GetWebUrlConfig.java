package com.tencent.jaltalor.domain.interactor.web;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.domain.repository.IWebConfigRepository;

import io.a.ab;

import java.util.HashMap;

/**
 * Unlike the wallet use cases, the repository comes in through the constructor.
 */
public class GetWebUrlConfig extends Usecase<HashMap<String, String>> {
    private IWebConfigRepository mRepository;

    public GetWebUrlConfig(IWebConfigRepository repository) {
        mRepository = repository;
    }

    @Override
    public ab<HashMap<String, String>> execute() {
        return mRepository.getWebUrlConfig().a(applySchedulers());
    }

    /**
     * Returns the repository defaults directly, without applySchedulers(), so it runs on the
     * calling thread.
     */
    public HashMap<String, String> getDefaultWebUrlConfig() {
        return mRepository.getDefaultWebUrlConfig();
    }
}
