/*
 * Requests the user's client configuration from the shared PersonalRepositoryImpl and emits the
 * repository's Integer result through the base class's applySchedulers(). It takes no parameters
 * and holds only the repository reference.
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * 获取用户客户端配置
 */
public class GetUserConfig extends Usecase<Integer> {
    private IPersonalRepository mPersonalRepository;

    public GetUserConfig() {
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
    }

    @Override
    public Observable<Integer> execute() {
        return mPersonalRepository.getUserConfig().compose(applySchedulers());
    }

}
