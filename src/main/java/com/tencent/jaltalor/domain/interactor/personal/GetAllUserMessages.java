/*
 * Fetches all personal-center messages as UserMessages from the personal repository singleton,
 * composed with applySchedulers().
 */
package com.tencent.jaltalor.domain.interactor.personal;

import com.tencent.jaltalor.component.wns.Usecase;
import com.tencent.jaltalor.data.model.personal.UserMessages;
import com.tencent.jaltalor.data.repository.PersonalRepositoryImpl;
import com.tencent.jaltalor.domain.repository.IPersonalRepository;

import io.reactivex.Observable;

/**
 * @Summary 拉取个人中心消息列表
 */

public class GetAllUserMessages extends Usecase<UserMessages> {

    private IPersonalRepository mPersonalRepository;

    /**
     * The singleton is looked up once per instance at construction, not on each execute().
     */
    public GetAllUserMessages(){
        mPersonalRepository = PersonalRepositoryImpl.getInstance();
    }

    @Override
    public Observable<UserMessages> execute() {
        return mPersonalRepository.getAllUserMessages().compose(applySchedulers());
    }
}
